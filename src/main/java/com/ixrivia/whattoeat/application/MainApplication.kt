/*
 * Starts the Mobile Ads SDK when the app is created and ignores its completion callback; Hilt
 * supplies the base class.
 */
package com.ixrivia.whattoeat.application

import android.app.Application
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) {}
    }

}
