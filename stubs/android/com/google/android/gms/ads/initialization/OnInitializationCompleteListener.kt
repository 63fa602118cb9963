// Stand-in for the Mobile Ads SDK's initialisation callback: told when MobileAds.initialize is done.
// The stand-in has no ad adapters, so the status holds nothing.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}

class InitializationStatus
