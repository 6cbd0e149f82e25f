/*
 * Loads a social config and then runs one search per enabled network, merging every result into a
 * single list sorted newest first. Creation calls requestData, which fetches the config on the IO
 * dispatcher. On success the config is stored and earlier jobs are cancelled before
 * startSocialRequests runs. On failure the cached config is used instead, or an error is posted if
 * there is none. Each search callback sets its network bit in finishedSearchTask and calls
 * handleResponse. handleResponse appends posts to sourceData under the view model's lock and, once
 * every bit in fullMask is set, publishes the sorted list. progressValue counts searches still
 * awaiting a response.
 */
package com.teldelor.demo.social

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.models.menu.SocialAppMenuDescription
import com.teldelor.demo.social.model.FacebookSearch
import com.teldelor.demo.social.model.PinterestSearch
import com.teldelor.demo.social.model.SocialConfig
import com.teldelor.demo.social.model.SocialPost
import com.teldelor.demo.social.model.TwitterSearch
import com.teldelor.demo.social.model.YoutubeSearch
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * socialEnable is a bitmask of the allowed networks; for example, Facebook plus Twitter gives 1 or
 * 4 = 5.
 */
class SocialListViewModel(
    private val socialEnable: Int
) : ViewModel() {

    companion object {
        val TAG: String = SocialListViewModel::class.java.simpleName

        /**
         * Each mask is a distinct single bit, so masks combine with or and are tested with and.
         */
        private const val FacebookMask = 1
        private const val YoutubeMask = 2
        private const val TwitterMask = 4
        private const val PinterestMask = 8
    }

    /**
     * Builds the mask from the SocialAppMenuDescription list stored under SocialFragment.ARGUMENT;
     * missing arguments give mask 0, so no network is searched.
     */
    class ViewModelFactory(private var fragment: SocialFragment?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            var mask = 0
            fragment?.arguments?.getParcelableArrayList<SocialAppMenuDescription>(SocialFragment.ARGUMENT)
                ?.let { args ->
                    if (args.contains(SocialAppMenuDescription.Facebook))
                        mask = mask or FacebookMask
                    if (args.contains(SocialAppMenuDescription.Twitter))
                        mask = mask or TwitterMask
                    if (args.contains(SocialAppMenuDescription.Youtube))
                        mask = mask or YoutubeMask
                    if (args.contains(SocialAppMenuDescription.Pinterest))
                        mask = mask or PinterestMask
                }
            // Dropping the fragment reference means any later create call on this factory sees no
            // arguments and builds mask 0.
            fragment = null
            // Any class that is not assignable from this view model falls through to the
            // exception.
            if (modelClass.isAssignableFrom(SocialListViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SocialListViewModel(mask) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    /**
     * Accumulates posts from every callback; writes in handleResponse and the sort in update both
     * lock on the view model.
     */
    val sourceData = ArrayList<SocialPost>()
    private val _presentItems = MutableLiveData<List<SocialPost>>()
    val presentItems: LiveData<List<SocialPost>> = _presentItems

    private val controlled = ControlledRunner<List<SocialPost>>()
    /**
     * Wrapped as a single event; a successful config request posts an empty message.
     */
    private val _error = MutableLiveData<SingleEventInfo<String>>()
    val error: LiveData<SingleEventInfo<String>>
        get() = _error

    /**
     * Starts true so progress shows before the config has arrived.
     */
    private val _progress = MutableStateFlow(true)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    private var progressValue = 0
    /**
     * Adds each search's count and loses one per response; it is only compared with zero at the
     * end of startSocialRequests.
     */
    private var requestCounter = 0

    var facebookJob: Job? = null
    var twitterJob: Job? = null
    var youtubeJob: Job? = null
    var pinterestJob: Job? = null

    /**
     * Holds bits for networks that actually had a config, while finishedSearchTask holds bits for
     * networks that have answered. Example: Facebook and Twitter configured gives 5; after
     * Facebook answers, finished is 1 and nothing is published; after Twitter answers, it is 5 and
     * update runs.
     */
    private var fullMask = 0
    var finishedSearchTask = 0

    init {
        requestData()
    }

    fun handleResponse(postList: List<SocialPost>?, error: ApiError?) {
        // Counters and LiveData are changed on viewModelScope, and only the append moves to
        // Default.
        viewModelScope.launch {
            requestCounter--
            if (error == null) {
                if (postList != null) {
                    withContext(Dispatchers.Default) {
                        synchronized(this@SocialListViewModel) {
                            sourceData.addAll(postList)
                        }
                    }
                }
            } else {
                Log.e(TAG, "handleResponse: error: ${error.message}")
            }

            // Once all bits are set, every later response also re-sorts and republishes.
            if (finishedSearchTask == fullMask) {
                update()
            }
            setProgressValue(progressValue - 1)
        }
    }

    /**
     * Caching the config in AppDelegate lets a later failed request fall back to it; cancelAndJoin
     * waits for each old job before new searches start.
     */
    private fun prepareSocialConfig(config: SocialConfig) {
        viewModelScope.launch {
            AppDelegate.getInstance().socialData = config
            facebookJob?.cancelAndJoin()
            pinterestJob?.cancelAndJoin()
            youtubeJob?.cancelAndJoin()
            twitterJob?.cancelAndJoin()
            startSocialRequests(config)
        }
    }

    private fun requestData() {
        viewModelScope.launch {
            requestSocialConfig()
        }
    }

    private suspend fun requestSocialConfig() {
        withContext(Dispatchers.IO) {
            // Runs on IO, so in the error branch startSocialRequests is called from an IO thread.
            ApiSimpleRepository().socialConfig().also { res ->
                when (val status = res.status) {
                    Resource.Status.Success -> {
                        _error.postValue(SingleEventInfo(""))
                        res.data?.let { prepareSocialConfig(it) }
                    }
                    is Resource.Status.Error -> {
                        // fall back to the cached config when the request fails
                        AppDelegate.getInstance().socialData.let { data ->
                            if (data == null) {
                                _error.postValue(SingleEventInfo(status.error.message))
                            } else {
                                startSocialRequests(data)
                            }
                        }
                    }
                    // Loading carries no data and is ignored.
                    Resource.Status.Loading -> Unit
                }
            }
        }
    }

    /**
     * Clamping at zero keeps extra decrements from going negative; progress is true only while a
     * search is outstanding.
     */
    private fun setProgressValue(value: Int) {
        progressValue = kotlin.math.max(value, 0)
        _progress.value = progressValue > 0
    }

    fun startSocialRequests(socialData: SocialConfig) {
        // The infix and binds tighter than >, so this tests whether the masked bit is nonzero.
        if (socialEnable and FacebookMask > 0) {
            socialData.facebook?.let { config ->
                fullMask = fullMask or FacebookMask
                val fbRequest = FacebookSearch(config)
                requestCounter += fbRequest.count
                viewModelScope.launch {
                    // The count goes up in the outer coroutine before the IO job that will answer
                    // is launched.
                    setProgressValue(progressValue + 1)
                    // The job is kept so that prepareSocialConfig can cancel it when a new config
                    // arrives.
                    facebookJob = viewModelScope.launch(Dispatchers.IO) {
                        fbRequest.request { list, err ->
                            synchronized(this@SocialListViewModel) {
                                // The bit is set under the same lock that guards sourceData.
                                finishedSearchTask = finishedSearchTask or FacebookMask
                            }
                            handleResponse(list, err)
                        }
                    }
                }
            }
        }

        if (socialEnable and PinterestMask > 0) {
            socialData.pinterest?.let { config ->
                fullMask = fullMask or PinterestMask
                val pinterestRequest = PinterestSearch(config)
                requestCounter += pinterestRequest.count
                viewModelScope.launch {
                    setProgressValue(progressValue + 1)
                    pinterestJob = viewModelScope.launch(Dispatchers.IO) {
                        pinterestRequest.request { list, err ->
                            synchronized(this@SocialListViewModel) {
                                finishedSearchTask = finishedSearchTask or PinterestMask
                            }
                            handleResponse(list, err)
                        }
                    }
                }
            }
        }

        if (socialEnable and YoutubeMask > 0) {
            // One search runs per YouTube config, all sharing one bit; the first callback sets it,
            // and youtubeJob ends up holding only the last launched job.
            socialData.youtube.forEach { config ->
                fullMask = fullMask or YoutubeMask
                val youtubeRequest = YoutubeSearch(config)
                requestCounter += youtubeRequest.count
                viewModelScope.launch {
                    setProgressValue(progressValue + 1)
                    youtubeJob = viewModelScope.launch(Dispatchers.IO) {
                        youtubeRequest.request { list, err ->
                            synchronized(this@SocialListViewModel) {
                                finishedSearchTask = finishedSearchTask or YoutubeMask
                            }
                            handleResponse(list, err)
                        }
                    }
                }
            }
        }

        if (socialEnable and TwitterMask > 0) {
            socialData.twitter?.let { config ->
                fullMask = fullMask or TwitterMask
                val twitterRequest = TwitterSearch(config)
                requestCounter += twitterRequest.count
                viewModelScope.launch {
                    setProgressValue(progressValue + 1)
                    twitterJob = viewModelScope.launch(Dispatchers.IO) {
                        twitterRequest.request { list, err ->
                            synchronized(this@SocialListViewModel) {
                                finishedSearchTask = finishedSearchTask or TwitterMask
                            }
                            handleResponse(list, err)
                        }
                    }
                }
            }
        }

        // When nothing was requested and nothing is held, this clears progress and publishes an
        // empty list so the screen stops waiting.
        if (requestCounter == 0 && sourceData.isEmpty()) {
            viewModelScope.launch {
                setProgressValue(0)
                update()
            }
        }
    }

    /**
     * Sorts a copy by time, newest first, on Default under the lock; the result is assigned in the
     * caller's coroutine context.
     */
    private suspend fun update() {
        _presentItems.value = controlled.cancelPreviousThenRun {
            withContext(Dispatchers.Default) {
                synchronized(this@SocialListViewModel) {
                    sourceData.sortedByDescending { it.time }
                }
            }
        }
    }
}
