/*
 * Room data access for the visitor table, whose rows map to AccountEntity, with a few reads from
 * accounts, contacts, messages and scan_store. Reads come in two forms: Flow-returning queries
 * that emit again when their observed tables change, and plain calls that return one result. The
 * same visitor rows are mapped into several shapes (Account, AccountHelper, AccountEntity,
 * UserAccount). Many queries reach exhibitor data by joining exhibitor.account to visitor.id, so
 * an id argument is a visitor id in some methods and an exhibitor row id in others. insertAccount
 * writes an account and its optional exhibitor inside one transaction.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper
import com.teldelor.demo.tools.db.entity.helpers.CountryHelper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.entity.update.AccountEmailUpdate
import com.teldelor.demo.tools.db.entity.update.AccountSignatureUpdate

import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccountDAO : BaseDAOInterface<AccountEntity>() {
    @Query("SELECT * FROM visitor")
    abstract override fun getAll(): Flow<List<AccountEntity>>

    /**
     * Room runs this body in one transaction, so if either insert throws, both are rolled back and
     * no account is left without the exhibitor it came with.
     */
    @Transaction
    open fun insertAccount(account: Account) {
        // The account row is written first, then the exhibitor row, if there is one.
        insert(account.account)
        account.exhibitor?.let {
            insert(it.exhibitor)
        }
    }

    /**
     * Room watches only AccountEntity's table for these raw queries, so the Flow emits again on
     * changes there but not on changes to other tables the caller's SQL may join.
     */
    @RawQuery(observedEntities = [AccountEntity::class])
    abstract fun getPersonsByQuery(sql: SimpleSQLiteQuery): Flow<List<Account>>

    @RawQuery(observedEntities = [AccountEntity::class])
    abstract fun getPersonsGuestByQuery(sql: SimpleSQLiteQuery): Flow<List<Account>>

    @RawQuery(observedEntities = [AccountEntity::class])
    abstract fun getPersonsHostByQuery(sql: SimpleSQLiteQuery): Flow<List<Account>>

    /**
     * A null id never equals anything in SQL, so the call then matches by code alone. If the id
     * and the code match different rows, there is no ORDER BY, so which row LIMIT 1 keeps is not
     * fixed.
     */
    @Query("SELECT * FROM visitor WHERE id = :id OR (barCode = :code OR extBarcode = :code OR external_qr = :code) LIMIT 1")
    abstract fun accountBy(id: Long?, code: String): Flow<Account?>

    /**
     * Returns every visitor whose id is not in excludeList; an empty list excludes nothing.
     */
    @Query("SELECT * FROM visitor WHERE id NOT IN (:excludeList)")
    abstract fun accountsForGroupChat(excludeList: List<Long>):Flow<List<AccountEntity>>

    /**
     * The code may match any of the three code columns. Returns null when none match.
     */
    @Query("SELECT * FROM visitor WHERE (barCode = :code OR extBarcode = :code OR external_qr = :code) LIMIT 1")
    abstract fun accountByBarcode(code:String):Account?

    @Query("SELECT id FROM visitor WHERE (barCode = :code OR extBarcode = :code OR external_qr = :code) LIMIT 1")
    abstract fun accountIdByBarcode(code:String):Long?

    @Query("SELECT * FROM visitor WHERE slug = :name LIMIT 1")
    abstract fun accountBySlug(name: String): Account?

    @Query("SELECT * FROM visitor WHERE id = :account LIMIT 1")
    abstract fun getAccount(account: Long): Account

    /**
     * Returns null when no visitor has this id.
     */
    @Query("SELECT * FROM visitor WHERE id = :id LIMIT 1")
    abstract fun getAccountEntity(id: Long): AccountEntity?

    @Query("SELECT * FROM visitor WHERE id = :id LIMIT 1")
    abstract fun getAccountHelper(id: Long): AccountHelper

    /**
     * Takes the exhibitor row id (exhibitor.id), not the account id. The account is reached
     * through exhibitor.account.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id = :id LIMIT 1")
    abstract fun getAccountHelperByExhibitorId(id: Long): AccountHelper

    /**
     * Reads from the accounts table and always sets isExhibitor to 0, so UserAccount values from
     * here never report an exhibitor.
     */
    @Query("""
        SELECT
            id,
            firstName,
            lastName,
            extraFields,
            photoThumbURL,
            typeId,
            0 as isExhibitor
        FROM accounts WHERE id = :id LIMIT 1""")
    abstract fun getUserAccount(id: Long): UserAccount

    /**
     * Same query as getUserAccount, but as a Flow that emits null while the row is absent.
     */
    @Query("""
        SELECT
            id,
            firstName,
            lastName,
            extraFields,
            photoThumbURL,
            typeId,
            0 as isExhibitor
        FROM accounts WHERE id = :id LIMIT 1""")
    abstract fun getUserAccountFlow(id: Long): Flow<UserAccount?>


    @Query("SELECT * FROM visitor WHERE id = :id LIMIT 1")
    abstract fun getAccountById(id: Long): Account

    /**
     * Takes an exhibitor row id and returns the visitor that owns that exhibitor.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id = :id LIMIT 1")
    abstract fun getExhibitorAccountById(id: Long): Account

    /**
     * Picks accounts that :id has as contacts, has not sent a message to, and that are not :id
     * itself. website and secondaryright are filled as empty strings, and only the first matching
     * row becomes the result.
     */
    @Query("""
        SELECT
            id, statusId, password, firstname, lastname,
            job_title, displayName, displayPosition, email,
            phone, created, status, typeId, barcode, barcode2, bio, extraInfo, external_code,
            external_code_valid_to, image, html, text, unread, account_content_display_type_id,
            custom_fields_type_id, '' as website, '' as secondaryright
        FROM accounts as a
        where exists (
            SELECT ac.id FROM contacts AS c
            LEFT JOIN accounts AS ac ON ac.id = c.accountId
            where c.ownerId = :id and ac.id = a.id
            limit 1
        )
        and a.id not in (SELECT toId FROM messages where fromId = :id)
        and a.id <> :id
    """)
    abstract fun accountTitle(id: String) : AccountEntity.Title

    /**
     * Takes a visitor id; the same lookup as getPerson.
     */
    @Query("SELECT * FROM visitor WHERE id = :id LIMIT 1")
    abstract fun getTeammemberByAccountFlow(id: Long): Flow<Account?>

    /**
     * Distinct on the id and name pair, sorted by name. A country_id stored with two spellings
     * yields two entries, and rows missing either column are skipped.
     */
    @Query("SELECT DISTINCT country_id AS id, country AS name FROM visitor WHERE country_id IS NOT NULL AND country IS NOT NULL ORDER BY country")
    abstract fun countries(): List<CountryHelper>

    @Query("SELECT * FROM visitor WHERE is_buyer = 1")
    abstract fun buyers(): Flow<List<Account>>

    /**
     * The user's connections that are not exhibitors. disableBuyers binds as 1 or 0; true also
     * drops buyers.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN user_connection ON user_connection.id = visitor.id LEFT JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id IS NULL AND NOT (:disableBuyers AND visitor.is_buyer = 1)")
    abstract fun connectionPersons(disableBuyers: Boolean): Flow<List<Account>>

    /**
     * Ids with no visitor row are skipped, an empty list gives an empty result, and the rows do
     * not follow the order of the list.
     */
    @Query("SELECT * FROM visitor WHERE id IN (:list)")
    abstract fun getAccountsFlowFromList(list: List<Long>): Flow<List<AccountHelper>>

    @Query("SELECT * FROM visitor WHERE id IN (:list)")
    abstract fun getAccountsFromList(list: List<Long>): List<AccountHelper>

    /**
     * Matches the role against the text owner wrapped in double-quote characters. The IS NULL
     * branch keeps members with no role, because a != comparison with NULL would otherwise drop
     * them.
     */
    @Query("SELECT * FROM visitor WHERE exhibitor = :exhibitor AND (exhibitor_role IS NULL OR exhibitor_role != '\"owner\"')")
    abstract fun getAllTeammembersByExhibitor(exhibitor: Long): List<Account>

    @Query("SELECT * FROM visitor WHERE exhibitor = :exhibitor AND (exhibitor_role IS NULL OR exhibitor_role != '\"owner\"')")
    abstract fun getAllTeammembersByExhibitorFlow(exhibitor: Long): Flow<List<Account>>

    /**
     * Deletes every copy of a repeated externalCode, not all but one. For example, with three rows
     * coded X and one coded Y, all three X rows go and Y stays. NULL codes are never touched.
     */
    @Query("DELETE FROM visitor WHERE externalCode IN (SELECT externalCode FROM visitor WHERE externalCode IS NOT NULL GROUP BY externalCode HAVING count(externalCode) > 1)")
    abstract fun deleteDoubleByExtCode()

    @Query("DELETE FROM visitor WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM visitor WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Returns the id when the visitor exists and null otherwise, so callers can test for presence
     * without loading the row.
     */
    @Query("SELECT id FROM visitor WHERE id = :account LIMIT 1")
    abstract fun checkAccount(account: Long): Long?

    @Update(entity = AccountEntity::class)
    abstract fun updateEmail(id: AccountEmailUpdate)

    /**
     * A partial update: Room matches the visitor by the primary key held in AccountSignatureUpdate
     * and writes only the columns that class declares.
     */
    @Update(entity = AccountEntity::class)
    abstract fun updateSignature(settings: AccountSignatureUpdate)

    /**
     * REPLACE deletes and rewrites an exhibitor row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg item: ExhibitorEntity)

    /**
     * Returns null when no visitor has this id.
     */
    @Query("SELECT id FROM visitor WHERE id = :id")
    abstract fun checkAccountId(id: Long): Long?

    @Query("SELECT * FROM visitor WHERE id IN (:list)")
    abstract fun getAccounts(list: List<Long>): Flow<List<AccountEntity>>

    /**
     * Same id filter as getAccountsFromList, mapped to Account and observed as a Flow.
     */
    @Query("SELECT * FROM visitor WHERE id IN (:list)")
    abstract fun getPersonsFromListFlow(list: List<Long>): Flow<List<Account>>

    @Query("SELECT * FROM visitor WHERE moderator = 1")
    abstract fun moderators(): Flow<List<Account>>

    @Query("SELECT * FROM visitor WHERE speaker = 1")
    abstract fun getSpeakers(): Flow<List<Account>>

    /**
     * A one-shot count of the rows getSpeakers emits.
     */
    @Query("SELECT count(*) FROM visitor WHERE speaker = 1")
    abstract fun getSpeakersCount(): Int

    /**
     * The id is a session id. Moderators are found through relation_session_moderator, so a
     * visitor with no link row for that session is not returned.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN relation_session_moderator ON relation_session_moderator.moderator = visitor.id WHERE relation_session_moderator.session = :id")
    abstract fun moderatorsForSession(id: Long): Flow<List<Account>>

    /**
     * Emits null while the row is absent and emits again when visitor changes.
     */
    @Query("SELECT * FROM visitor WHERE id = :id LIMIT 1")
    abstract fun getPerson(id: Long): Flow<Account?>

    /**
     * A plain lookup by id; the query itself applies no favorite filter.
     */
    @Query("SELECT * FROM visitor WHERE id = :id LIMIT 1")
    abstract fun getAccountTypeFavorited(id: Long): Account?

    @Query("SELECT visitor.* FROM visitor INNER JOIN user_connection ON user_connection.id = visitor.id")
    abstract fun favorites(): Flow<List<AccountHelper?>>

    /**
     * Emits every id in user_connection, whether or not a visitor row exists for it.
     */
    @Query("SELECT id FROM user_connection")
    abstract fun favoritesId(): Flow<List<Long?>>

    /**
     * Only scans stored for both the given event and the given user are returned.
     */
    @Query("SELECT * FROM scan_store WHERE event=:event AND user=:user")
    abstract fun allScanned(event: Long, user: Long): Flow<List<ScanAccountDbModel>>
}
