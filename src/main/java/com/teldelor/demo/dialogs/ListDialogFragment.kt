/*
 * Shows a dialog with a checkable list of accounts, lets the user toggle rows, and on OK hands the
 * rows to the parent fragment. newInstance stores a title resource and two account lists in the
 * arguments, and the ViewModel factory reads those lists back. The ViewModel builds one
 * ItemCheckable per account on a background dispatcher and publishes the list as LiveData. A row
 * tap goes from Holder to ListAdapter to DialogViewModel.check, which publishes a new list. The
 * fragment observes that list and passes it to the adapter's AsyncDiffUtil source, which rebinds
 * changed rows either fully or through Payload objects.
 */
package com.teldelor.demo.dialogs

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MeetinMemberCheckableListitemBinding
import com.teldelor.demo.databinding.MeetingListDialogLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.ui.OddEvenDecorator
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListDialogFragment : FixedDialogFragment() {
	/**
	 * The factory receives this fragment so it can read the account lists from its arguments; the
	 * ViewModel is created once and reused while it is retained.
	 */
	private val viewModel: DialogViewModel by viewModels { DialogViewModel.Factory(this) }
	/**
	 * This is null until onViewCreated installs a ListAdapter, and updates from the observer are
	 * skipped while it is null.
	 */
	private val adapter get() = binding.listView.adapter as? ListAdapter
	private lateinit var binding: MeetingListDialogLayoutBinding
	private var titleResId: Int = 0

	class DialogViewModel(persons: List<Account>, selected: List<Account>) : ViewModel() {
		class Factory(private var fragment: ListDialogFragment?): ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				// If an argument is missing, its list is empty, so the dialog shows no rows or no
				// preselection.
				val persons: List<Account> = fragment?.arguments?.getParcelableArrayList(TAG_LIST_PERSON) ?: emptyList()
				val selected: List<Account> = fragment?.arguments?.getParcelableArrayList(TAG_LIST_SELECTED) ?: emptyList()
				// Only DialogViewModel can be built; any other requested class throws.
				if (modelClass.isAssignableFrom(DialogViewModel::class.java)) {
					return DialogViewModel(persons = persons, selected = selected) as T
				}
				throw IllegalArgumentException("ViewModel Not Found")
			}
		}

		private val _items = MutableLiveData<List<ItemCheckable>>()
		val items: LiveData<List<ItemCheckable>> = _items

		/**
		 * Until this coroutine finishes, items holds null, so the observer, check and the OK
		 * button all find nothing to act on.
		 */
		init {
			viewModelScope.launch {
				_items.value = withContext(Dispatchers.Default) {
					persons.map { person ->
						ItemCheckable(
							person.title ?: "",
							person.position,
							isEnabled = person.account.exhibitorRole != ExhibitorRole.Owner,
							isChecked = (person in selected),
							item = person
						)
					}
				}
			}
		}

		/**
		 * Flips isChecked only on rows equal to the tapped item, and copies every row so the list
		 * is new. Example: with [A off, B on], tapping A gives [A on, B on].
		 */
		fun check(item: ItemCheckable) {
			viewModelScope.launch {
				val updated = withContext(Dispatchers.Default) {
					val items = _items.value
					synchronized(this@DialogViewModel) {
						items?.map { itemChecked ->
							itemChecked.copy(isChecked = if (item == itemChecked) itemChecked.isChecked.not() else itemChecked.isChecked)
						}
					}
				}
				// The result is null if the list was not loaded yet, so a tap before loading
				// changes nothing.
				updated?.let {
					_items.value = it
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		titleResId = arguments?.getInt(TAG_TITLE, 0) ?: 0
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = MeetingListDialogLayoutBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		// A tap on the root view outside the dialog content dismisses the dialog without notifying
		// the listener.
		binding.root.setOnSingleClickListener { dismiss() }
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.apply {
			title.setText(titleResId)
			closeButtonView.setOnSingleClickListener { dismiss() }
			// The whole list is sent, unchecked rows included, so the receiver must filter on
			// isChecked. Only a parent fragment that implements ListDialogListener is notified;
			// otherwise the dialog just closes.
			okButton.setOnSingleClickListener {
				(viewModel.items.value)?.let {
					(parentFragment as? ListDialogListener)?.onListDialogConfirmSelection(
						this@ListDialogFragment, it
					)
				}
				dismiss()
			}

			listView.apply {
				addItemDecoration(OddEvenDecorator(
					ContextCompat.getColor(context, R.color.f7),
					ContextCompat.getColor(context, R.color.white)
				))
				// The adapter never changes its own rows on a click; the change comes back through
				// the items observer below.
				adapter = ListAdapter { viewModel.check(it) }
			}
		}

		viewModel.items.observe(viewLifecycleOwner) { items: List<ItemCheckable>? ->
			items?.let { adapter?.update(it) }
		}
	}

	/**
	 * Holds left as the main text and right as optional secondary text. The parcel fields are
	 * written and read in the same order: left, right, isEnabled, isChecked, account.
	 */
	data class ItemCheckable(
		val left: String,
		val right: String?,
		val isEnabled: Boolean,
		var isChecked: Boolean,
		val item: Account
	): Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(left)
			out.writeString(right)
			out.writeInt(if (isEnabled) 1 else 0)
			out.writeInt(if (isChecked) 1 else 0)
			item.writeToParcel(out, flags)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<ItemCheckable> = object: Parcelable.Creator<ItemCheckable> {
				override fun createFromParcel(parcel: Parcel): ItemCheckable {
					return ItemCheckable(
						left = parcel.readString()!!,
						right = parcel.readString(),
						isEnabled = parcel.readInt() != 0,
						isChecked = parcel.readInt() != 0,
						item = Account.CREATOR.createFromParcel(parcel)
					)
				}

				override fun newArray(size: Int): Array<ItemCheckable?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	class ListAdapter(
		private val listener: (ItemCheckable) -> Unit
	): RecyclerView.Adapter<ListAdapter.Holder>() {

		/**
		 * Every position counts as the same item, so updates arrive as in-place changes. Only the
		 * two flags are compared, so a text change alone triggers no rebind. Example: checked goes
		 * from false to true while enabled stays the same, which gives Payload(null, true).
		 */
		private val itemCallback = object : DiffUtil.ItemCallback<ItemCheckable>() {
			override fun areItemsTheSame(oldItem: ItemCheckable, newItem: ItemCheckable) = true
			override fun areContentsTheSame(oldItem: ItemCheckable, newItem: ItemCheckable): Boolean {
				return (oldItem.isChecked == newItem.isChecked && oldItem.isEnabled == newItem.isEnabled)
			}
			// Only the changed flags are carried; unchanged ones stay null
			override fun getChangePayload(oldItem: ItemCheckable, newItem: ItemCheckable) = Payload(
				isEnable = oldItem.isEnabled.takeIf { oldItem.isEnabled != newItem.isEnabled }?.let { newItem.isEnabled },
				isChecked = oldItem.isChecked.takeIf { oldItem.isChecked != newItem.isChecked }?.let { newItem.isChecked })
		}
		private val source = AsyncDiffUtil(this, emptyList(), itemCallback)

		fun update(items: List<ItemCheckable>) {
			source.update(items)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
			return Holder(
				binding = MeetinMemberCheckableListitemBinding.inflate(
					LayoutInflater.from(parent.context), parent, false
				)
			) { pos ->
				listener.invoke(source.current[pos])
			}
		}

		override fun onBindViewHolder(holder: Holder, position: Int) {
			if (position != RecyclerView.NO_POSITION) {
				holder.bind(source.current[position])
			}
		}

		override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
			// An empty payload list means a full rebind; otherwise only the flags carried in the
			// payloads are applied.
			if (payloads.isEmpty()) {
				onBindViewHolder(holder, position)
			} else {
				holder.updatePayloads(payloads)
			}
		}

		override fun getItemCount() = source.current.size

		inner class Holder(
			private val binding: MeetinMemberCheckableListitemBinding,
			private val listener: (Int) -> Unit
		) : RecyclerView.ViewHolder(binding.root) {

			init {
				binding.root.setOnSingleClickListener {
					// NO_POSITION (-1) is the value a row has while it is pending layout; such taps
					// are dropped.
					absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
						listener(it)
					}
				}
			}

			private fun spanText(left: String, right: String?): SpannableString {
				// Offsets into "left, right": the secondary text starts after left plus the
				// two-character separator ", ". Example: left "abcd" and right "xyz" give "abcd,
				// xyz", and the span covers 6 to 9 at 0.8 size.
				val rightStart = left.length + 2
				return right?.let { rightText ->
					val rightEnd = rightStart + rightText.length
					SpannableString("$left, $right").apply {
						setSpan(RelativeSizeSpan(0.8f), rightStart, rightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
					}
				} ?: SpannableString(left)
			}

			fun bind(item: ItemCheckable) {
				binding.text.text = spanText(item.left, item.right)
				// Disabled rows are not clickable, so taps on them do not reach the listener.
				binding.root.isClickable = item.isEnabled
				binding.root.isFocusable = item.isEnabled
				binding.text.setTextColor(
					ContextCompat.getColor(binding.root.context,
						item.isEnabled.takeIf { it }?.let { R.color.c232323 } ?: R.color.cacaca
					)
				)

				// The check mark appears only on enabled rows, so a disabled row that is in the
				// selected list looks unchecked even though its isChecked value stays true.
				if (item.isEnabled && item.isChecked) {
					binding.checkIcon.visible()
					binding.checkWrap.setCardBackgroundColor(ColorManager.color2)
				} else {
					binding.checkIcon.invisible()
					binding.checkWrap.setCardBackgroundColor(
						ContextCompat.getColor(binding.root.context, R.color.c_ececec))
				}
			}

			fun updatePayloads(payloads: List<Any>) {
				payloads.forEach { payload ->
					(payload as? Payload)?.let {
						it.isEnable?.let {
							// This path only changes checkWrap's enabled state; the text color and
							// row clickability set in bind stay as they were.
							binding.checkWrap.isEnabled = it
						}
						it.isChecked?.let {
							binding.checkIcon.setHidden(it.not())
							binding.checkWrap.setCardBackgroundColor(
								it.takeIf { it }?.let { ColorManager.color2 } ?:
									ContextCompat.getColor(binding.root.context, R.color.c_ececec)
							)
						}
					}
				}
			}
		}

		/**
		 * A null field means that flag did not change between the old and new row.
		 */
		data class Payload(val isEnable: Boolean?, val isChecked: Boolean?)
	}

	interface ListDialogListener {
		fun onListDialogConfirmSelection(fragment: Fragment, items: List<ItemCheckable>)
	}

	companion object {
		private const val TAG_TITLE = "title"
		private const val TAG_LIST_PERSON = "list.persons"
		private const val TAG_LIST_SELECTED = "list.selected"

		/**
		 * The lists are copied into ArrayList so bundleOf stores them as parcelable array lists,
		 * which the factory reads back with getParcelableArrayList.
		 */
		fun newInstance(title: Int, persons: List<Account>, selected: List<Account>): ListDialogFragment {
			return ListDialogFragment().apply {
				arguments = bundleOf(
					TAG_TITLE to title,
					TAG_LIST_PERSON to ArrayList(persons),
					TAG_LIST_SELECTED to ArrayList(selected)
				)
			}
		}
	}
}
