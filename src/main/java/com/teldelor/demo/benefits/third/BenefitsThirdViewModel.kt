/*
 * Turns the benefits list into display items, expanding or collapsing a benefit's documents
 * directly beneath it, and restamps every item with one shared colorTime when the color set
 * changes. Each rebuild starts in viewModelScope, goes through controlled.afterPrevious, computes
 * the new list on Dispatchers.Default and publishes it to items. The factory reads the benefits
 * from its fragment's arguments once and then drops the fragment.
 */
package com.teldelor.demo.benefits.third

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.benefits.Benefit
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.SingleRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenefitsThirdViewModel(private val benefitsList: List<Benefit>?) : ViewModel() {

    val items: LiveData<List<BenefitContainer>>
        get() = _items

    private val _items = MutableLiveData<List<BenefitContainer>>()

    private val controlled = SingleRunner()

    /**
     * Snapshot of the colors at creation; updateColors compares against it to skip needless
     * rebuilds.
     */
    private var colorsCache = ColorManager.colors

    init {
        update()
    }

    class ViewModelFactory(fragment: BenefitsTabThirdFragment?) :
        ViewModelProvider.Factory {

        private var fragment: BenefitsTabThirdFragment? = fragment

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val benefits = fragment?.arguments
                ?.getParcelableArrayList<Benefit>("BenefitsTabThirdFragment BENEFITS")
            // The reference is released after the first create, so any later create gets null
            // benefits.
            fragment = null
            if (modelClass.isAssignableFrom(BenefitsThirdViewModel::class.java))
                return BenefitsThirdViewModel(benefits) as T
            else throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    /**
     * Rebuilds the list: with no container every entry gets a fresh timestamp,
     * otherwise the given benefit is toggled and its documents are shown or hidden.
     */
    private fun update(
        container: BenefitContainer.BenefitItemContainer? = null
    ) {
        viewModelScope.launch {
            controlled.afterPrevious {
                val newItems = withContext(Dispatchers.Default) {
                    // Only the first rebuild starts from benefitsList; later ones start from the
                    // published list, which keeps open benefits and their inserted documents.
                    var items = _items.value ?: benefitsList?.map {
                        BenefitContainer.BenefitItemContainer(it)
                    }
                    if (container == null) {
                        // One timestamp for all items, so they all carry the same colorTime.
                        val timestamp = System.currentTimeMillis()
                        items?.map {
                            when (it) {
                                is BenefitContainer.BenefitItemContainer -> it.copy(colorTime = timestamp)
                                is BenefitContainer.BenefitDocumentContainer -> it.copy(colorTime = timestamp)
                            }
                        }
                    } else {
                        items = items?.toMutableList()
                        // indexOf matches by equality; if no item matches, i is -1 and the list is
                        // republished unchanged.
                        val i = items?.indexOf(container) ?: -1
                        if (i > -1) {
                            items!![i] = container.copy(isOpen = !container.isOpen)
                            // isOpen is the state before this toggle. Example: with [A, B] and
                            // closed A having two documents, the result is [A', d1, d2, B];
                            // toggling A' then removes the two entries after index 0.
                            if (container.isOpen) {
                                if (items.size > i + 1 && container.benefit.documents.isNotEmpty()) {
                                    val iterator = items.listIterator(i + 1)
                                    repeat(container.benefit.documents.size) {
                                        iterator.next()
                                        iterator.remove()
                                    }
                                }
                            } else {
                                items.addAll(i + 1, container.benefit.documents.map {
                                    BenefitContainer.BenefitDocumentContainer(it)
                                })
                            }
                        }
                        items
                    }
                }
                // When there are no benefits, an empty list is published instead of null.
                _items.value = newItems ?: listOf()
            }
        }
    }

    fun toggleOpen(container: BenefitContainer.BenefitItemContainer) {
        update(container)
    }

    fun updateColors() {
        // Rebuilds only when the colors differ by != from the cached snapshot.
        if (colorsCache != ColorManager.colors) {
            colorsCache = ColorManager.colors
            update()
        }
    }
}
