/*
 * Carries the single bodyId argument and converts it to and from a Bundle or a SavedStateHandle
 * under the key "bodyId". When the key is absent, reading falls back to 1, matching the
 * constructor default.
 */
package com.developer.html5css3.presentation.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailFragmentArgs(
  val bodyId: Int = 1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("bodyId", this.bodyId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bodyId", this.bodyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = DetailFragmentArgs::class.java.classLoader
      val __bodyId : Int
      if (bundle.containsKey("bodyId")) {
        __bodyId = bundle.getInt("bodyId")
      } else {
        // A missing key yields body id 1, the same default the constructor uses.
        __bodyId = 1
      }
      return DetailFragmentArgs(__bodyId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailFragmentArgs {
      val __bodyId : Int?
      if (savedStateHandle.contains("bodyId")) {
        __bodyId = savedStateHandle["bodyId"]
        // A key that is present but holds null is rejected, whereas a missing key falls back to 1.
        if (__bodyId == null) {
          throw IllegalArgumentException("Argument \"bodyId\" of type integer does not support null values")
        }
      } else {
        __bodyId = 1
      }
      return DetailFragmentArgs(__bodyId)
    }
  }
}
