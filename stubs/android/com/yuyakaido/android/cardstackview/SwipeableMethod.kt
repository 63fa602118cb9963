// Stand-in for the card stack library: whether cards leave by CardStackView.swipe() (automatic),
// by a drag (manual), both or neither.
package com.yuyakaido.android.cardstackview

enum class SwipeableMethod(val automatic: Boolean, val manual: Boolean) {
    AutomaticAndManual(true, true),
    Automatic(true, false),
    Manual(false, true),
    None(false, false)
}
