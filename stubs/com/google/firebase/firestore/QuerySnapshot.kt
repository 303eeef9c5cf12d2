// Stand-in for Firebase Firestore, a cloud document store that can't be had here: the documents
// a collection held when it was read (see FirebaseFirestore).
package com.google.firebase.firestore

class QuerySnapshot internal constructor(
    private val documents: List<QueryDocumentSnapshot>
) : Iterable<QueryDocumentSnapshot> {

    val isEmpty: Boolean get() = documents.isEmpty()

    override fun iterator() = documents.iterator()
}
