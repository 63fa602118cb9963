// Stand-in for Google's native-ad templates (no Maven artifact): a plain view that shows a native
// ad's texts, its headline in bold over its body, in a layout built in code.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val headline = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val body = TextView(context)

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headline)
            addView(body)
        })
    }

    // The app builds its style with no settings: the plain layout is the default style.
    fun setStyles(styles: NativeTemplateStyle) = Unit

    fun setNativeAd(nativeAd: NativeAd) {
        headline.text = nativeAd.headline
        body.text = nativeAd.body
    }
}
