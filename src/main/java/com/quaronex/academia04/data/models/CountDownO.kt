/*
 * Holds five integer settings in a data class and lets Android pass it through a Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR reads them back by position
 * into the constructor.
 */
package com.quaronex.academia04.data.models

import android.os.Parcel
import android.os.Parcelable

data class CountDownO(val id : Int = 0, var seriesT : Int = 0, var tempoSerie : Int = 0, var tempoRest : Int = 0, var soundT : Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(seriesT)
        parcel.writeInt(tempoSerie)
        parcel.writeInt(tempoRest)
        parcel.writeInt(soundT)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountDownO> {
        override fun createFromParcel(parcel: Parcel): CountDownO {
            // The reads must stay in the same order as the writes, because each readInt fills the
            // next constructor parameter.
            return CountDownO(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CountDownO?> {
            return arrayOfNulls(size)
        }
    }
}
