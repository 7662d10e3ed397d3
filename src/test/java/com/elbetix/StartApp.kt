package com.elbetix

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test (surefire leaves it out unless it is named): PrincyApp and
 * MainActivity under Robolectric, with the stand-ins of stubs/ running. It prints the text of the
 * screen the app lands on and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule(order = 0)
    val content = ContentServerRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Hello, ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        val root = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            // what lies on the screen: the closed drawer sits left of it
            if (node.boundsInRoot.right > 0f && node.boundsInRoot.left < root.size.width) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            }
            node.children.forEach(::collect)
        }
        collect(root)
        println("=== Screen text ===\n" + texts.joinToString("\n"))
        val png = File("target/start-screen.png")
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== Screenshot: ${png.absolutePath}")
    }
}
