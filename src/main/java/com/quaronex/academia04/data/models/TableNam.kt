/*
 * Mutable six-field record that can cross Android Parcels. writeToParcel writes id and then the
 * five strings, and the Parcel constructor must read them back in exactly that order.
 */
package com.quaronex.academia04.data.models

import android.os.Parcel
import android.os.Parcelable

data class TableNam(
    var id: Int = 0,
    var namet: String? = null,
    var nameu: String? = null,
    var colorf: String? = null,
    var colort: String? = null,
    var notes: String? = null
) : Parcelable {
    /**
     * Reads follow the write order: one int, then five strings. Swapping any two reads shifts the
     * values into the wrong fields. A null string round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(namet)
        parcel.writeString(nameu)
        parcel.writeString(colorf)
        parcel.writeString(colort)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableNam> {
        override fun createFromParcel(parcel: Parcel): TableNam {
            return TableNam(parcel)
        }

        override fun newArray(size: Int): Array<TableNam?> {
            return arrayOfNulls(size)
        }
    }
}
