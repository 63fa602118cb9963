// Stand-in for Firebase Remote Config, whose server can't be had. It keeps the defaults read from
// the app's defaults XML (<defaultsMap><entry><key>..</key><value>..</value></entry></defaultsMap>),
// read through the context given to FirebaseApp.initializeApp. fetchAndActivate activates what
// the server would send, here the defaults. The getters return the active value of a key, else its
// default, else the type's static default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor() {
    private val defaults = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        defaults.clear()
        FirebaseApp.instance!!.applicationContext.resources.getXml(resourceId).use { parser ->
            var key: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "key" -> key = parser.nextText()
                    "value" -> defaults[key!!] = parser.nextText()
                }
            }
        }
        return Task(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Task(null)
    }

    /** The task's result tells whether the activation changed any value. */
    fun fetchAndActivate(): Task<Boolean> {
        val changed = active != defaults
        active.clear()
        active.putAll(defaults)
        return Task(changed)
    }

    fun getBoolean(key: String): Boolean = (active[key] ?: defaults[key] ?: "false").toBoolean()
}
