/*
 * Extends LocalMedia with track metadata and makes it Parcelable. writeToParcel flattens the
 * inherited fields and then the music fields into a Parcel, the Parcel constructor reads them back
 * in the same sequence, and CREATOR lets Android rebuild instances from that stream.
 */
package com.ixrara.kage.media.audio

import android.os.Parcel
import android.os.Parcelable
import com.ixrara.kage.media.LocalMedia

class LocalMusic : LocalMedia, Parcelable {
    /**
     * String fields start as null and numeric fields as 0 until assigned.
     */
    var trackNumber = 0
    var album: String? = null
    var artist: String? = null
    var genre: String? = null
    var year = 0

    constructor()

    // Reads fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) {
        title = parcel.readString()
        filePath = parcel.readString()
        mimeType = parcel.readString()
        coverPath = parcel.readString()
        mediaType = parcel.readInt()
        duration = parcel.readLong()
        size = parcel.readFloat()
        album = parcel.readString()
        trackNumber = parcel.readInt()
        artist = parcel.readString()
        year = parcel.readInt()
        genre = parcel.readString()
    }

    /**
     * The inherited fields come first, then the music fields. A new field must take the same
     * position here and in the Parcel constructor, or every later read gets a shifted value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(filePath)
        parcel.writeString(mimeType)
        parcel.writeString(coverPath)
        parcel.writeInt(mediaType)
        parcel.writeLong(duration)
        parcel.writeFloat(size)
        parcel.writeString(album)
        parcel.writeInt(trackNumber)
        parcel.writeString(artist)
        parcel.writeInt(year)
        parcel.writeString(genre)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalMusic> {
            override fun createFromParcel(parcel: Parcel): LocalMusic {
                return LocalMusic(parcel)
            }

            // The array comes back null-filled; Android fills its slots.
            override fun newArray(size: Int): Array<LocalMusic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
