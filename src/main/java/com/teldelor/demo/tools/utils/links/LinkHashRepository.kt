package com.teldelor.demo.tools.utils.links

import android.app.Application
import android.net.Uri
import com.teldelor.demo.models.config.TitleMenuUppercase
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.tools.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Resolves the CMS filter hashes of event-website links ("...?hash=...") into query filters: from
 * the link_hash table when known, else from the website, storing what it answers.
 */
class LinkHashRepository(
    internal val db: AppDatabase?,
    internal val frontUrl: String
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    internal val api: LinkHashApi = Retrofit.Builder()
        .baseUrl(frontUrl.trimEnd('/') + "/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LinkHashApi::class.java)

    /**
     * The link targets in custom-page HTML.
     */
    internal val regex = "href=\"([^\"]+)\"".toRegex()

    fun parseCustomBlockMenu(
        menu: List<ApplicationMenuInterface>?,
        application: Application,
        titleUppercase: TitleMenuUppercase
    ) {
        launch { parseCustomBlockMenuItems(menu, titleUppercase) }
    }

    /**
     * Fetches and stores the filters of a link to the event website that carries a hash.
     */
    internal fun handleUrl(uri: Uri, frontHost: String?) {
        if (uri.host == null || uri.host != frontHost) return
        uri.getQueryParameter("hash")?.let { hash -> launch { filters(hash) } }
    }

    fun getFiltersByHash(hash: String, callback: (List<QueryFilter>) -> Unit) {
        launch {
            val filters = filters(hash)
            withContext(Dispatchers.Main) { callback(filters) }
        }
    }

    private suspend fun filters(hash: String): List<QueryFilter> =
        db?.linkHashDao()?.getByHash(hash)?.filterNotNull()?.takeIf { it.isNotEmpty() }
            ?: requestQueryFilters(hash).data?.let { extractQueryFilters(it) }
                ?.also { insertQueryFilters(it, hash) }
            ?: emptyList()

    interface LinkHashApi {
        @GET("link")
        suspend fun filtersByHash(@Query("hash") hash: String): LinkHashResponse
    }
}
