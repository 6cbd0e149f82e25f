/*
 * Keeps per-list rotating queues of sponsor banners built from the database's sponsorship rows,
 * and warms Glide's cache for their images. Each database emission goes through update, which
 * groups rows by list type and sponsor, shuffles each list, replaces the queues and starts
 * preloading. Callers use getNext to keep showing the current banner of a list, and
 * getNextAndRotate to advance round-robin. The banners and bannersCurrent maps are shared by these
 * methods, and each container's imageReady flag links the preload callbacks back to the rotation.
 */
package com.teldelor.demo.tools.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.helpers.SponsorInfo
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.db.repository.DbRepositoryRoom
import com.teldelor.libraries.utils.SingleRunner
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.LinkedList
import java.util.Queue

/**
 * The scope runs on Main with a SupervisorJob, so one failed child coroutine, such as a preload,
 * does not cancel the database collection.
 */
class BannerManager(
    private val db: AppDatabase,
    internal val context: Context
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

    companion object {
        private val TAG = BannerManager::class.java.simpleName
    }

    data class SponsorImage(
        val imageType: Sponsorship.ImageType,
        val imageLink: String
    )

    data class SponsorImageContainer(
        val sponsor: Long,
        val link: String?,
        val images: ArrayList<SponsorImage> = arrayListOf(),
    ) {
        /**
         * Set to true as soon as any one of the container's images finishes preloading. It starts
         * false on every container that update builds.
         */
        var imageReady: Boolean = false
    }

    /**
     * One queue per list type. Rotation moves the head to the tail, and update clears and rebuilds
     * every queue.
     */
    internal val banners = hashMapOf<Sponsorship.ListType, Queue<SponsorImageContainer>>()
    /**
     * The container last handed out per list type. getNext returns it again until getNextAndRotate
     * replaces it.
     */
    private val bannersCurrent = hashMapOf<Sponsorship.ListType, SponsorImageContainer?>()

    private val controlledRunner = SingleRunner()

    init {
        launch {
            // Each emission of the sponsorship rows triggers update. launchIn(this) ties the
            // collection to this manager's scope.
            DbRepositoryRoom(db).sponsorShips().onEach {
                TAG.d { "sponsorShips size: ${it.size}" }
                update(it)
            }.launchIn(this)
        }
    }

    /**
     * Only fills Glide's disk cache (DiskCacheStrategy.ALL) through preload, without binding to a
     * view. Success flips imageReady on the container if it is still reachable.
     */
    internal fun preloadImage(container: SponsorImageContainer, src: String) {
        launch(Dispatchers.IO) {
            // weak reference so a pending load does not keep the container alive
            val weakInfo by weak(container)
            Glide.with(context)
                .load(src)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true stops Glide from passing the result on to the target. A
                        // failure leaves imageReady false, so the next getNext or getNextAndRotate
                        // call retries the preload.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        weakInfo?.imageReady = true
                        return true
                    }
                })
                .preload()
        }
    }

    /**
     * Runs through controlledRunner.afterPrevious. The grouping is done on Default.
     */
    internal suspend fun update(list: List<SponsorInfo>) {
        controlledRunner.afterPrevious {
            withContext(Dispatchers.Default) {
                val sponsors = hashMapOf<Sponsorship.ListType, ArrayList<SponsorImageContainer>>()
                list.forEach { info ->
                    TAG.d { "info: ${info.listType}" }
                    val array = sponsors.getOrPut(info.listType) {
                        ArrayList()
                    }
                    TAG.d { "info array size: ${array.size}" }
                    TAG.d { "info.sponsor: ${info.sponsor}" }
                    // A linear search merges rows of the same sponsor within one list. For
                    // example, rows (A, sponsor 1, x), (A, 1, y) and (B, 2, z) give A: [1 with
                    // images x, y] and B: [2 with z].
                    var item = array.firstOrNull { it.sponsor == info.sponsor }
                    TAG.d { "item: $item" }
                    if (item == null) {
                        item = SponsorImageContainer(
                            info.sponsor,
                            info.sponsorLink
                        )
                        array.add(item)
                    }

                    item.images.add(SponsorImage(info.imageType, info.imageLink))
                }
                // The shared banners map is rewritten on Main, the dispatcher of the manager's own
                // scope.
                withContext(Dispatchers.Main) {
                banners.clear()
                sponsors.keys.forEach {
                    TAG.d { "banners.key: $it" }
                    val array = banners.getOrPut(it) {
                        LinkedList()
                    }
                    // Each update gives every list a fresh random order.
                    sponsors[it]?.let { sponsorList -> sponsorList.shuffled() }?.forEach { info ->
                        array.add(info)

                        info.images.forEach { image ->
                            preloadImage(info, image.imageLink)
                        }
                    }

                    TAG.d { "bannersList.size: ${array.size}" }
                }
                }
            }
        }
    }

    /**
     * Returns the current banner for the list. It only rotates when there is none yet. If that
     * banner's images are not cached, it re-issues their preloads.
     */
    fun getNext(listType: Sponsorship.ListType): SponsorImageContainer? {
        var info = bannersCurrent[listType]
        info?.let {
            "getNextAndRotate info: $it".d()

            if (!it.imageReady) {
                it.images.forEach { image ->
                    preloadImage(it, image.imageLink)
                }
            }
        } ?: run {
            info = getNextAndRotate(listType)
        }

        return info
    }

    /**
     * Polls the head, records it as current and re-appends it. For a queue [A, B, C] it returns A
     * and leaves [B, C, A]. Returns null for an unknown or empty list.
     */
    fun getNextAndRotate(listType: Sponsorship.ListType): SponsorImageContainer? {
        var info = banners[listType]?.poll()
        info?.let {
            bannersCurrent[listType] = it
            "getNextAndRotate info: $it".d()
            banners[listType]?.add(it)

            if (!it.imageReady) {
                it.images.forEach { image ->
                    preloadImage(it, image.imageLink)
                }
            }
        }

        return info
    }
}
