/*
 * Wraps a stored image or media content entity, plus optional progress and favorite rows, as an
 * item that can be favorited and passed in a Parcel. The sealed base derives the id, analytics
 * data, media type and a placeholder drawable from the content. It also runs a favorite toggle:
 * send analytics, mark the stored row in progress, call the subclass's network request, then write
 * the outcome back through the repository. Each subclass supplies the endpoint kind string, the
 * matching repository update and hand-written Parcelable code. That code writes the content first,
 * then a 0/1 presence flag before each optional row, and its CREATOR must read them back in that
 * same order.
 */
package com.teldelor.demo.tools.db.entity.helpers

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.MimeResourcesHandler
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.user.UserImageEntity
import com.teldelor.demo.tools.db.entity.user.UserImageProgressEntity
import com.teldelor.demo.tools.db.entity.user.UserMediaEntity
import com.teldelor.demo.tools.db.entity.user.UserMediaProgressEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

sealed class ContentDetail: FavoriteInterface, Parcelable {

    abstract val content: ContentEntity

    /**
     * Lazy, so it reads content only after the subclass constructor has set it.
     */
    override val id: Long by lazy {
        content.id
    }

    /**
     * Lazy because the base class is built before the subclass fields. A plain initializer would
     * read analyticObjectType and the other subclass values before they are assigned, and would
     * see null.
     */
    override val analyticDescriptionData: AnalyticOperableData by lazy {
        AnalyticOperableData(
            analyticObjectType, id.toString(), analyticElementObjectTypes
        )
    }

    /**
     * An image stores only a subtype, so "png" becomes "image/png". A media item must store a full
     * type such as "video/mp4". Text that cannot be parsed gives null.
     */
    val mediaType: MediaType? by lazy {
        when (this) {
            is ContentImageDetail -> {
                ("image/" + content.format).toMediaTypeOrNull()
            }
            is ContentMediaDetail -> {
                content.format?.toMediaTypeOrNull()
            }
        }
    }

    /**
     * A getter, so it is recomputed on each access. Slashes, dots and dashes become underscores,
     * so "video/mp4" gives "ic_mime_video_mp4".
     */
    val mime: String
        get() = "ic_mime_"+content.format?.replace("[/.-]".toRegex(), "_")

    /**
     * Reads content.mediaType rather than the mediaType property above. Any image gets the image
     * icon. Within application types, only pdf gets its own icon. Every other type looks up the
     * mime key in MimeResourcesHandler, so "video/mp4" looks up "ic_mime_video_mp4", and a key
     * with no match falls back to the unknown icon.
     */
    val mimePlaceholder: Int by lazy {
        when (content.mediaType?.type) {
            "image" -> R.drawable.ic_mime_image
            "application" -> {
                when (content.mediaType?.subtype) {
                    "pdf" -> R.drawable.ic_mime_application_pdf
                    else -> R.drawable.ic_mime_unknown
                }
            }
            else -> MimeResourcesHandler.mime[mime] ?: R.drawable.ic_mime_unknown
        }
    }

    /**
     * Declared outside the constructors, so it is left out of data class equals and hashCode.
     * Neither writeToParcel writes it, so it is null again after a parcel round trip.
     */
    var downloadMimeType: String? = null

    /**
     * A null result makes changeFavorite only clear the in-progress flag. Both subclasses override
     * this.
     */
    override suspend fun favoriteChangeRequest(): Resource<Unit>? {
        return null
    }

    /**
     * Returns at once. The work runs on a new scope with its own SupervisorJob, so it is not
     * cancelled with the caller. addToConnection only picks the analytics action and the favorite
     * value written on success. Whether the request sets or clears is decided by isFavorite.
     */
    override fun changeFavorite(addToConnection: Boolean, repository: RepositoryUpdate?) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            AppDelegate.instance.sendAnalytics(AnalyticSourceData(
                if (addToConnection) {
                        AnalyticAction.Favourite
                } else {
                        AnalyticAction.Unfavourite
                },
                analyticObjectType,
                id,
                analyticElementObjectTypes,
                analyticsAdditionalId,
                analyticsAdditionalObjectTypes
            ))

            // Runs before the request, so the stored row shows progress true while the call is
            // pending.
            withContext(Dispatchers.IO) {
                Log.d(TAG, "updateDBFavouriteState(null, true) : (this: $this)")
                updateDBFavouriteState(repository, null, true)
            }

            // Suspends until the request returns. The steps below therefore see its result.
            val resource = withContext(Dispatchers.IO) {
                Log.d(TAG, "favoriteChangeRequest() : (this: $this)")
                favoriteChangeRequest()
            }
            // Success writes addToConnection with progress false. Any Error and a null result
            // write null with progress false. Loading writes nothing, so the row stays in
            // progress.
            if (resource != null) {
                when (val status = resource.status) {
                    Resource.Status.Success -> {
                        // Child launches belong to the outer coroutine, so it completes only after
                        // these database writes finish.
                        launch(Dispatchers.IO) {
                            Log.d(TAG, "Resource.Status.Success -> updateDBFavouriteState($addToConnection, false) : (this: $this)")
                            updateDBFavouriteState(repository, addToConnection, false)
                        }
                    }
                    is Resource.Status.Error -> {
                        launch(Dispatchers.IO) {
                            Log.d(TAG, "Resource.Status.Error -> (this: $this)")
                            // BadRequest and every other error code lead to the same update.
                            when (status.error) {
                                is ErrorCodes.BadRequest -> {
                                    updateDBFavouriteState(repository, null, false)
                                }
                                else -> {
                                    updateDBFavouriteState(repository, null, false)
                                }
                            }
                        }
                    }
                    else -> {
                        Log.d(TAG, "Resource.Status.Loading -> updateDBFavouriteState(null, false) : (this: $this)")
                    }
                }
            } else {
                launch(Dispatchers.IO) {
                    Log.d(TAG, "updateDBFavouriteState(null, false) : (this: $this)")
                    updateDBFavouriteState(repository,null, false)
                }
            }
        }
    }

    companion object {
        private val TAG = ContentDetail::class.java.simpleName
    }

    /**
     * Image variant. The progress and favorite rows are used only to test whether they are present
     * and to write them to the parcel.
     */
    data class ContentImageDetail(
        override val content: ContentEntity.ContentImageEntity,
        private val progress: UserImageProgressEntity?,
        private val favorite: UserImageEntity?
    ) : ContentDetail() {

        override val analyticElementObjectTypes: ObjectTypes? = null
        override val analyticsAdditionalId: Long? = null
        override val analyticsAdditionalObjectTypes: ObjectTypes? = null

        /**
         * A plain field is enough here, because the base class reads it through a lazy property.
         */
        override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.File

        /**
         * Fixed by the favorite row given at construction. A new instance is needed to reflect a
         * changed favorite.
         */
        override val isFavorite: Boolean by lazy {
            favorite != null
        }

        /**
         * True when a progress row was supplied.
         */
        override val progressUpdate: Boolean by lazy {
            progress != null
        }

        override val enableMessage: Boolean = true
        override val enableMeeting: Boolean = true

        /**
         * Compares only the variant and the content. It ignores the progress and favorite rows,
         * unlike the generated equals, which compares all three.
         */
        override fun equalData(other: FavoriteInterface): Boolean {
            if (this === other) return true
            if (other !is ContentImageDetail) return false

            if (content != other.content) return false

            return true
        }

        /**
         * Clears the favorite when one exists and sets it otherwise, using the "image" kind.
         */
        override suspend fun favoriteChangeRequest(): Resource<Unit>? {
            return if (isFavorite) {
                ApiServiceRepository.apiAuthorizedRepository.contentFavoriteClear(id, "image")
            } else {
                ApiServiceRepository.apiAuthorizedRepository.contentFavoriteSet(id, "image")
            }
        }

        /**
         * A null repository makes this a no-op. The network request in changeFavorite still runs,
         * but nothing is stored.
         */
        override suspend fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
            when(repository) {
                null -> {
                }
                else -> {
                    repository.updateImageFavorite(content.id, favorite, progress)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order is content, flag, progress, flag, favorite. For example, no progress and a
         * favorite present gives content, 0, 1, then the favorite data.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            content.writeToParcel(out, i)
            if (progress == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                progress.writeToParcel(out, i)
            }
            if (favorite == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                favorite.writeToParcel(out, i)
            }
        }

        companion object {
            /**
             * Kotlin evaluates arguments left to right, so the reads follow the order used in
             * writeToParcel. A 0 flag reads no row data.
             */
            @JvmField val CREATOR: Parcelable.Creator<ContentImageDetail> = object: Parcelable.Creator<ContentImageDetail> {
                override fun createFromParcel(parcel: Parcel): ContentImageDetail {
                    return ContentImageDetail(
                        ContentEntity.ContentImageEntity.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Looks up the Parcelable creator for the class through
                            // kotlinx.parcelize.
                            parcelableCreator<UserImageProgressEntity>().createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<UserImageEntity>().createFromParcel(parcel)
                        }
                    )
                }

                // Required by Parcelable.Creator. It returns an array of nulls with the requested
                // size.
                override fun newArray(i: Int): Array<ContentImageDetail?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }

    /**
     * Media variant. It mirrors the image variant but uses the "media" kind and the media
     * repository update.
     */
    data class ContentMediaDetail(
        override val content: ContentEntity.ContentMediaEntity,
        private val progress: UserMediaProgressEntity?,
        private val favorite: UserMediaEntity?
    ) : ContentDetail() {

        override val analyticElementObjectTypes: ObjectTypes? = null
        override val analyticsAdditionalId: Long? = null
        override val analyticsAdditionalObjectTypes: ObjectTypes? = null

        /**
         * Lazy here, unlike the image variant. Either form works, because the base class reads it
         * lazily.
         */
        override val analyticObjectType: AnalyticObjectType by lazy {
            AnalyticObjectType.File
        }

        override val isFavorite: Boolean by lazy {
            favorite != null
        }

        override val progressUpdate: Boolean by lazy {
            progress != null
        }

        override val enableMessage: Boolean = true
        override val enableMeeting: Boolean = true

        /**
         * Like the image variant, only the variant and the content decide equality here.
         */
        override fun equalData(other: FavoriteInterface): Boolean {
            if (this === other) return true
            if (other !is ContentMediaDetail) return false

            if (content != other.content) return false

            return true
        }

        /**
         * Same set-or-clear choice as the image variant, with the "media" kind.
         */
        override suspend fun favoriteChangeRequest(): Resource<Unit>? {
            return if (isFavorite) {
                ApiServiceRepository.apiAuthorizedRepository.contentFavoriteClear(id, "media")
            } else {
                ApiServiceRepository.apiAuthorizedRepository.contentFavoriteSet(id, "media")
            }
        }

        /**
         * Does nothing when no repository is given.
         */
        override suspend fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean) {
            when(repository) {
                null -> {
                }
                else -> {
                    repository.updateMediaFavorite(content.id, favorite, progress)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must keep the same order as createFromParcel below: content, then a flag and row for
         * progress, then a flag and row for favorite.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            content.writeToParcel(out, i)
            if (progress == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                progress.writeToParcel(out, i)
            }
            if (favorite == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                favorite.writeToParcel(out, i)
            }
        }

        companion object {
            /**
             * Reads the content first, then each 0/1 flag, decoding the following row only when
             * the flag is not 0.
             */
            @JvmField val CREATOR: Parcelable.Creator<ContentMediaDetail> = object: Parcelable.Creator<ContentMediaDetail> {
                override fun createFromParcel(parcel: Parcel): ContentMediaDetail {
                    return ContentMediaDetail(
                        ContentEntity.ContentMediaEntity.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<UserMediaProgressEntity>().createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<UserMediaEntity>().createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(i: Int): Array<ContentMediaDetail?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }
}
