/*
 * Wraps a list of weight strings so it can travel in a Parcel; the list is written whole and
 * rebuilt as a fresh ArrayList.
 */
package com.quaronex.academia04.data.models

import android.os.Parcel
import android.os.Parcelable

data class Weights(
    var arrayWeights : ArrayList<String> = ArrayList(),
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(arrayWeights)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Weights> {
        override fun createFromParcel(parcel: Parcel): Weights {
            // createStringArrayList returns null when a null list was written, and the !! then
            // throws.
            return Weights(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Weights?> {
            return arrayOfNulls(size)
        }
    }
}
