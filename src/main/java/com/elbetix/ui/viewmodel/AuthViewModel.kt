package com.elbetix.ui.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Email and password sign-in and sign-up, shared by Login, Signup and Profile. Sign-up also writes
 * the users/{uid} profile document that Home and Profile read.
 */
class AuthViewModel : ViewModel() {
    private val auth = FirebaseAuth.getInstance()

    private val _authState = mutableStateOf<UiState<FirebaseUser>>(UiState.Idle)
    val authState: State<UiState<FirebaseUser>> = _authState

    val currentUser: FirebaseUser? get() = auth.currentUser

    fun login(email: String, password: String) {
        _authState.value = UiState.Loading
        auth.signInWithEmailAndPassword(email.trim(), password)
            .addOnSuccessListener { result -> _authState.value = UiState.Success(result.user!!) }
            .addOnFailureListener { e -> _authState.value = UiState.Error(e.message ?: "Login failed") }
    }

    fun signup(fullName: String, email: String, password: String) {
        _authState.value = UiState.Loading
        auth.createUserWithEmailAndPassword(email.trim(), password)
            .addOnSuccessListener { result ->
                val user = result.user!!
                // Success waits for the profile write, so Home finds the name when it opens.
                FirebaseFirestore.getInstance().collection("users").document(user.uid)
                    .set(mapOf("fullName" to fullName.trim(), "email" to user.email))
                    .addOnSuccessListener { _authState.value = UiState.Success(user) }
                    .addOnFailureListener { e -> _authState.value = UiState.Error(e.message ?: "Could not save your profile") }
            }
            .addOnFailureListener { e -> _authState.value = UiState.Error(e.message ?: "Sign-up failed") }
    }

    /** Called once a screen has acted on Success, so a later visit to Login starts afresh. */
    fun resetState() {
        _authState.value = UiState.Idle
    }
}
