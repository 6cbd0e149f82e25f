/*
 * LiveData whose value comes from loadData, run once at construction and again when the observer
 * reports a self change under tableUri or its descendants. postValue lets both updates come from
 * any thread. The owner must call closeObserver to unregister.
 */
package com.teldelor.demo.tools.db

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData

/**
 * Reloads its value whenever the content under the table URI changes.
 */
class DbMutableLiveData<T>(context: Context, tableUri: Uri, loadData: () -> T): MutableLiveData<T>() {
    private val observer = ForceLoadContentObserver { selfChange ->
        if(selfChange)
            // Notifications with selfChange false are ignored.
            postValue(loadData())
    }

    init {
        // The first load runs synchronously on the constructing thread, before registration.
        postValue(loadData())
        context.contentResolver.registerContentObserver(tableUri, true, observer)
    }

    fun closeObserver(context: Context){
        context.contentResolver.unregisterContentObserver(observer)
    }
}
