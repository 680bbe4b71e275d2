/*
 * Shows the splash layout and, after a delay on the main looper, opens MainActivity and finishes
 * itself. The handler and the openMain Runnable are fields so onDestroy can remove the same
 * callback that onCreate posted.
 */
package com.developer.html5css3.presentation.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.developer.html5css3.R
import com.developer.html5css3.common.setStatusBar
import com.developer.html5css3.presentation.main.MainActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * One stored instance is needed because removeCallbacks matches the posted Runnable by
     * identity.
     */
    private val openMain = Runnable { navigateToMain() }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setStatusBar(window)

        // The delay is 1500 ms on the main looper; it is cancelled if the splash is destroyed first.
        handler.postDelayed(openMain, 1500L)
    }

    override fun onDestroy() {
        handler.removeCallbacks(openMain)
        super.onDestroy()
    }
}
