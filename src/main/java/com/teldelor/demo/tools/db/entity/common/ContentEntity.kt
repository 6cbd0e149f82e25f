/*
 * Two kinds of downloadable content record, media and image, filled by Gson from the JSON keys id,
 * url, format and title. The download-tracking fields are @Transient, so Gson skips them and they
 * are set at run time. Both kinds share the base class's derived mime and mediaType values. Each
 * kind also passes itself through an Android Parcel by hand, so writeToParcel and createFromParcel
 * must keep the same field order. Each nullable number goes into the parcel as a presence flag, 1
 * or 0, and the value follows only when the flag is 1.
 */
package com.teldelor.demo.tools.db.entity.common

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.content.DownloadState
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.google.gson.annotations.SerializedName

/**
 * Sealed, so the when in mediaType covers both subclasses without an else branch.
 */
sealed class ContentEntity : Parcelable {

    abstract val id: Long
    abstract val url: String?
    abstract val format: String?
    abstract val title: String?
    abstract var downloadProgressState: DownloadState
    abstract var downloadId: Long?
    abstract var downloadedUri: Uri?
    abstract var localUrl: String?
    abstract var statusTextId: Int?
    abstract var reasonTextId: Int?

    private var cachedMediaType: MediaType? = null

    /**
     * Prefixes "ic_mime_" and turns every '/', '.' or '-' in format into '_'. For example,
     * "video/mp4" gives "ic_mime_video_mp4". A null format gives "ic_mime_null".
     */
    val mime: String
        get() = "ic_mime_${format?.replace("""[/.-]""".toRegex(), "_")}"

    val mediaType: MediaType?
        get() {
            // The parse runs only once per instance. A null result, from a null or unparsable
            // format, is not cached, so it is retried on every read. The cache is outside the
            // constructor, so copy() and unparceling start with it empty.
            if (cachedMediaType == null) {
                // Media entities hold a full type such as "video/mp4". Image entities hold only
                // the subtype, so "png" becomes "image/png".
                cachedMediaType = when (this) {
                    is ContentMediaEntity -> format?.toMediaTypeOrNull()
                    is ContentImageEntity -> "image/${format}".toMediaTypeOrNull()
                }
            }
            return cachedMediaType
        }

    data class ContentMediaEntity(

        @SerializedName("id")
        override val id: Long = 0L,

        @SerializedName("url")
        override val url: String? = null,

        @SerializedName("format")
        override val format: String? = null,

        @SerializedName("title")
        override val title: String? = null,

        @Transient
        override var downloadProgressState: DownloadState = DownloadState.NoDownload,

        @Transient
        override var downloadId: Long? = null,

        @Transient
        override var downloadedUri: Uri? = null,

        @Transient
        override var localUrl: String? = null,

        @Transient
        override var statusTextId: Int? = null,

        @Transient
        override var reasonTextId: Int? = null

    ) : ContentEntity() {

        companion object {

            const val TableName = "content_media"

            @JvmField
            val CREATOR: Parcelable.Creator<ContentMediaEntity> = object : Parcelable.Creator<ContentMediaEntity> {

                override fun createFromParcel(source: Parcel): ContentMediaEntity {
                    // The reads follow writeToParcel's order exactly. For each optional number,
                    // the first readInt is the presence flag. When it is 0, the value is not read
                    // and the field stays null.
                    return ContentMediaEntity(
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()!!.let { DownloadState.valueOf(it) },
                        source.readInt().takeIf { it != 0 }?.let { source.readLong() },
                        source.readParcelable(ContentMediaEntity::class.java.classLoader),
                        source.readString(),
                        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                        source.readInt().takeIf { it != 0 }?.let { source.readInt() }
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ContentMediaEntity>(size)
            }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(url)
            out.writeString(format)
            out.writeString(title)
            // Stored by constant name and read back with valueOf, which throws if the name matches
            // no DownloadState constant.
            out.writeString(downloadProgressState.name)
            // For example, downloadId 42 writes 1 and then 42L, while null writes only 0.
            downloadId?.let {
                out.writeInt(1)
                out.writeLong(it)
            } ?: out.writeInt(0)
            // writeParcelable records null itself, so downloadedUri needs no presence flag.
            out.writeParcelable(downloadedUri, flags)
            out.writeString(localUrl)
            statusTextId?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
            // reasonTextId uses the same flag-then-value layout as statusTextId.
            reasonTextId?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
        }
    }

    /**
     * Same fields and parcel layout as ContentMediaEntity. Only the way mediaType reads format
     * differs.
     */
    data class ContentImageEntity(

        @SerializedName("id")
        override val id: Long = 0L,

        @SerializedName("url")
        override val url: String? = null,

        @SerializedName("format")
        override val format: String? = null,

        @SerializedName("title")
        override val title: String? = null,

        @Transient
        override var downloadProgressState: DownloadState = DownloadState.NoDownload,

        @Transient
        override var downloadId: Long? = null,

        @Transient
        override var downloadedUri: Uri? = null,

        @Transient
        override var localUrl: String? = null,

        @Transient
        override var statusTextId: Int? = null,

        @Transient
        override var reasonTextId: Int? = null

    ) : ContentEntity() {

        companion object {

            const val TableName = "content_image"

            @JvmField
            val CREATOR: Parcelable.Creator<ContentImageEntity> = object : Parcelable.Creator<ContentImageEntity> {

                override fun createFromParcel(source: Parcel): ContentImageEntity {
                    // Reads in the same order as ContentImageEntity.writeToParcel. A 0 flag leaves
                    // downloadId, statusTextId or reasonTextId null.
                    return ContentImageEntity(
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()!!.let { DownloadState.valueOf(it) },
                        source.readInt().takeIf { it != 0 }?.let { source.readLong() },
                        source.readParcelable(ContentImageEntity::class.java.classLoader),
                        source.readString(),
                        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                        source.readInt().takeIf { it != 0 }?.let { source.readInt() }
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ContentImageEntity>(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Writes the same byte layout as the media writer, so both creators decode in the same
         * sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(url)
            out.writeString(format)
            out.writeString(title)
            out.writeString(downloadProgressState.name)
            downloadId?.let {
                out.writeInt(1)
                out.writeLong(it)
            } ?: out.writeInt(0)
            out.writeParcelable(downloadedUri, flags)
            out.writeString(localUrl)
            statusTextId?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
            reasonTextId?.let {
                out.writeInt(1)
                out.writeInt(it)
            } ?: out.writeInt(0)
        }
    }
}
