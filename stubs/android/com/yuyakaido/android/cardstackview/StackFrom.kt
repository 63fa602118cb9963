// Stand-in for the card stack library: the side on which the cards behind the top one show.
package com.yuyakaido.android.cardstackview

enum class StackFrom {
    None, Top, Bottom
}
