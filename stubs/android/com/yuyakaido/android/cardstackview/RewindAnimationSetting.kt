// Stand-in for the card stack library: how CardStackView.rewind() brings the last swiped card
// back. The stand-in's rewinds complete at once, so the setting is kept but not animated.
package com.yuyakaido.android.cardstackview

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

class RewindAnimationSetting private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator
) {
    class Builder {
        private var direction = Direction.Bottom
        private var duration = Duration.Normal.duration
        private var interpolator: Interpolator = DecelerateInterpolator()

        fun setDirection(direction: Direction) = apply { this.direction = direction }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        fun setInterpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun build() = RewindAnimationSetting(direction, duration, interpolator)
    }
}
