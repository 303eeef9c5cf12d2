/*
 * Plain mutable holder of an id, name and image, all defaulted.
 */
package com.quaronex.academia04.data.models

data class UserExerc(
    var id:     Int=0,
    var name:   String?=null,
    var image:  String?=null
)
