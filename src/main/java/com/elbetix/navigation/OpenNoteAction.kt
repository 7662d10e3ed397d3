/*
 * Opens a note either through the onNoteClick callback with a PDF reader route, or as a view
 * intent to an external app.
 */
package com.elbetix.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.elbetix.data.model.Note

/**
 * For example, a pdfUrl ending in a.pdf goes to the reader route, but x/notes?id=7.pdf goes to the
 * browser because the notes?id= check rules it out. A failed browser launch shows a toast.
 */
class OpenNoteAction(
    private val note: Note,
    private val context: Context,
    private val onNoteClick: (String) -> Unit
) : () -> Unit {
    // Direct PDF files open in the in-app reader, other links in the browser.
    override fun invoke() { if (!note.pdfUrl.contains("/notes?id=") && note.pdfUrl.endsWith(".pdf")) onNoteClick(Screen.PdfReader.createRoute(note.pdfUrl, note.title)) else { try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(note.pdfUrl))) } catch (e: Exception) { Toast.makeText(context, "No browser found.", Toast.LENGTH_SHORT).show() } } }
}
