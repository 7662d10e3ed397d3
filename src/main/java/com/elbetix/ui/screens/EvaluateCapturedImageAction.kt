/*
 * Turns the current captured image Uri into a Bitmap and passes it to AiViewModel.evaluateAnswer,
 * and does nothing when there is no Uri. Before Android P it decodes through MediaStore, and from
 * P on it uses ImageDecoder. Any exception from decoding or evaluation is logged, not rethrown.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.compose.runtime.MutableState
import com.elbetix.ui.viewmodel.AiViewModel

// Decodes the captured image and sends it for evaluation
class EvaluateCapturedImageAction(
    private val capturedImageUri: MutableState<Uri?>,
    private val context: Context,
    private val aiViewModel: AiViewModel
) : Function0<Unit> {
    override fun invoke() {
        val uri: Uri? = capturedImageUri.value
        // A null Uri means there is no capture, so nothing is decoded or sent.
        if (uri != null) {
            try {
                var bitmap: Bitmap
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                } else {
                    val imageSource: ImageDecoder.Source = ImageDecoder.createSource(context.contentResolver, uri)
                    // The header listener runs once the image size is known and before the pixels
                    // are decoded, so its allocator settings apply to this decode.
                    bitmap = ImageDecoder.decodeBitmap(imageSource, object : ImageDecoder.OnHeaderDecodedListener {
                        override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
                            // Software allocation so the bitmap can be mutable
                            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                            decoder.isMutableRequired = true
                        }
                    })
                }
                aiViewModel.evaluateAnswer(bitmap)
            } catch (e: Exception) {
                Log.e("AI_EVAL", "Error converting image: " + e.message)
            }
        }
    }
}
