/*
 * Gives the home screen's navigation actions by delegating to the shared NavigationDirections. The
 * detail action uses id 1 by default.
 */
package com.developer.html5css3.presentation.home

import androidx.navigation.NavDirections
import com.developer.html5css3.NavigationDirections

class HomeFragmentDirections private constructor() {
  companion object {
    fun openDetailFragment(id: Int = 1): NavDirections =
        NavigationDirections.openDetailFragment(id = id)

    fun openHelpFragment(): NavDirections = NavigationDirections.openHelpFragment()
  }
}
