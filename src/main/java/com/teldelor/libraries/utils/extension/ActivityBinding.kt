/*
 * Gives a factory for the activity binding delegate, and a helper that gives a ViewModel a new
 * MutableLiveData with no value set.
 */
@file:JvmName("ActivityBindingPropertyKt")

package com.teldelor.libraries.utils.extension

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

fun <T : ViewDataBinding> FragmentActivity.activityBinding(@LayoutRes resId: Int): ActivityBindingProperty<T> = ActivityBindingProperty(resId)

fun <T : Any> ViewModel.mutableLiveDataOf(): MutableLiveData<T> = MutableLiveData<T>()
