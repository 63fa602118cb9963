// Stand-in for the Mobile Ads SDK's banner size, in dp. An anchored adaptive banner is as wide as
// asked and 15% of the screen's height in the current orientation, kept between 50 and 90 dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, (context.resources.configuration.screenHeightDp * 0.15f).toInt().coerceIn(50, 90))
    }
}
