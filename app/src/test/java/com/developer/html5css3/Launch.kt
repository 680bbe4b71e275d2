/*
 * Shared Robolectric helpers for the UI tests. They launch the app through its launcher intent and
 * splash, poll the main looper until a condition holds, and reach the nav controller, the current
 * screen's view and the toolbar's up button. Every helper works on the main looper of the current
 * Robolectric application.
 */
package com.developer.html5css3

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.developer.html5css3.presentation.main.MainActivity
import com.developer.html5css3.presentation.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does: the launcher activity that the package manager resolves, then
 * the screen the splash hands over to after 1.5 s.
 */
fun launchApp(): MainActivity {
    val context = RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    val splash = Robolectric.buildActivity(type, intent).setup().get()
    assertTrue(splash is SplashActivity)
    // Moves the main looper's clock forward 1.5 s, so the splash's delayed hand-over runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    assertTrue(splash.isFinishing)
    // Robolectric records the intent the splash started instead of launching it, so the intent is
    // replayed here to build MainActivity.
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
    return main.setup().get()
}

/**
 * Runs the main looper, giving the database's threads real time, until [condition] holds.
 */
fun awaitUntil(condition: () -> Boolean) {
    // Tries up to 1000 times with 10 ms sleeps, giving background threads about 10 s before the
    // wait fails.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("the screen did not settle")
}

fun MainActivity.navController() =
    (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

/**
 * The primary navigation fragment is the current destination. The !! fails if none is set.
 */
fun MainActivity.screen(): View =
    (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!.requireView()

/**
 * Finds the up button as the toolbar child that is an ImageButton showing the navigation icon.
 * first throws if there is none.
 */
fun Toolbar.clickNavigation() {
    (0 until childCount).map(::getChildAt).first { it is ImageButton && it.drawable == navigationIcon }
        .performClick()
}
