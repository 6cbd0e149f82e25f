/*
 * Reads a session visibility entry that is either a numeric category id or a named kind, and never
 * returns null. Numbers become Category, known kind names become the matching singleton, and
 * everything else becomes Undefined. Writing stores the item's toString text.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SessionVisibleFieldSerializer
    : JsonDeserializer<SessionVisibleItem>, JsonSerializer<SessionVisibleItem>
{
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SessionVisibleItem {
        return if (json.isJsonPrimitive) try {
            // Both 15 and "15" parse as a long and give Category(15). A word such as a kind name
            // throws here and falls through to the kind lookup.
            SessionVisibleItem.Category(json.asLong)
        } catch (ex: Exception){
            val kind = try {
                context.deserialize<SessionVisibleItem.Kind>(json, SessionVisibleItem.Kind::class.java)
            } catch (e: Exception) {
                null
            }
            when(kind) {
                SessionVisibleItem.Kind.TeamMembers -> SessionVisibleItem.Teammembers
                SessionVisibleItem.Kind.Speakers -> SessionVisibleItem.Speakers
                SessionVisibleItem.Kind.Moderators -> SessionVisibleItem.Moderators
                SessionVisibleItem.Kind.Exhibitors -> SessionVisibleItem.Exhibitors
                SessionVisibleItem.Kind.Visitors -> SessionVisibleItem.Visitors
                else -> SessionVisibleItem.Undefined
            }
        } else SessionVisibleItem.Undefined
    }

    override fun serialize(
        src: SessionVisibleItem,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Reading the value back depends on toString giving a number or a kind name for each
        // variant.
        return context.serialize(src.toString())
    }
}
