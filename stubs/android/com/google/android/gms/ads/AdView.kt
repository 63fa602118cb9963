// Stand-in for the Mobile Ads SDK's banner view (no registry here serves the SDK): a plain view of
// the requested AdSize. loadAd fetches nothing: on the main thread it shows a solid placeholder, a
// coloured box reading "Ad", and reports the load to its AdListener.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.math.roundToInt

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
        requestLayout()
    }

    fun loadAd(adRequest: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            removeAllViews()
            addView(TextView(context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.rgb(0x60, 0x7D, 0x8B))
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            adListener?.onAdLoaded()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = adSize ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val density = resources.displayMetrics.density
        super.onMeasure(
            MeasureSpec.makeMeasureSpec((size.width * density).roundToInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((size.height * density).roundToInt(), MeasureSpec.EXACTLY)
        )
    }
}
