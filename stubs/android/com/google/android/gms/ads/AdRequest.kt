// Stand-in for the Mobile Ads SDK's ad request: the app builds it with no targeting, and the
// stand-in ad views and loaders need nothing from it.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
