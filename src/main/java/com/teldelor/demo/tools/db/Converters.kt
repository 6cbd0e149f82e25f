/*
 * Room type converters that turn app types into column values (Long, Int or String) and back. Each
 * to/from pair must agree on the stored form: enum names, ids, ordinals, JSON from several Gson or
 * kotlinx instances, or text encrypted with the app-wide AEAD. Null passes through as null in
 * almost every converter, and most JSON readers return null on bad input instead of throwing.
 * Timestamps are written as epoch seconds, but the reader also accepts milliseconds and
 * microseconds.
 */
package com.teldelor.demo.tools.db

import android.net.Uri

import androidx.room.TypeConverter

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.content.DownloadState
import com.teldelor.demo.matching.model.BMObjectType
import com.teldelor.demo.models.MeetingRelationType
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.notification.NotificationAction
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.tools.db.entity.AppSystemEntity
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
import com.teldelor.demo.tools.db.entity.helpers.FieldType
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.VideoType
import com.teldelor.demo.tools.db.entity.user.RecommendEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.json.serializer.JsonCustomField
import com.teldelor.demo.tools.json.serializer.SessionVisibleFieldSerializer
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.decrypt
import com.teldelor.libraries.utils.extension.encrypt
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import kotlin.math.log10

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class Converters {
    /**
     * Built once per Converters instance on first use, with SessionVisibleFieldSerializer
     * registered for SessionVisibleItem. Only toSessionVisibleItem uses it.
     */
    private val sessionVisibleGson by lazy {
        GsonBuilder().registerTypeAdapter(SessionVisibleItem::class.java, SessionVisibleFieldSerializer()).create()
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): ZonedDateTime? =
        value?.let {
            // The unit is chosen by magnitude. Zero gives negative infinity and negatives give
            // NaN, and both fall through to the seconds branch because every comparison is false.
            val digits = log10(value.toDouble())
            when{
                // Values of 10^13 and above are microseconds; the nanos argument is the sub-second
                // remainder. Example: 12_345_678_901_234_567 becomes 12_345_678_901 s plus
                // 234_567_000 ns.
                digits>=13 -> Instant.ofEpochSecond(TimeUnit.MICROSECONDS.toSeconds(value),
                    TimeUnit.MICROSECONDS.toNanos(value) - TimeUnit.SECONDS.toNanos(TimeUnit.MICROSECONDS.toSeconds(value)))
                    .let { ZonedDateTime.ofInstant(it, ZoneOffset.UTC) }
                // Values from 10^10 up to 10^13 are milliseconds, for example 1_700_000_000_000.
                // Second counts in this range would also be read as milliseconds. Only the seconds
                // branch below uses the system zone; these two use UTC.
                digits>=10 -> Instant.ofEpochMilli(value)
                    .let { ZonedDateTime.ofInstant(it, ZoneOffset.UTC) }
                else -> value.secondsToZonedDateTime(ZoneId.systemDefault())
            }
        }

    /**
     * Stores whole epoch seconds, dropping the zone and sub-second part. On read-back the value is
     * below 10^10 and returns in the system default zone.
     */
    @TypeConverter
    fun dateToTimestamp(date: ZonedDateTime?): Long? = date?.toInstant()?.epochSecond

    @TypeConverter
    fun fromListString(list: List<String>?): String? = list?.run { JsonCustomField.gson.toJson(list) }
    @TypeConverter
    fun toListString(text: String?): List<String>? = text?.run {
        // Malformed JSON or an out-of-memory error yields null, so a bad row reads as a missing
        // list instead of crashing the query.
        try {
            JsonCustomField.gson.fromJson<List<String>>(text, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    @TypeConverter
    fun fromExhibitorRole(item: ExhibitorRole?): String? = item?.toString()
    @TypeConverter
    fun toExhibitorRole(item: String?): ExhibitorRole? = item?.run {
        try {
            JsonCustomField.gson.fromJson<ExhibitorRole>(item, object : TypeToken<ExhibitorRole>() {}.type)
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    @TypeConverter
    fun fromChatAccountRole(item: ChatAccountRole?): String? = item?.toString()
    @TypeConverter
    fun toChatAccountRole(item: String?): ChatAccountRole? = item?.run {
        try {
            JsonCustomField.gson.fromJson<ChatAccountRole>(item, object : TypeToken<ChatAccountRole>() {}.type)
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    @TypeConverter
    fun fromDownloadState(action: DownloadState?): String? = action?.name
    @TypeConverter
    fun toDownloadState(value: String?): DownloadState?
        = DownloadState.values().find{ it.name == value }

    @TypeConverter
    fun fromAppSystemParam(action: AppSystemEntity.AppSystemParam?): String? = action?.name
    @TypeConverter
    fun toAppSystemParam(value: String?): AppSystemEntity.AppSystemParam? =
            AppSystemEntity.AppSystemParam.values().find{ it.name == value }
    @TypeConverter
    fun fromUri(uri: Uri?): String? = uri?.toString()
    /**
     * Uri.parse does not validate, so any stored text produces a Uri.
     */
    @TypeConverter
    fun toUri(value: String?): Uri? = value?.let{ Uri.parse(value) }

    @TypeConverter
    fun fromNotificationAction(action: NotificationAction?): String? = action?.name
    @TypeConverter
    fun toNotificationAction(value: String?): NotificationAction? = value?.run{ NotificationAction.fromString(value) }

    @TypeConverter
    fun fromNotificationActionType(actionType: NotificationActionType?): String? = actionType?.name
    @TypeConverter
    fun toNotificationActionType(value: String?): NotificationActionType? = value?.run{ NotificationActionType.fromString(value) }

    /**
     * Each Crypted pair passes the same label string to encrypt and decrypt ("website" for Web). A
     * column must be read with the label it was written with. A wrapper whose value is null is
     * stored as null.
     */
    @TypeConverter
    fun fromCryptedEmail(item: CryptedString.Email?): String? =
        item?.value?.run{ encrypt(AppDelegate.instance.cryptAEAD, "email") }
    @TypeConverter
    fun toCryptedEmail(text: String?): CryptedString.Email? =
        text?.run { CryptedString.Email(decrypt(AppDelegate.instance.cryptAEAD, "email")) }

    @TypeConverter
    fun fromCryptedFax(item: CryptedString.Fax?): String? =
        item?.value?.run{ encrypt(AppDelegate.instance.cryptAEAD, "fax") }
    @TypeConverter
    fun toCryptedFax(text: String?): CryptedString.Fax? =
        text?.run { CryptedString.Fax(decrypt(AppDelegate.instance.cryptAEAD, "fax")) }

    @TypeConverter
    fun fromCryptedPhone(item: CryptedString.Phone?): String? =
        item?.value?.run{ encrypt(AppDelegate.instance.cryptAEAD, "phone") }
    @TypeConverter
    fun toCryptedPhone(text: String?): CryptedString.Phone? =
        text?.run { CryptedString.Phone(decrypt(AppDelegate.instance.cryptAEAD, "phone")) }

    @TypeConverter
    fun fromCryptedWeb(item: CryptedString.Web?): String? =
        item?.value?.run{ encrypt(AppDelegate.instance.cryptAEAD, "website") }
    @TypeConverter
    fun toCryptedWeb(text: String?): CryptedString.Web? =
        text?.run { CryptedString.Web(decrypt(AppDelegate.instance.cryptAEAD, "website")) }


    /**
     * Uses the default kotlinx Json. The reader has no catch, so a decoding failure propagates to
     * the Room call, unlike the Gson readers.
     */
    @TypeConverter
    fun fromQueryFilter(value: QueryFilter?): String? = value?.run{ Json.encodeToString(value) }
    @TypeConverter
    fun toQueryFilter(value: String?): QueryFilter? = value?.run{ Json.decodeFromString(value) }

    @TypeConverter
    fun fromSessionOnlineType(online: SessionOnlineType?): Int? = online?.id
    @TypeConverter
    fun toSessionOnlineType(online: Int?): SessionOnlineType? = online?.run { SessionOnlineType.fromType(this) }

    /**
     * Null handling and the stored form are left to FieldType.to and FieldType.from, which receive
     * null directly.
     */
    @TypeConverter
    fun fromCustomInfoField(value: FieldType?): String? = FieldType.to(value)
    @TypeConverter
    fun toCustomFieldType(value: String?): FieldType? = FieldType.from(value)

    /**
     * The reader is named from-, and the writer to-: the string column holds MeetingStatus.code,
     * and fromCode receives null as well.
     */
    @TypeConverter
    fun fromMeetingStatus(value: String?): MeetingStatus? = MeetingStatus.fromCode(value)
    @TypeConverter
    fun toMeetingStatus(value: MeetingStatus?): String? = value?.run { value.code }

    @TypeConverter
    fun fromMeetingRelationType(value: MeetingRelationType?): Int? = value?.run { value.typeId }
    @TypeConverter
    fun toMeetingRelationType(value: Int?): MeetingRelationType? = value?.run { MeetingRelationType.fromId(value) }

    /**
     * Stored by the enum's value field; the reader maps an unmatched number to null.
     */
    @TypeConverter
    fun fromAccountStatus(value: AccountStatus?): Int? = value?.run { value.value }
    @TypeConverter
    fun toAccountStatus(value: Int?): AccountStatus? = value?.run {
        AccountStatus.values().find { it.value == value }
    }

    @TypeConverter
    fun fromChatDirectionToInt(value: ChatMessageDirection?): Int? = value?.value
    @TypeConverter
    fun fromIntToChatDirection(value: Int?): ChatMessageDirection? = value?.run{ ChatMessageDirection.from(this) }

    @TypeConverter
    fun fromChatCardType(item: UserChatCardEntity.ChatCardType?): String? = item?.id
    @TypeConverter
    fun toChatCardType(item: String?): UserChatCardEntity.ChatCardType? =
        UserChatCardEntity.ChatCardType.values().find { it.id == item }

    @TypeConverter
    fun fromVideoType(item: VideoType?): Int? = item?.id
    @TypeConverter
    fun toVideoType(id: Int?): VideoType? =
        VideoType.values().find { it.id == id }

    /**
     * Null is stored as 0. The reader maps null or any unmatched id to Undefined, so this column
     * never yields null.
     */
    @TypeConverter
    fun fromMessageSystemType(item: UserChatMessageEntity.SystemType?): Int = item?.id ?: 0
    @TypeConverter
    fun toMessageSystemType(item: Int?): UserChatMessageEntity.SystemType =
        item?.let { id ->
            UserChatMessageEntity.SystemType.values().find {
                it.id == id
            }
        } ?: UserChatMessageEntity.SystemType.Undefined

    @TypeConverter
    fun fromRecomKind(action: RecommendEntity.RecommendationKind?): String? = action?.name
    @TypeConverter
    fun toRecomKind(value: String?): RecommendEntity.RecommendationKind? =
        RecommendEntity.RecommendationKind.values().find{ it.name == value }

    /**
     * Stored by ordinal, so reordering or inserting BMObjectType constants changes the meaning of
     * existing rows. An out-of-range number reads as null.
     */
    @TypeConverter
    fun fromBMType(item: BMObjectType?): Int? = item?.ordinal
    @TypeConverter
    fun toBMType(id: Int?): BMObjectType? =
        BMObjectType.values().find { it.ordinal == id }

    @TypeConverter
    fun fromSessionVisibleItem(item: SessionVisibleItem?): String? =
        item?.run{
            // The written form comes from SessionVisibleItem.toString and must be JSON that
            // sessionVisibleGson can parse back.
            toString()
        }
    @TypeConverter
    fun toSessionVisibleItem(item: String?): SessionVisibleItem? =
        item?.run{
            try {
                sessionVisibleGson.fromJson<SessionVisibleItem>(this, object : TypeToken<SessionVisibleItem>() {}.type)
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            }
        }

    @TypeConverter
    fun fromSocialLinks(data: SocialLinks?): String? =
        data?.run{
            // A new default Gson is built for every call here and in the Sponsorship and map
            // converters, without the custom settings of JsonCustomField.gson.
            Gson().toJson(this)
        }
    @TypeConverter
    fun toSocialLinks(data: String?): SocialLinks? =
        data?.run{
            try {
                Gson().fromJson<SocialLinks>(this, object : TypeToken<SocialLinks>() {}.type)
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            }
        }

    @TypeConverter
    fun fromSponsorshipLinkType(data: Sponsorship.ImageType?): String? =
        data?.run{
            Gson().toJson(this)
        }
    @TypeConverter
    fun toSponsorshipLinkType(data: String?): Sponsorship.ImageType? =
        data?.run{
            try {
                Gson().fromJson<Sponsorship.ImageType>(this, object : TypeToken<Sponsorship.ImageType>() {}.type)
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            }
        }

    @TypeConverter
    fun fromSponsorshipListType(data: Sponsorship.ListType?): String? =
        data?.run{
            Gson().toJson(this)
        }
    @TypeConverter
    fun toSponsorshipListType(data: String?): Sponsorship.ListType? =
        data?.run{
            try {
                Gson().fromJson<Sponsorship.ListType>(this, object : TypeToken<Sponsorship.ListType>() {}.type)
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            }
        }

    @TypeConverter
    fun fromMap(value: Map<String, String>?): String? {
        return if (value != null) {
            Gson().toJson(value)
        } else {
            null
        }
    }

    @TypeConverter
    fun toMap(value: String?): Map<String, String>? {
        return if (value != null) {
            try {
                // The TypeToken uses a nullable map type. Parse errors and out-of-memory errors
                // give null, as a null column does.
                Gson().fromJson<Map<String, String>>(value,
                    object : TypeToken<Map<String, String>?>() {}.type)
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            }
        } else {
            null
        }
    }
}
