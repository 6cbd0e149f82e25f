/*
 * Shows a route leg's steps as a scrolling list of numbered text lines. newInstance stores the leg
 * on the fragment. The viewModels factory passes that leg to FragmentViewModel, which lazily turns
 * each step's instructions into a "Step N: ..." string. onViewCreated binds those strings through
 * Adapter and ViewHolder into the RecyclerView, with a thin gray divider between rows. The leg
 * must be set before viewModel is first read, because the factory reads mRouteLeg only at that
 * point.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.FragmentRouteLegBinding
import com.teldelor.demo.databinding.RoutelegListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.dpToPx
import com.quadarix.mapssdk.RouteLeg

class RouteLegFragment : Fragment() {

    private lateinit var binding: FragmentRouteLegBinding
    private var mRouteLeg: RouteLeg? = null

    private val viewModel: FragmentViewModel by viewModels {
        // This lambda runs only when the view model is first needed, so it captures whatever
        // mRouteLeg holds at that moment.
        Factory(mRouteLeg)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRouteLegBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.routeListView.apply {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ShapeDrawable(RectShape()).apply {
                            // The divider's thickness comes from the 1.dpToPx value.
                            intrinsicHeight = 1.dpToPx
                            // SRC_ATOP paints light gray over the shape, so the divider line is
                            // drawn light gray.
                            colorFilter = PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP)
                        }
                    )
                }
            )
            setHasFixedSize(false)
            // The list is read once here, which creates the view model and builds the lazy list.
            // Later changes are never pushed to the adapter.
            adapter = Adapter(viewModel.stepsTextList)
        }
    }

    companion object {
        fun newInstance(routeLeg: RouteLeg?) : RouteLegFragment {
            return RouteLegFragment().also {
                it.mRouteLeg = routeLeg
            }
        }
    }

    class Factory(
        private var route: RouteLeg?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FragmentViewModel(route).also {
                // After the first create, the factory drops the leg. Any later create builds a
                // view model with a null leg and an empty list.
                route = null
            }.let {
                // The type check runs after the instance is built. For an incompatible class, that
                // instance is discarded and IllegalArgumentException is thrown.
                if (!modelClass.isAssignableFrom(FragmentViewModel::class.java))
                    throw IllegalArgumentException("ViewModel Not Found")
                modelClass.cast(it)!!
            }
        }
    }

    class FragmentViewModel(
        routeLeg: RouteLeg?
    ) : ViewModel() {

        val stepsTextList: List<String> by lazy {
            buildList {
                // A null leg or null steps yields an empty list. The index starts at zero, so the
                // first step reads "Step 1: ".
                routeLeg?.steps?.forEachIndexed { index, step ->
                    add("Step ${index + 1}: ".plus(step.htmlInstructions).trimIndent())
                }
            }
        }
    }

    class Adapter(
        private val list: List<String>
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(list[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = RoutelegListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }
    }

    class ViewHolder(
        private val binding: RoutelegListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String) {
            binding.maneuver.apply {
                this.text = text
                // The color is set on every bind, so recycled rows also get ColorManager.color4.
                setTextColor(ColorManager.color4)
            }
        }
    }
}
