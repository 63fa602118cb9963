/*
 * Shows a medium native-ad template inside a list row. from() inflates the outer row against the
 * parent. Each holder inflates its own medium template once and gives it a default style in init.
 * bind() empties the row's ad container and, only for a non-null ad, hands the ad to the template
 * and attaches the template's root.
 */
package com.ixrivia.whattoeat.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrivia.whattoeat.databinding.ItemNativeAdBinding
import com.ixrivia.whattoeat.databinding.ItemNativeAdMeduimBinding
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd

import timber.log.Timber

class MediumAdViewHolder(
    private val binding: ItemNativeAdBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflated with no parent, so its root stays detached until bind adds it; the same template is
     * reused every time the holder is rebound.
     */
    private val adBinding = ItemNativeAdMeduimBinding.inflate(LayoutInflater.from(binding.root.context))

    init {
    // Instantiate a NativeTemplateStyle builder.
    val styles = NativeTemplateStyle.Builder().build()

    // Set the styles of the template view inside the adapter View holder.
    adBinding.myTemplate.setStyles(styles)

    }
    fun bind(nativeAd: NativeAd?) {
        // Clearing first keeps a recycled row from showing an earlier ad, and a null ad leaves the
        // container empty.
        binding.adView.removeAllViews()

        if (nativeAd != null) {
            Timber.d(" NATIVE AD : VISIBLE")
            adBinding.myTemplate.setNativeAd(nativeAd)
            binding.adView.addView(adBinding.root)
        }
    }

    companion object {
        fun from(parent: ViewGroup): MediumAdViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = ItemNativeAdBinding.inflate(layoutInflater, parent, false)
            return MediumAdViewHolder(binding)
        }
    }
}
