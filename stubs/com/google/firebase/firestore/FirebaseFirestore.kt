// Stand-in for Firebase Firestore, a cloud document store that can't be had here: it keeps the
// documents in this process, for as long as the process runs, in one map keyed by path. As in
// the real store, a document holds the fields of the object written, not the object.
package com.google.firebase.firestore

import com.google.gson.Gson
import com.google.gson.JsonObject

class FirebaseFirestore private constructor() {

    /** The fields of each document, keyed by its full path, e.g. "temporary/03/0324/OPx/treinos/id". */
    internal val documents = LinkedHashMap<String, JsonObject>()

    internal val gson = Gson()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val shared = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}
