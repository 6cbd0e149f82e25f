/*
 * Shows a list of benefits passed in through the fragment arguments, each row with its name,
 * description and an inner list of its documents. argumentBundle stores the list under
 * ARG_BENEFITS, onCreate reads it back into items, and onViewCreated either shows the empty text
 * or hands the list to BenefitAdapter. Each BenefitViewHolder builds a fresh DocumentAdapter for
 * its own row, so the document lists nest inside the outer RecyclerView.
 */
package com.teldelor.demo.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.BenefitDocumentItemBinding
import com.teldelor.demo.databinding.BenefitItemBinding
import com.teldelor.demo.databinding.BenefitsSecondFragmentBinding
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.setHidden

class BenefitsTabSecondFragment : Fragment() {

    private lateinit var binding: BenefitsSecondFragmentBinding
    /**
     * Null when the fragment has no arguments or the key is missing; it is read once in onCreate,
     * before any view exists.
     */
    var items: ArrayList<Benefit>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        items = arguments?.getParcelableArrayList(ARG_BENEFITS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BenefitsSecondFragmentBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observation to the view's lifecycle rather than the fragment's,
            // since the fragment can outlive its view.
            lifecycleOwner = this@BenefitsTabSecondFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Covers both null and an empty list; in that case no adapter is set, so the RecyclerView
        // shows no rows.
        if (items.isNullOrEmpty()) {
            binding.emptyText.setHidden(false)
        } else {
            binding.benefitsRecyclerView.apply {
                // The list does not take part in nested scrolling with a scrolling parent.
                this.isNestedScrollingEnabled = false
                // items is a mutable property, so the check above cannot smart-cast it; the !!
                // relies on that check having passed.
                adapter = BenefitAdapter(items!!)
            }
        }
    }

    private class BenefitViewHolder(private val binding: BenefitItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Benefit) {
            binding.title.text = item.name?.fromHtml()
            binding.description.text = item.description?.fromHtml()

            // Holders are reused across rows, so both branches set visibility and the adapter;
            // skipping either would leave a previous benefit's documents on screen.
            if (item.documents.isEmpty()) {
                binding.documentsTitle.setHidden(true)
                binding.childRecyclerView.setHidden(true)
                binding.childRecyclerView.adapter = null
            } else {
                binding.documentsTitle.setHidden(false)
                binding.childRecyclerView.setHidden(false)
                // A new adapter is built on every bind, over a copy of the documents, because
                // DocumentAdapter takes an ArrayList.
                binding.childRecyclerView.adapter = DocumentAdapter(ArrayList(item.documents))
            }
        }
    }

    private class BenefitAdapter(val items: ArrayList<Benefit>) : RecyclerView.Adapter<BenefitViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
            val binding = BenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BenefitViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
            // Skips binding when the adapter reports no valid position.
            if (position == RecyclerView.NO_POSITION) return
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    private class DocumentViewHolder(private val binding: BenefitDocumentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * absoluteAdapterPosition is read at bind time, so rows 0 and 2 get grey_f3 and rows 1 and
         * 3 get grey_e4.
         */
        fun bind(item: BenefitDocument) {
            binding.documentTitle.apply {
                setHtml(item.name)
                // alternate row background
                setBackgroundColor(ContextCompat.getColor(context, if (absoluteAdapterPosition % 2 == 0) R.color.grey_f3 else R.color.grey_e4))
            }
        }
    }

    private class DocumentAdapter(val items: ArrayList<BenefitDocument>) : RecyclerView.Adapter<DocumentViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            val binding = BenefitDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DocumentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            if (position == RecyclerView.NO_POSITION) return
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    companion object {
        /**
         * The key written by argumentBundle and read back in onCreate; both sides must use this
         * constant.
         */
        private const val ARG_BENEFITS = "BenefitsTabSecondFragment BENEFITS"

        /**
         * Build the fragment's arguments with this so that onCreate finds the list under the
         * matching key.
         */
        fun argumentBundle(info: ArrayList<Benefit>): Bundle {
            return Bundle().apply { putParcelableArrayList(ARG_BENEFITS, info) }
        }
    }
}
