/*
 * Reads a paged accounts sync response in JSON and applies it to the Room database. The base
 * JsonHandler is given maps from JSON key names to JsonReader extension lambdas, which it calls as
 * it meets each key. The "created" and "updated" sections both store full visitor records, and
 * "deleted" removes accounts by id. Other top-level keys record the sync timestamp and whether
 * this is the last page. After a run, callers can read lastPage and userAccountDelete, which the
 * lambdas set as a side effect.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryInterestEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryOwnEntity
import com.teldelor.demo.tools.extension.extendedLog
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

class JsonAccountsHandler(private val dbRoom: AppDatabase, private val user: Long?): JsonHandler() {

    /**
     * Stored through setLoggedVisitorId; the code shown here never reads it.
     */
    private var loggedVisitorId: Long? = null

    /**
     * Becomes true once a deleted-ids batch contains the user id this handler was built with.
     * Nothing here resets it to false.
     */
    var userAccountDelete: Boolean = false
        private set
    /**
     * Starts as true, so a response without "last_page" counts as the final page.
     */
    var lastPage: Boolean = true
        private set
    fun setLoggedVisitorId(id: Long?) {
        loggedVisitorId = id
    }

    /**
     * Reads the server's sync time as a long and saves it through dbRoom.putVisitorTime.
     */
    private val readVisitorTimestamp: JsonReader.() -> Unit = {
        val time = nextLong()
        dbRoom.putVisitorTime(time)
    }

    private val readLastPage: JsonReader.() -> Unit = {
        lastPage = nextBoolean()
    }


    /**
     * Reads each array element as an AccountEntity and stores it. Its own-category relations,
     * interest-category relations and custom fields are then rebuilt: all existing rows for that
     * account are deleted first, so only the latest payload remains. Anything other than an array
     * is skipped, which keeps the reader in step.
     */
    private  val createVisitors: JsonReader.() -> Unit = {
        if (peek() == JsonToken.BEGIN_ARRAY) {
            beginArray()
            var i = 0L
            while (hasNext()) {
                try {
                    val entity: AccountEntity? = gson.fromJson(this, object : TypeToken<AccountEntity>() {}.type)
                    if (entity != null) {
                        dbRoom.accountDao().insert(entity)

                        dbRoom.relationAccountCategoryOwnDao()
                            .also { relDao ->
                                relDao.deleteAll(entity.id)
                                entity.ownCategories?.let { list ->
                                    relDao.insert(list.map {
                                        RelationAccountCategoryOwnEntity(entity.id, it.toLong())
                                    })
                                }
                            }

                        dbRoom.relationAccountCategoryInterestDao()
                            .also { relDao ->
                                relDao.deleteAll(entity.id)
                                entity.interestCategories?.let { list ->
                                    relDao.insert(list.map {
                                        RelationAccountCategoryInterestEntity(entity.id, it.toLong())
                                    })
                                }
                            }

                        dbRoom.customFieldDao()
                            .also { customDao ->
                                customDao.deleteAll(entity.id)
                                entity.customInfo?.data?.let { list ->
                                    list.map { it.convert(entity.id) }.forEach {  customFieldFullList->
                                        customFieldFullList.chunked(100).forEach {
                                            customDao.insert(it)
                                        }
                                    }
                                }
                            }

                        // The counter only advances for entities that parse to non-null. Progress
                        // is therefore reported at the 1st, 101st, 201st stored entity and so on,
                        // using the bytes read so far by bufferedReader.
                        if (i % 100 == 0L) {
                            progressListener.invoke(bufferedReader.totalReaded.toInt())
                        }
                        i++
                    }
                } catch (e: JsonIOException) {
                    // A parse failure is logged and skipValue is called before hasNext is checked
                    // again, so one bad element does not stop the whole array.
                    e.extendedLog(TAG, "Visitor parse")
                    skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(TAG, "Visitor parse")
                    skipValue()
                }
            }
            // Runs once, after the whole array has been stored and before the array is closed.
            dbRoom.accountDao().deleteDoubleByExtCode()
            endArray()
        } else {
            skipValue()
        }
    }

    /**
     * Reads the whole id array into memory, then deletes in batches of up to 100 ids. Each batch
     * removes the accounts, their category relations and their meeting host, guest and check-in
     * rows. Every batch is also checked for the current user's id.
     */
    private val deleteVisitorsFromJsonReader: JsonReader.() -> Unit = {
        if (peek() == JsonToken.BEGIN_ARRAY) {
            try {
                val accountsIdsToDelete: List<Long>? =
                    gson.fromJson(this, object : TypeToken<List<Long>>() {}.type)

                accountsIdsToDelete?.chunked(100)?.forEach { accountsIds ->
                    dbRoom.apply {
                        accountDao().deleteById(accountsIds)
                        relationAccountCategoryOwnDao().deleteAll(accountsIds)
                        relationAccountCategoryInterestDao().deleteAll(accountsIds)
                        //clean the meetings and checkin from db
                        userMeetingHostRelationDAO().deleteByAccounts(accountsIds)
                        userMeetingGuestRelationDAO().deleteByAccounts(accountsIds)
                        userMeetingCheckinDAO().deleteByAccounts(accountsIds)
                    }
                    user?.let { userId ->
                        if (accountsIds.contains(userId))
                            userAccountDelete = true
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(TAG, "Visitor parse")
                skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(TAG, "Visitor parse")
                skipValue()
            }
        } else {
            skipValue()
        }
    }

    /**
     * Each get builds a new map. The "created" and "updated" sections share createVisitors, so an
     * update is handled exactly like a creation of the full record.
     */
    override val jsonMapTopLevel: HashMap<String, JsonReader.() -> Unit>
        get() = hashMapOf(
            "created" to readCreate,
            "updated" to readUpdate,
            "deleted" to readDelete,
            "synchronisation_time_stamp" to readVisitorTimestamp,
            JSON_LAST_PAGE to readLastPage,
        )
    override val jsonMapHelperCreated: HashMap<String, JsonReader.() -> Unit>
        get() = hashMapOf(
            JSON_VISITORS to createVisitors
        )
    override val jsonMapHelperUpdated: HashMap<String, JsonReader.() -> Unit>
        get() = hashMapOf(
            JSON_VISITORS to createVisitors
        )
    override val jsonMapHelperDeleted: HashMap<String, JsonReader.() -> Unit>
        get() = hashMapOf(
            JSON_VISITORS to deleteVisitorsFromJsonReader
        )

    companion object {
        private val TAG = JsonAccountsHandler::class.java.simpleName

        private const val JSON_VISITORS = "visitors"
        private const val JSON_LAST_PAGE = "last_page"
    }
}
