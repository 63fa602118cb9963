// Stand-in for the Mobile Ads SDK's native-ad loader (no registry here serves the SDK): nothing is
// fetched. loadAds hands each requested ad, a NativeAd with a headline and a body, to the listener
// set with forNativeAd, one by one on the main thread; isLoading stays true until the last of them
// is handed over.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val listener: NativeAd.OnNativeAdLoadedListener?
) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending = 0
    private var served = 0

    val isLoading: Boolean
        get() = pending > 0

    fun loadAds(adRequest: AdRequest, maxNumberOfAds: Int) {
        pending += maxNumberOfAds
        repeat(maxNumberOfAds) {
            handler.post {
                pending--
                served++
                listener?.onNativeAdLoaded(NativeAd("Ad $served", "A placeholder native ad of $adUnitId"))
            }
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var listener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { this.listener = listener }

        fun build() = AdLoader(adUnitId, listener)
    }
}
