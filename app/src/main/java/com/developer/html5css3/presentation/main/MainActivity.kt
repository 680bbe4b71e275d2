/*
 * Hosts the navigation host and drives ads from navigation: onCreate starts loading one
 * interstitial, then each change to the home or detail destination reloads the banner with that
 * screen's unit id. Entering the detail screen may also show the stored interstitial, throttled by
 * time. mInterstitialAd is filled by the load listener and cleared on dismissal or in onDestroy,
 * which also detaches the listeners.
 */
package com.developer.html5css3.presentation.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.developer.html5css3.R
import com.developer.html5css3.common.getScreenWidth
import com.developer.html5css3.common.setStatusBar
import com.developer.html5css3.databinding.ActivityMainBinding
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

class MainActivity : AppCompatActivity(R.layout.activity_main) {

    private val binding: ActivityMainBinding by viewBinding(ActivityMainBinding::bind, R.id.container)
    /**
     * Earliest millisecond time at which the detail screen may show the interstitial. It starts at
     * creation, so the first detail visit qualifies. For example, a visit 5 s after launch shows
     * the ad and moves this to 185 s, so a visit at 60 s is skipped.
     */
    private var time: Long = System.currentTimeMillis()
    private var mInterstitialAdLoader: InterstitialAdLoader? = null
    private var mInterstitialAd: InterstitialAd? = null

    private fun destroyInterstitialAd() {
        mInterstitialAd?.setAdEventListener(null)
        mInterstitialAd = null
    }

    private fun loadInterstitialAd() {
        mInterstitialAdLoader = InterstitialAdLoader(this)
        mInterstitialAdLoader?.setAdLoadListener(object : InterstitialAdLoadListener {
            override fun onAdLoaded(ad: InterstitialAd) {
                mInterstitialAd = ad
            }

            // A failed load is ignored, leaving mInterstitialAd null so showInterstitialAd does
            // nothing.
            override fun onAdFailedToLoad(adRequestError: AdRequestError) {}
        })
        mInterstitialAdLoader?.loadAd(AdRequestConfiguration.Builder("R-M-XXXXXXX-3").build())
    }

    private fun setupAds(unitId: String) {
        binding.adView.setAdUnitId(unitId)
        // The banner takes the full width from getScreenWidth, with 60 as the height argument.
        binding.adView.setAdSize(BannerAdSize.inlineSize(this, getScreenWidth(this), 60))
        binding.adView.loadAd(AdRequest.Builder().build())
    }

    private fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.setAdEventListener(object : InterstitialAdEventListener {
                override fun onAdShown() {}
                override fun onAdFailedToShow(adError: AdError) {}
                override fun onAdDismissed() {
                    // Dropping the dismissed ad keeps it from being shown twice; only onAdLoaded
                    // assigns a new one.
                    mInterstitialAd?.setAdEventListener(null)
                    mInterstitialAd = null
                }
                override fun onAdClicked() {}
                override fun onAdImpression(impressionData: ImpressionData?) {}
            })
            mInterstitialAd?.show(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(window)
        loadInterstitialAd()
        // Without the nav host fragment no destination listener is added, so no banner loads,
        // though the interstitial request has already started.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) ?: return
        host.findNavController().addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment -> setupAds(unitId1)
                R.id.detailFragment -> {
                    setupAds(unitId2)
                    if (System.currentTimeMillis() >= time) {
                        // show the interstitial at most once every three minutes
                        time = System.currentTimeMillis() + 180000L
                        showInterstitialAd()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the load listener keeps a load that finishes after destruction from storing an
        // ad here.
        mInterstitialAdLoader?.setAdLoadListener(null)
        mInterstitialAdLoader = null
        destroyInterstitialAd()
    }

    companion object {
        const val unitId1 = "R-M-XXXXXXX-1"
        const val unitId2 = "R-M-XXXXXXX-2"
    }
}
