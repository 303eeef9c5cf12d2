/*
 * Room table of color strings with generated keys, defaulting to one fixed color.
 */
package com.quaronex.academia04.data.models

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "COLORLIST")
data class ColorList(
    @PrimaryKey(autoGenerate = true) @NonNull var id : Int? = null,
    var color : String = "#2F4562"
)
