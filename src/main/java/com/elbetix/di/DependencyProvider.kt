/*
 * Holds app-wide singletons that are built lazily on first access; the repository wraps the shared
 * ApiService instance.
 */
package com.elbetix.di

import com.elbetix.data.network.ApiService
import com.elbetix.data.network.RetrofitClient
import com.elbetix.data.repository.AppRepository

object DependencyProvider {
    val apiService: ApiService by lazy { RetrofitClient.apiService }

    val appRepository: AppRepository by lazy {
        AppRepository(apiService)
    }
}
