/*
 * Wraps a list of strings so it can cross an Android Parcel. writeToParcel writes the list, and
 * the Parcel constructor reads it back in the same form.
 */
package com.quaronex.academia04.data.models

import android.os.Parcel
import android.os.Parcelable

data class Repetitions(
    var arrayRepets: ArrayList<String> = ArrayList()

) : Parcelable {
    /**
     * The !! expects a non-null list, which holds when the parcel was filled by writeToParcel from
     * the non-null arrayRepets.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(arrayRepets)
    }

    companion object CREATOR : Parcelable.Creator<Repetitions> {
        override fun createFromParcel(parcel: Parcel): Repetitions {
            return Repetitions(parcel)
        }

        override fun newArray(size: Int): Array<Repetitions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
