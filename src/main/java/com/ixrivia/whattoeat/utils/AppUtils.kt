/*
 * Shared helpers for the UI layer: a search-text hook, lifecycle-bound flow collection for
 * fragments, navigation calls that run only when the current destination holds the action, a
 * weekly refetch check, and week arithmetic on Saturday-first calendars pinned to local noon. The
 * week functions all start from getCalendar, so their dates carry its noon time and Saturday week
 * start. isSameDay and the picker conversions compare or map dates by local day. The combine
 * helpers nest the standard two- and three-flow combines to merge four or six flows.
 */
package com.ixrivia.whattoeat.utils

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import com.ixrivia.whattoeat.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

fun SearchView.onQueryTextChanged(listener: (String) -> Unit) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Returning true marks submit as handled, so only text changes reach the listener.
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // A null text reaches the listener as an empty string.
            listener(newText.orEmpty())
            return true
        }
    })
}

fun <T> Fragment.repeatOnLifeCycle(
    flow: Flow<T>,
    collector: suspend (value: T) -> Unit
) {
    viewLifecycleOwner.apply {
        lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-running collector when a newer value arrives, and
                // collection stops below STARTED and restarts on the next start.
                flow.collectLatest(collector)
            }
        }
    }
}

// Data is fetched when it was never fetched or the last fetch is at least a week old
fun shouldFetchData(lastFetchTime: Long?): Boolean {
    val lastFetchTime = lastFetchTime ?: 0

    // A missing time is treated as zero, so a never-fetched state always fetches.
    if (lastFetchTime == 0L) {
        return true
    }

    val SHOULD_FETCH_TIMEOUT: Long =
        TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS)

    // Seven days is 604,800,000 ms. A last fetch at 1,000 with now at 604,801,000 fetches, but one
    // millisecond earlier does not.
    return (System.currentTimeMillis() - lastFetchTime) >= SHOULD_FETCH_TIMEOUT
}


fun NavController.navigateSafe(action: NavDirections) {
    val navAction = currentDestination?.getAction(action.actionId)
    val destinationId = navAction?.destinationId.orEmpty()
    val parent = currentDestination?.let {
        if (it is NavGraph) {
            it
        } else {
            it.parent
        }
    }
    // Navigation runs only when the current destination defines this action and its target is a
    // node of the enclosing graph. Otherwise the call does nothing, with no exception and no
    // navigation.
    if (destinationId != 0 && parent?.findNode(destinationId) != null) {
        navigate(action)
    }
}

fun NavController.navigateSafe(resId: Int, args: Bundle? = null) {
    val navAction = currentDestination?.getAction(resId)
    val destinationId = navAction?.destinationId.orEmpty()
    val parent = currentDestination?.let {
        if (it is NavGraph) {
            it
        } else {
            it.parent
        }
    }
    // Same check as the NavDirections overload, but by action id with optional arguments.
    if (destinationId != 0 && parent?.findNode(destinationId) != null) {
        navigate(resId, args)
    }
}

fun NavController.navigateSafeToDestination(resId: Int, args: Bundle? = null) {
    val navAction = currentDestination?.getAction(resId)
    val destinationId = navAction?.destinationId.orEmpty()
    val parent = currentDestination?.let {
        if (it is NavGraph) {
            it
        } else {
            it.parent
        }
    }
    if (destinationId != 0 && parent?.findNode(destinationId) != null) {
        // The back stack is cleared down to nav_explore, which stays on it, before the new
        // destination is pushed.
        popBackStack(R.id.nav_explore, false)
        navigate(resId, args)
    }
}

/**
 * Null becomes the given default, zero unless another is passed.
 */
fun Int?.orEmpty(default: Int = 0) = this ?: default


fun getCalendar(date: Date = Date()): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.firstDayOfWeek = Calendar.SATURDAY
    // Noon keeps the time twelve hours from either midnight, so adding days across a one-hour
    // clock change never shifts the date.
    calendar.set(Calendar.HOUR_OF_DAY, 12)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}

/**
 * A date picker's days are their UTC midnights. This is the local noon of such a day, so the day
 * stays the one picked in any time zone.
 */
fun fromPickerDay(utcMidnight: Long): Date =
    Date(utcMidnight + TimeUnit.HOURS.toMillis(12) - TimeZone.getDefault().getOffset(utcMidnight))

/** The UTC midnight that a date picker gives the local day of [date]. */
fun toPickerDay(date: Date): Long = getCalendar(date).let {
    // Noon local plus the zone and daylight offsets gives noon of that day in UTC, and subtracting
    // twelve hours gives its UTC midnight. At UTC+3, local noon is 09:00 UTC, plus 3 hours is
    // 12:00, minus 12 hours is 00:00 UTC.
    it.timeInMillis + it.get(Calendar.ZONE_OFFSET) + it.get(Calendar.DST_OFFSET) - TimeUnit.HOURS.toMillis(12)
}

/**
 * The days from [startDate] to [endDate], both counted. The span is rounded to whole days, so a
 * clock change's hour counts for nothing: two dates six days apart give 7.
 */
fun countDays(startDate: Date, endDate: Date): Int =
    (endDate.time - startDate.time).toDuration(DurationUnit.MILLISECONDS).toDouble(DurationUnit.DAYS).roundToInt() + 1

fun getCurrentWeakDates(): List<Date> {
    val calendar =
        getCalendar()
    // With Saturday as the first day, this moves to the Saturday that opens the current week, so a
    // Wednesday gives the previous Saturday.
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
    val weakDates = mutableListOf<Date>()
    repeat(7) {
        weakDates.add(calendar.time)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return weakDates
}

fun getPreviousWeakDates(date: Date): List<Date> {
    val calendar =
        getCalendar(date)
    // Stepping back seven days first lands in the prior week before snapping to its Saturday.
    calendar.add(Calendar.DAY_OF_YEAR, -7)
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
    val weakDates = mutableListOf<Date>()
    repeat(7) {
        weakDates.add(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
    }
    return weakDates
}

fun getNextWeakDates(date: Date): List<Date> {
    val calendar =
        getCalendar(date)
    // Stepping forward seven days lands in the following week before snapping to its Saturday.
    calendar.add(Calendar.DAY_OF_YEAR, 7)
    calendar.firstDayOfWeek = Calendar.SATURDAY
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
    val weakDates = mutableListOf<Date>()
    repeat(7) {
        weakDates.add(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
    }
    return weakDates
}

fun getWeakText(dates: List<Date>): String {
    val format = SimpleDateFormat("d MMMM", Locale("ar"))
    // Arabic day and month names are used for the first and last dates. An empty list throws from
    // first().
    return "${format.format(dates.first())} - ${format.format(dates.last())}"
}

fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> {
    val firstThree = combine(flow, flow2, flow3) { t1, t2, t3 -> Triple(t1, t2, t3) }
    val lastThree = combine(flow4, flow5, flow6) { t1, t2, t3 -> Triple(t1, t2, t3) }
    // The result emits only after all six flows have emitted at least once, then again on any new
    // value.
    return combine(firstThree, lastThree) { first, last ->
        transform(first.first, first.second, first.third, last.first, last.second, last.third)
    }
}

fun <T1, T2, T3, T4, R> combineFour(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    transform: suspend (T1, T2, T3, T4) -> R
): Flow<R> {
    val firstTwo = combine(flow, flow2) { t1, t2 -> Pair(t1, t2) }
    val lastTwo = combine(flow3, flow4) { t1, t2 -> Pair(t1, t2) }
    // The result emits only after all four flows have emitted at least once.
    return combine(firstTwo, lastTwo) { first, last ->
        transform(first.first, first.second, last.first, last.second)
    }
}

fun Date.isSameDay(date: Date): Boolean {
    val format = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    // Both dates are formatted in the default time zone, so equal strings mean the same local
    // calendar day whatever the time.
    return format.format(this) == format.format(date)
}
