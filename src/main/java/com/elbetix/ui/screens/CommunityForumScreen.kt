package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.getTxt
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.text.DateFormat
import java.util.Date

/** The posts of the Firestore collection "forum_posts", newest first, under a field to post one. */
@Composable
fun CommunityForumScreen(onBackClick: () -> Unit, isHindi: Boolean) {
    val postsRef = remember { FirebaseFirestore.getInstance().collection("forum_posts") }
    var posts by remember { mutableStateOf(emptyList<DocumentSnapshot>()) }
    var text by remember { mutableStateOf("") }

    // The listener hands over the whole list again on every change, including this user's posts.
    DisposableEffect(postsRef) {
        val registration = postsRef.orderBy("timestamp", Query.Direction.DESCENDING)
            .addSnapshotListener { snapshot, _ -> snapshot?.let { posts = it.documents } }
        onDispose { registration.remove() }
    }

    InfoScaffold(getTxt("Community Forum", "सामुदायिक फोरम", isHindi), onBackClick) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(getTxt("Ask or share something", "कुछ पूछें या साझा करें", isHindi)) }
                )
                IconButton(
                    onClick = {
                        postsRef.add(mapOf("text" to text.trim(), "timestamp" to System.currentTimeMillis()))
                        text = ""
                    },
                    enabled = text.isNotBlank()
                ) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = getTxt("Post", "पोस्ट करें", isHindi)) }
            }
        }
        if (posts.isEmpty()) item { Text(getTxt("No posts yet", "अभी कोई पोस्ट नहीं", isHindi), color = MaterialTheme.colorScheme.onSurfaceVariant) }
        items(posts, key = { it.id }) { post ->
            GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(post.getString("text").orEmpty())
                    (post.get("timestamp") as? Long)?.let {
                        Text(DateFormat.getDateTimeInstance().format(Date(it)), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}
