/*
 * Loads exam results from the shared repository into two Compose states, a cached general list and
 * a board-results list, and starts both fetches on creation. fetchResults loads the list, saves it
 * on success and falls back to the saved copy on failure, with a flag telling the UI when the list
 * shown is cached. fetchBoardResults calls the same repository method but keeps no cache, so on
 * failure it ends in Error. The two fetches run as separate coroutines, so the repository is
 * queried twice at start-up.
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
import com.elbetix.data.model.ExamResult
import com.elbetix.di.DependencyProvider

import kotlinx.coroutines.launch

class ResultsViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = DependencyProvider.appRepository
    private val gson = Gson()
    /**
     * ResourcesViewModel shares this preferences file, and only the "results_cache" key keeps
     * these entries apart.
     */
    private val prefs: SharedPreferences = application.getSharedPreferences("princy_cache", Context.MODE_PRIVATE)

    private val _resultsState = mutableStateOf<UiState<List<ExamResult>>>(UiState.Idle)
    val resultsState: State<UiState<List<ExamResult>>> = _resultsState

    /**
     * Starts as Loading rather than Idle, so observers never see an idle board state.
     */
    private val _boardResultsState = mutableStateOf<UiState<List<ExamResult>>>(UiState.Loading)
    val boardResultsState: State<UiState<List<ExamResult>>> = _boardResultsState

    private val _isResultsFromCache = mutableStateOf(false)
    val isResultsFromCache: State<Boolean> = _isResultsFromCache

    private val _isBoardResultsFromCache = mutableStateOf(false)
    val isBoardResultsFromCache: State<Boolean> = _isBoardResultsFromCache

    init {
        fetchResults()
        fetchBoardResults()
    }

    private fun saveResultsCache(data: List<ExamResult>) {
        prefs.edit().putString("results_cache", gson.toJson(data)).apply()
    }
    private fun getResultsCache(): List<ExamResult>? {
        val json = prefs.getString("results_cache", null) ?: return null
        // Stored JSON that is corrupt gives null here, so the failure path shows an Error instead
        // of throwing.
        return try { gson.fromJson(json, object : TypeToken<List<ExamResult>>() {}.type) } catch (e: Exception) { null }
    }

    fun fetchResults() {
        viewModelScope.launch {
            _resultsState.value = UiState.Loading
            // Reset first so a successful retry clears a flag left by an earlier failure.
            _isResultsFromCache.value = false
            val result = repository.getResults()
            result.onSuccess { data ->
                _resultsState.value = UiState.Success(data)
                saveResultsCache(data)
            }
            result.onFailure { e ->
                val cached = getResultsCache()
                // Example: a failed request with a saved list shows that list with the flag true,
                // and with nothing saved the error message is shown.
                if (cached != null) {
                    _isResultsFromCache.value = true
                    _resultsState.value = UiState.Success(cached)
                } else {
                    _resultsState.value = UiState.Error(e.message ?: "Failed to fetch results from server")
                }
            }
        }
    }

    fun fetchBoardResults() {
        viewModelScope.launch {
            _boardResultsState.value = UiState.Loading
            val result = repository.getResults() // Board results comes from the "results" dataset
            result.onSuccess { data ->
                _boardResultsState.value = UiState.Success(data)
            }
            result.onFailure { e ->
                _boardResultsState.value = UiState.Error(e.message ?: "Failed to fetch board results")
            }
        }
    }
}
