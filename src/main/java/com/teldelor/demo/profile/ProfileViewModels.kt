/*
 * Provides a lazy profile view model backed by the activity's viewModelStore. It uses the given
 * factory or, when none is passed, the activity's default factory, and ViewModelLazy creates the
 * model on first access.
 */
@file:JvmName("ProfileViewModelFactoryKt")

package com.teldelor.demo.profile

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

inline fun <M : FavoriteInterface, reified VM : FavoriteProfileViewModel<M>> BaseProfileActivity<M>.profileViewModels(
    noinline factoryPromise: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromiseOrDefault: () -> ViewModelProvider.Factory = factoryPromise ?: {
        defaultViewModelProviderFactory
    }
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromiseOrDefault)
}
