package com.ixrivia.whattoeat.ads

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application: these classes need none of the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsMangerViewModelTest {

    private fun deliverAds() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun placeholdersAreFilledWhenAdsArriveAndEachPositionKeepsItsAd() {
        val viewModel = AdsMangerViewModel(RuntimeEnvironment.getApplication())
        viewModel.loadNativeAds()
        viewModel.setNativeAdToPosition(3)
        viewModel.setNativeAdToPosition(7)
        assertEquals(mapOf(3L to null, 7L to null), viewModel.currentAds.value)

        deliverAds()
        val ad3 = viewModel.getNativeAdByIndex(3)
        val ad7 = viewModel.getNativeAdByIndex(7)
        assertNotNull(ad3)
        assertNotNull(ad7)
        assertEquals(2, setOf(ad3, ad7).size)

        // A queued ad goes straight to a new position; a known position keeps its ad.
        viewModel.setNativeAdToPosition(9)
        viewModel.setNativeAdToPosition(3)
        assertEquals(3, viewModel.currentAds.value.values.filterNotNull().toSet().size)
        assertSame(ad3, viewModel.getNativeAdByIndex(3))

        viewModel.clearAds()
        assertNull(viewModel.getNativeAdByIndex(9))
        // The ads still queued serve the next positions at once.
        viewModel.setNativeAdToPosition(1)
        assertNotNull(viewModel.getNativeAdByIndex(1))
    }
}
