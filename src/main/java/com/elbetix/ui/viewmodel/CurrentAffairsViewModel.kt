/*
 * Loads up to 20 documents from the Firestore "current_affairs" collection, sorted descending by
 * "date", into a Compose state the UI reads. Loading starts on construction and reruns whenever
 * fetchCurrentAffairs is called. Each run sets the state to Loading, and the query's listener then
 * replaces it with Success or Error.
 */
package com.elbetix.ui.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.elbetix.data.model.CurrentAffairsArticle
import kotlinx.coroutines.launch

/**
 * ViewModel for the Current Affairs screen.
 * Fetches articles from Firestore 'current_affairs' collection.
 */
class CurrentAffairsViewModel : ViewModel() {

    private val _currentAffairsState = mutableStateOf<UiState<List<CurrentAffairsArticle>>>(UiState.Loading)
    val currentAffairsState: State<UiState<List<CurrentAffairsArticle>>> = _currentAffairsState

    init {
        fetchCurrentAffairs()
    }

    fun fetchCurrentAffairs() {
        viewModelScope.launch {
            _currentAffairsState.value = UiState.Loading
            try {
                FirebaseFirestore.getInstance().collection("current_affairs")
                    .orderBy("date", Query.Direction.DESCENDING)
                    .limit(20)
                    .get()
                    .addOnSuccessListener { result ->
                        val articles = result.documents.mapNotNull { doc ->
                            try {
                                // Documents that fail to map are logged and dropped, so Success
                                // can hold fewer than 20 items or an empty list; copy stores the
                                // Firestore document id in id.
                                doc.toObject(CurrentAffairsArticle::class.java)?.copy(id = doc.id)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        _currentAffairsState.value = UiState.Success(articles)
                    }
                    .addOnFailureListener { e ->
                        _currentAffairsState.value = UiState.Error(e.message ?: "Failed to load current affairs")
                    }
            } catch (e: Exception) {
                // Only catches exceptions thrown while building or starting the query; query
                // failures reach the failure listener instead.
                _currentAffairsState.value = UiState.Error(e.message ?: "An error occurred")
            }
        }
    }
}
