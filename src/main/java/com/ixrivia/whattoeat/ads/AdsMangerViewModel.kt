/*
 * Keeps a pool of preloaded native ads and assigns them to list positions, publishing the
 * position-to-ad map as a StateFlow. A caller claims a position through setNativeAdToPosition,
 * which takes the oldest pooled ad or records null and asks for another batch. When the loader's
 * callback delivers the last ad of a batch, updateAds fills the waiting positions from the pool.
 * Each change writes a fresh copy of the map, so every update is emitted as a new value. clearAds
 * and onCleared destroy the ads assigned to positions.
 */
package com.ixrivia.whattoeat.ads

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

class AdsMangerViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Keys are list positions; a null value marks a position still waiting for an ad.
     */
    private val _currentNativeAds = MutableStateFlow<Map<Long, NativeAd?>>(emptyMap())
    val currentAds: StateFlow<Map<Long, NativeAd?>> = _currentNativeAds.asStateFlow()
    private val  currentLoadedAds = mutableListOf<NativeAd>()
    private lateinit var adLoader: AdLoader

    init {
        // Each ad the loader returns goes into the pool first and only reaches a position through
        // updateAds.
        adLoader = AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd ->
                            currentLoadedAds.add(nativeAd)

                // Filling waits until the loader stops loading, so positions are filled once per
                // batch rather than once per ad.
                if (!adLoader.isLoading) {
                    updateAds()
                }
            }.build()
    }

    // Fills positions that are still waiting for an ad with freshly loaded ones.
    private fun updateAds() {
        val currentAds = _currentNativeAds.value.toMutableMap()
        Timber.d("handleAds: native ad is loaded  current Ads ${currentAds.size}")
        // If no position has been requested yet, newly loaded ads simply stay in the pool.
        if (currentAds.isEmpty()) return
        Timber.d("handleAds: native ad is loaded updating ads current Ads ${currentAds.size} loaded ads ${currentLoadedAds.size}")
        var isAdded = false
        currentAds.entries.forEach {
            // Positions are filled in the map's key order, one pooled ad each, until the pool runs
            // out.
            if (it.value == null && currentLoadedAds.isNotEmpty()) {
                it.setValue(
                    currentLoadedAds.removeAt(0)
                )
                Timber.d("handleAds: native ad is loaded updating ads key ${it.key} current ads ${currentAds.size} ")
                isAdded = true
            }
        }
        if (isAdded) {

            _currentNativeAds.value = currentAds.toMap()
        }
    }

    fun loadNativeAds() {
        // Skips loading when five or more ads are already pooled.
        if (currentLoadedAds.size >= 5) return
        if (!adLoader.isLoading) {
            adLoader.loadAds(AdRequest.Builder().build(), 5)
        }
    }

    fun getNativeAdByIndex(index : Long): NativeAd? {
        return _currentNativeAds.value[index]
    }
    fun setNativeAdToPosition(position: Long){
        Timber.d("handleAds : setNativeAdToPosition $position size ${currentLoadedAds.size}")
        // Any existing key, even one holding null, is left alone, so a position is never assigned
        // twice.
        if (_currentNativeAds.value.keys.contains(position)) {
            Timber.d("handleAds : setNativeAdToPosition $position already exist")
            return
        }
        if (currentLoadedAds.isNotEmpty()){
            addItemToNativeAds(currentLoadedAds.removeAt(0), position)
            // Example: with three pooled ads, taking one leaves two, so loadNativeAds is called to
            // top up the pool.
            if (currentLoadedAds.size <=2 ) loadNativeAds()
        }else {
            // The null entry reserves the position so that updateAds can fill it once the batch
            // arrives.
            addItemToNativeAds(null, position)
            loadNativeAds()
        }


    }
    private fun addItemToNativeAds(nativeAd: NativeAd?, position: Long) {
        Timber.d("handleAds addItemToNativeAds: $position")
        val newNativeAds = _currentNativeAds.value.toMutableMap()
        newNativeAds[position] = nativeAd
        _currentNativeAds.value = newNativeAds.toMap()
    }
    override fun onCleared() {
        super.onCleared()
        _currentNativeAds.value.values.forEach {
            it?.destroy()
        }
        _currentNativeAds.value = emptyMap()
        currentLoadedAds.forEach {
            it.destroy()
        }
        currentLoadedAds.clear()
    }
    /**
     * Unlike onCleared, this keeps the pooled ads for later positions.
     */
    fun clearAds() {
        _currentNativeAds.value.values.forEach {
            it?.destroy()
        }
        _currentNativeAds.value = emptyMap()
    }
}
