/*
 * Turns a search deep link into a list of query filters and opens the main menu screen that
 * matches its first path segment. action starts a coroutine on the main dispatcher and hands the
 * URI to getFilters. When a "hash" parameter is present, getFilters passes the work to the
 * link-hash repository; otherwise it parses the encoded query on the default dispatcher using the
 * companion helpers. The filters are put into a bundle with a timestamp, and the callback reports
 * whether a screen was opened.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.session.SessionPagerFragment
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHandler(
	private val uri: Uri
) : LocalLinkFabric() {

	private suspend fun getFilters(uri: Uri, callback: (List<QueryFilter>?) -> Unit) {
		val queryFilters: ArrayList<QueryFilter> = arrayListOf()

		// The hash takes priority, so when it is present the other query parameters are never
		// parsed here.
		val cmsFiltersCode = uri.getQueryParameter("hash")
		when {
			cmsFiltersCode != null -> {
				AppDelegate.instance.linkHashRepository?.getFiltersByHash(cmsFiltersCode, callback)
			}
			else -> {
				withContext(Dispatchers.Default) {
					// Each "&" part is split on "=" and only the first two pieces are used, so
					// "a=b=c" gives name a and value b. A part without "=" is skipped. Results are
					// collected in queryFilters through also, not through the mapNotNull result.
					uri
						.encodedQuery
						?.split("&")
						?.mapNotNull { it ->
							val pair = it.split("=")
							val name = pair.firstOrNull()
							if (name != null) {
								val parameter = pair.getOrNull(1)
								if (parameter != null) {
									Log.d(tag, "name: $name, parameter: $parameter")
									when {
										// Any other isnew value, such as "0", adds no filter.
										name == "isnew" && (parameter == "on" || parameter == "1") -> listOf(QueryFilter.IsNew)

										name == "cfilters" -> fromFilters(parameter)

										name == "hall" -> fromList(parameter).map { value ->
											QueryFilter.Hall(value)
										}

										name == "ecats" -> fromList(parameter).map { value ->
											QueryFilter.ExhibitorCategory(value)
										}

										name == "pcat" -> fromList(parameter).map { value ->
											QueryFilter.ParticipantCategory(value)
										}

										name == "country" -> fromList(parameter).map { value ->
											QueryFilter.Country(value)
										}

										name == "tag" -> fromList(parameter).map { value ->
											QueryFilter.Tag(value)
										}

										// This prefix check comes after the exact names, so any
										// name not listed above reaches it or falls to null.
										name.startsWith("custom-filter-") -> fromQuery(name, parameter)
										else -> null
									}?.also { value ->
										queryFilters.addAll(value)
									}
								} else null
							} else null
						}
				}
				// This runs after withContext returns, so the callback is invoked on the caller's
				// dispatcher, which is main when called from action.
				callback.invoke(queryFilters)
			}
		}
	}

	companion object {
		private val tag = SearchHandler::class.java.simpleName

		/**
		 * Every map entry becomes one Profile, so [{"a":"1","b":"2"}] gives Profile(a, 1) and
		 * Profile(b, 2). An empty parameter gives no filters. Malformed JSON returns null.
		 */
		fun fromFilters(parameter: String): List<QueryFilter>? {
			return try {
				// The values come from encodedQuery and still carry percent escapes, so they must
				// be decoded before Gson can read the JSON.
				val decodedString = Uri.decode(parameter)
				val queryFilters = arrayListOf<QueryFilter>()
				val filters: List<Map<String, String>>? =
					Gson().fromJson(decodedString, object : TypeToken<List<Map<String, String>>>() {}.type)
				filters?.map { filter ->
					filter.map { entry ->
						queryFilters.add(QueryFilter.Profile(entry.key, entry.value))
					}
				}
				queryFilters
			} catch (te: JsonSyntaxException) {
				null
			}
		}

		/**
		 * Parts that are not numbers are dropped, so "1,x,3" gives [1, 3] and an empty string
		 * gives an empty list. The text is not URI-decoded here.
		 */
		fun fromList(text: String): List<Long> = text
			.split(",")
			.mapNotNull { value ->
				value.toLongOrNull()
			}

		/**
		 * For "custom-filter-12|1" with "4,5" this gives Custom(12, 4, true) and Custom(12, 5,
		 * true). Without "|1" isInterest is null, and "|0" gives false. A non-numeric id yields null.
		 */
		fun fromQuery(name: String, parameter: String): List<QueryFilter>? {
			val splitName = name
				.removePrefix("custom-filter-")
				.split("|")
			return splitName
				.firstOrNull()
				?.toLongOrNull()
				?.let { customId ->
					fromList(parameter).map { itemId ->
						val isInterest = splitName.getOrNull(1)?.toIntOrNull()?.equals(1)
						QueryFilter.Custom(customId, itemId, isInterest)
					}
				}
		}
	}

	override fun action(activity: Activity?, callback: (Boolean) -> Unit) {
		// Running on Main lets openMenu and the callback touch the UI, and getFilters moves off
		// the main thread only for parsing.
		CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
			val pathSegments = uri.pathSegments
			getFilters(uri) {
				with(it) {
					if (this != null) {
						val bundle: Bundle = bundleOf(
							"query" bundleTo ArrayList(this),
							"timestamp" bundleTo System.currentTimeMillis()
						)
						// Lowercasing lets "Exhibitors" match. The result pairs a menu entry with
						// its type. A null config still gives a non-null pair, so openMenu is
						// still called with a null entry.
						val screen = pathSegments.firstOrNull()?.lowercase()?.let { item ->
							when(item) {
								"participants" -> {
									Log.d(tag, "item: participants")
									return@let AppDelegate.instance.config?.appMenuParticipants to ApplicationMenuType.Visitors
								}

								"delegates" -> {
									// With page=speakers, a delegates link opens the same screen
									// and tab as a speakers link.
									return@let if (uri.getQueryParameter("page") == "speakers") {
										Log.d(tag, "page: speakers")
										bundle.putAll(SessionPagerFragment.bundleForSpeakersTab())
										AppDelegate.instance.config?.appMenuSessions to ApplicationMenuType.Sessions
									} else {
										Log.d(tag, "item: delegates")
										AppDelegate.instance.config?.appMenuParticipants to ApplicationMenuType.Visitors
									}
								}

								"exhibitors" -> {
									Log.d(tag, "item: exhibitors")
									return@let AppDelegate.instance.config?.appMenuExhibitors to ApplicationMenuType.Exhibitors
								}

								"brands" -> {
									Log.d(tag, "item: brands")
									return@let AppDelegate.instance.config?.appMenuBrands to ApplicationMenuType.Brands
								}

								"products" -> {
									Log.d(tag, "item: products")
									return@let AppDelegate.instance.config?.appMenuProducts to ApplicationMenuType.Products
								}

								"speakers" -> {
									Log.d(tag, "item: speakers")
									bundle.putAll(SessionPagerFragment.bundleForSpeakersTab())
									return@let AppDelegate.instance.config?.appMenuSessions to ApplicationMenuType.Sessions
								}

								else -> {
									// An unknown first segment, or no segment at all, leads to
									// callback(false) and no navigation.
									return@let null
								}
							}
						}
						if (screen != null) {
							MainActivity.openMenu(
								activity,
								screen.first,
								screen.second,
								bundle
							)
							callback(true)
						} else callback(false)
					} else callback(false)
				}
			}
		}
	}
}
