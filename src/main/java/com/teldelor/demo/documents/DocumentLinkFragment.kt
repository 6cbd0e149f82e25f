/*
 * Lists document entries from DocumentsListViewModel and opens the URL of a tapped entry in an
 * external viewer. The adapter starts empty, and each value of the view model's list reaches
 * AsyncDiffUtil through updateItems; whether that value is an empty list decides if the empty text
 * is shown. A tap travels from ViewHolder as an adapter position, DocListAdapter turns it into the
 * entry at that position, and the fragment builds a VIEW intent from its docUrl. The adapter must
 * be attached before the observer is registered, because the observer reaches it through the
 * adapter getter.
 */
package com.teldelor.demo.documents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.DocumentListItemBinding
import com.teldelor.demo.databinding.FragmentDocumentsListBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.models.menu.DocumentMenuDescription
import com.teldelor.demo.tools.MimeResourcesHandler
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class DocumentLinkFragment: BaseColorableFragment() {

    companion object {
        private val TAG = DocumentLinkFragment::class.java.name
        val ARGUMENT = "$TAG.argument"
    }

    private lateinit var binding: FragmentDocumentsListBinding
    private val viewModel by viewModels<DocumentsListViewModel> { DocumentsListViewModel.ViewModelFactory(this) }

    /**
     * Null when no DocListAdapter is attached, in which case list updates are skipped.
     */
    private val adapter get() = binding.listView.adapter as? DocListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsListBinding.inflate(layoutInflater, container, false).also { b ->
            b.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sends a timing event for this screen each time it resumes.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("documents_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with no items; the observer below fills it.
        binding.listView.adapter = DocListAdapter(null) {
            openBrowser(it)
        }

        // A null value leaves the adapter's items unchanged.
        viewModel.list.observe(viewLifecycleOwner) {
            (it?.let { adapter?.updateItems(it) })
            // The empty text is shown only for a loaded, empty list
            binding.emptyText.setHidden(it?.isEmpty() != true)
        }
    }

    /**
     * Does nothing when docUrl is null, when the fragment has no context, or when no installed
     * activity resolves the intent, so a tap can go without any visible effect.
     */
    private fun openBrowser(documentUrl: DocumentMenuDescription) {
        documentUrl.docUrl?.also {  urlPath ->
            val webSite = Uri.parse(urlPath)
            Intent(Intent.ACTION_VIEW, webSite).also { intent ->
                // Try to open browser if application is available
                context?.also { ctx ->
                    intent.resolveActivity(ctx.packageManager)?.also {
                        ctx.startActivity(intent)
                    }
                }
            }
        }
    }

    class ViewHolder(private val binding: DocumentListItemBinding, onItemSelect: (Int) -> Unit): RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnSingleClickListener {
                // The position is read at click time, and NO_POSITION, which RecyclerView reports
                // while the item is being removed or the adapter is changing, is dropped.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                    onItemSelect.invoke(it)
                }
            }
        }

        fun bind(item: DocumentMenuDescription) {
            // Cleared first so that a recycled row does not keep the previous entry's icon when
            // this entry has no docUrl.
            binding.icon.setImageDrawable(null)
            item.docUrl?.also {
                val iconId = MimeResourcesHandler.mimeIconForUrl(it)
                binding.icon.setImageResource(iconId)
            }
            // The entry name is rendered as HTML rather than as plain text.
            binding.title.setHtml(item.name)
        }
    }

    /**
     * The initial list is handed to AsyncDiffUtil, and every count, bind and click reads that
     * helper's current list.
     */
    class DocListAdapter(list: List<DocumentMenuDescription>?, private val onItemSelect: (DocumentMenuDescription) -> Unit): RecyclerView.Adapter<ViewHolder>() {
        private val items =
            AsyncDiffUtil(
                adapter = this,
                items = list,
                diffCallback = object: DiffUtil.ItemCallback<DocumentMenuDescription>() {
                    // Identity is full equality, and contents always match, so an entry whose
                    // fields change is treated as a removal plus an insertion rather than as a
                    // change.
                    override fun areItemsTheSame(
                        oldItem: DocumentMenuDescription,
                        newItem: DocumentMenuDescription
                    ): Boolean = oldItem == newItem

                    override fun areContentsTheSame(
                        oldItem: DocumentMenuDescription,
                        newItem: DocumentMenuDescription
                    ): Boolean = true
                }
            )

        override fun getItemCount(): Int = items.current.size

        fun updateItems(newItems: List<DocumentMenuDescription>) {
            items.update(newItems)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position != RecyclerView.NO_POSITION) {
                holder.bind(items.current[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DocumentListItemBinding.inflate(inflater, parent, false)
            return ViewHolder(binding) {
                // Looks up the entry when the click happens, so the result follows the list as
                // updated after the row was bound.
                onItemSelect(items.current[it])
            }
        }
    }
}
