/*
 * Shows social posts in a RecyclerView, using a Twitter layout for TwitterPost items and a generic
 * layout for all others. New lists go through update into an AsyncDiffUtil, whose current list
 * backs the item count, view types and binding. Each holder reports a clicked position, which is
 * looked up in the current list and passed to onItem.
 */
package com.teldelor.demo.social

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.SocialItemBinding
import com.teldelor.demo.databinding.SocialTwitterItemBinding
import com.teldelor.demo.social.model.SocialPost
import com.teldelor.libraries.utils.AsyncDiffUtil

class SocialAdapter(
	private val onItem:(SocialPost) -> Unit,
):RecyclerView.Adapter<SocialHolder>() {

	companion object {
		private const val OtherViewType = 0
		private const val TwitterViewType = 1

		private val TAG = SocialAdapter::class.java.simpleName
	}

	private val diffCallback =
		object :DiffUtil.ItemCallback<SocialPost>() {
			// Items match only when equal, and because contents always count as the same, a
			// matched item is never rebound as changed.
			override fun areItemsTheSame(oldItem:SocialPost, newItem:SocialPost):Boolean =
				oldItem==newItem

			override fun areContentsTheSame(oldItem:SocialPost, newItem:SocialPost):Boolean =
				true
		}

	private val items =
		AsyncDiffUtil<SocialPost>(
			this,
			null,
			diffCallback,
			{},
		)

	private fun getItem(position:Int):SocialPost =
		items.current[position]

	override fun getItemCount():Int =
		items.current.size

	/**
	 * A TwitterPost maps to 1 and every other post maps to 0, the only two values that
	 * onCreateViewHolder handles.
	 */
	override fun getItemViewType(position:Int):Int =
		if (getItem(position) is SocialPost.TwitterPost) TwitterViewType else OtherViewType

	fun update(list:List<SocialPost>) {
		items.update(list)
	}

	override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):SocialHolder =
		when (viewType) {
			OtherViewType ->
				SocialViewHolder(
					SocialItemBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						false,
					)
				) {
					onItem.invoke(getItem(it))
				}

			TwitterViewType ->
				TwitterHolder(
					SocialTwitterItemBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						false,
					)
				) {
					onItem.invoke(getItem(it))
				}

			else -> throw IllegalArgumentException("$TAG, missed viewType: $viewType")
		}

	override fun onViewRecycled(holder:SocialHolder) {
		holder.clearImage()
	}

	override fun onBindViewHolder(holder:SocialHolder, i:Int, payloads:MutableList<Any>) {
		if (i!=RecyclerView.NO_POSITION) {
			when {
				// An empty payload list means a full bind; otherwise only the payloads are applied
				// to the holder.
				payloads.isEmpty() -> onBindViewHolder(holder, i)

				else -> holder.updatePayloads(payloads)
			}
		}
	}

	override fun onBindViewHolder(holder:SocialHolder, i:Int) {
		holder.bind(getItem(i))
	}
}
