/*
 * Loads several kinds of listings through one repository and exposes each as Compose-observable UI
 * state, falling back to a locally cached copy when the network call fails. Each cached fetch runs
 * in the view model's coroutine scope and first publishes Loading and clears its from-cache flag.
 * It then publishes Success with fresh data and overwrites the cache, or on failure reads the
 * cache back and publishes it with the flag set, or publishes an Error when nothing usable is
 * cached. Caches are Gson JSON strings in one private SharedPreferences file, one key per listing;
 * the job detail is fetched without any caching.
 */
package com.elbetix.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elbetix.data.model.Admission
import com.elbetix.data.model.AdmitCard
import com.elbetix.data.model.AnswerKey
import com.elbetix.data.model.DholpurNewsResponse
import com.elbetix.data.model.ExamResult
import com.elbetix.data.model.HteUpdatesResponse
import com.elbetix.data.model.Job
import com.elbetix.data.model.JobDetail
import com.elbetix.data.model.Note
import com.elbetix.data.model.SjeUpdatesResponse
import com.elbetix.data.network.RetrofitClient
import com.elbetix.data.repository.AppRepository
import kotlinx.coroutines.launch

/**
 * Extends AndroidViewModel because the Application is needed to open the preferences file;
 * in-memory states live as long as the view model, while the cached JSON stays on disk between
 * launches.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each instance of this view model builds its own AppRepository around
     * RetrofitClient.apiService; every fetch method below goes through it.
     */
    private val repository = AppRepository(RetrofitClient.apiService)
    /**
     * One Gson instance serves every save and load helper below; if saved JSON stops matching a
     * model class, the matching load returns null rather than failing.
     */
    private val gson = Gson()
    /**
     * MODE_PRIVATE limits the file to this app, and every cache key below lives in this one file,
     * so changing its name leaves all earlier caches unread.
     */
    private val prefs = application.getSharedPreferences("princy_cache", android.content.Context.MODE_PRIVATE)

    /**
     * Each listing follows the same pattern: a private mutableStateOf that only this class writes,
     * exposed as a read-only State so Compose readers recompose on change but cannot set it. All
     * start Idle until the matching fetch is called.
     */
    private val _dholpurNewsState = mutableStateOf<UiState<DholpurNewsResponse>>(UiState.Idle)
    val dholpurNewsState: State<UiState<DholpurNewsResponse>> = _dholpurNewsState

    /**
     * True only while the shown news came from the cache after a failed request, letting a screen
     * tell saved data apart from a fresh response.
     */
    private val _isDholpurNewsFromCache = mutableStateOf(false)
    val isDholpurNewsFromCache: State<Boolean> = _isDholpurNewsFromCache

    private val _jobsState = mutableStateOf<UiState<List<Job>>>(UiState.Idle)
    val jobsState: State<UiState<List<Job>>> = _jobsState

    private val _notesState = mutableStateOf<UiState<List<Note>>>(UiState.Idle)
    val notesState: State<UiState<List<Note>>> = _notesState

    private val _resultsState = mutableStateOf<UiState<List<ExamResult>>>(UiState.Idle)
    val resultsState: State<UiState<List<ExamResult>>> = _resultsState

    private val _admitCardsState = mutableStateOf<UiState<List<AdmitCard>>>(UiState.Idle)
    val admitCardsState: State<UiState<List<AdmitCard>>> = _admitCardsState

    private val _admissionsState = mutableStateOf<UiState<List<Admission>>>(UiState.Idle)
    val admissionsState: State<UiState<List<Admission>>> = _admissionsState

    private val _answerKeysState = mutableStateOf<UiState<List<AnswerKey>>>(UiState.Idle)
    val answerKeysState: State<UiState<List<AnswerKey>>> = _answerKeysState

    private val _hteUpdatesState = mutableStateOf<UiState<HteUpdatesResponse>>(UiState.Idle)
    val hteUpdatesState: State<UiState<HteUpdatesResponse>> = _hteUpdatesState

    private val _sjeUpdatesState = mutableStateOf<UiState<SjeUpdatesResponse>>(UiState.Idle)
    val sjeUpdatesState: State<UiState<SjeUpdatesResponse>> = _sjeUpdatesState

    /**
     * Unlike the other states, the job detail has no from-cache companion flag, because
     * fetchJobDetail never reads or writes a cache.
     */
    private val _jobDetailState = mutableStateOf<UiState<JobDetail>>(UiState.Idle)
    val jobDetailState: State<UiState<JobDetail>> = _jobDetailState

    /**
     * Each flag pairs with the state of the same name and is reset to false at the start of its
     * fetch, so a flag set by an earlier offline load does not stay true once fresh data arrives.
     */
    private val _isJobsFromCache = mutableStateOf(false)
    val isJobsFromCache: State<Boolean> = _isJobsFromCache

    private val _isNotesFromCache = mutableStateOf(false)
    val isNotesFromCache: State<Boolean> = _isNotesFromCache

    private val _isResultsFromCache = mutableStateOf(false)
    val isResultsFromCache: State<Boolean> = _isResultsFromCache

    private val _isAdmitCardsFromCache = mutableStateOf(false)
    val isAdmitCardsFromCache: State<Boolean> = _isAdmitCardsFromCache

    private val _isAdmissionsFromCache = mutableStateOf(false)
    val isAdmissionsFromCache: State<Boolean> = _isAdmissionsFromCache

    private val _isAnswerKeysFromCache = mutableStateOf(false)
    val isAnswerKeysFromCache: State<Boolean> = _isAnswerKeysFromCache

    private val _isHteUpdatesFromCache = mutableStateOf(false)
    val isHteUpdatesFromCache: State<Boolean> = _isHteUpdatesFromCache

    private val _isSjeUpdatesFromCache = mutableStateOf(false)
    val isSjeUpdatesFromCache: State<Boolean> = _isSjeUpdatesFromCache

    // --- Cache Helpers ---
    private fun saveDholpurNewsCache(data: DholpurNewsResponse) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after a save already sees the new JSON. A later save under the same key
        // replaces the earlier one; only the newest copy is kept.
        prefs.edit().putString("dholpur_news_cache", gson.toJson(data)).apply()
    }

    private fun getDholpurNewsCache(): DholpurNewsResponse? {
        // A missing key means nothing was ever saved under it, and the helper returns null without
        // calling Gson.
        val json = prefs.getString("dholpur_news_cache", null) ?: return null
        // Any exception while parsing, such as JSON that no longer matches the model, is swallowed
        // and returned as null, so callers treat an unreadable cache exactly like an absent one
        // and fall through to the Error state.
        return try {
            gson.fromJson(json, DholpurNewsResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveJobsCache(data: List<Job>) {
        // The whole list is stored as one JSON array; an empty list is saved too and later
        // restores as an empty Success, not an Error.
        prefs.edit().putString("jobs_cache", gson.toJson(data)).apply()
    }

    private fun getJobsCache(): List<Job>? {
        val json = prefs.getString("jobs_cache", null) ?: return null
        return try {
            // The TypeToken carries the element type past erasure; a plain List class would make
            // Gson build generic maps instead of Job objects.
            val type = object : TypeToken<List<Job>>() {}.type
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveNotesCache(data: List<Note>) {
        prefs.edit().putString("notes_cache", gson.toJson(data)).apply()
    }

    private fun getNotesCache(): List<Note>? {
        val json = prefs.getString("notes_cache", null) ?: return null
        return try {
            val type = object : TypeToken<List<Note>>() {}.type
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveResultsCache(data: List<ExamResult>) {
        prefs.edit().putString("results_cache", gson.toJson(data)).apply()
    }

    private fun getResultsCache(): List<ExamResult>? {
        val json = prefs.getString("results_cache", null) ?: return null
        return try {
            val type = object : TypeToken<List<ExamResult>>() {}.type
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveAdmitCardsCache(data: List<AdmitCard>) {
        // Each listing needs its own key; two listings sharing one key would overwrite each other
        // and load the wrong type.
        prefs.edit().putString("admitcards_cache", gson.toJson(data)).apply()
    }

    private fun getAdmitCardsCache(): List<AdmitCard>? {
        val json = prefs.getString("admitcards_cache", null) ?: return null
        return try {
            val type = object : TypeToken<List<AdmitCard>>() {}.type
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveAdmissionsCache(data: List<Admission>) {
        prefs.edit().putString("admissions_cache", gson.toJson(data)).apply()
    }

    private fun getAdmissionsCache(): List<Admission>? {
        val json = prefs.getString("admissions_cache", null) ?: return null
        return try {
            val type = object : TypeToken<List<Admission>>() {}.type
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveAnswerKeysCache(data: List<AnswerKey>) {
        prefs.edit().putString("answerkeys_cache", gson.toJson(data)).apply()
    }

    private fun getAnswerKeysCache(): List<AnswerKey>? {
        val json = prefs.getString("answerkeys_cache", null) ?: return null
        return try {
            val type = object : TypeToken<List<AnswerKey>>() {}.type
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveHteUpdatesCache(data: HteUpdatesResponse) {
        prefs.edit().putString("hte_updates_cache", gson.toJson(data)).apply()
    }

    private fun getHteUpdatesCache(): HteUpdatesResponse? {
        val json = prefs.getString("hte_updates_cache", null) ?: return null
        return try {
            // Object-shaped caches use the class literal directly, since no generic element type
            // has to be recovered.
            gson.fromJson(json, HteUpdatesResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveSjeUpdatesCache(data: SjeUpdatesResponse) {
        prefs.edit().putString("sje_updates_cache", gson.toJson(data)).apply()
    }

    private fun getSjeUpdatesCache(): SjeUpdatesResponse? {
        val json = prefs.getString("sje_updates_cache", null) ?: return null
        return try {
            gson.fromJson(json, SjeUpdatesResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    // --- Fetch Requests with Offline Fallback ---
    fun fetchJobs() {
        // viewModelScope cancels this coroutine when the view model is cleared and starts it on
        // the main dispatcher, so the State writes below happen on the UI thread.
        viewModelScope.launch {
            // Loading is published and the flag cleared before the request, so while it runs the
            // flag reads false.
            _jobsState.value = UiState.Loading
            _isJobsFromCache.value = false
            // Suspends until the repository answers; the returned Result is split into the success
            // and failure branches below.
            val result = repository.getLatestJobs()
            result.onSuccess { data ->
                _jobsState.value = UiState.Success(data)
                // The cache is written only on success, after the state is published, so a failed
                // request never erases the last good copy.
                saveJobsCache(data)
            }.onFailure { e ->
                val cached = getJobsCache()
                if (cached != null) {
                    _isJobsFromCache.value = true
                    _jobsState.value = UiState.Success(cached)
                } else {
                    // When the exception has no message, the fixed text is used, so Error always
                    // carries a non-null string.
                    _jobsState.value = UiState.Error(e.message ?: "Failed to fetch jobs from server")
                }
            }
        }
    }

    /**
     * Same cache-fallback flow as fetchJobs, stored under notes_cache.
     */
    fun fetchNotes() {
        viewModelScope.launch {
            _notesState.value = UiState.Loading
            _isNotesFromCache.value = false
            val result = repository.getStudyNotes()
            result.onSuccess { data ->
                _notesState.value = UiState.Success(data)
                saveNotesCache(data)
            }.onFailure { e ->
                val cached = getNotesCache()
                if (cached != null) {
                    _isNotesFromCache.value = true
                    _notesState.value = UiState.Success(cached)
                } else {
                    _notesState.value = UiState.Error(e.message ?: "Failed to fetch notes from server")
                }
            }
        }
    }

    /**
     * Same flow under results_cache; a successful empty list still replaces any saved results.
     */
    fun fetchResults() {
        viewModelScope.launch {
            _resultsState.value = UiState.Loading
            _isResultsFromCache.value = false
            val result = repository.getResults()
            result.onSuccess { data ->
                _resultsState.value = UiState.Success(data)
                saveResultsCache(data)
            }.onFailure { e ->
                val cached = getResultsCache()
                if (cached != null) {
                    _isResultsFromCache.value = true
                    _resultsState.value = UiState.Success(cached)
                } else {
                    _resultsState.value = UiState.Error(e.message ?: "Failed to fetch results from server")
                }
            }
        }
    }

    /**
     * Same flow under admitcards_cache; the flag stays false on the Error path, matching its reset
     * at the start.
     */
    fun fetchAdmitCards() {
        viewModelScope.launch {
            _admitCardsState.value = UiState.Loading
            _isAdmitCardsFromCache.value = false
            val result = repository.getAdmitCards()
            result.onSuccess { data ->
                _admitCardsState.value = UiState.Success(data)
                saveAdmitCardsCache(data)
            }.onFailure { e ->
                val cached = getAdmitCardsCache()
                if (cached != null) {
                    _isAdmitCardsFromCache.value = true
                    _admitCardsState.value = UiState.Success(cached)
                } else {
                    _isAdmitCardsFromCache.value = false
                    _admitCardsState.value = UiState.Error(e.message ?: "Failed to fetch admit cards from server")
                }
            }
        }
    }

    /**
     * Same flow, but the whole DholpurNewsResponse object is cached rather than a list, using the
     * class-literal loader.
     */
    fun fetchDholpurNews() {
        viewModelScope.launch {
            _dholpurNewsState.value = UiState.Loading
            _isDholpurNewsFromCache.value = false
            val result = repository.getDholpurNews()
            result.onSuccess { data ->
                _dholpurNewsState.value = UiState.Success(data)
                saveDholpurNewsCache(data)
            }.onFailure { e ->
                val cached = getDholpurNewsCache()
                if (cached != null) {
                    _isDholpurNewsFromCache.value = true
                    _dholpurNewsState.value = UiState.Success(cached)
                } else {
                    _isDholpurNewsFromCache.value = false
                    _dholpurNewsState.value = UiState.Error(e.message ?: "Failed to fetch Dholpur news from server")
                }
            }
        }
    }

    /**
     * Fetches one item with no cache fallback: on failure the state goes straight to Error, and
     * the string argument is passed unchanged to the repository. Each call replaces the previous
     * detail state, so only one detail is held at a time.
     */
    fun fetchJobDetail(rawUrlBase64: String) {
        viewModelScope.launch {
            _jobDetailState.value = UiState.Loading
            val result = repository.getJobDetail(rawUrlBase64)
            result.onSuccess { data ->
                _jobDetailState.value = UiState.Success(data)
            }.onFailure { e ->
                _jobDetailState.value = UiState.Error(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Same cache-fallback flow as fetchJobs, stored under admissions_cache.
     */
    fun fetchAdmissions() {
        viewModelScope.launch {
            _admissionsState.value = UiState.Loading
            _isAdmissionsFromCache.value = false
            val result = repository.getAdmissions()
            result.onSuccess { data ->
                _admissionsState.value = UiState.Success(data)
                saveAdmissionsCache(data)
            }.onFailure { e ->
                val cached = getAdmissionsCache()
                if (cached != null) {
                    _isAdmissionsFromCache.value = true
                    _admissionsState.value = UiState.Success(cached)
                } else {
                    _admissionsState.value = UiState.Error(e.message ?: "Failed to fetch admissions from server")
                }
            }
        }
    }

    /**
     * Same flow under answerkeys_cache; the failure message differs only in naming the listing.
     */
    fun fetchAnswerKeys() {
        viewModelScope.launch {
            _answerKeysState.value = UiState.Loading
            _isAnswerKeysFromCache.value = false
            val result = repository.getAnswerKeys()
            result.onSuccess { data ->
                _answerKeysState.value = UiState.Success(data)
                saveAnswerKeysCache(data)
            }.onFailure { e ->
                val cached = getAnswerKeysCache()
                if (cached != null) {
                    _isAnswerKeysFromCache.value = true
                    _answerKeysState.value = UiState.Success(cached)
                } else {
                    _answerKeysState.value = UiState.Error(e.message ?: "Failed to fetch answer keys from server")
                }
            }
        }
    }

    /**
     * Same flow with the HteUpdatesResponse object cached under hte_updates_cache.
     */
    fun fetchHteUpdates() {
        viewModelScope.launch {
            _hteUpdatesState.value = UiState.Loading
            _isHteUpdatesFromCache.value = false
            val result = repository.getHteUpdates()
            result.onSuccess { data ->
                _hteUpdatesState.value = UiState.Success(data)
                saveHteUpdatesCache(data)
            }.onFailure { e ->
                val cached = getHteUpdatesCache()
                if (cached != null) {
                    _isHteUpdatesFromCache.value = true
                    _hteUpdatesState.value = UiState.Success(cached)
                } else {
                    _hteUpdatesState.value = UiState.Error(e.message ?: "Failed to fetch HTE updates from server")
                }
            }
        }
    }

    /**
     * Same flow with the SjeUpdatesResponse object cached under sje_updates_cache; like the
     * others, a parse failure on the saved copy ends in Error.
     */
    fun fetchSjeUpdates() {
        viewModelScope.launch {
            _sjeUpdatesState.value = UiState.Loading
            _isSjeUpdatesFromCache.value = false
            val result = repository.getSjeUpdates()
            result.onSuccess { data ->
                _sjeUpdatesState.value = UiState.Success(data)
                saveSjeUpdatesCache(data)
            }.onFailure { e ->
                val cached = getSjeUpdatesCache()
                if (cached != null) {
                    _isSjeUpdatesFromCache.value = true
                    _sjeUpdatesState.value = UiState.Success(cached)
                } else {
                    _sjeUpdatesState.value = UiState.Error(e.message ?: "Failed to fetch SJE updates from server")
                }
            }
        }
    }
}
