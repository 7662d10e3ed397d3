/*
 * Loads three lists (study notes, PYQs, admissions) from the shared repository into Compose state
 * that screens observe, and starts all three fetches when the view model is created. Each fetch
 * launches a coroutine in viewModelScope, sets its state to Loading, then to Success or Error from
 * the repository Result. After each success, notes and admissions are also saved as JSON in a
 * private SharedPreferences file. A later failure shows that saved copy and sets a from-cache
 * flag, while PYQs have no such fallback.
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
import com.elbetix.data.model.Admission
import com.elbetix.data.model.Note
import com.elbetix.data.model.PyqItem
import com.elbetix.di.DependencyProvider

import kotlinx.coroutines.launch

class ResourcesViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = DependencyProvider.appRepository
    private val gson = Gson()
    /**
     * ResultsViewModel uses the same preferences file, so only the key names keep entries apart
     * and new keys must not clash with "results_cache".
     */
    private val prefs: SharedPreferences = application.getSharedPreferences("princy_cache", Context.MODE_PRIVATE)

    private val _notesState = mutableStateOf<UiState<List<Note>>>(UiState.Idle)
    val notesState: State<UiState<List<Note>>> = _notesState

    private val _pyqsState = mutableStateOf<UiState<List<PyqItem>>>(UiState.Idle)
    val pyqsState: State<UiState<List<PyqItem>>> = _pyqsState

    private val _admissionsState = mutableStateOf<UiState<List<Admission>>>(UiState.Idle)
    val admissionsState: State<UiState<List<Admission>>> = _admissionsState

    // Tracking if data is local cache
    private val _isNotesFromCache = mutableStateOf(false)
    val isNotesFromCache: State<Boolean> = _isNotesFromCache

    private val _isAdmissionsFromCache = mutableStateOf(false)
    val isAdmissionsFromCache: State<Boolean> = _isAdmissionsFromCache

    /**
     * Each call only launches a coroutine and returns, so one slow or failing source does not hold
     * back the other states.
     */
    init {
        fetchNotes()
        fetchPyqs()
        fetchAdmissions()
    }

    // Cache save/get helper for notes
    private fun saveNotesCache(data: List<Note>) {
        // apply() writes in the background and replaces the whole stored list each time.
        prefs.edit().putString("notes_cache", gson.toJson(data)).apply()
    }
    private fun getNotesCache(): List<Note>? {
        val json = prefs.getString("notes_cache", null) ?: return null
        // The TypeToken keeps the Note element type for Gson, and stored JSON that is corrupt or
        // no longer matches gives null, which the caller treats as having no cache.
        return try { gson.fromJson(json, object : TypeToken<List<Note>>() {}.type) } catch (e: Exception) { null }
    }

    // Cache save/get helper for admissions
    private fun saveAdmissionsCache(data: List<Admission>) {
        prefs.edit().putString("admissions_cache", gson.toJson(data)).apply()
    }
    private fun getAdmissionsCache(): List<Admission>? {
        val json = prefs.getString("admissions_cache", null) ?: return null
        return try { gson.fromJson(json, object : TypeToken<List<Admission>>() {}.type) } catch (e: Exception) { null }
    }

    fun fetchNotes() {
        viewModelScope.launch {
            _notesState.value = UiState.Loading
            // Cleared first so that a retry which succeeds does not keep the stale-data flag from
            // an earlier failure.
            _isNotesFromCache.value = false
            val result = repository.getStudyNotes()
            result.onSuccess { data ->
                _notesState.value = UiState.Success(data)
                saveNotesCache(data)
            }
            result.onFailure { e ->
                val cached = getNotesCache()
                if (cached != null) {
                    // Example: after one good load, a failed request shows the saved list with
                    // this flag true instead of an Error.
                    _isNotesFromCache.value = true
                    _notesState.value = UiState.Success(cached)
                } else {
                    _notesState.value = UiState.Error(e.message ?: "Failed to fetch notes from server")
                }
            }
        }
    }

    fun fetchPyqs() {
        viewModelScope.launch {
            _pyqsState.value = UiState.Loading
            // With no cache here, any failure ends in Error even if an earlier load succeeded.
            val result = repository.getPyqs()
            result.onSuccess { data ->
                _pyqsState.value = UiState.Success(data)
            }
            result.onFailure { e ->
                _pyqsState.value = UiState.Error(e.message ?: "Failed to fetch PYQs")
            }
        }
    }

    fun fetchAdmissions() {
        viewModelScope.launch {
            _admissionsState.value = UiState.Loading
            // Reset for the same reason as in fetchNotes.
            _isAdmissionsFromCache.value = false
            val result = repository.getAdmissions()
            result.onSuccess { data ->
                _admissionsState.value = UiState.Success(data)
                saveAdmissionsCache(data)
            }
            result.onFailure { e ->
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
}
