// Stand-in for Google's native-ad templates' style (no Maven artifact): the app builds it with no
// settings, so it holds none.
package com.google.android.ads.nativetemplates

class NativeTemplateStyle private constructor() {
    class Builder {
        fun build() = NativeTemplateStyle()
    }
}
