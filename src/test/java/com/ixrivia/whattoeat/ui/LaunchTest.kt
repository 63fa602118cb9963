package com.ixrivia.whattoeat.ui

import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.AppTest
import com.ixrivia.whattoeat.R
import org.junit.Assert.assertEquals
import org.junit.Test

class LaunchTest : AppTest() {

    @Test
    fun launch_showsExploreRowsFromTheApi() {
        launch()
        assertEquals(R.id.nav_explore, navController.currentDestination?.id)
        val rows = view<RecyclerView>(R.id.explore_rv)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        println("rows: " + rows.adapter!!.itemCount)
    }
}
