/*
 * Data binding adapters that load images through Glide, set text on TextViews and Chips, build a
 * numbered label from a position, and show or hide views. Data binding picks an adapter by the
 * attribute name together with the view type and the bound value's type. That is why "image",
 * "text" and "isVisible" each map to several functions here.
 */
package com.ixrivia.whattoeat.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ixrivia.whattoeat.model.ui.Image
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.uitls.ImageSize
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import java.text.NumberFormat
import java.util.Locale

@BindingAdapter("image")
fun setImage(imageView: ImageView, path: String?) {
    // A null or empty path starts no load, so the view keeps whatever it showed before.
    if (!path.isNullOrEmpty()) {
        Glide.with(imageView)
            .load(path)
            .centerCrop()
            .into(imageView)
    }
}

@BindingAdapter("image", "size", requireAll = true)
fun setImage(imageView: ImageView, image: Image?, size: ImageSize) {
    // The Image object itself is the model, so Glide turns it into a URL through whatever
    // ModelLoader is registered for Image. The thumbnail request loads the same model and is shown
    // until the main request finishes.
    Glide.with(imageView)
        .load(image)
        .thumbnail(Glide.with(imageView).load(image))
        .centerCrop()
        .into(imageView)
}

@BindingAdapter("isVisible")
fun isVisible(imageView: ImageView, image: Image?) {
    // Hidden both when the image is null and when its url is null or empty.
    imageView.visibility = if (image?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
}


@BindingAdapter("text")
fun setItemText(textView: TextView, text: String?) {
    textView.text = text ?: ""
}

@BindingAdapter("recipeNumber")
fun setRecipeNumberText(textView: TextView, position: Int?) {
    // A null position leaves the text unchanged. The values -2 and -1 select fixed labels.
    position?.let {
        when (position) {
            -2 -> {
                textView.text = "وجبة اليوم"
            }
            -1 -> {
                textView.text = "نقترح لك"
            }
            else -> {
                // Other positions are shown 1-based with Arabic-locale digits. For example,
                // position 0 is formatted as 1.
                textView.text =
                    "وجبة اليوم (${NumberFormat.getInstance(Locale("ar")).format(position + 1)})"
            }
        }
    }

}

@BindingAdapter("text")
fun setItemText(chip: Chip, text: String?) {
    chip.text = text ?: ""
}

@BindingAdapter("isVisible")
fun isVisible(view: View, text: String?) {
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("isVisible")
fun isVisible(view: View, meal: Meal?) {
    // Hidden when the meal is null or has a null or empty recipe list.
    view.visibility = if (meal?.recipes.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("isNotVisible")
fun isNotVisible(view: View, meal: Meal?) {
    // This is the exact inverse of isVisible(View, Meal?), so a pair of views bound to the same
    // meal always shows exactly one of them.
    view.visibility = if (meal?.recipes.isNullOrEmpty()) View.VISIBLE else View.GONE
}
