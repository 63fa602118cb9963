/*
 * Exposes a host's bottom bar view and its AppBarConfiguration.
 */
package com.ixrivia.whattoeat.utils

import android.view.View
import androidx.navigation.ui.AppBarConfiguration

interface IMainActivity {
    fun getBottomBar() : View
    val appBarConfiguration: AppBarConfiguration
}
