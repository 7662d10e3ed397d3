package com.elbetix

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheLogItIsGiven() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CrashActivity::class.java)
            .putExtra("error_log", "--- CRASH LOG ---\njava.lang.IllegalStateException: boom")
        ActivityScenario.launch<CrashActivity>(intent).use {
            compose.onNodeWithText("IllegalStateException: boom", substring = true).assertIsDisplayed()
        }
    }
}
