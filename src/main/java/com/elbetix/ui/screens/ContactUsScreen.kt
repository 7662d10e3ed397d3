package com.elbetix.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.elbetix.ui.components.getTxt
import com.google.firebase.firestore.FirebaseFirestore

/** Sends the user's message to the Firestore collection "contact_messages". */
@Composable
fun ContactUsScreen(onBackClick: () -> Unit, isHindi: Boolean) {
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    var status by remember { mutableStateOf("") }

    InfoScaffold(getTxt("Contact Us", "संपर्क करें", isHindi), onBackClick) {
        item { OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(getTxt("Name", "नाम", isHindi)) }, singleLine = true) }
        item { OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text(getTxt("Email", "ईमेल", isHindi)) }, singleLine = true) }
        item { OutlinedTextField(message, { message = it }, Modifier.fillMaxWidth(), label = { Text(getTxt("Message", "संदेश", isHindi)) }, minLines = 4) }
        item {
            Button(
                onClick = {
                    FirebaseFirestore.getInstance().collection("contact_messages")
                        .add(mapOf("name" to name.trim(), "email" to email.trim(), "message" to message.trim(), "timestamp" to System.currentTimeMillis()))
                        .addOnSuccessListener {
                            message = ""
                            status = getTxt("Message sent. Thank you!", "संदेश भेज दिया गया। धन्यवाद!", isHindi)
                        }
                        .addOnFailureListener { status = it.message ?: getTxt("Could not send", "भेजा नहीं जा सका", isHindi) }
                },
                enabled = message.isNotBlank(),
                modifier = Modifier.fillMaxWidth()
            ) { Text(getTxt("Send", "भेजें", isHindi)) }
        }
        if (status.isNotEmpty()) item { Text(status, color = MaterialTheme.colorScheme.primary) }
    }
}
