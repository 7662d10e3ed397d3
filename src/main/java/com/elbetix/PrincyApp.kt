/*
 * Installs the crash handler first, so that a failure while setting the shared Retrofit base URL
 * from resources is also reported.
 */
package com.elbetix

import android.app.Application
import com.elbetix.data.network.RetrofitClient

class PrincyApp : Application() {
    override fun onCreate() {
        super.onCreate()

        // Initialize our custom Global Exception Handler
        GlobalExceptionHandler.initialize(this)
        RetrofitClient.baseUrl = getString(R.string.content_api_base_url)
    }
}
