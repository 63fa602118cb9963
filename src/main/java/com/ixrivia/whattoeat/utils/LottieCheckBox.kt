/*
 * A Lottie animation view that acts as a Checkable. A click toggles it. Checking plays the
 * animation forward, and unchecking plays it in reverse. The listener hears only real state
 * changes. initCheckBox sets the starting state without animating and without calling the
 * listener.
 */
package com.ixrivia.whattoeat.utils

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.ixrivia.whattoeat.R

class LottieCheckBox : LottieAnimationView, Checkable {

    private var checked = false
    private var listener: OnCheckedChangeListener? = null

    constructor(context: Context) : super(context) {
        initLottieCheckBox()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLottieCheckBox()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLottieCheckBox()
    }

    private fun initLottieCheckBox() {
        // Clicks are the only built-in trigger. Each click routes through setChecked.
        setOnClickListener { toggle() }
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same state again does nothing, so the listener is never called twice for one
        // value.
        if (this.checked != checked) {
            this.checked = checked
            if (checked) play() else {
                reversePlay()
            }
            listener?.onCheckedChanged(this, checked)
        }
    }

    /**
     * The listener is not called here. A checked start jumps straight to the final frame.
     */
    fun initCheckBox(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            if (checked) {
                setAnimation()
                progress = 1f
            } else {
                setUncheckedImage()
            }
        } else if (!checked) {
            setUncheckedImage()
        }
    }

    private fun reversePlay() {
        // A negative speed plays backwards. play() sets it back to 1 before the next forward run.
        speed = -1f
        playAnimation()
        // A new listener is added on every reverse play. At the end it clears all animator
        // listeners on the view, including any that were added elsewhere.
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                setUncheckedImage()
                removeAllAnimatorListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    private fun setUncheckedImage() {
    }

    private fun play() {
        setAnimation()
        speed = 1f
        playAnimation()
    }

    private fun setAnimation() {
        setAnimation(ANIMATION_ASSET)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        setChecked(!checked)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(lottieCheckBox: LottieCheckBox?, checked: Boolean)
    }

    companion object {
        /**
         * The raw Lottie resource is used for both directions of the animation.
         */
        private const val ANIMATION_ASSET = R.raw.add
    }
}
