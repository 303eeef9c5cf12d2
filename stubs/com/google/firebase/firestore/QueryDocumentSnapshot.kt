// Stand-in for Firebase Firestore, a cloud document store that can't be had here: one document
// as it was read (see FirebaseFirestore).
package com.google.firebase.firestore

import com.google.gson.JsonObject

class QueryDocumentSnapshot internal constructor(
    private val firestore: FirebaseFirestore,
    val id: String,
    private val fields: JsonObject
) {

    /** A new object of [valueType] built from this document's fields. */
    fun <T> toObject(valueType: Class<T>): T = firestore.gson.fromJson(fields, valueType)
}
