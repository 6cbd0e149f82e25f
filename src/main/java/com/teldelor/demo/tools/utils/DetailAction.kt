/*
 * Sealed set of actions on one FavoriteInterface item, where every case carries that item so a
 * when over them is exhaustive; @Keep stops shrinkers from stripping or renaming the classes.
 */
package com.teldelor.demo.tools.utils

import android.view.View
import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

@Keep
sealed class DetailAction<T: FavoriteInterface> {

    abstract val item: T

    data class Message<T: FavoriteInterface>(override val item: T): DetailAction<T>()
    data class Meeting<T: FavoriteInterface>(override val item: T): DetailAction<T>()
    data class ItemDetail<T: FavoriteInterface>(override val item: T,
                                                val sharedElements: List<View>? = null): DetailAction<T>()

}
