// Stand-in for the card stack library (com.yuyakaido.android:card-stack-view), which no registry
// here serves: a RecyclerView that CardStackLayoutManager lays out as a stack of cards.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
