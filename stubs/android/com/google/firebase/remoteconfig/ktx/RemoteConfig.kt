// Stand-in for Firebase Remote Config's Kotlin extension: the one FirebaseRemoteConfig of the
// process, which holds the defaults and active values.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

private val instance = FirebaseRemoteConfig()

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = instance
