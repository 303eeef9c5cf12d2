// Stand-in for the Google Play services Task API, as returned by the Firestore stand-in in
// com.google.firebase.firestore: the work is already done when the Task is made, and its
// listeners hear of the outcome after the call that added them returns, on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<TResult> private constructor(
    private val result: TResult?,
    private val exception: Exception?
) {

    fun addOnSuccessListener(listener: OnSuccessListener<TResult>): Task<TResult> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) post { listener.onSuccess(result as TResult) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> {
        exception?.let { e -> post { listener.onFailure(e) } }
        return this
    }

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        /** Runs [work] now; the Task fails with whatever it throws. */
        internal fun <T> of(work: () -> T): Task<T> =
            try {
                Task(work(), null)
            } catch (e: Exception) {
                Task(null, e)
            }
    }
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}
