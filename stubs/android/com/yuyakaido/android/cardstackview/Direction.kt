// Stand-in for the card stack library (com.yuyakaido.android:card-stack-view, served by no registry
// here): the ways a card can leave the stack.
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField
        val HORIZONTAL = listOf(Left, Right)
    }
}
