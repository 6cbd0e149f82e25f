/*
 * Holds the document list that DocumentLinkFragment shows. The factory reads that list once from
 * the fragment's arguments when the view model is first created.
 */
package com.teldelor.demo.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.models.menu.DocumentMenuDescription

class DocumentsListViewModel(source: List<DocumentMenuDescription>) : ViewModel() {

    private val _list = MutableLiveData(source)
    val list: LiveData<List<DocumentMenuDescription>> = _list

    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory(fragment: DocumentLinkFragment): ViewModelProvider.Factory {
        private var fragment: DocumentLinkFragment? = fragment

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The list comes from the parcelable array stored under DocumentLinkFragment.ARGUMENT;
            // missing arguments or a missing key give an empty list.
            val arguments = fragment?.arguments
            val list = arguments?.getParcelableArrayList<DocumentMenuDescription>(DocumentLinkFragment.ARGUMENT)
            // The reference is dropped after the first call, so a later create on the same factory
            // sees no arguments and builds an empty list.
            fragment = null

            if(modelClass.isAssignableFrom(DocumentsListViewModel::class.java)) {
                return DocumentsListViewModel(list ?: listOf()) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
