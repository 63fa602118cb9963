// Stand-in for Firebase Analytics (the served one needs an initialised FirebaseApp): the app only
// obtains it and logs nothing, so it records nothing.
package com.google.firebase.analytics

class FirebaseAnalytics internal constructor()
