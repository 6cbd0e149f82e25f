/*
 * Applies a streamed user-sync JSON document to the local database and to the scan store, one
 * section at a time. The top-level map hands the created, updated and deleted objects to
 * readCreate, readUpdate and readDelete. The three helper maps key each section name to a lambda.
 * Every lambda receives the JsonReader on its section's value and either reads or skips it, so the
 * stream stays aligned for the next key. Id-list sections are read whole by Gson and written in
 * batches of 100, while object sections are read one element at a time. Force flags build up
 * deepLink and new unread notifications collect in notifications.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.update.AccountEmailUpdate
import com.teldelor.demo.tools.db.entity.user.UserBrandEntity
import com.teldelor.demo.tools.db.entity.user.UserConnectionEntity
import com.teldelor.demo.tools.db.entity.user.UserConnectionExtEntity
import com.teldelor.demo.tools.db.entity.user.UserImageEntity
import com.teldelor.demo.tools.db.entity.user.UserMediaEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.entity.user.UserProductEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity
import com.teldelor.demo.tools.db.pojo.UserScanPojo
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.json.model.DeleteSessionRatingHelper
import com.teldelor.demo.tools.scanstore.ScanStoreManager
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

/**
 * The constructor values pass through unchanged. Each stored scan gets event, place, user, token
 * and isLead. deleteScans is scoped by event and user. A DeepLinkActivation built by a force flag
 * gets event, token and user.
 */
class JsonUserDataHandler(
    private val dbRoom: AppDatabase,
    private val scanStore: ScanStoreManager,
    private val event: Long,
    private val place: Long,
    internal val user: Long,
    private val token: String,
    private val isLead: Boolean
) : JsonHandler() {
    var enableSendNotification: Boolean = false
    /**
     * Starts null. The force_password, force_photo and force_message handlers fill it and set
     * flags on its activationInfo, so after parsing it carries every flag that arrived as 1.
     */
    var deepLink: DeepLinkParent? = null
    /**
     * Gains each notification from a notifications section that matched no stored row by uuid or
     * by id and arrived unread. Nothing here clears it, so it grows across sections and across
     * repeated parses on the same handler.
     */
    var notifications = ArrayList<UserNotificationEntity>()

    /**
     * Handles the connection section, an array of ids that become UserConnectionEntity rows. Any
     * other token, such as null or an object, is skipped whole, which leaves the section with no
     * effect.
     */
    private val createConnection: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                // Gson reads the entire array in this one call, so the full id list is in memory
                // before any insert starts.
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    // Inserts go in batches of 100. For example, 250 ids give chunks of 100, 100
                    // and 50, so there are three insert calls.
                    it
                        .chunked(100)
                        .forEach { list ->
                            dbRoom.userConnectionDAO().insert(list.map { data ->
                                UserConnectionEntity(data)
                            })
                            // Progress is reported after each chunk. An empty array or a parse
                            // failure therefore reports nothing for this section, unlike the
                            // sections that report once after their try block.
                            progressListener.invoke(bufferedReader.totalReaded.toInt())
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "createConnection"
                )
                // The failure is logged with TAG and a label, then skipValue moves the reader on
                // so that later keys can still be parsed. Only Gson's two exception types are
                // caught; anything a DAO call throws leaves the handler.
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "createConnection"
                )
                reader.skipValue()
            }
        } else {
            // A value that is not an array, JSON null included, is consumed and treated as an
            // empty section.
            reader.skipValue()
        }
    }

    /**
     * Follows the same flow as createConnection but writes UserConnectionExtEntity rows, again
     * with progress reported per chunk of 100.
     */
    private val createConnectionExt: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { list ->
                            dbRoom.userConnectionExtDAO().insert(list.map { data ->
                                UserConnectionExtEntity(data)
                            })
                            progressListener.invoke(bufferedReader.totalReaded.toInt())
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "createConnection"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "createConnection"
                )
                reader.skipValue()
            }
        } else {
            reader.skipValue()
        }
    }

    /**
     * Meetings arrive as an array of full objects. Each element is parsed on its own inside the
     * loop, so a malformed meeting is logged and passed over while the rest are still stored.
     */
    private val createMeetings: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            // Opening the array by hand makes each Gson call read just one element instead of the
            // whole array. The endArray after the loop must match this call.
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    // A JSON null element yields null, and the let below skips it.
                    val result: UserMeetingEntity? =
                        gson.fromJson(reader, object : TypeToken<UserMeetingEntity>() {}.type)
                    result?.let {
                        // The meeting row is written first, and every relation row below is keyed
                        // by this meeting's id.
                        dbRoom.userMeetingDAO().insert(it)
                        // Ratings are first made distinct. Nothing is inserted when the
                        // field is null or when that call gives null.
                        it.ratings?.let { ratings -> ratings.distinct() }?.let { ratings ->
                            dbRoom.userMeetingRatingDAO().insert(ratings.map { rating ->
                                UserMeetingRatingEntity(it, rating)
                            })
                        }
                        // Each list field that is present becomes one relation row per entry,
                        // paired with it.id. A null field writes nothing, and an empty list calls
                        // insert with an empty list.
                        it.checked?.let { checked ->
                            val list = checked.map { chk ->
                                UserMeetingCheckinRelationEntity(
                                    meeting = it.id,
                                    account = chk
                                )
                            }
                            dbRoom.userMeetingCheckinDAO().insert(list)
                        }
                        it.hosts?.let { hosts ->
                            val list = hosts.map { host ->
                                UserMeetingHostRelationEntity(
                                    meeting = it.id,
                                    account = host
                                )
                            }
                            dbRoom.userMeetingHostRelationDAO().insert(list)
                        }
                        it.guests?.let { guests ->
                            val list = guests.map { guest ->
                                UserMeetingGuestRelationEntity(
                                    meeting = it.id,
                                    account = guest
                                )
                            }
                            dbRoom.userMeetingGuestRelationDAO().insert(list)
                        }
                        it.products?.let { products ->
                            val list = products.map { product ->
                                UserMeetingProductEntity(it.id, product)
                            }
                            dbRoom.userMeetingProductDao().insert(list)
                        }
                        it.images?.let { images ->
                            val list = images.map { i ->
                                UserMeetingImageRelationEntity(it.id, i)
                            }
                            dbRoom.userMeetingImageDao().insert(list)
                        }
                        it.media?.let { media ->
                            val list = media.map { m ->
                                UserMeetingMediaRelationEntity(it.id, m)
                            }
                            dbRoom.userMeetingMediaDao().insert(list)
                        }
                        // A Confirmed meeting calls scheduleMeetingRating only when end is
                        // non-null and toLocalDateTime gives a value. A Confirmed meeting without
                        // one runs neither branch. Every other status, null included, goes to
                        // removeMeetingRating.
                        if (it.status == MeetingStatus.Confirmed) {
                            it.end?.toLocalDateTime()?.let { time ->
                                CoroutineScope(Dispatchers.Default).launch {
                                    scheduleMeetingRating(it, time)
                                }
                            }
                        } else {
                            CoroutineScope(Dispatchers.Default).launch {
                                removeMeetingRating(it)
                            }
                        }
                    }
                } catch (ex: JsonIOException) {
                    ex.extendedLog(
                        TAG,
                        "createMeetings"
                    )
                    reader.skipValue()
                } catch (ex: JsonSyntaxException) {
                    ex.extendedLog(
                        TAG,
                        "createMeetings"
                    )
                    reader.skipValue()
                }
            }
            // Closes the array opened before the loop. Progress is then reported once for the
            // whole meetings section, after all of its elements.
            reader.endArray()
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Ids under favorite_products become UserProductEntity rows, 100 per insert call.
     */
    private val createFavoriteProducts: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { list ->
                            dbRoom.userProductDAO().insert(list.map { data ->
                                UserProductEntity(data)
                            })
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "createFavoriteProducts"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "createFavoriteProducts"
                )
                reader.skipValue()
            }
            // This call sits outside the try block. Progress is reported once whether the array
            // was stored, was empty or failed to parse.
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Ids under favorite_brands become UserBrandEntity rows in batches of 100. Only the created
     * map routes this key here.
     */
    private val createBrandConnection: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userBrandDAO().insert(data.map { brand ->
                                UserBrandEntity(brand)
                            })
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "createBrandConnection"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "createBrandConnection"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Ids under favorite_event are stored as UserSessionEntity rows, 100 per insert. The log label
     * used in the catch blocks is createFavoriteEvent.
     */
    private val createFavoriteSession: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userSessionDAO().insert(data.map { session ->
                                UserSessionEntity(session)
                            })
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "createFavoriteEvent"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "createFavoriteEvent"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Entries under basket_event are objects. Each is parsed and inserted on its own as a
     * UserSessionBasketEntity, so one bad entry does not stop the rest.
     */
    private val createSessionBasket: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    val result: UserSessionBasketEntity? =
                        gson.fromJson(reader, object : TypeToken<UserSessionBasketEntity>() {}.type)
                    result?.let { dbRoom.userSessionBasketDAO().insert(it) }
                } catch (ex: JsonIOException) {
                    ex.extendedLog(
                        TAG,
                        "createSessionBasket"
                    )
                    reader.skipValue()
                } catch (ex: JsonSyntaxException) {
                    ex.extendedLog(
                        TAG,
                        "createSessionBasket"
                    )
                    reader.skipValue()
                }
            }
            reader.endArray()
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Entries under bought_event are read one by one into UserSessionBoughtEntity and inserted
     * singly, with no batching.
     */
    private val createSessionBought: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    val result: UserSessionBoughtEntity? =
                        gson.fromJson(reader, object : TypeToken<UserSessionBoughtEntity>() {}.type)
                    result?.let { dbRoom.userSessionBoughtDAO().insert(it) }
                } catch (ex: JsonIOException) {
                    ex.extendedLog(
                        TAG,
                        "createSessionBought"
                    )
                    reader.skipValue()
                } catch (ex: JsonSyntaxException) {
                    ex.extendedLog(
                        TAG,
                        "createSessionBought"
                    )
                    reader.skipValue()
                }
            }
            reader.endArray()
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Each scan element is parsed into a UserScanPojo and handed to scanStore together with this
     * handler's event, place, user, token and isLead.
     */
    private val createScans: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    val result: UserScanPojo? =
                        gson.fromJson(reader, object : TypeToken<UserScanPojo>() {}.type)
                    result?.let {
                        scanStore.insert(
                            event,
                            place,
                            user,
                            token,
                            isLead,
                            it
                        )
                        // When the scan carries an email, the account with the scan's accountId is
                        // updated with it, wrapped in CryptedString.Email. A null email makes no
                        // account update.
                        val accountId = it.accountId
                        val email = it.email
                        if (email != null) {
                            dbRoom.accountDao().updateEmail(
                                AccountEmailUpdate(
                                    id = accountId,
                                    email = CryptedString.Email(email)
                                )
                            )
                        }
                    }
                } catch (ex: JsonIOException) {
                    ex.extendedLog(
                        TAG,
                        "createFavoriteProducts"
                    )
                    reader.skipValue()
                } catch (ex: JsonSyntaxException) {
                    ex.extendedLog(
                        TAG,
                        "createFavoriteProducts"
                    )
                    reader.skipValue()
                }
            }
            reader.endArray()
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Each notification is checked against stored rows by uuid and by id before it is written.
     * That check decides whether it counts as new and whether an older row is removed.
     */
    private val createNotification: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    val result: UserNotificationEntity? =
                        gson.fromJson(reader, object : TypeToken<UserNotificationEntity>() {}.type)
                    result?.let {
                        // With a null uuid this lookup is skipped and existUUID stays null.
                        val existUUID = result.uuid?.let { uuid ->
                            dbRoom.userNotificationDAO().get(uuid)
                        }
                        val existId = dbRoom.userNotificationDAO().get(it.id)
                        // The entity that is collected and stored is the one returned by
                        // checkUpdateInfo, not the raw parsed value.
                        val notification = UserNotificationEntity.checkUpdateInfo(it)
                        // Counts as new only when neither lookup found a row and the incoming
                        // notification is unread. For example, id 12 with no stored match and
                        // isRead false is added. If id 12 arrives again later, existId is found
                        // and it is not added a second time.
                        if (existUUID == null && existId == null && !result.isRead) {
                            notifications.add(notification)
                        }
                        // A row found by uuid but not by id is stored under a different id. It is
                        // deleted by uuid before the insert, so the uuid ends up on one row that
                        // carries the incoming id. existUUID is only non-null when uuid was
                        // non-null, so the !! finds a value.
                        if (existUUID != null && existId == null) {
                            dbRoom.userNotificationDAO().deleteByUUID(it.uuid!!)
                        }
                        // The insert runs in every case, whether the notification is new or
                        // already known.
                        dbRoom.userNotificationDAO().insert(notification)
                    }
                } catch (ex: JsonIOException) {
                    ex.extendedLog(
                        TAG,
                        "createNotification"
                    )
                    reader.skipValue()
                } catch (ex: JsonSyntaxException) {
                    ex.extendedLog(
                        TAG,
                        "createNotification"
                    )
                    reader.skipValue()
                }
            }
            reader.endArray()
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Ids under briefcase_media become UserMediaEntity rows in batches of 100, with one progress
     * report after the section.
     */
    private val createBriefcaseMedia: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userMediaDAO().insert(data.map { media ->
                                UserMediaEntity(media)
                            })
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "createBriefcaseMedia"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "createBriefcaseMedia"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Ids under briefcase_image become UserImageEntity rows in batches of 100.
     */
    private val createBriefcaseImages: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userImageDAO().insert(data.map { image ->
                                UserImageEntity(image)
                            })
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "createBriefcaseImages"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "createBriefcaseImages"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Ids under visited_stands become UserStandVisitedEntity rows in batches of 100.
     */
    private val createVisitedStands: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userStandVisitedDAO().insert(data.map { stand ->
                                UserStandVisitedEntity(stand)
                            })
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "createVisitedStands"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "createVisitedStands"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Entries under session_rating are objects. Each one is inserted as a UserSessionRatingEntity
     * in its own call.
     */
    private val createSessionRating: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    val result: UserSessionRatingEntity? =
                        gson.fromJson(reader, object : TypeToken<UserSessionRatingEntity>() {}.type)
                    result?.let { dbRoom.userSessionRatingDAO().insert(it) }
                } catch (ex: JsonIOException) {
                    ex.extendedLog(
                        TAG,
                        "createSessionRating"
                    )
                    reader.skipValue()
                } catch (ex: JsonSyntaxException) {
                    ex.extendedLog(
                        TAG,
                        "createSessionRating"
                    )
                    reader.skipValue()
                }
            }
            reader.endArray()
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * The deleted section sends only ids. Each batch of up to 100 goes to deleteById in one call,
     * so 230 ids make calls of 100, 100 and 30.
     */
    private val deleteConnection: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userConnectionDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteConnection"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteConnection"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes connection_ext rows by id in batches of 100.
     */
    private val deleteConnectionExt: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userConnectionExtDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteConnectionExt"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteConnectionExt"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Meetings are deleted in batches of 100. For each batch, removeMeetingRatings is launched on
     * Dispatchers.Default with the same ids, and parsing continues without waiting for it.
     */
    private val deleteMeeting: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userMeetingDAO().deleteById(data)
                            CoroutineScope(Dispatchers.Default).launch {
                                removeMeetingRatings(data)
                            }
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteMeeting"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteMeeting"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes favorite product rows by id, 100 per call.
     */
    private val deleteFavoriteProducts: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userProductDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteFavoriteProducts"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteFavoriteProducts"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes favorite brand rows by id, 100 per call. The created and deleted maps both route
     * favorite_brands.
     */
    private val deleteBrandConnection: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userBrandDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteBrandConnection"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteBrandConnection"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes rows from the same session table that favorite_event fills, by id and in batches of
     * 100.
     */
    private val deleteFavoriteEvent: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userSessionDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteFavoriteEvent"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteFavoriteEvent"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Scan deletes go to scanStore instead of the database and are scoped by this handler's event
     * and user. place, token and isLead are not passed.
     */
    private val deleteScans: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            scanStore.deleteScans(event, user, data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteScans"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteScans"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes notification rows by id. The notifications list collected during this parse is not
     * changed.
     */
    private val deleteUserNotification: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userNotificationDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteScans"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteScans"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes briefcase image rows by id in batches of 100.
     */
    private val deleteBriefcaseImages: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userImageDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteBriefcaseImages"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteBriefcaseImages"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes briefcase media rows by id in batches of 100.
     */
    private val deleteBriefcaseMedia: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userMediaDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteBriefcaseMedia"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteBriefcaseMedia"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes visited stand rows by id in batches of 100.
     */
    private val deleteVisitedStands: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userStandVisitedDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteVisitedStands"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteVisitedStands"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Rating deletes arrive as objects, not plain ids. Entries whose session_id is null are
     * dropped by mapNotNull. The remaining ids go to deleteById in a single call, without the
     * 100-id batching. For example, entries with session_id 4, null and 9 pass [4, 9].
     */
    private val deleteSessionRating: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<DeleteSessionRatingHelper> =
                    gson.fromJson(reader, object : TypeToken<List<DeleteSessionRatingHelper>>() {}.type)
                dbRoom.userSessionRatingDAO().deleteById(result.mapNotNull { data ->
                    data.session_id
                })
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteSessionRating"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteSessionRating"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes basket rows by id in batches of 100.
     */
    private val deleteSessionBasket: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userSessionBasketDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteSessionBasket"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteSessionBasket"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * Removes bought-session rows by id in batches of 100.
     */
    private val deleteSessionBought: (JsonReader) -> Unit = { reader ->
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val result: List<Long>? =
                    gson.fromJson(reader, object : TypeToken<List<Long>>() {}.type)
                result?.let {
                    it
                        .chunked(100)
                        .forEach { data ->
                            dbRoom.userSessionBoughtDAO().deleteById(data)
                        }
                }
            } catch (ex: JsonIOException) {
                ex.extendedLog(
                    TAG,
                    "deleteSessionBought"
                )
                reader.skipValue()
            } catch (ex: JsonSyntaxException) {
                ex.extendedLog(
                    TAG,
                    "deleteSessionBought"
                )
                reader.skipValue()
            }
            progressListener.invoke(bufferedReader.totalReaded.toInt())
        } else {
            reader.skipValue()
        }
    }

    /**
     * The timestamp is read as a long without a type check and handed to dbRoom.putUserTime. A
     * non-numeric value makes nextLong throw, and nothing in this lambda catches it.
     */
    private val readUserTimestamp: (JsonReader) -> Unit = { reader ->
        val timeStamp = reader.nextLong()
        dbRoom.putUserTime(timeStamp)
    }

    /**
     * Top-level keys. created, updated and deleted hold nested objects, passed to readCreate,
     * readUpdate and readDelete. The other keys are single values. vat_rules is consumed and
     * ignored, so reading can continue past it.
     */
    override val jsonMapTopLevel: HashMap<String, (JsonReader) -> Unit>
        get() = hashMapOf(
            "created" to readCreate,
            "updated" to readUpdate,
            "deleted" to readDelete,
            JSON_USER_TIME_STAMP to readUserTimestamp,
            JSONForcePassword to { reader: JsonReader ->
                if (reader.nextInt() == 1) {
                    // Each force flag acts only on the value 1; any other integer is read and
                    // ignored. The link an earlier flag built, else the one from AppDelegate, is
                    // reused. Otherwise a DeepLinkActivation is built from this handler's event,
                    // token and user.
                    deepLink = deepLink
                        ?: AppDelegate.instance.deepLink
                            ?: DeepLinkActivation(
                                event,
                                token,
                                user,
                                null,
                                null
                            )
                    // A new info is created with the user and forcePassword set. An existing info
                    // only has forcePassword switched on, so its other flags stay. For example,
                    // force_password=1 followed by force_message=1 leaves one link whose info has
                    // both flags set.
                    if (deepLink?.activationInfo == null) {
                        deepLink?.activationInfo =
                            DeepLinkActivationInfo(null, user, forcePassword = true)
                    } else {
                        deepLink?.activationInfo?.forcePassword = true
                    }
                }
            },
            JSONForcePhoto to { reader: JsonReader ->
                if (reader.nextInt() == 1) {
                    deepLink = deepLink
                        ?: AppDelegate.instance.deepLink
                            ?: DeepLinkActivation(
                                event,
                                token,
                                user,
                                null,
                                null
                            )
                    // A new info here gets true as its third positional argument. An existing info
                    // only has forcePhoto set.
                    if (deepLink?.activationInfo == null) {
                        deepLink?.activationInfo =
                            DeepLinkActivationInfo(null, user, true)
                    } else {
                        deepLink?.activationInfo?.forcePhoto = true
                    }
                }
            },
            JSONForceMessage to { reader: JsonReader ->
                if (reader.nextInt() == 1) {
                    deepLink = deepLink
                        ?: AppDelegate.instance.deepLink
                            ?: DeepLinkActivation(
                                event,
                                token,
                                user,
                                null,
                                null
                            )
                    // A new info is created with forceMessage = true. An existing info only has
                    // forceMessage switched on.
                    if (deepLink?.activationInfo == null) {
                        deepLink?.activationInfo =
                            DeepLinkActivationInfo(null, user, forceMessage = true)
                    } else {
                        deepLink?.activationInfo?.forceMessage = true
                    }
                }
            },
            VATRules to { reader: JsonReader -> reader.skipValue() }
        )

    /**
     * Each read of this property builds a new HashMap. The lambdas in it are the same field
     * instances every time.
     */
    override val jsonMapHelperCreated: HashMap<String, (JsonReader) -> Unit>
        get() = hashMapOf(
            JSON_CONNECTION to createConnection,
            JSON_CONNECTION_EXT to createConnectionExt,
            JSON_MEETINGS to createMeetings,
            JSON_FAVORITE_PRODUCTS to createFavoriteProducts,
            JSON_FAVORITE_EVENT to createFavoriteSession,
            JSON_SESSION_BASKET to createSessionBasket,
            JSONSessionBought to createSessionBought,
            JSON_SCANS to createScans,
            JSON_NOTIFICATION to createNotification,
            JSON_BRIEFCASE_IMAGES to createBriefcaseImages,
            JSON_BRIEFCASE_MEDIA to createBriefcaseMedia,
            JSON_VISITED_STANDS to createVisitedStands,
            JSON_SESSION_RATING to createSessionRating,
            JSON_BRAND_CONNECTION to createBrandConnection
        )

    /**
     * Updated sections reuse the create lambdas, so an update goes through the same insert calls
     * as a create. Unlike the created map, this map has no favorite_brands entry.
     */
    override val jsonMapHelperUpdated: HashMap<String, (JsonReader) -> Unit>
        get() = hashMapOf(
            JSON_CONNECTION to createConnection,
            JSON_CONNECTION_EXT to createConnectionExt,
            JSON_MEETINGS to createMeetings,
            JSON_FAVORITE_PRODUCTS to createFavoriteProducts,
            JSON_FAVORITE_EVENT to createFavoriteSession,
            JSON_SESSION_BASKET to createSessionBasket,
            JSONSessionBought to createSessionBought,
            JSON_SCANS to createScans,
            JSON_NOTIFICATION to createNotification,
            JSON_BRIEFCASE_IMAGES to createBriefcaseImages,
            JSON_BRIEFCASE_MEDIA to createBriefcaseMedia,
            JSON_VISITED_STANDS to createVisitedStands,
            JSON_SESSION_RATING to createSessionRating
        )

    /**
     * Each section key in the created map has a delete handler here. All of them read plain ids
     * except session_rating, which reads objects carrying session_id.
     */
    override val jsonMapHelperDeleted: HashMap<String, (JsonReader) -> Unit>
        get() = hashMapOf(
            JSON_CONNECTION to deleteConnection,
            JSON_CONNECTION_EXT to deleteConnectionExt,
            JSON_MEETINGS to deleteMeeting,
            JSON_FAVORITE_PRODUCTS to deleteFavoriteProducts,
            JSON_FAVORITE_EVENT to deleteFavoriteEvent,
            JSON_SESSION_BASKET to deleteSessionBasket,
            JSONSessionBought to deleteSessionBought,
            JSON_SCANS to deleteScans,
            JSON_NOTIFICATION to deleteUserNotification,
            JSON_BRIEFCASE_IMAGES to deleteBriefcaseImages,
            JSON_BRIEFCASE_MEDIA to deleteBriefcaseMedia,
            JSON_VISITED_STANDS to deleteVisitedStands,
            JSON_SESSION_RATING to deleteSessionRating,
            JSON_BRAND_CONNECTION to deleteBrandConnection
        )

    companion object {
        // The log tag passed to every extendedLog call in the catch blocks.
        private val TAG = JsonUserDataHandler::class.java.simpleName
        // These key strings are shared by all three section maps. Changing one changes the JSON
        // key that created, updated and deleted all match.
        private const val JSON_CONNECTION = "connection"
        private const val JSON_CONNECTION_EXT = "connection_ext"
        private const val JSON_MEETINGS = "meetings"
        private const val JSON_FAVORITE_PRODUCTS = "favorite_products"
        private const val JSON_FAVORITE_EVENT = "favorite_event"
        private const val JSON_FAVORITE_SPEAKER = "favorite_speaker"
        private const val JSON_SESSION_BASKET = "basket_event"
        private const val JSON_SCANS = "scans"
        private const val JSON_NOTIFICATION = "notifications"
        private const val JSON_BRIEFCASE_MEDIA = "briefcase_media"
        private const val JSON_BRIEFCASE_IMAGES = "briefcase_image"
        private const val JSON_VISITED_STANDS = "visited_stands"
        // A top-level key, read directly by readUserTimestamp rather than inside a section.
        private const val JSON_USER_TIME_STAMP = "timestamp"
        private const val JSON_SESSION_RATING = "session_rating"
        private const val JSONSessionBought = "bought_event"
        private const val JSONForcePassword = "force_password"
        private const val JSONForcePhoto = "force_photo"
        // The force-message flag is read from the key bm_message.
        private const val JSONForceMessage = "bm_message"
        // The value under this top-level key is skipped without being read.
        private const val VATRules = "vat_rules"
        private const val JSON_BRAND_CONNECTION = "favorite_brands"
    }
}
