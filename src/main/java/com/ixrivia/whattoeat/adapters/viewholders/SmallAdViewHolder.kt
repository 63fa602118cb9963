/*
 * Works like the medium holder but shows a small native-ad template. One small template is
 * inflated and styled per holder, then placed into the row's ad container whenever bind() receives
 * an ad.
 */
package com.ixrivia.whattoeat.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrivia.whattoeat.databinding.ItemNativeAdBinding
import com.ixrivia.whattoeat.databinding.ItemNativeAdSmallBinding
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd

import timber.log.Timber

class SmallAdViewHolder(
    private val binding: ItemNativeAdBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Has no parent when created; bind attaches its root to the row's container, and later binds
     * reuse this same template instance.
     */
    private val adBinding = ItemNativeAdSmallBinding.inflate(LayoutInflater.from(binding.root.context))

    init {
    // Instantiate a NativeTemplateStyle builder.
    val styles = NativeTemplateStyle.Builder().build()

    // Set the styles of the template view inside the adapter View holder.
        adBinding.myTemplate.setStyles(styles)

    }
    fun bind(nativeAd: NativeAd?) {
        // Removing the old child first means a row bound with null stays blank instead of keeping
        // an ad from a previous position.
        binding.adView.removeAllViews()

        if (nativeAd != null) {
            Timber.d(" NATIVE AD : VISIBLE")
            adBinding.myTemplate.setNativeAd(nativeAd)
            binding.adView.addView(adBinding.root)
        }
    }

    companion object {
        fun from(parent: ViewGroup): SmallAdViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The row is inflated with the parent's layout params but not attached, since
            // RecyclerView adds it.
            val binding = ItemNativeAdBinding.inflate(layoutInflater, parent, false)
            return SmallAdViewHolder(binding)
        }
    }
}
