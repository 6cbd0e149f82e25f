/*
 * Diff rules for the hour column: rows match by hour and count as changed only when colorTime
 * differs.
 */
package com.teldelor.demo.meeting.request.adapter

import androidx.recyclerview.widget.DiffUtil

import com.teldelor.demo.meeting.request.viewmodel.container.HourTimeContainer

class TimeHourItemCallback: DiffUtil.ItemCallback<HourTimeContainer>() {
    override fun areItemsTheSame(oldItem: HourTimeContainer, newItem: HourTimeContainer): Boolean {
        return oldItem.hour == newItem.hour
    }

    override fun areContentsTheSame(oldItem: HourTimeContainer, newItem: HourTimeContainer): Boolean {
        return oldItem.colorTime == newItem.colorTime
    }

    /**
     * DiffUtil asks for a payload only when contents differ, so color is true in practice; for
     * example, the same hour 9 with a new colorTime gives Payload(true).
     */
    override fun getChangePayload(oldItem: HourTimeContainer, newItem: HourTimeContainer): TimeHourViewAdapter.Payload {
        return TimeHourViewAdapter.Payload(oldItem.colorTime != newItem.colorTime)
    }
}
