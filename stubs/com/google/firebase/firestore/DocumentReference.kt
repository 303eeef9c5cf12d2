// Stand-in for Firebase Firestore, a cloud document store that can't be had here: a document of
// the in-process store (see FirebaseFirestore).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    internal val path: String
) {

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    /** Removes this document; its subcollections stay, as in the real store. */
    fun delete(): Task<Void?> = Task.of {
        synchronized(firestore.documents) { firestore.documents.remove(path) }
        null
    }
}
