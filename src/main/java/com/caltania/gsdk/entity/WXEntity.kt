/*
 * Carries a name, image URL and open id between Android components as a Parcel, and CREATOR
 * rebuilds each instance through the Parcel constructor.
 */
package com.caltania.gsdk.entity

import android.os.Parcel
import android.os.Parcelable

data class WXEntity(var name: String?, var imgUrl: String?, var openId: String?): Parcelable  {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * The strings are written in the same order that the Parcel constructor reads them back, so
     * both orders must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imgUrl)
        parcel.writeString(openId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WXEntity> {
        override fun createFromParcel(parcel: Parcel): WXEntity {
            return WXEntity(parcel)
        }

        override fun newArray(size: Int): Array<WXEntity?> {
            return arrayOfNulls(size)
        }
    }
}
