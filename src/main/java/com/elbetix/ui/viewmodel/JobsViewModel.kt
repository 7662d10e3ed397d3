/*
 * Holds Compose-observable UI state for three lists (jobs, admit cards and answer keys) and for
 * one job detail, all loaded through the repository. Building the view model starts all three list
 * fetches. Each list fetch sets Loading, clears its cache flag, then calls the repository. On
 * success it publishes the data and saves it as JSON in SharedPreferences. On failure it reads
 * that JSON back and shows it as Success with the cache flag set, or shows Error if nothing usable
 * is stored; the detail fetch has no cache.
 */
package com.elbetix.ui.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elbetix.data.model.AdmitCard
import com.elbetix.data.model.AnswerKey
import com.elbetix.data.model.Job
import com.elbetix.data.model.JobDetail
import com.elbetix.data.repository.AppRepository
import com.elbetix.di.DependencyProvider
import kotlinx.coroutines.launch

class JobsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: AppRepository = DependencyProvider.appRepository

    /**
     * Every state starts as Idle until its fetch launches; the public read-only State getters wrap
     * the private mutable holders, so only this class can write them.
     */
    private val _jobsState = mutableStateOf<UiState<List<Job>>>(UiState.Idle)
    val jobsState: State<UiState<List<Job>>> get() = _jobsState

    private val _admitCardsState = mutableStateOf<UiState<List<AdmitCard>>>(UiState.Idle)
    val admitCardsState: State<UiState<List<AdmitCard>>> get() = _admitCardsState

    private val _answerKeysState = mutableStateOf<UiState<List<AnswerKey>>>(UiState.Idle)
    val answerKeysState: State<UiState<List<AnswerKey>>> get() = _answerKeysState

    private val _jobDetailState = mutableStateOf<UiState<JobDetail>>(UiState.Idle)
    val jobDetailState: State<UiState<JobDetail>> get() = _jobDetailState

    // --- Individual Cache Persistence Indicators ---
    private val _isJobsFromCache = mutableStateOf(false)
    /**
     * True only while the jobs shown were read from stored JSON after a failed request; each new
     * fetch clears it first.
     */
    val isJobsFromCache: State<Boolean> get() = _isJobsFromCache

    private val _isAdmitCardsFromCache = mutableStateOf(false)
    val isAdmitCardsFromCache: State<Boolean> get() = _isAdmitCardsFromCache

    private val _isAnswerKeysFromCache = mutableStateOf(false)
    val isAnswerKeysFromCache: State<Boolean> get() = _isAnswerKeysFromCache

    private val gson = Gson()
    /**
     * One private preferences file holds all three caches under separate keys, and each is a
     * single JSON string that every successful fetch of that list overwrites.
     */
    private val prefs: SharedPreferences = application.getSharedPreferences("princy_cache", Context.MODE_PRIVATE)

    /**
     * The three fetches run as separate coroutines, so their results can arrive in any order; the
     * detail is not loaded here because it needs an argument.
     */
    init {
        fetchJobs()
        fetchAdmitCards()
        fetchAnswerKeys()
    }

    // --- Cache Helpers ---
    private fun saveJobsCache(data: List<Job>) {
        prefs.edit().putString("jobs_cache", gson.toJson(data)).apply()
    }

    /**
     * Returns null both when nothing was saved and when the stored JSON fails to parse, so a
     * corrupt cache counts as a missing one. The anonymous TypeToken subclass keeps the generic
     * List<Job> type, which Gson needs in order to build the elements.
     */
    private fun getJobsCache(): List<Job>? {
        val json = prefs.getString("jobs_cache", null) ?: return null
        return try {
            gson.fromJson(json, object : TypeToken<List<Job>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveAdmitCardsCache(data: List<AdmitCard>) {
        prefs.edit().putString("admitcards_cache", gson.toJson(data)).apply()
    }

    private fun getAdmitCardsCache(): List<AdmitCard>? {
        val json = prefs.getString("admitcards_cache", null) ?: return null
        return try {
            gson.fromJson(json, object : TypeToken<List<AdmitCard>>() {}.type)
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
            gson.fromJson(json, object : TypeToken<List<AnswerKey>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun fetchJobs() {
        viewModelScope.launch {
            _jobsState.value = UiState.Loading
            // Cleared before the request so a flag left over from an earlier offline result is not
            // shown next to fresh data.
            _isJobsFromCache.value = false
            val result = repository.getLatestJobs()
            result.onSuccess {
                _jobsState.value = UiState.Success(it)
                // The state is set before the save, so the UI gets the data first; the save then
                // replaces the earlier cached copy.
                saveJobsCache(it)
            }.onFailure {
                // A saved empty list parses to an empty list, not null. For example, if the last
                // success returned zero jobs, a later failure shows Success with an empty list and
                // the flag set, not Error.
                val cached = getJobsCache()
                if (cached != null) {
                    _isJobsFromCache.value = true
                    _jobsState.value = UiState.Success(cached)
                } else {
                    _jobsState.value = UiState.Error(it.message ?: "Failed to fetch jobs from server")
                }
            }
        }
    }

    fun fetchAdmitCards() {
        viewModelScope.launch {
            _admitCardsState.value = UiState.Loading
            _isAdmitCardsFromCache.value = false
            val result = repository.getAdmitCards()
            result.onSuccess {
                _admitCardsState.value = UiState.Success(it)
                saveAdmitCardsCache(it)
            }.onFailure {
                val cached = getAdmitCardsCache()
                if (cached != null) {
                    _isAdmitCardsFromCache.value = true
                    _admitCardsState.value = UiState.Success(cached)
                } else {
                    _isAdmitCardsFromCache.value = false
                    _admitCardsState.value = UiState.Error(it.message ?: "Failed to fetch admit cards from server")
                }
            }
        }
    }

    fun fetchAnswerKeys() {
        viewModelScope.launch {
            _answerKeysState.value = UiState.Loading
            _isAnswerKeysFromCache.value = false
            val result = repository.getAnswerKeys()
            result.onSuccess {
                _answerKeysState.value = UiState.Success(it)
                saveAnswerKeysCache(it)
            }.onFailure {
                val cached = getAnswerKeysCache()
                if (cached != null) {
                    _isAnswerKeysFromCache.value = true
                    _answerKeysState.value = UiState.Success(cached)
                } else {
                    _answerKeysState.value = UiState.Error(it.message ?: "Failed to fetch answer keys from server")
                }
            }
        }
    }

    /**
     * The argument is passed to the repository unchanged. All calls write the same single state,
     * so if two calls overlap, the one that finishes last decides what is shown.
     */
    fun fetchJobDetail(rawUrlBase64: String) {
        viewModelScope.launch {
            _jobDetailState.value = UiState.Loading
            val result = repository.getJobDetail(rawUrlBase64)
            result.onSuccess {
                _jobDetailState.value = UiState.Success(it)
            }.onFailure {
                // Uses the fallback text only when the failure carries no message.
                _jobDetailState.value = UiState.Error(it.message ?: "Unknown error")
            }
        }
    }
}
