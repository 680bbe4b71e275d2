/*
 * Builds the navigation requests for the graph's two global actions. The detail action carries a
 * body id in its Bundle, and the help action carries no arguments.
 */
package com.developer.html5css3

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the navigation graph.
 */
class NavigationDirections private constructor() {
  private data class OpenDetailFragment(val bodyId: Int = 1) : NavDirections {
    override fun getActionId(): Int = R.id.openDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name the destination reads. When no id is given, the
      // default 1 is used.
      result.putInt("bodyId", this.bodyId)
      return result
    }
  }

  companion object {
    fun openDetailFragment(id: Int = 1): NavDirections = OpenDetailFragment(id)

    fun openHelpFragment(): NavDirections = ActionOnlyNavDirections(R.id.openHelpFragment)
  }
}
