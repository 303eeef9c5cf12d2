/*
 * Mutable menu entry; imgPath and textTitle default to empty strings and id defaults to null.
 */
package com.quaronex.academia04.data.models

data class MenuMainList(
    var id: Int? = null,
    var imgPath: String = "",
    var textTitle: String = ""
)
