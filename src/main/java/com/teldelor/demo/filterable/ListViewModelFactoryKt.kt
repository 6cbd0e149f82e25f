/*
 * Gives list fragments a lazy view model delegate whose factory, when supplied, must be a
 * ListViewModelFactory for the same item type.
 */
@file:JvmName("ListViewModelFactoryKt")

package com.teldelor.demo.filterable

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

inline fun <M : FavoriteInterface, reified VM : FilterableViewModel<M>> FilterableListFragment<M>.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ListViewModelFactory<M, VM>)? = null
) = createViewModelLazy(VM::class, { ownerProducer().viewModelStore }, factoryProducer)
