/*
 * Removes one account from a LiveData list by copying the list, removing the account on the
 * Default dispatcher, then publishing the copy and refreshing check times.
 */
package com.teldelor.demo.meeting.request.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

internal suspend fun removeAccount(liveData: MutableLiveData<List<Account>>,
                                   model: MeetingRequestViewModel, person: Account) {

    // The copy keeps the removal from mutating the list LiveData currently holds.
    val copy = liveData.value?.let { list -> CopyOnWriteArrayList(list) }
    val updated = withContext(Dispatchers.Default) {
        copy?.apply { remove(person) }
    }
    // A null starting list ends as an empty list.
    liveData.value = updated ?: emptyList()
    model.updateCheckTimes()
}
