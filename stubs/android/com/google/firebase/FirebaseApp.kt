// Stand-in for Firebase's app object (no registry here serves a usable Firebase): it keeps the
// application context that the other Firebase stand-ins read the app's resources through.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        internal var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? =
            FirebaseApp(context.applicationContext).also { instance = it }
    }
}
