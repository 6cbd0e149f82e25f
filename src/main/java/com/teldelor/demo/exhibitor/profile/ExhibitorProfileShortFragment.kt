/*
 * Dialog fragment that shows a short exhibitor card. newInstance stores the exhibitor and sector
 * ids in the arguments. ViewModelFactory reads those ids when the ViewModel is first created, and
 * FragmentViewModel turns the repository flows into LiveData. onViewCreated observes the exhibitor
 * and redraws the view through fillInfo on each non-null value. Tapping the header opens the full
 * profile, and any dismissal is reported to the host through OnFragmentInteractionListener.
 */
package com.teldelor.demo.exhibitor.profile

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentProfileExhibitorShortBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateCategories
import com.teldelor.demo.ui.inflateStands
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.flow.flowOn

class ExhibitorProfileShortFragment : FixedDialogFragment() {

    /**
     * This is only set when the attached context implements the interface. It is cleared in
     * onDetach, so dismissals after detach notify no one.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: FragmentProfileExhibitorShortBinding

    private val viewModel: FragmentViewModel by viewModels { ViewModelFactory(this) }

    private var items: ArrayList<String>? = null

    /**
     * When fillImage is false the image is hidden first and becomes visible again only if the
     * setImageSource callback gets a non-null value. When it is true, the current visibility is
     * left as it is.
     */
    private fun fillInfo(item: Account, fillImage: Boolean) {
        if (!fillImage)
            binding.exhibitorImage.gone()

        binding.exhibitorImage.setImageSource(item, fillImage) {
            if (it != null)
                binding.exhibitorImage.visible()
        }

        binding.exhibitorTitle.setHtml(item.exhibitor?.title)
        binding.locations.setHtml(item.exhibitor?.location)

        binding.exhibitorTitle.setTextColor(ColorManager.color4)
        binding.locations.setTextColor(ColorManager.color4)
        binding.categoriesTitle.setTextColor(ColorManager.color5)

        binding.stands.apply {
            setHidden(item.standTitleMap.isNullOrEmpty())
            // Existing stand views are cleared before inflating, so repeated LiveData emissions
            // replace the rows instead of adding to them.
            removeAllViews()
            inflateStands(layoutInflater, item.standTitleMap)
        }

        // The wrapper is hidden for null or empty categories, but the grid is still cleared and
        // inflated either way.
        binding.categoriesWrap.setHidden(item.categories.isNullOrEmpty())
        binding.gridView.removeAllViews()
        binding.gridView.inflateCategories(layoutInflater, item.categories)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnFragmentInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileExhibitorShortBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // A tap anywhere on the root view dismisses the dialog, in the same way as the OK button.
        binding.root.setOnSingleClickListener { dismiss() }
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after super.onDismiss and only while a listener is attached.
        listener?.onExhibitorDialogDismiss(this@ExhibitorProfileShortFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerWrap.setOnSingleClickListener {
            // Nothing happens if there is no repository, no exhibitor has loaded yet, or the
            // fragment has no activity.
            viewModel.exhibitor?.value?.let { account ->
                activity?.let { with(ExhibitorProfileActivity) { it.showExhibitorProfile(account) } }
            }
        }

        // The setting is read once for each view creation, so later changes apply only when the
        // view is rebuilt.
        val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders

        viewModel.exhibitor?.observe(viewLifecycleOwner) {
            if (it != null)
                fillInfo(it, showImagePlaceholders)
        }

        // The empty observer keeps the sector LiveData active, so its flow is collected even
        // though this fragment never uses the value.
        viewModel.sector?.observe(viewLifecycleOwner) {}

        binding.okButton.setOnSingleClickListener { dismiss() }
    }

    class FragmentViewModel(
        exhibitorId: Long,
        sectorId: Long
    ) : ViewModel() {

        /**
         * If this is null at construction, both LiveData properties are null and the fragment
         * attaches no observers.
         */
        private val repository: DbRepository?
            get() = AppDelegate.instance.dbRepository

        /**
         * The upstream flow runs on the IO dispatcher, and asLiveData collects it only while an
         * observer is active.
         */
        val exhibitor = repository?.exhibitor(exhibitorId)?.flowOn(Dispatchers.IO)?.asLiveData()
        val sector = repository?.sector(sectorId)?.flowOn(Dispatchers.IO)?.asLiveData()
    }

    class ViewModelFactory(var fragment: ExhibitorProfileShortFragment?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A missing id throws the same IllegalArgumentException as an unsupported class.
            val exhibitorId = fragment?.arguments?.getLongOptional(ARG_EXHIBITOR)
                ?: throw IllegalArgumentException("ViewModel Not Found")
            val sectorId = fragment?.arguments?.getLongOptional(ARG_SECTOR)
                ?: throw IllegalArgumentException("ViewModel Not Found")
            // The fragment reference is dropped after the ids are read, so any later create call
            // on this factory throws.
            fragment = null
            if (modelClass.isAssignableFrom(FragmentViewModel::class.java))
                return FragmentViewModel(exhibitorId, sectorId) as T
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    interface OnFragmentInteractionListener {
        fun onExhibitorDialogDismiss(dialog: ExhibitorProfileShortFragment)
    }

    companion object {
        private val TAG = ExhibitorProfileShortFragment::class.java.simpleName
        private val ARG_EXHIBITOR = TAG + ".exhibitor"
        private val ARG_SECTOR = TAG + ".sector"

        @JvmStatic
        fun newInstance(sectorId: Long, exhibitorId: Long): ExhibitorProfileShortFragment {
            val fragment = ExhibitorProfileShortFragment()
            val bundle = bundleOf(
                ARG_EXHIBITOR to exhibitorId,
                ARG_SECTOR to sectorId
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
