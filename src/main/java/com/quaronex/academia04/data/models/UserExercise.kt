/*
 * Holds one exercise record with an id and three optional strings, and lets Android pass it
 * between components by flattening it into a Parcel and rebuilding it through the CREATOR
 * companion.
 */
package com.quaronex.academia04.data.models

import android.os.Parcel
import android.os.Parcelable

data class UserExercise(
    var id: Int = 0,
    var namet: String? = null,
    var name: String? = null,
    var image: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(namet)
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserExercise> {
        override fun createFromParcel(parcel: Parcel): UserExercise {
            // Reads the fields back in the order writeToParcel writes them: id, namet, name,
            // image.
            return UserExercise(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserExercise?> {
            return arrayOfNulls(size)
        }
    }
}
