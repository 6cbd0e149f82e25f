/*
 * Builds five recommendation lists (exhibitors, products, speakers, sessions, visitors) from
 * repository flows and exposes each as LiveData of FilterItemWrapper items. requestData starts
 * collecting every repository flow together with the color-time flow and the user-account flow,
 * all inside one viewModelScope coroutine. Each update method caches the newest raw list in its
 * *Source field, snapshots the user, color time and placeholder setting, and then publishes the
 * wrapped result through its own ControlledRunner. A bit mask records which lists have loaded, so
 * a color-time change re-wraps only those lists.
 */
package com.teldelor.demo.recommendations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecommendationsViewModel: ViewModel() {

    /**
     * When the repository is null, none of the recommend flows are collected, and every list stays
     * without a value.
     */
    private val repository: DbRepository? = AppDelegate.instance.dbRepository
    internal var userAccount: AccountEntity? = null
    private var userAccountJob: Job? = null
    /**
     * Holds the newest timestamp taken from colorTimeSignature; 0 means none has arrived yet, and
     * updateColors treats that as nothing to refresh.
     */
    internal var colorLastTime = 0L

    /**
     * Each *Source field keeps the last list its flow emitted, so an update called without an
     * argument re-wraps this cached list.
     */
    internal var exhibitorsSource: List<Account>? = null
    internal val _exhibitors = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val exhibitors:LiveData<List<FilterItemWrapper<Account>>> = _exhibitors
    internal val exhibitorControlled = ControlledRunner<List<FilterItemWrapper<Account>>>()

    internal var visitorsSource: List<Account>? = null
    internal val _visitors = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val visitors:LiveData<List<FilterItemWrapper<Account>>> = _visitors
    internal val visitorControlled = ControlledRunner<List<FilterItemWrapper<Account>>>()

    internal var productsSource: List<ProductDbModel>? = null
    internal val _products = MutableLiveData<List<FilterItemWrapper<ProductDbModel>>>()
    val products:LiveData<List<FilterItemWrapper<ProductDbModel>>> = _products
    internal val productControlled = ControlledRunner<List<FilterItemWrapper<ProductDbModel>>>()

    internal var speakersSource: List<Account>? = null
    private val _speakers = MutableLiveData<List<FilterItemWrapper<Account>>>()
    val speakers:LiveData<List<FilterItemWrapper<Account>>> = _speakers
    internal val speakerControlled = ControlledRunner<List<FilterItemWrapper<Account>>>()

    internal var sessionsSource: List<SessionDbModel>? = null
    internal val _sessions = MutableLiveData<List<FilterItemWrapper<SessionDbModel>>>()
    val sessions:LiveData<List<FilterItemWrapper<SessionDbModel>>> = _sessions
    internal val sessionControlled = ControlledRunner<List<FilterItemWrapper<SessionDbModel>>>()

    private val _errorMessage: MutableLiveData<SingleEventInfo<String>> = MutableLiveData()
    val errorMessage: LiveData<SingleEventInfo<String>>
        get() = _errorMessage


    /**
     * requestData runs before userAccount is first read here, but its collectors are only launched
     * at this point, so this read still sets the initial account.
     */
    init {
        requestData()
        userAccount = AppDelegate.instance.user?.person
    }


    /**
     * Passes no lists, so each update re-wraps its cached source; a session source that is still
     * null becomes an empty list.
     */
    fun updateColors() {
        viewModelScope.launch {
            if (colorLastTime > 0L) {
                updateProducts()
                updateSpeakers()
                updateExhibitors()
                updateVisitors()
                updateSessions()
            }
        }
    }


    fun requestData() {
        viewModelScope.launch {
            // bit mask of the lists that have received data at least once
            var listReady = 0
            // Only a strictly newer timestamp triggers work. For example, with colorLastTime at
            // 100, an emitted 100 is ignored, while 150 is stored and triggers a refresh.
            AppDelegate.instance.colorTimeSignature
                .onEach { t: Long ->
                    if (colorLastTime < t) {
                        colorLastTime = t
                        // Refreshes only the lists whose bit is set. With listReady = 3
                        // (ProductByte or ExhibitorByte), only products and exhibitors are
                        // re-wrapped.
                        if (listReady and ProductByte == ProductByte) { updateProducts() }
                        if (listReady and ExhibitorByte == ExhibitorByte) { updateExhibitors() }
                        if (listReady and VisitorByte == VisitorByte) { updateVisitors() }
                        if (listReady and SessionByte == SessionByte) { updateSessions() }
                        if (listReady and SpeakerByte == SpeakerByte) { updateSpeakers() }
                    }
                }.launchIn(this)
            // Read once per requestData call; when config is null, disableBuyers defaults to false
            // for the visitor query.
            val config = AppDelegate.instance.config
            // The bit is set before the update, so any later color change also refreshes this
            // list. Each launchIn(this) starts a child of the outer launch, so all the flows are
            // collected concurrently.
            repository?.recommendExhibitors()?.onEach {
                listReady = listReady or ExhibitorByte
                updateExhibitors(it)
            }?.launchIn(this)

            repository?.recommendProducts()?.onEach {
                listReady = listReady or ProductByte
                updateProducts(it)
            }?.launchIn(this)

            repository?.recommendSpeakers()?.onEach {
                listReady = listReady or SpeakerByte
                updateSpeakers(it)
            }?.launchIn(this)

            repository?.recommendSessions()?.onEach {
                listReady = listReady or SessionByte
                updateSessions(it)
            }?.launchIn(this)

            repository?.recommendVisitors(config?.disableBuyers ?: false)?.onEach {
                listReady = listReady or VisitorByte
                updateVisitors(it)
            }?.launchIn(this)

            // The emitted value is ignored; each emission re-reads the current person from
            // AppDelegate.
            AppDelegate.instance.userAccountState
                .onEach { userAccount = AppDelegate.instance.user?.person }
                .launchIn(this)
        }
    }

    /**
     * The user and colorLastTime are captured before the runner call, so the result is built from
     * the values at launch time. A null list keeps the previously cached source, and a null filter
     * result is published as an empty list.
     */
    private fun updateExhibitors(list: List<Account>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { exhibitorsSource = it }
            val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
            _exhibitors.value = exhibitorControlled.cancelPreviousThenRun {
                filterExhibitors(user, colorTime, showImagePlaceholders) ?: listOf()
            }
        }
    }

    /**
     * Products are filtered with the user's nested account rather than the whole user object; a
     * null result becomes an empty list.
     */
    private fun updateProducts(list: List<ProductDbModel>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { productsSource = it }
            val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
            _products.value = productControlled.cancelPreviousThenRun {
                filterProducts(colorTime, showImagePlaceholders, user?.account?.account) ?: listOf()
            }
        }
    }

    /**
     * speakersBlock receives the snapshotted user, color time and placeholder flag; no empty-list
     * fallback is applied here.
     */
    private fun updateSpeakers(list: List<Account>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { speakersSource = it }
            val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
            _speakers.value = speakerControlled.cancelPreviousThenRun {
                speakersBlock(user, colorTime, showImagePlaceholders)
            }
        }
    }

    private fun updateSessions(list: List<SessionDbModel>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { sessionsSource = it }
            val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
            _sessions.value = sessionControlled.cancelPreviousThenRun {
                // Sessions are wrapped one-to-one with no filtering, and each item carries the
                // captured color time, the placeholder flag and the user's account.
                sessionsSource?.map { FilterItemWrapper(item = it, colorLastTime = colorTime, showPlaceholder = showImagePlaceholders, userAccount = user?.account?.account) } ?: listOf()
            }
        }
    }

    private fun updateVisitors(list: List<Account>? = null) {
        viewModelScope.launch {
            val user = AppDelegate.instance.user
            val colorTime = colorLastTime
            list?.let { visitorsSource = it }
            val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
            _visitors.value = visitorControlled.cancelPreviousThenRun {
                // Only the placeholder flag is passed to visitorsBlock; the user and colorTime
                // captured above are not passed to it.
                visitorsBlock(showImagePlaceholders)
            }
        }
    }

    companion object {
        internal val TAG: String = RecommendationsViewModel::class.java.simpleName

        /**
         * These are distinct single-bit flags with values 1, 2, 4, 8 and 16. For example, a mask
         * of 9 means products and sessions have loaded.
         */
        private const val ProductByte = 1 shl 0
        private const val ExhibitorByte = 1 shl 1
        private const val SpeakerByte = 1 shl 2
        private const val SessionByte = 1 shl 3
        private const val VisitorByte = 1 shl 4
    }
}
