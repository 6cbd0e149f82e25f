/*
 * Row type for one queued analytics event, tagged with a channel and a sending flag. The secondary
 * constructor turns typed values into stored columns: it serializes the account types and the
 * action to JSON with a Gson that has boolean adapters registered, and it picks the channel from
 * the action's concrete class. Rows start with sending set to false and id set to 0, so Room
 * assigns the key on insert.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.teldelor.demo.tools.analytics.AnalyticActionItem
import com.teldelor.demo.tools.analytics.AnalyticActionSealed
import com.teldelor.demo.tools.analytics.AnalyticSponsorActionItem
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.libraries.utils.json.BooleanPrimitiveTypeAdapter
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.GsonBuilder

/**
 * The index on sending serves the WHERE sending lookup in the DAO's getPrepared.
 */
@Keep
@Entity(tableName = AnalyticEntity.Table, indices = [Index(value = ["id"], unique = true), Index(value = ["sending"])])
data class AnalyticEntity(
        @ColumnInfo(name = "account") val account: Long?,
        @ColumnInfo(name = "token") val token: CryptedString.Token?,
        @ColumnInfo(name = "event") val event: Long?,
        @ColumnInfo(name = "account_types") val accountTypes: String?,
        @ColumnInfo(name = "action") val action: String,
        @ColumnInfo(name = "sending") val sending: Boolean = false,
        @ColumnInfo(name = "channel") val channel: Channel,
        @PrimaryKey(autoGenerate = true) var id: Long = 0L
) {
    /**
     * The when has no else branch, so it compiles only while AnalyticActionItem and
     * AnalyticSponsorActionItem cover every AnalyticActionSealed case.
     */
    constructor(
            account: Long?,
            token: CryptedString.Token?,
            event: Long?,
            accountTypes: ObjectTypes?,
            action: AnalyticActionSealed
    ) : this(
            account,
            token,
            event,
            gson.toJson(accountTypes),
            gson.toJson(action),
            false,
            when (action) {
                is AnalyticActionItem -> Channel.Normal
                is AnalyticSponsorActionItem -> Channel.Sponsor
            }
    )

    companion object {
        const val Table = "app_analytics"

        // Built once on first use and shared by all instances.
        private val gson by lazy {
            val builder = GsonBuilder()
            // Java boolean type support
            builder.registerTypeAdapter(Boolean::class.javaObjectType, BooleanSerializer())
            builder.registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanPrimitiveTypeAdapter())
            builder.create()
        }
    }

    enum class Channel {Normal, Sponsor}
}
