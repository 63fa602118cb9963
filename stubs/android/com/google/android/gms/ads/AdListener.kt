// Stand-in for the Mobile Ads SDK's ad listener: what an AdView tells about its loads.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
