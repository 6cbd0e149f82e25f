/*
 * Toggles one content item in the view model's selection and then refreshes either the own or the
 * other content list.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.ContentContainer
import com.teldelor.demo.meeting.request.viewmodel.container.ContentSelected
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OnSelectContentTask(
    private val isOwn: Boolean,
    private val model: MeetingRequestViewModel,
    private val container: ContentContainer
) {
    suspend fun execute() {
        // Copy, edit and reassign all happen under lockContent so two concurrent toggles cannot
        // overwrite each other's change.
        withContext(Dispatchers.Default) {
            synchronized(model.lockContent) {
                val currentSet = model.selectedContentSource.toMutableList()
                // Images fill the first slot and media the second, so an image with id 5 becomes
                // ContentSelected(5, null); this when has no else, so it compiles only while these
                // cases cover ContentEntity.
                val wrapper = when (container.content) {
                    is ContentEntity.ContentImageEntity -> ContentSelected(container.content.id, null)
                    is ContentEntity.ContentMediaEntity -> ContentSelected(null, container.content.id)
                }
                // A selected item is being deselected and is removed; otherwise it is appended.
                if (container.selected) {
                    currentSet.remove(wrapper)
                } else {
                    currentSet.add(wrapper)
                }
                model.selectedContentSource = currentSet
            }
        }
        // Runs after leaving the lock and the Default context.
        if (isOwn) {
            model.updateOwnContents()
        } else {
            model.updateOtherContents()
        }
    }
}
