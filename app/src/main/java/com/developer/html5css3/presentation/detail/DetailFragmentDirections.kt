/*
 * Offers the help and detail navigation actions from this screen by delegating to
 * NavigationDirections. The private constructor means callers use the companion only.
 */
package com.developer.html5css3.presentation.detail

import androidx.navigation.NavDirections
import com.developer.html5css3.NavigationDirections

class DetailFragmentDirections private constructor() {
  companion object {
    fun openHelpFragment(): NavDirections = NavigationDirections.openHelpFragment()

    /**
     * The bodyId default of 1 matches the default in DetailFragmentArgs.
     */
    fun openDetailFragment(bodyId: Int = 1): NavDirections =
        NavigationDirections.openDetailFragment(bodyId)
  }
}
