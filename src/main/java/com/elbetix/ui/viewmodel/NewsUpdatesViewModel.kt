/*
 * Loads three separate update feeds from the shared repository into Compose state, each with its
 * own UiState that goes from Idle to Loading and then to Success or Error. Each successful fetch
 * is also saved to SharedPreferences as Gson JSON. When a fetch fails, the last saved copy is
 * shown as Success instead, and a matching from-cache flag is set so the screen can tell old data
 * from fresh data. All three fetches start in init, and the UI can call them again to refresh.
 */
package com.elbetix.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elbetix.data.model.DholpurNewsResponse
import com.elbetix.data.model.HteUpdatesResponse
import com.elbetix.data.model.SjeUpdatesResponse
import com.elbetix.di.DependencyProvider
import kotlinx.coroutines.launch

class NewsUpdatesViewModel(application: Application): AndroidViewModel(application) {
    private val repository = DependencyProvider.appRepository
    private val gson = Gson()
    /**
     * One private preferences file holds all three caches under separate keys. Writes go through
     * apply, so they are queued rather than written at once.
     */
    private val prefs = application.getSharedPreferences("princy_cache", android.content.Context.MODE_PRIVATE)

    private fun saveDholpurNewsCache(data: DholpurNewsResponse) {
        prefs.edit().putString("dholpur_news_cache", gson.toJson(data)).apply()
    }

    private fun getDholpurNewsCache(): DholpurNewsResponse? {
        val jsonString = prefs.getString("dholpur_news_cache", null) ?: return null
        // A malformed stored string makes Gson throw, and the catch turns that into null. The
        // fetch then reports Error instead of crashing.
        return try { gson.fromJson(jsonString, DholpurNewsResponse::class.java) } catch (e: Exception) { null }
    }

    private fun saveHteUpdatesCache(data: HteUpdatesResponse) {
        prefs.edit().putString("hte_updates_cache", gson.toJson(data)).apply()
    }

    private fun getHteUpdatesCache(): HteUpdatesResponse? {
        val jsonString = prefs.getString("hte_updates_cache", null) ?: return null
        return try { gson.fromJson(jsonString, HteUpdatesResponse::class.java) } catch (e: Exception) { null }
    }

    private fun saveSjeUpdatesCache(data: SjeUpdatesResponse) {
        prefs.edit().putString("sje_updates_cache", gson.toJson(data)).apply()
    }

    private fun getSjeUpdatesCache(): SjeUpdatesResponse? {
        val jsonString = prefs.getString("sje_updates_cache", null) ?: return null
        return try { gson.fromJson(jsonString, SjeUpdatesResponse::class.java) } catch (e: Exception) { null }
    }

    /**
     * These state fields must be declared above init. Property initializers and init blocks run in
     * textual order, and viewModelScope may start running the launched fetch at once.
     */
    private val _dholpurNewsState = mutableStateOf<UiState<DholpurNewsResponse>>(UiState.Idle)
    val dholpurNewsState: State<UiState<DholpurNewsResponse>> = _dholpurNewsState

    private val _hteUpdatesState = mutableStateOf<UiState<HteUpdatesResponse>>(UiState.Idle)
    val hteUpdatesState: State<UiState<HteUpdatesResponse>> = _hteUpdatesState

    private val _sjeUpdatesState = mutableStateOf<UiState<SjeUpdatesResponse>>(UiState.Idle)
    val sjeUpdatesState: State<UiState<SjeUpdatesResponse>> = _sjeUpdatesState

    /**
     * This is true only while the shown Success came from the cache. Each fetch resets it at the
     * start.
     */
    private val _isDholpurNewsFromCache = mutableStateOf(false)
    val isDholpurNewsFromCache: State<Boolean> = _isDholpurNewsFromCache

    private val _isHteUpdatesFromCache = mutableStateOf(false)
    val isHteUpdatesFromCache: State<Boolean> = _isHteUpdatesFromCache

    private val _isSjeUpdatesFromCache = mutableStateOf(false)
    val isSjeUpdatesFromCache: State<Boolean> = _isSjeUpdatesFromCache

    init {
        fetchDholpurNews()
        fetchHteUpdates()
        fetchSjeUpdates()
    }

    fun fetchDholpurNews() {
        viewModelScope.launch {
            _dholpurNewsState.value = UiState.Loading
            // The reset stops an earlier offline result from leaving a fresh Success marked as
            // cached.
            _isDholpurNewsFromCache.value = false
            repository.getDholpurNews().onSuccess { data ->
                _dholpurNewsState.value = UiState.Success(data)
                // The cache is overwritten only on success, so a failed fetch keeps the last good
                // copy.
                saveDholpurNewsCache(data)
            }.onFailure { error ->
                val cached = getDholpurNewsCache()
                // For example, offline with a saved copy gives Success(cached) with the flag true.
                // Offline with nothing saved gives Error, using the exception message or the
                // fallback text if the message is null.
                if (cached != null) {
                    _isDholpurNewsFromCache.value = true
                    _dholpurNewsState.value = UiState.Success(cached)
                } else {
                    _dholpurNewsState.value = UiState.Error(error.message ?: "Failed to fetch Dholpur news from server")
                }
            }
        }
    }

    /**
     * Same flow as fetchDholpurNews, with its own cache key, state and flag.
     */
    fun fetchHteUpdates() {
        viewModelScope.launch {
            _hteUpdatesState.value = UiState.Loading
            _isHteUpdatesFromCache.value = false
            repository.getHteUpdates().onSuccess { data ->
                _hteUpdatesState.value = UiState.Success(data)
                saveHteUpdatesCache(data)
            }.onFailure { error ->
                val cached = getHteUpdatesCache()
                if (cached != null) {
                    _isHteUpdatesFromCache.value = true
                    _hteUpdatesState.value = UiState.Success(cached)
                } else {
                    _hteUpdatesState.value = UiState.Error(error.message ?: "Failed to fetch HTE updates from server")
                }
            }
        }
    }

    /**
     * Same flow again, for the third feed.
     */
    fun fetchSjeUpdates() {
        viewModelScope.launch {
            _sjeUpdatesState.value = UiState.Loading
            _isSjeUpdatesFromCache.value = false
            repository.getSjeUpdates().onSuccess { data ->
                _sjeUpdatesState.value = UiState.Success(data)
                saveSjeUpdatesCache(data)
            }.onFailure { error ->
                val cached = getSjeUpdatesCache()
                if (cached != null) {
                    _isSjeUpdatesFromCache.value = true
                    _sjeUpdatesState.value = UiState.Success(cached)
                } else {
                    _sjeUpdatesState.value = UiState.Error(error.message ?: "Failed to fetch SJE updates from server")
                }
            }
        }
    }
}
