/*
 * Stand-in for firebase-auth, which no registry here serves: a plain sign-in service that keeps the
 * accounts made through it (in memory, for the life of the process) and the signed-in user. Only the
 * members the app calls are here. Results arrive through the real play-services Task.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.UUID

open class FirebaseAuthException(message: String) : Exception(message)

class FirebaseUser internal constructor(val uid: String, val email: String?)

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseAuth private constructor() {
    private class Account(val user: FirebaseUser, val password: String)

    private val accounts = mutableMapOf<String, Account>()

    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = result {
        val key = email.trim().lowercase()
        when {
            !key.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> throw FirebaseAuthException("The email address is badly formatted.")
            password.length < 6 -> throw FirebaseAuthException("The given password is invalid. [ Password should be at least 6 characters ]")
            key in accounts -> throw FirebaseAuthException("The email address is already in use by another account.")
        }
        val account = Account(FirebaseUser(UUID.randomUUID().toString(), key), password)
        accounts[key] = account
        account.user
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = result {
        val account = accounts[email.trim().lowercase()]
            ?: throw FirebaseAuthException("There is no user record corresponding to this identifier.")
        if (account.password != password) throw FirebaseAuthException("The password is invalid or the user does not have a password.")
        account.user
    }

    fun signOut() {
        currentUser = null
    }

    /**
     * In this stub the task is already complete when returned, while firebase-auth's tasks finish
     * later after a server call; callers here may find the user signed in at once.
     */
    private fun result(block: () -> FirebaseUser): Task<AuthResult> {
        val source = TaskCompletionSource<AuthResult>()
        try {
            val user = synchronized(this) { block() }
            currentUser = user
            source.setResult(AuthResult(user))
        } catch (e: FirebaseAuthException) {
            source.setException(e)
        }
        return source.task
    }

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance() = instance
    }
}
