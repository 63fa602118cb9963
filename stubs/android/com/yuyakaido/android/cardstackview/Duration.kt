// Stand-in for the card stack library: the length of a card's swipe or rewind, in milliseconds.
package com.yuyakaido.android.cardstackview

enum class Duration(val duration: Int) {
    Normal(200)
}
