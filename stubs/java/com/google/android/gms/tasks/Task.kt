/*
 * Stand-in for the Play services Tasks API (not served here): a task that has already run, whose
 * listeners are called on the main thread's next turn, as the real ones are called later.
 */
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

class Task<T> private constructor(private val result: T?, private val exception: Exception?) {

    fun interface OnSuccessListener<T> {
        fun onSuccess(result: T)
    }

    fun interface OnFailureListener {
        fun onFailure(exception: Exception)
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<T>): Task<T> {
        if (exception == null) Handler(Looper.getMainLooper()).post { listener.onSuccess(result as T) }
        return this
    }

    fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<T> {
        if (exception != null) Handler(Looper.getMainLooper()).post { listener.onFailure(exception) }
        return this
    }

    companion object {
        fun <T> run(work: () -> T): Task<T> = try {
            Task(work(), null)
        } catch (e: Exception) {
            Task(null, e)
        }
    }
}
