/*
 * Checks that a BannerAdManger keeps one ad view and moves it, so placing it in a second container
 * takes it out of the first. After the main looper runs queued work, the view holds a TextView
 * reading Ad and is as wide as the activity window.
 */
package com.ixrivia.whattoeat.ads

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application: these classes need none of the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdMangerTest {

    @Test
    fun oneBannerMovesBetweenContainersAndShowsAWindowWideAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The same FragmentActivity fills both constructor parameters.
        val manager = BannerAdManger(activity, activity)
        val first = FrameLayout(activity)
        val second = FrameLayout(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(first); addView(second) })

        manager.setAdViewToLayout(first)
        assertSame(first, manager.getAdView().parent)
        manager.setAdViewToLayout(second)
        assertSame(second, manager.getAdView().parent)
        assertEquals(0, first.childCount)

        // The text and width checks below only hold once this queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle()
        val ad = manager.getAdView()
        assertEquals("Ad", (ad.getChildAt(0) as TextView).text)
        assertEquals(activity.windowManager.currentWindowMetrics.bounds.width(), ad.width)
    }
}
