/*
 * Passes each color time signature value to the view model's updateColors.
 */
package com.teldelor.demo.messages.list

internal suspend fun ColorTimeSignatureCollector(
    value: Long,
    model: MessagesListViewModel
) = model.updateColors(value)
