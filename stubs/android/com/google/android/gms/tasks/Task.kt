// Stand-in for Google Play services' Task, as the Firebase stand-ins return it: their work is done
// at once, so a Task is handed out complete with its result, and a listener added runs at once.
package com.google.android.gms.tasks

class Task<T>(val result: T) {
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
