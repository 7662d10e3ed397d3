package com.elbetix

import android.app.Application

class PrincyApp : Application() {
    /**
     * Installed here so that every thread without its own handler is covered before any activity
     * starts.
     */
    override fun onCreate() {
        super.onCreate()

        // Initialize our custom Global Exception Handler
        GlobalExceptionHandler.initialize(this)
    }
}
