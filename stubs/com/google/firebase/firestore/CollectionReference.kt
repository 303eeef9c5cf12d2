// Stand-in for Firebase Firestore, a cloud document store that can't be had here: a collection
// of the in-process store (see FirebaseFirestore).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String
) {

    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")

    /** Stores the fields of [data], nested objects and lists included, under a new random id. */
    fun add(data: Any): Task<DocumentReference> = Task.of {
        val fields = firestore.gson.toJsonTree(data).asJsonObject
        val reference = document(newId())
        synchronized(firestore.documents) { firestore.documents[reference.path] = fields }
        reference
    }

    /** The documents directly in this collection, in the order they were written. */
    fun get(): Task<QuerySnapshot> = Task.of {
        val prefix = "$path/"
        val found = synchronized(firestore.documents) {
            firestore.documents.filterKeys { it.startsWith(prefix) && '/' !in it.substring(prefix.length) }
                .map { (key, fields) -> QueryDocumentSnapshot(firestore, key.substring(prefix.length), fields) }
        }
        QuerySnapshot(found)
    }

    private fun newId(): String = (1..ID_LENGTH).map { ID_CHARS.random() }.joinToString("")

    private companion object {
        const val ID_LENGTH = 20
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}
