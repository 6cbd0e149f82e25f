/*
 * Applies a JSON sync payload, read token by token with Gson's JsonReader, to the app database.
 * Top-level keys are routed through jsonMapTopLevel to readers for the created, updated and
 * deleted sections, to the floor plan handler and to the sync timestamp. Entity keys in the helper
 * maps pick a handler lambda held in a field, and the updated map is the created map. Create
 * handlers walk their array one element at a time, write the entity and its relation rows, and
 * report progress after each element. Most delete handlers read a whole array of ids at once and
 * delete in batches of 100. Floor and hall images are fetched in background coroutines that
 * parsing does not wait for.
 */
package com.teldelor.demo.tools.json

import android.net.Uri

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.Floorplan
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.BrandEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ContactCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ContactEntity
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.common.RelationBrandCategoryEntity
import com.teldelor.demo.tools.db.entity.common.RelationBrandExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationBrandProductEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryActivityEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryInterestEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorImageEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorMediaEntity
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorTagEntity
import com.teldelor.demo.tools.db.entity.common.RelationProductCategoryEntity
import com.teldelor.demo.tools.db.entity.common.RelationRoundtableSpeakerEntity
import com.teldelor.demo.tools.db.entity.common.RelationSessionModeratorEntity
import com.teldelor.demo.tools.db.entity.common.RelationSessionToTagEntity
import com.teldelor.demo.tools.db.entity.common.RelationSpeakerSessionEntity
import com.teldelor.demo.tools.db.entity.common.RelationSponsorSessionEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.entity.common.SponsorshipEntity
import com.teldelor.demo.tools.db.entity.common.StandEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.teldelor.demo.tools.db.pojo.CategoryJsonShadow
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.extension.extendedLog
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every handler writes through dbRoom. The only shared state touched outside the database is
 * AppDelegate.instance.floorplanUrl, which the floor handler both reads and sets. Each handler is
 * a lambda property created once per instance, and the map getters below pair those lambdas with
 * JSON keys.
 */
class JsonCommonHandler(
    private val dbRoom: AppDatabase,
    internal val apiUrl: String
) : JsonHandler() {

    /**
     * Reads the synchronisation_time_stamp value with nextLong and passes it to putCommonTime
     * unchanged, with no comparison to any stored time. A value that is not a number, or does not
     * fit in a Long, makes nextLong throw, and nothing in this lambda catches that.
     */
    private val readTimestamp: (JsonReader) -> Unit = { jsonReader: JsonReader ->
        val timeStamp = jsonReader.nextLong()
        dbRoom.putCommonTime(timeStamp)
    }

    /**
     * Handles the floor key. An object is parsed as a Floorplan and drives the shared floorplanUrl
     * on AppDelegate. Any other value is consumed as an empty array.
     */
    private val updateFloorFromJsonReader = { jsonReader: JsonReader ->
        jsonReader.run {
            // peek does not consume the token, so when it is an object, fromJson can still read
            // the whole object from its opening brace.
            if (peek() == JsonToken.BEGIN_OBJECT) {
                val floorInfo = gson.fromJson<Floorplan?>(this)
                floorInfo?.apply {
                    // The image is fetched only when the url changes. With a stored url of A, an
                    // incoming A starts nothing and an incoming B starts a download of B. The
                    // comparison must run before the assignment below, or both values would always
                    // match.
                    url?.let { floorUrl ->
                        if (AppDelegate.instance.floorplanUrl != floorUrl) downloadFloorImage(floorUrl)
                    }
                    // This is assigned even when url is null. A later non-null url then differs
                    // from the stored null and triggers a download.
                    AppDelegate.instance.floorplanUrl = floorInfo.url
                }
                // Progress is reported once for the whole floor object, and only in this branch;
                // the empty-array branch reports none.
                progressListener.invoke(bufferedReader.totalReaded.toInt())
            } else {
                // beginArray throws if the token is not an array (null included), and endArray
                // throws if the array still has elements. So only [] passes this branch without an
                // exception.
                jsonReader.beginArray()
                jsonReader.endArray()
            }
        }
    }

    /**
     * Matches an HTML image source carrying inline base64 data, such as
     * src="data:image/png;base64. The [^;]+ part accepts any image subtype up to the first
     * semicolon. The exhibitor and product handlers blank any description that contains a match.
     */
    private val base64Regex = "src=\"data:image\\/[^;]+;base64".toRegex()

    /**
     * Handles exhibitor records. The array is read one element at a time, so a bad element costs
     * only itself: on a JsonIOException or JsonSyntaxException the error is logged, skipValue is
     * called and the loop moves to the next element. A value that is not an array is skipped
     * whole. Every other create handler below reads its array with this loop. They differ in
     * entity type and in the rows they write, and the stand, hall, sector and product handlers
     * skip a failed element without logging it.
     */
    private val createExhibitors = { jsonReader: JsonReader ->
        jsonReader.run {
            // Checking with peek first means a null or an object under this key is skipped,
            // instead of making beginArray throw.
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        // gson reads exactly one array element here. A null element gives null, so
                        // nothing is written, but the element still counts towards progress.
                        gson.fromJson<ExhibitorEntity>(this)?.let { entity ->
                            val fixedEntity = entity.description?.let { descr ->
                                if (base64Regex.containsMatchIn(descr)) {
                                    // The exception is built only to be logged with the
                                    // exhibitor's id; it is never thrown. The record is kept with
                                    // an empty description, so the inline image data never reaches
                                    // the database.
                                    IllegalArgumentException("long description for exhibitor: ${entity.id}")
                                        .extendedLog(TAG, "")
                                    entity.copy(description = "")
                                } else entity
                            } ?: entity

                            // All five relation sets of this exhibitor are cleared before any row
                            // is written. An exhibitor sent again therefore replaces its images,
                            // media, tags, activity and interest categories instead of adding to
                            // them. Because a null list below inserts nothing, dropping these
                            // deletes would leave links from an earlier sync in place.
                            dbRoom.run {
                                relationExhibitorImageDAO().deleteByExhibitor(fixedEntity.id)
                                relationExhibitorMediaDAO().deleteByExhibitor(fixedEntity.id)
                                relationExhibitorTagDAO().deleteByExhibitor(fixedEntity.id)
                                relationExhibitorCategoryActivityDAO().deleteByExhibitorId(fixedEntity.id)
                                relationExhibitorCategoryInterestDAO().deleteByExhibitorId(fixedEntity.id)

                                // The exhibitor row is written between clearing and refilling its
                                // relations. Each relation row pairs fixedEntity.id with one value
                                // from the matching list.
                                exhibitorDAO().insert(fixedEntity)

                                // A null list skips the insert, so after the deletes above the
                                // exhibitor has no rows of that kind. A non-null list is mapped
                                // and passed to insert as it is. For images [7, 9] on exhibitor 3
                                // the rows are (3, 7) and (3, 9).
                                fixedEntity.images?.map { RelationExhibitorImageEntity(fixedEntity.id, it) }
                                    ?.let {
                                        relationExhibitorImageDAO().insert(it)
                                    }
                                fixedEntity.media?.map { RelationExhibitorMediaEntity(fixedEntity.id, it) }
                                    ?.let {
                                        relationExhibitorMediaDAO().insert(it)
                                    }
                                fixedEntity.tags?.map { RelationExhibitorTagEntity(fixedEntity.id, it) }
                                    ?.let {
                                        relationExhibitorTagDAO().insert(it)
                                    }
                                // Activity and interest categories go to two separate relation
                                // tables, built the same way from the exhibitor's two lists.
                                fixedEntity.activityCategories?.map { category ->
                                    RelationExhibitorCategoryActivityEntity(fixedEntity.id, category)
                                }?.let {
                                    relationExhibitorCategoryActivityDAO().insert(it)
                                }
                                fixedEntity.interestCategories?.map { category ->
                                    RelationExhibitorCategoryInterestEntity(fixedEntity.id, category)
                                }?.let {
                                    relationExhibitorCategoryInterestDAO().insert(it)
                                }
                            }
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createExhibitorsFromJsonReader")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createExhibitorsFromJsonReader")
                        skipValue()
                    }
                    // Progress is reported after every element, whether it was stored, was null or
                    // failed. The value is bufferedReader.totalReaded narrowed with toInt.
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                // The loop ends only when hasNext is false, so the reader is at the closing
                // bracket of the array opened above.
                jsonReader.endArray()
            } else {
                // Any non-array value, null included, is skipped whole, and no progress is
                // reported for it.
                skipValue()
            }
        }
    }
    /**
     * Each stand is written as parsed, with no relation rows. A failed element is skipped without
     * being logged.
     */
    private val createStands = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<StandEntity>(this)?.let { entity ->
                            dbRoom.standDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Handles halls. Like the floor plan, each hall can carry an image url. A hall with a url gets
     * its image downloaded and its stored url rewritten to the url's path part.
     */
    private val createHalls = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<HallEntity?>(this)?.let { entity ->
                            entity.url?.let { url ->
                                val hallPath = checkFloorImageUrl(url)
                                // The download always receives the full url, while the row stores
                                // the rewritten path. Unlike the floor handler, nothing checks for
                                // an unchanged url, so each hall element with a non-empty url
                                // starts a download. An empty url stores an empty path and starts
                                // nothing.
                                downloadFloorImage(url)
                                // checkFloorImageUrl returns a non-null String, so entity.url is
                                // replaced whenever the hall had a url. The entity is changed in
                                // place before it is inserted.
                                hallPath?.let { entity.url = it }
                            }
                            // The hall is inserted whether or not it had a url.
                            dbRoom.hallDAO().insert(entity)
                        }

                    } catch (e: JsonIOException) {
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Sectors are written as parsed. A failed element is skipped without logging.
     */
    private val createSectors = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<SectorEntity?>(this)?.let { entity ->
                            dbRoom.sectorDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Handles products. The description gets the same base64 check as exhibitors, and then the
     * product's custom field rows are replaced.
     */
    private val createProducts = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<ProductEntity?>(this)?.let { entity ->
                            val fixedEntity = entity.description?.let { descr ->
                                if (base64Regex.containsMatchIn(descr)) {
                                    IllegalArgumentException("long description for exhibitor: ${entity.id}")
                                        .extendedLog(TAG, "")
                                    entity.copy(description = "")
                                } else entity
                            } ?: entity
                            // The product row is written before its custom fields. Unlike the
                            // exhibitor handler, no relation tables are cleared here.
                            dbRoom.productDAO().insert(fixedEntity)

                            dbRoom.productCustomFieldDao().run {
                                // All custom field rows of this product are deleted first, so the
                                // set in the payload replaces the stored one. If customInfo or its
                                // data is null, the product is left with no custom field rows.
                                deleteAll(fixedEntity.id)
                                // convertProduct turns each entry of customInfo.data into a list
                                // of rows for this product, and each list is inserted in chunks of
                                // 100. A list of 250 rows goes in as three inserts of 100, 100 and
                                // 50.
                                fixedEntity.customInfo?.data?.map { customInfo ->
                                    customInfo.convertProduct(fixedEntity.id)
                                }?.forEach { list ->
                                    list.chunked(100).forEach { insert(it) }
                                }
                            }
                        }
                    } catch (e: JsonIOException) {
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }

    /**
     * Handles brands: first the brand row, then one category relation per category id in the
     * brand's list. Earlier category links of the brand are not cleared first, so this handler
     * only adds links.
     */
    private val createBrands = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<BrandEntity>(this)?.let { brand ->
                            dbRoom.brandDAO().insert(brand)
                            brand.categories?.map { category ->
                                RelationBrandCategoryEntity(brand.id, category)
                            }?.let {
                                dbRoom.relationBrandCategoryDAO().insert(it)
                            }
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createBrands")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createBrands")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Each element is a complete exhibitor-brand relation object, stored exactly as parsed.
     */
    private val createExhibitorBrandRelation = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<RelationBrandExhibitorEntity>(this)?.let { entity ->
                            dbRoom.relationBrandExhibitorDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createExhibitorBrandRelation")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createExhibitorBrandRelation")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Brand-product links are stored element by element, in the same way as exhibitor-brand links.
     */
    private val createBrandProductRelation = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<RelationBrandProductEntity>(this)?.let { entity ->
                            dbRoom.relationBrandProductDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createBrandProductFromJsonReader")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createBrandProductFromJsonReader")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Plain categories are stored as parsed, with no relation rows.
     */
    private val createCategory = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<CategoryEntity>(this)?.let { entity ->
                            dbRoom.categoryDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createCategoriesFromJsonReader")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createCategoriesFromJsonReader")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Exhibitor categories arrive in the CategoryJsonShadow shape and are converted with
     * ExhibitorCategoryEntity.from before the insert.
     */
    private val createExhibitorCategory = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<CategoryJsonShadow>(this)?.let { entity ->
                            dbRoom.exhibitorCategoryDAO()
                                .insert(ExhibitorCategoryEntity.from(entity))
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createExhibitorCategory")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createExhibitorCategory")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Visitor categories use the same CategoryJsonShadow shape as exhibitor categories. They are
     * converted with VisitorCategoryEntity.from and stored in the visitor category table.
     */
    private val createCategoryVisitor = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<CategoryJsonShadow>(this)?.let { entity ->
                            dbRoom.categoryVisitorDAO()
                                .insert(VisitorCategoryEntity.from(entity))
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createCategoryVisitor")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createCategoryVisitor")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Exhibitor-category links under this key are stored as parsed. The per-exhibitor activity and
     * interest links are written by the exhibitor handler instead.
     */
    private val createExhibitorCategoryRelation = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<RelationExhibitorCategoryEntity>(this)?.let { entity ->
                            dbRoom.relationExhibitorCategoryDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createExhibitorCategoryRelation")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createExhibitorCategoryRelation")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Product-category links are stored as parsed, one element at a time.
     */
    private val createProductCategoryRelations = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<RelationProductCategoryEntity>(this)?.let { entity ->
                            dbRoom.relationProductCategoryDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createProductCategoryRelations")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createProductCategoryRelations")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * The contacts_category_relation key is read as ContactCategoryEntity objects and written to
     * the contact category table.
     */
    private val createContactCategoryRelation = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<ContactCategoryEntity>(this)?.let { entity ->
                            dbRoom.contactCategoryDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createContactCategoryRelation")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createContactCategoryRelation")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Contacts are stored one by one. The only change made to a parsed contact is its signature.
     */
    private val createContacts = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        // The signature from the payload is replaced by the current time in
                        // milliseconds, as a decimal string.
                        gson.fromJson<ContactEntity>(this)?.let { entity ->
                            dbRoom.contactDAO()
                                .insert(entity.copy(signature = System.currentTimeMillis().toString()))
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createContactCategoryRelation")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createContactCategoryRelation")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * The event_category key holds session categories, which are stored as SessionCategoryEntity
     * rows.
     */
    private val createEventCategory = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<SessionCategoryEntity>(this)?.let { entity ->
                            dbRoom.sessionCategoryDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createContactCategoryRelation")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createContactCategoryRelation")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Handles the event key. Each element becomes a session plus its moderator, sponsor,
     * roundtable, roundtable speaker, visibility, tag and type rows. None of those tables are
     * cleared for the session before these inserts.
     */
    private val createSession = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<SessionEntity?>(this)?.let { entity ->
                            dbRoom.run {
                                // The session row is written first, and every row below points
                                // back to entity.id.
                                sessionDAO().insert(entity)
                                entity.moderators?.map { moderatorId ->
                                    RelationSessionModeratorEntity(entity.id, moderatorId)
                                }?.let {
                                    relationSessionModeratorDAO().insert(it)
                                }
                                entity.sponsors?.map { sponsorId ->
                                    RelationSponsorSessionEntity(entity.id, sponsorId)
                                }?.let {
                                    relationSessionSponsorDAO().insert(it)
                                }

                                // apply sets this session's id on each roundtable in place, so the
                                // list inserted next already carries the link.
                                entity.roundtables?.map { roundTable ->
                                    roundTable.apply {
                                        session = entity.id
                                    }
                                }?.let {
                                    roundTableDAO().insert(it)
                                    // Speaker links are built per roundtable after the tables are
                                    // stored. filterNotNull drops null speaker ids, so speakers
                                    // [4, null, 6] on table 2 give rows (2, 4) and (2, 6).
                                    it.forEach { table ->
                                        table.speakers?.filterNotNull()?.map { speakerId ->
                                            RelationRoundtableSpeakerEntity(table.id, speakerId)
                                        }?.let {
                                            relationRoundtableSpeakerDAO().insert(it)
                                        }
                                    }
                                }

                                // Each id in visibleFor becomes one visibility row for this
                                // session.
                                entity.visibleFor?.map { id ->
                                    SessionVisibleRelationEntity(entity.id, id)
                                }?.let { sessionVisibleDAO().insert(it) }

                                // Each tag costs two inserts: one for the tag row and one for the
                                // session-tag link.
                                entity.tags?.forEach { tagEntity ->
                                    sessionDAO().insertTag(tagEntity)
                                    sessionDAO().insertTagRelation(
                                        RelationSessionToTagEntity(
                                            entity.id,
                                            tagEntity.id
                                        )
                                    )
                                }
                                // A type row is written only when typeId is present. typeName is
                                // passed along exactly as the payload gave it.
                                entity.typeId?.let {
                                    sessionDAO().insertType(
                                        SessionTypeEntity(
                                            it,
                                            entity.typeName
                                        )
                                    )
                                }
                            }
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createSession")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createSession")
                        endObject()
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Handles sponsors: first the sponsor row, then up to ten sponsorship image rows. There is one
     * row for each of five list types (exhibitors, products, speakers, visitors, sessions) times
     * two image types (portrait, tablet).
     */
    private val createSponsors = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<SponsorEntity>(this)?.let { entity ->
                            dbRoom.run {
                                sponsorDAO().insert(entity)

                                // A sponsor without a sponsorship object gets no image rows, and
                                // this handler removes none that already exist.
                                entity.sponsorship?.let {
                                    // ifEmpty turns an empty url into null, so a missing url and
                                    // an empty url both skip the upsert. A sponsor with only
                                    // exhibitors.portrait set gets exactly one upsert.
                                    it.exhibitors?.portrait?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Exhibitors,
                                                    Sponsorship.ImageType.Portrait,
                                                    url
                                                )
                                            )
                                        }
                                    it.exhibitors?.tablet?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Exhibitors,
                                                    Sponsorship.ImageType.Tablet,
                                                    url
                                                )
                                            )
                                        }
                                    it.products?.portrait?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Products,
                                                    Sponsorship.ImageType.Portrait,
                                                    url
                                                )
                                            )
                                        }
                                    it.products?.tablet?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Products,
                                                    Sponsorship.ImageType.Tablet,
                                                    url
                                                )
                                            )
                                        }
                                    it.speakers?.portrait?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Speakers,
                                                    Sponsorship.ImageType.Portrait,
                                                    url
                                                )
                                            )
                                        }
                                    it.speakers?.tablet?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Speakers,
                                                    Sponsorship.ImageType.Tablet,
                                                    url
                                                )
                                            )
                                        }
                                    it.visitors?.portrait?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Visitors,
                                                    Sponsorship.ImageType.Portrait,
                                                    url
                                                )
                                            )
                                        }
                                    it.visitors?.tablet?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Visitors,
                                                    Sponsorship.ImageType.Tablet,
                                                    url
                                                )
                                            )
                                        }
                                    it.sessions?.portrait?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Sessions,
                                                    Sponsorship.ImageType.Portrait,
                                                    url
                                                )
                                            )
                                        }
                                    it.sessions?.tablet?.ifEmpty { null }
                                        ?.let { url ->
                                            sponsorshipDAO().upsert(
                                                SponsorshipEntity(
                                                    entity.id,
                                                    Sponsorship.ListType.Sessions,
                                                    Sponsorship.ImageType.Tablet,
                                                    url
                                                )
                                            )
                                        }
                                }
                            }
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createSponsors")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createSponsors")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Session-speaker links are stored as parsed, one element at a time.
     */
    private val createEventSpeakerRelations = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<RelationSpeakerSessionEntity?>(this)?.let { entity ->
                            dbRoom.relationSpeakerSessionDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createEventSpeakerRelations")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createEventSpeakerRelations")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Content images are stored as parsed ContentImageEntity objects.
     */
    private val createContentImages = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<ContentEntity.ContentImageEntity?>(this)?.let { entity ->
                            dbRoom.contentImageDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createContentImages")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createContentImages")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Content media are stored as parsed ContentMediaEntity objects.
     */
    private val createContentMedia = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<ContentEntity.ContentMediaEntity?>(this)?.let { entity ->
                            dbRoom.contentMediaDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createContentMedia")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createContentMedia")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * The exhibitor_tags key holds tag rows. The links between exhibitors and tags come from each
     * exhibitor's tags list in the exhibitor handler.
     */
    private val createTags = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<TagEntity?>(this)?.let { entity ->
                            dbRoom.tagDAO().insert(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "createTags")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "createTags")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }

    // delete
    private val deleteExhibitors = { jsonReader: JsonReader ->
        jsonReader.run {
            // Unlike the create handlers, this delete handler reads the whole array in one
            // fromJson call, so one malformed entry fails the call and nothing in the list is
            // deleted. The error is logged, skipValue is called, and no progress is reported.
            // Every id-based delete below works this way.
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    // Ids go to the DAO in chunks of 100, so 250 ids mean three deleteById calls
                    // with 100, 100 and 50 ids. An empty array makes no call.
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.exhibitorDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteExhibitors")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteExhibitors")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Unlike the other id deletes, this one receives tag objects, and their ids are extracted for
     * each chunk of 100.
     */
    private val deleteTags = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<TagEntity>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach { list ->
                            val ids = list.map { it.id }
                            dbRoom.run {
                                // Each chunk removes both the tags and every exhibitor-tag link
                                // that points at those ids.
                                tagDAO().deleteById(ids)
                                relationExhibitorTagDAO().deleteByTags(ids)
                            }
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteTags")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteTags")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Stands are deleted by id in chunks of 100.
     */
    private val deleteStands = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach { dbRoom.standDAO().deleteById(it) }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteStands")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteStands")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    private val deleteSectors = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    // Batches of 100 ids are passed to the DAO unchanged.
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach { dbRoom.sectorDAO().deleteById(it) }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteSectors")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteSectors")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Halls are deleted by id in chunks of 100. Nothing here touches images already downloaded.
     */
    private val deleteHalls = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach { dbRoom.hallDAO().deleteById(it) }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteHalls")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteHalls")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * For each chunk, deleting products also removes the user meeting rows that reference those
     * products.
     */
    private val deleteProducts = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.run {
                                productDAO().deleteById(it)
                                userMeetingProductDao().deleteByProducts(it)
                            }
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteProducts")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteProducts")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Exhibitor-category relation rows are deleted by their own ids.
     */
    private val deleteExhibitorCategoryRelation = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.relationExhibitorCategoryDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteExhibitorCategoryRelation")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteExhibitorCategoryRelation")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Product-category relation rows are deleted by their own ids.
     */
    private val deleteProductCategoryRelations = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.relationProductCategoryDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteProductCategoryRelations")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteProductCategoryRelations")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * The contacts_category_relation key deletes from the contact category table, matching what
     * its create handler writes.
     */
    private val deleteContactCategories = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.contactCategoryDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteContactCategories")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteContactCategories")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Contacts are deleted by id in chunks of 100.
     */
    private val deleteContacts = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach { dbRoom.contactDAO().deleteById(it) }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteContacts")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteContacts")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * The event_category key deletes session categories by id.
     */
    private val deleteSessionCategories = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.sessionCategoryDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteSessionCategories")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteSessionCategories")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Each chunk of session ids is removed from the session table and from the session-tag links.
     * This handler makes only these two DAO calls.
     */
    private val deleteSessions = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.run {
                                sessionDAO().deleteById(it)
                                sessionDAO().deleteRelationTags(it)
                            }
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteSessions")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteSessions")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Sponsor rows are deleted by id. This handler does not call the sponsorship DAO.
     */
    private val deleteSponsors = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.sponsorDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteSponsors")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteSponsors")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Session-speaker relation rows are deleted by their own ids.
     */
    private val deleteRelationSessionSpeaker = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.relationSpeakerSessionDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteRelationSessionSpeaker")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteRelationSessionSpeaker")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Content media are deleted by id in chunks of 100.
     */
    private val deleteContentMedia = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            // Each batch of ids is removed from the content-media table and from
                            // two user tables, one of media and one of meeting media.
                            dbRoom.run {
                                contentMediaDAO().deleteById(it)
                                userMediaDAO().deleteById(it)
                                userMeetingMediaDao().deleteByMedia(it)
                            }
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteContentMedia")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteContentMedia")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Content images are deleted by id in chunks of 100.
     */
    private val deleteContentImage = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            // Each batch of ids is removed from the content-image table and from
                            // two user tables, one of images and one of meeting images.
                            dbRoom.run {
                                contentImageDAO().deleteById(it)
                                userImageDAO().deleteById(it)
                                userMeetingImageDao().deleteByImage(it)
                            }
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteContentImage")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteContentImage")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Brands are deleted by id. This handler does not call the brand-category relation DAO.
     */
    private val deleteBrand = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.brandDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteBrand")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteBrand")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Brand-exhibitor links arrive as objects and are deleted one element at a time with
     * delete(entity). Error handling and progress reporting work per element, as in the create
     * handlers.
     */
    private val deleteExhibitorBrandRelation = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<RelationBrandExhibitorEntity?>(this)?.let { entity ->
                            dbRoom.relationBrandExhibitorDAO().delete(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "deleteExhibitorBrandRelation")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "deleteExhibitorBrandRelation")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * Brand-product links are deleted one element at a time with delete(entity), the same way as
     * brand-exhibitor links.
     */
    private val deleteProductBrandRelation = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                beginArray()
                while (hasNext()) {
                    try {
                        gson.fromJson<RelationBrandProductEntity?>(this)?.let { entity ->
                            dbRoom.relationBrandProductDAO().delete(entity)
                        }
                    } catch (e: JsonIOException) {
                        e.extendedLog(TAG, "deleteProductBrandRelation")
                        skipValue()
                    } catch (e: JsonSyntaxException) {
                        e.extendedLog(TAG, "deleteProductBrandRelation")
                        skipValue()
                    }
                    progressListener.invoke(bufferedReader.totalReaded.toInt())
                }
                jsonReader.endArray()
            } else {
                skipValue()
            }
        }
    }
    /**
     * For each chunk of category ids, deleting categories removes the category rows and three
     * kinds of exhibitor link to them: plain, activity and interest.
     */
    private val deleteCategory = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.run {
                                categoryDAO().deleteById(it)
                                relationExhibitorCategoryDAO().deleteByCategoryId(it)
                                relationExhibitorCategoryActivityDAO().deleteByCategories(it)
                                relationExhibitorCategoryInterestDAO().deleteByCategories(it)
                            }
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteCategory")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteCategory")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Exhibitor categories are deleted by id in chunks of 100.
     */
    private val deleteExhibitorCategory = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.exhibitorCategoryDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteCategory")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteCategory")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }
    /**
     * Visitor categories are deleted by id in chunks of 100.
     */
    private val deleteCategoryVisitor = { jsonReader: JsonReader ->
        jsonReader.run {
            if (peek() == JsonToken.BEGIN_ARRAY) {
                try {
                    gson.fromJson<List<Long>>(this)?.let { entities ->
                        entities.chunked(100)?.forEach {
                            dbRoom.categoryVisitorDAO().deleteById(it)
                        }
                    }
                } catch (e: JsonIOException) {
                    e.extendedLog(TAG, "deleteCategoryVisitor")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "deleteCategoryVisitor")
                    skipValue()
                }
            } else {
                skipValue()
            }
        }
    }

    /**
     * Keeps only the path of the url, joined with no leading slash, and drops the scheme, host,
     * query and fragment. A url whose path is /maps/h1.png becomes maps/h1.png, and an empty
     * string stays empty because it has no path segments.
     */
    private fun checkFloorImageUrl(hallUrl: String): String {
        return Uri.parse(hallUrl).pathSegments.joinToString("/")
    }

    /**
     * An empty url is ignored. Otherwise the download starts in a new coroutine on the default
     * dispatcher and is not awaited. Parsing carries on at once, and the record can be stored
     * before its image file exists.
     */
    private fun downloadFloorImage(url: String) {
        if (url.isNotEmpty()) {
            // Each call creates a fresh CoroutineScope. The two-argument downloadFloorImage
            // receives this handler as its second argument.
            CoroutineScope(Dispatchers.Default).launch {
                downloadFloorImage(url, this@JsonCommonHandler)
            }
        }
    }

    /**
     * Maps each entity key inside a created section to its handler. As a getter, it builds a new
     * HashMap on every read, holding the same lambda objects each time.
     */
    override val jsonMapHelperCreated: HashMap<String, (JsonReader) -> Unit>
        get() = hashMapOf(
            JSON_EXHIBITOR to createExhibitors,
            JSON_STAND to createStands,
            JSON_HALL to createHalls,
            JSON_SECTORS to createSectors,
            JSON_PRODUCT to createProducts,
            JSON_BRANDS to createBrands,
            JSON_BRANDS_EXHIBITOR to createExhibitorBrandRelation,
            JSON_BRANDS_PRODUCT to createBrandProductRelation,
            JSON_CATEGORY to createCategory,
            JSON_EXHIBITOR_CATEGORY to createExhibitorCategory,
            JSON_CATEGORY_Visitor to createCategoryVisitor,
            JSON_EXHIBITOR_CATEGORY_RELATION to createExhibitorCategoryRelation,
            JSON_PRODUCT_CATEGORY_RELATION to createProductCategoryRelations,
            JSON_CONTACT_CATEGORY_RELATION to createContactCategoryRelation,
            JSON_CONTACT to createContacts,
            JSON_EVENT_CATEGORY to createEventCategory,
            JSON_EVENT to createSession,
            JSON_SPONSORS to createSponsors,
            JSON_EVENT_SPEAKER_RELATION to createEventSpeakerRelations,
            JSON_CONTENT_MEDIA to createContentMedia,
            JSON_CONTENT_IMAGES to createContentImages,
            JSON_EXHIBITOR_TAGS to createTags
        )

    /**
     * Pairs each of the same 22 keys as the created map with its delete handler.
     */
    override val jsonMapHelperDeleted: HashMap<String, (JsonReader) -> Unit?>
        get() = hashMapOf(
            JSON_EXHIBITOR to deleteExhibitors,
            JSON_STAND to deleteStands,
            JSON_HALL to deleteHalls,
            JSON_SECTORS to deleteSectors,
            JSON_PRODUCT to deleteProducts,
            JSON_BRANDS to deleteBrand,
            JSON_BRANDS_EXHIBITOR to deleteExhibitorBrandRelation,
            JSON_BRANDS_PRODUCT to deleteProductBrandRelation,
            JSON_CATEGORY to deleteCategory,
            JSON_EXHIBITOR_CATEGORY to deleteExhibitorCategory,
            JSON_CATEGORY_Visitor to deleteCategoryVisitor,
            JSON_EXHIBITOR_CATEGORY_RELATION to deleteExhibitorCategoryRelation,
            JSON_PRODUCT_CATEGORY_RELATION to deleteProductCategoryRelations,
            JSON_CONTACT_CATEGORY_RELATION to deleteContactCategories,
            JSON_CONTACT to deleteContacts,
            JSON_EVENT_CATEGORY to deleteSessionCategories,
            JSON_EVENT to deleteSessions,
            JSON_SPONSORS to deleteSponsors,
            JSON_EVENT_SPEAKER_RELATION to deleteRelationSessionSpeaker,
            JSON_CONTENT_MEDIA to deleteContentMedia,
            JSON_CONTENT_IMAGES to deleteContentImage,
            JSON_EXHIBITOR_TAGS to deleteTags
        )

    /**
     * Updated records use the created handlers, so an update is written with the same insert calls
     * as a new record. The exhibitor and product handlers clear their dependent rows before
     * inserting, so those relations are replaced on update rather than added to.
     */
    override val jsonMapHelperUpdated: HashMap<String, (JsonReader) -> Unit>
        get() = jsonMapHelperCreated
    /**
     * Top-level keys of the payload. The three section keys go to readCreate, readUpdate and
     * readDelete, and floor and synchronisation_time_stamp go straight to the handlers in this
     * class.
     */
    override val jsonMapTopLevel: HashMap<String, (JsonReader) -> Unit>
        get() = hashMapOf(
            "created" to readCreate,
            "updated" to readUpdate,
            "deleted" to readDelete,

            JSON_FLOOR to updateFloorFromJsonReader,
            "synchronisation_time_stamp" to readTimestamp
        )

    companion object {
        // Tag that every handler in this class passes to extendedLog.
        internal val TAG = JsonCommonHandler::class.java.simpleName

        // JSON key names as they appear in the payload. Each entity key below is shared by the
        // created, updated and deleted maps, so renaming one changes all three.
        private const val JSON_FLOOR = "floor"

        private const val JSON_BRANDS = "brand"
        private const val JSON_BRANDS_EXHIBITOR = "exhibitor_brand_relation"
        private const val JSON_BRANDS_PRODUCT = "product_brand_relation"

        private const val JSON_CATEGORY = "category"
        private const val JSON_CATEGORY_Visitor = "visitor_categories"
        private const val JSON_EXHIBITOR_CATEGORY = "exhibitor_categories"
        private const val JSON_EXHIBITOR_CATEGORY_RELATION = "exhibitor_category_relation"
        private const val JSON_PRODUCT_CATEGORY_RELATION = "product_category_relation"
        private const val JSON_CONTACT_CATEGORY_RELATION = "contacts_category_relation"
        private const val JSON_CONTACT = "contact"
        private const val JSON_EVENT_CATEGORY = "event_category"

        private const val JSON_CONTENT_IMAGES = "content_images"
        private const val JSON_CONTENT_MEDIA = "content_media"

        private const val JSON_EXHIBITOR = "exhibitor"
        private const val JSON_EXHIBITOR_TAGS = "exhibitor_tags"
        private const val JSON_STAND = "stand"
        private const val JSON_HALL = "hall"
        private const val JSON_SECTORS = "sectors"
        private const val JSON_PRODUCT = "product"
        private const val JSON_SPONSORS = "sponsors"
        private const val JSON_EVENT = "event"

        private const val JSON_Moderator = "moderator"
        private const val JSON_SPEAKER = "speaker"
        private const val JSON_EVENT_SPEAKER_RELATION = "event_speaker_relation"
    }
}
