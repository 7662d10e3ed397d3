package com.elbetix

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.elbetix.stubs.ContentServer
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import java.io.File
import java.nio.file.Files

/**
 * Runs the content server stand-in (stubs/server) on the port of R.string.content_api_base_url for
 * one test, over a copy of the sample folder stubs/content that [folder] may change first.
 */
class ContentServerRule(private val prepare: (File) -> Unit = {}) : TestRule {
    lateinit var folder: File
        private set

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            folder = Files.createTempDirectory("content").toFile()
            File("stubs/content").copyRecursively(folder)
            prepare(folder)
            val url = ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.content_api_base_url)
            val server = ContentServer(Uri.parse(url).port, folder).start()
            try {
                base.evaluate()
            } finally {
                server.stop()
                folder.deleteRecursively()
            }
        }
    }
}
