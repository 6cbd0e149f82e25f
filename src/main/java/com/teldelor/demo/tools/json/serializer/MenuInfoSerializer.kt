/*
 * Chooses the concrete menu item class for each JSON object from its "title_id" field, which the
 * context reads as ApplicationMenuType. It then reads the same object again as that class. Custom
 * and AboutExpo items are split further on their "webView" flag, and any type not listed falls
 * back to MenuItemPojo. Serializing hands the item back to the context.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.pojo.ContactsDataMenuItemPojo
import com.teldelor.demo.models.menu.pojo.CustomBlockMenuItemPojo
import com.teldelor.demo.models.menu.pojo.DocumentMenuItemPojo
import com.teldelor.demo.models.menu.pojo.MenuItemBasePojo
import com.teldelor.demo.models.menu.pojo.MenuItemPojo
import com.teldelor.demo.models.menu.pojo.SocialMenuItemPojo
import com.teldelor.demo.models.menu.pojo.WebViewMenuItemPojo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class MenuInfoSerializer
    : JsonDeserializer<MenuItemBasePojo>, JsonSerializer<MenuItemBasePojo> {

    override fun serialize(
        src: MenuItemBasePojo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The context picks the adapter from the item's runtime class, so the fields of subclasses
        // are written.
        return context?.serialize(src) ?: JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MenuItemBasePojo? {
        val m = json?.asJsonObject ?: return null

        val ctx = context ?: return null
        // A missing or unmapped "title_id" gives a null type, and the whole item is then dropped
        // as null.
        val type = context.deserialize<ApplicationMenuType>(m["title_id"], ApplicationMenuType::class.java) ?: return null
        return when(type) {
            // Reading the same element as a subclass must reach that subclass's own adapter;
            // otherwise the call would come back to this deserializer.
            ApplicationMenuType.Socials -> ctx.deserialize(json, SocialMenuItemPojo::class.java)

            ApplicationMenuType.Custom, ApplicationMenuType.AboutExpo -> {
                // If "webView" is absent the flag is null, so the item is read as
                // CustomBlockMenuItemPojo; only an explicit true selects WebViewMenuItemPojo.
                val hasWebView : Boolean? = ctx.deserialize(m["webView"], Boolean::class.java)
                if (hasWebView == true)
                    ctx.deserialize(json, WebViewMenuItemPojo::class.java)
                else
                    ctx.deserialize(json, CustomBlockMenuItemPojo::class.java)
            }

            ApplicationMenuType.Documents -> ctx.deserialize(json, DocumentMenuItemPojo::class.java)

            ApplicationMenuType.Contacts -> ctx.deserialize(json, ContactsDataMenuItemPojo::class.java)

            ApplicationMenuType.WebView ->
                ctx.deserialize(json, WebViewMenuItemPojo::class.java)

            else -> ctx.deserialize(json, MenuItemPojo::class.java)
        }
    }
}
