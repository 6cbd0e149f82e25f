/*
 * Holds the state for one PDF preview. The init block turns the URL into a file path, builds a
 * PdfRendererCore on the IO dispatcher, then stores its page count and publishes it through
 * pdfRendererCore. The current page is kept in a StateFlow that setCurrentItem changes only for
 * indexes below pageCount, so requests made before the core arrives are dropped. onCleared calls
 * cancel on whichever core was published. The nested factory reads the URL from the fragment's
 * arguments.
 */
package com.teldelor.demo.content.pdf

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.EPApplication
import com.teldelor.libraries.utils.pdf.PdfRendererCore
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PdfPreviewViewModel(url: String): ViewModel() {

    private val _pdfRendererCore = MutableLiveData<PdfRendererCore>()
    val pdfRendererCore: LiveData<PdfRendererCore> = _pdfRendererCore
    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()
    /**
     * Stays 0 until a core is published, or for good if the URI has no path, so every page request
     * is dropped until then.
     */
    var pageCount = 0
        private set

    init {
        viewModelScope.launch {
            var opened: PdfRendererCore? = null
            val pdf = try {
                withContext(Dispatchers.IO) {
                    // A URI without a path component yields null here, so pdf is null and nothing
                    // is published.
                    Uri.parse(url).path?.let {
                        PdfRendererCore(EPApplication.epApp, File(it)).also { core -> opened = core }
                    }
                }
            } catch (e: CancellationException) {
                // A core built before cancellation but never stored cannot be reached by
                // onCleared, so cancel is called on it here before the exception is rethrown.
                opened?.cancel()
                throw e
            }
            if (pdf != null) {
                // Set before the LiveData value so observers reading pageCount already see the new
                // count.
                pageCount = pdf.pageCount
                _pdfRendererCore.value = pdf
            }
        }
    }

    class ViewModelFactory(
        private var fragment: PdfPreviewDialogFragment?
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Missing arguments or a missing "pdf.url" entry end in IllegalStateException.
            val url = fragment?.arguments?.getString("pdf.url", null)?: throw IllegalStateException("Missed pdf url")
            val result = PdfPreviewViewModel(url)
            // The fragment reference is dropped after the first call, so a second create on the
            // same factory throws.
            fragment = null
            if(modelClass.isAssignableFrom(PdfPreviewViewModel::class.java)){
                @Suppress("UNCHECKED_CAST")
                return result as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    override fun onCleared() {
        super.onCleared()
        pdfRendererCore.value?.cancel()
    }

    fun setCurrentItem(position: Int) {
        viewModelScope.launch {
            // With pageCount 5, positions 0 to 4 are stored while 5 or -1 are ignored.
            if (position in 0 until pageCount) {
                Log.d(TAG, "setCurrentItem($position)")
                _currentPage.value = position
            }
        }
    }

    companion object{
        private val TAG = PdfPreviewViewModel::class.java.simpleName
    }
}
