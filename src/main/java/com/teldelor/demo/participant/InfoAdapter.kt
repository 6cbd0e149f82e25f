/*
 * Shows a contact's detail rows in a RecyclerView, choosing one of three row layouts per item: a
 * star rating, a category flex box, or a generic title and HTML value row with clickable links.
 * Callers pass a full list of Info to update, which hands it to AsyncDiffUtil. Every count, view
 * type and bind reads items.current. getItemViewType maps each InfoType to a layout code,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder binds through the shared
 * ViewHolderBind interface and shades rows alternately.
 */
package com.teldelor.demo.participant

import android.graphics.Color
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ContactDetailsListItemBinding
import com.teldelor.demo.databinding.ContactsDetailsCategoriesBinding
import com.teldelor.demo.databinding.ContactsDetailsItemRateBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateCategories
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.isOdd

class InfoAdapter(callback: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_RATE = 0
        private const val TYPE_COMMON = 1
        private const val TYPE_CATEGORY = 2
    }

    /**
     * titleId is the fixed label for each kind of row. Only TextField has none, which makes the
     * holders fall back to the Info's own title fields.
     */
    enum class InfoType(val titleId: Int?) {
        Address(R.string.address),
        Position(R.string.position),
        Company(R.string.company),
        Web(R.string.website),
        Phone(R.string.phone),
        Email(R.string.email),
        NewClient(R.string.client),
        Contacted(R.string.contacted),
        Category(R.string.category),
        CategoriesOwn(R.string.categories_own),
        CategoriesInterest(R.string.categories_interest),
        Description(R.string.description),

        Rate(R.string.client_rate),
        Notes(R.string.client_notes),
        Message(R.string.client_message),

        TextField(null)
    }

    /**
     * The layout decides which value field is read: valueString for generic rows, valueInt for
     * Rate and valueCategories for the two category types. As a data class, equality compares
     * every field.
     */
    @Keep
    data class Info(
            val type: InfoType = InfoType.TextField,
            val title: String? = null,
            val titleStringId: Int? = null,
            val valueString: String? = null,
            val valueInt: Int? = null,
            val valueCategories: List<CategoryEntity>? = null,
    )

    /**
     * Identity uses full equality and contents always count as the same. An edited row is
     * therefore treated as a removal plus an insertion rather than a change.
     */
    private val items = AsyncDiffUtil(this, emptyList(), object : DiffUtil.ItemCallback<Info>() {
        override fun areItemsTheSame(oldItem: Info, newItem: Info): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Info, newItem: Info): Boolean {
            return true
        }
    }, callback)

    interface ViewHolderBind {
        fun bind(item: Info)
    }

    class ViewHolder(private val binding: ContactDetailsListItemBinding) : RecyclerView.ViewHolder(binding.root), ViewHolderBind {

        override fun bind(item: Info) {
            with(binding) {
                title.setTextColor(ColorManager.color5)
                content.setTextColor(ColorManager.color4)

                // Title precedence is the type's label, then a resource id, then the HTML title.
                // Since only TextField lacks a titleId, the other two sources are used only for
                // TextField rows.
                if (item.type.titleId != null) {
                    title.setText(item.type.titleId)
                } else if (item.titleStringId != null) {
                    title.setText(item.titleStringId)
                } else {
                    title.text = item.title?.fromHtml()
                }

                content.setHtml(item.valueString)

                item.valueString?.let {
                    if (URLUtil.isValidUrl(it)) {
                        Linkify.addLinks(binding.content, Linkify.WEB_URLS)
                        binding.content.setLinksClickable(true)
                    } else if (Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                        Linkify.addLinks(binding.content, Linkify.EMAIL_ADDRESSES)
                        binding.content.setLinksClickable(true)
                    }
                }
                // Web, Phone and Email rows are linkified by type, even when the value is not
                // entirely a link.
                when (item.type) {
                    InfoType.Web -> {
                        Linkify.addLinks(binding.content, Linkify.WEB_URLS)
                        binding.content.setLinksClickable(true)
                    }
                    InfoType.Phone -> {
                        Linkify.addLinks(binding.content, Linkify.PHONE_NUMBERS)
                        binding.content.setLinksClickable(true)
                    }
                    InfoType.Email -> {
                        Linkify.addLinks(binding.content, Linkify.EMAIL_ADDRESSES)
                        binding.content.setLinksClickable(true)
                    }
                    else -> {
                        // nothing
                    }
                }
            }
        }
    }

    class HolderRate(private val binding: ContactsDetailsItemRateBinding) : RecyclerView.ViewHolder(binding.root), ViewHolderBind {

        override fun bind(item: Info) {
            with(binding) {
                title.setTextColor(ColorManager.color5)

                if (item.type.titleId != null) {
                    title.setText(item.type.titleId)
                } else {
                    title.text = null
                }

                (item.valueInt ?: 0).let {
                    // valueInt is read as a star count, with null counting as 0. With 2, stars 1
                    // and 2 are active and star 3 is not; any value above 3 lights all three.
                    buttonStar1.isActivated = it > 0
                    buttonStar2.isActivated = it > 1
                    buttonStar3.isActivated = it > 2
                }
            }
        }
    }

    class CategoriesHolder(private val binding: ContactsDetailsCategoriesBinding) : RecyclerView.ViewHolder(binding.root), ViewHolderBind {
        private val inflater by lazy {
            LayoutInflater.from(binding.root.context)
        }

        override fun bind(item: Info) {
            with(binding) {
                title.setTextColor(ColorManager.color5)

                if (item.type.titleId != null) {
                    title.setText(item.type.titleId)
                } else {
                    title.text = null
                }

                // valueCategories is passed on unchanged, including null.
                flexBox.inflateCategories(inflater, item.valueCategories)
            }
        }
    }

    /**
     * Rate and both category types get their own layouts. Every other type, including Notes and
     * Message, uses the common row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.current[position].type) {
            InfoType.Rate -> TYPE_RATE
            InfoType.CategoriesOwn, InfoType.CategoriesInterest -> TYPE_CATEGORY
            else -> TYPE_COMMON
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        @Suppress("kotlin:S6291")
        return when (viewType) {
            TYPE_RATE -> {
                val binding = ContactsDetailsItemRateBinding.inflate(inflater, parent, false)
                HolderRate(binding)
            }
            TYPE_CATEGORY -> {
                val binding = ContactsDetailsCategoriesBinding.inflate(inflater, parent, false)
                CategoriesHolder(binding)
            }
            else -> {
                val binding = ContactDetailsListItemBinding.inflate(inflater, parent, false)
                ViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.current.size
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // The cast below relies on every holder created in onCreateViewHolder implementing
        // ViewHolderBind.
        if (position != RecyclerView.NO_POSITION) {
            (vh as ViewHolderBind).bind(items.current[position])
            // Even positions get R.color.f7 and odd ones white, so rows 0 and 2 are f7 and row 1
            // is white.
            vh.itemView.setBackgroundColor(
                    if (!position.isOdd())
                        ContextCompat.getColor(vh.itemView.context, R.color.f7)
                    else
                        Color.WHITE)
        }
    }

    /**
     * Replaces the whole list, so pass every row, not only the changed ones.
     */
    fun update(list: List<Info>) {
        items.update(list)
    }
}
