// Stand-in for the card stack library (com.yuyakaido.android:card-stack-view, served by no registry
// here): lays out the adapter's cards as a stack, the card at topPosition on top and up to two
// behind it, each smaller and shifted towards the StackFrom side. A drag (when the settings allow
// it) moves and tilts the top card; let go past a third of the card's size in an allowed direction
// it is swiped, else it goes back. Swipes and rewinds complete at once.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CardStackLayoutManager(
    context: Context?,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {
    private val visibleCount = 3
    private val translationIntervalDp = 8f
    private val scaleInterval = 0.95f
    private val swipeThreshold = 0.3f

    private var stackFrom = StackFrom.None
    private var maxDegree = 20f
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var directions: List<Direction> = Direction.entries
    private var swipeableMethod = SwipeableMethod.AutomaticAndManual
    private var swipeAnimationSetting = SwipeAnimationSetting.Builder().build()
    private var rewindAnimationSetting = RewindAnimationSetting.Builder().build()

    private var dragX = 0f
    private var dragY = 0f
    private var appearedPosition = RecyclerView.NO_POSITION

    var topPosition = 0
        set(value) {
            field = value
            dragX = 0f
            dragY = 0f
            requestLayout()
        }

    fun setStackFrom(stackFrom: StackFrom) { this.stackFrom = stackFrom }
    fun setMaxDegree(maxDegree: Float) { this.maxDegree = maxDegree }
    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) { this.canScrollHorizontal = canScrollHorizontal }
    fun setCanScrollVertical(canScrollVertical: Boolean) { this.canScrollVertical = canScrollVertical }
    fun setDirections(directions: List<Direction>) { this.directions = directions }
    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) { this.swipeableMethod = swipeableMethod }
    fun setSwipeAnimationSetting(setting: SwipeAnimationSetting) { swipeAnimationSetting = setting }
    fun setRewindAnimationSetting(setting: RewindAnimationSetting) { rewindAnimationSetting = setting }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // The deepest card first, so that the top card is drawn over the others.
        for (position in minOf(topPosition + visibleCount, state.itemCount) - 1 downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            place(view, position - topPosition)
        }
        if (topPosition < state.itemCount && appearedPosition != topPosition) {
            appearedPosition = topPosition
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition)
        }
    }

    private fun place(view: View, depth: Int) {
        val scale = 1f - depth * (1f - scaleInterval)
        // Shifted so that the card shows translationIntervalDp per depth past the edge of the one above.
        val shift = depth * translationIntervalDp * view.resources.displayMetrics.density + (1f - scale) * view.height / 2f
        view.scaleX = scale
        view.scaleY = scale
        view.translationX = if (depth == 0) dragX else 0f
        view.translationY = if (depth == 0) dragY else when (stackFrom) {
            StackFrom.None -> 0f
            StackFrom.Top -> -shift
            StackFrom.Bottom -> shift
        }
        view.rotation = if (depth == 0) maxDegree * dragX / maxOf(width, 1) else 0f
    }

    override fun canScrollHorizontally() = canScrollHorizontal && swipeableMethod.manual && topPosition < itemCount
    override fun canScrollVertically() = canScrollVertical && swipeableMethod.manual && topPosition < itemCount

    // A drag scrolls the stack: the top card follows the finger.
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        dragBy(-dx.toFloat(), 0f)
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        dragBy(0f, -dy.toFloat())
        return dy
    }

    private fun dragBy(x: Float, y: Float) {
        dragX += x
        dragY += y
        findViewByPosition(topPosition)?.let { place(it, 0) }
        listener.onCardDragging(dragDirection(), dragRatio())
    }

    private fun dragDirection() =
        if (abs(dragX) >= abs(dragY)) (if (dragX < 0) Direction.Left else Direction.Right)
        else (if (dragY < 0) Direction.Top else Direction.Bottom)

    private fun dragRatio() = minOf(1f, maxOf(abs(dragX) / maxOf(width, 1), abs(dragY) / maxOf(height, 1)))

    // The finger is lifted (CardStackView does not fling): swipe the card or put it back.
    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (dragX == 0f && dragY == 0f)) return
        val direction = dragDirection()
        if (dragRatio() >= swipeThreshold && direction in directions) {
            swipeTopCard(direction)
        } else {
            dragX = 0f
            dragY = 0f
            findViewByPosition(topPosition)?.let { place(it, 0) }
            listener.onCardCanceled()
        }
    }

    internal fun swipe() {
        if (swipeableMethod.automatic && topPosition < itemCount) swipeTopCard(swipeAnimationSetting.direction)
    }

    internal fun rewind() {
        if (topPosition == 0) return
        topPosition--
        listener.onCardRewound()
    }

    // The listener hears the swipe with topPosition already past the swiped card.
    private fun swipeTopCard(direction: Direction) {
        listener.onCardDisappeared(findViewByPosition(topPosition), topPosition)
        topPosition++
        listener.onCardSwiped(direction)
    }

    override fun scrollToPosition(position: Int) {
        topPosition = position
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        topPosition = position
    }
}
