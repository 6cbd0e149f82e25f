/*
 * Keeps a favoritable object in a state flow seeded with the constructor argument, replaces it
 * with each non-null value from the subclass flow, and passes color time stamps to updateColors.
 * Nothing is collected until startRequestData is called, and both collectors end when
 * viewModelScope is cleared.
 */
package com.teldelor.demo.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class FavoriteProfileViewModel<T: FavoriteInterface>(param: T) : ViewModel() {
    companion object {
        private val TAG = FavoriteProfileViewModel::class.java.simpleName
    }

    protected val _favoriteObject = MutableStateFlow(param)
    val favoriteObject = _favoriteObject.asStateFlow()

    protected var colorLastTime: Long = 0  // for tracking color update timestamps

    abstract fun updateColors(time: Long)

    abstract fun requestObject(): Flow<T?>

    open fun startRequestData() {
        // Each launchIn(this) starts a child of this coroutine, so the color and object collectors
        // run side by side rather than one after the other.
        viewModelScope.launch {
            AppDelegate.instance.colorTimeSignature.onEach {
                updateColors(it)
            }.launchIn(this)

            requestObject()
                .flowOn(Dispatchers.IO)
                .onEach {
                // Null emissions are skipped, so the last non-null object stays visible; at first
                // this is the constructor argument.
                if (it != null) {
                    _favoriteObject.value = it
                    onItemCollected(it)
                }
            }.launchIn(this)
        }
    }

    open fun onItemCollected(item: T) {
    }

    open fun changeFavorite() {
        viewModelScope.launch {
            val obj = favoriteObject.value
            // The toggle reads the current snapshot and asks for the opposite: if isFavorite is
            // true, changeFavorite is called with false.
            val isFav = obj.isFavorite.not()
            obj.changeFavorite(isFav, AppDelegate.instance.updateRepository)
        }
    }

    open val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository
}
