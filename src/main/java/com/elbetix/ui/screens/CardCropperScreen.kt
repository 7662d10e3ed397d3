package com.elbetix.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.ui.theme.EmeraldNeon
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Where the card sits on the first page of each document, as fractions of the page: left, bottom,
 * right, top. The e-Aadhaar letter prints the card's two sides along its foot, the e-PAN near its top.
 */
private val cardAreas = mapOf(
    "e-Aadhaar" to floatArrayOf(0.04f, 0.04f, 0.96f, 0.30f),
    "e-PAN" to floatArrayOf(0.04f, 0.62f, 0.96f, 0.96f)
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardCropperScreen(onBackClick: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var cardType by remember { mutableStateOf(cardAreas.keys.first()) }
    var isCropping by remember { mutableStateOf(false) }
    var savedPath by remember { mutableStateOf<String?>(null) }
    var password by remember { mutableStateOf("") }

    // A cancelled pick returns null and leaves everything as it was.
    val pickPdf = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        isCropping = true
        scope.launch(Dispatchers.Main) {
            try {
                savedPath = cropCardPdf(context, uri, cardType, password).absolutePath
                Toast.makeText(context, "Card saved to:\n$savedPath", Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                Toast.makeText(context, "Crop failed: ${e.localizedMessage}", Toast.LENGTH_LONG).show()
            }
            isCropping = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Card Cropper", fontWeight = FontWeight.Bold) },
                navigationIcon = { BackButtonContent(onBackClick)() }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Pick an e-Aadhaar or e-PAN PDF; its card area is saved as a card-size PDF.")
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                label = { Text("PDF password (if any)") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            cardAreas.keys.forEach { type ->
                Button(
                    onClick = { cardType = type; pickPdf.launch("application/pdf") },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isCropping,
                    colors = ButtonDefaults.buttonColors(containerColor = EmeraldNeon)
                ) { Text("Crop $type PDF", color = Color.Black, fontWeight = FontWeight.Bold) }
            }
            if (isCropping) CircularProgressIndicator()
            savedPath?.let { Text("Saved: $it", style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/**
 * Keeps the first page of the picked PDF, opened with [password] if it has one, cut down (media
 * and crop box) to the card area of [cardType], and saves it unprotected in the PDF tools' folder.
 */
private suspend fun cropCardPdf(context: Context, uri: Uri, cardType: String, password: String): File = withContext(Dispatchers.IO) {
    val document = context.contentResolver.openInputStream(uri)?.use { PDDocument.load(it, password) } ?: error("Cannot open the file")
    document.use { doc ->
        doc.isAllSecurityToBeRemoved = true
        while (doc.numberOfPages > 1) doc.removePage(1)
        val page = doc.getPage(0)
        val box = page.mediaBox
        val (left, bottom, right, top) = cardAreas.getValue(cardType).toList()
        val card = PDRectangle(
            box.lowerLeftX + box.width * left, box.lowerLeftY + box.height * bottom,
            box.width * (right - left), box.height * (top - bottom)
        )
        page.mediaBox = card
        page.cropBox = card
        File(pdfOutputDir(context), "${cardType}_Card_${System.currentTimeMillis()}.pdf").also { doc.save(it) }
    }
}
