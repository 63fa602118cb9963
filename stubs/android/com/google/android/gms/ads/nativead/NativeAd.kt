// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a native ad is a plain
// holder of the texts an ad template shows. Nothing is fetched, so destroy has nothing to free.
package com.google.android.gms.ads.nativead

class NativeAd(val headline: String, val body: String) {
    fun destroy() {}

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
