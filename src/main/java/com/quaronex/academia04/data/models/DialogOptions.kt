/*
 * Carries a list of option strings, an integer type and a title through a Parcel. They are written
 * and read back in the same order: list, type, title.
 */
package com.quaronex.academia04.data.models

import android.os.Parcel
import android.os.Parcelable

data class DialogOptions(
        val options: List<String>,
        val type: Int,
        val title: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(options)
        dest.writeInt(type)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogOptions> {
        override fun createFromParcel(parcel: Parcel): DialogOptions {
            // The non-null assertions throw NullPointerException if the parcel yields null for the
            // list or the title.
            return DialogOptions(parcel.createStringArrayList()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DialogOptions?> {
            return arrayOfNulls(size)
        }
    }
}
