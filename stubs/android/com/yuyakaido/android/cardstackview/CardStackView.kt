// Stand-in for the card stack library (com.yuyakaido.android:card-stack-view), which no registry
// here serves: a RecyclerView that CardStackLayoutManager lays out as a stack of cards. swipe() and
// rewind() move its top card as the manager's settings say; a drag ends where the finger lets go
// (no fling), and the manager then swipes the card or puts it back.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        // The manager places the cards itself; item animations would undo its scales and shifts.
        itemAnimator = null
    }

    fun swipe() {
        (layoutManager as? CardStackLayoutManager)?.swipe()
    }

    fun rewind() {
        (layoutManager as? CardStackLayoutManager)?.rewind()
    }

    override fun fling(velocityX: Int, velocityY: Int) = false
}
