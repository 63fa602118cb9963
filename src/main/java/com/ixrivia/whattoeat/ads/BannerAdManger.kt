/*
 * Creates one adaptive anchored banner per instance, starting its load in init, and lets screens
 * place that single view into a FrameLayout. The banner width comes from the activity's window
 * width, read from window metrics on API 30 and above and from display metrics below that. That
 * pixel width is converted to dp using the screen density. setAdViewToLayout moves the banner
 * between containers, detaching it from its previous parent first.
 */
package com.ixrivia.whattoeat.ads

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import javax.inject.Inject

class BannerAdManger @Inject constructor(
    private val context: Context,
    private val activity: FragmentActivity
) {

    /**
     * This single view is shared by every container it is placed in.
     */
    private val adView = AdView(context)

    init {
        loadBanner(adView)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }
        }

    }
    fun getAdView(): AdView = adView

    fun setAdViewToLayout(frameLayout: FrameLayout) {
            // A view can have only one parent, so it is removed from the old container first; the
            // cast assumes that parent is a FrameLayout.
            if (adView.parent != null) {
                val view = adView.parent as FrameLayout
                view.removeView(adView)
            }
                frameLayout.addView(adView)


    }
    fun setUpBanner(adContainerView: FrameLayout){
        // Adds the banner directly, so the view must not already have a parent.
        adContainerView.addView(adView)
        var initialLayoutComplete = false

        adContainerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
            }
        }
    }


    @SuppressLint("MissingPermission")
    private fun loadBanner(adView: AdView) {
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The size must be set before loadAd is called.
        adView.setAdSize(getAdSize())
        val adRequest =
            AdRequest.Builder().build()

        adView.loadAd(adRequest)
    }

    private fun getAdSize(): AdSize {
        // Determine the screen width to use for the ad width.

        val adWidthPixels = getBannerAdWidth()


        val density = activity.resources.displayMetrics.density

        // Adaptive sizes take dp, so for example 1080 px at density 2.75 gives 392 dp after
        // truncation.
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity,
            adWidth
        )
    }
    private fun getBannerAdWidth(): Float {
        // Window metrics report the full window bounds on API 30 and above; older versions fall
        // back to display metrics.
        val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val currentWindowMetrics = activity.windowManager.currentWindowMetrics

            val bounds = currentWindowMetrics.bounds

            bounds.width()
        } else {
            activity.resources.displayMetrics.widthPixels
        }
        return adWidthPixels.toFloat()
    }


}
