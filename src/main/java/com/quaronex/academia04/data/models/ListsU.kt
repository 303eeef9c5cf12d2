/*
 * Plain mutable record pairing an integer id with two optional name strings.
 */
package com.quaronex.academia04.data.models

data class ListsU(
    var id: Int = 0,
    var name: String? = null,
    var namet: String? = null
)
