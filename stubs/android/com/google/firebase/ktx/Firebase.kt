// Stand-in for Firebase's Kotlin entry point (no registry here serves a usable Firebase): the
// receiver of the remoteConfig and analytics extensions.
package com.google.firebase.ktx

object Firebase
