/*
 * Mutable record of an id, a name and four integers that can cross Android Parcels. Writing and
 * reading must keep the same field order.
 */
package com.quaronex.academia04.data.models

import android.os.Parcel
import android.os.Parcelable

data class TimDef(
    var id: Int = 0,
    var namedef: String = "",
    var tpsermin: Int = 0,
    var tpserseg: Int = 0,
    var tpresmin: Int = 0,
    var tpresseg: Int = 0
) : Parcelable {
    /**
     * namedef is read with !!, which holds for parcels written by writeToParcel because namedef is
     * non-null. A parcel with a null in that slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * This order (int, string, then four ints) is the layout that the Parcel constructor depends
     * on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(namedef)
        parcel.writeInt(tpsermin)
        parcel.writeInt(tpserseg)
        parcel.writeInt(tpresmin)
        parcel.writeInt(tpresseg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimDef> {
        override fun createFromParcel(parcel: Parcel): TimDef {
            return TimDef(parcel)
        }

        override fun newArray(size: Int): Array<TimDef?> {
            return arrayOfNulls(size)
        }
    }
}
