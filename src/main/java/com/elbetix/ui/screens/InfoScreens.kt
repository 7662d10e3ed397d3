/*
 * Draws the static pages (terms, privacy and FAQ) on one shared layout: a transparent top bar over
 * a padded lazy column. The InfoScaffold that takes composable slots builds that layout. The
 * String overload turns a title and a back callback into a bold title and an IconButton, then
 * delegates to it. Each screen gets its title by passing English and Hindi text with the isHindi
 * flag to getTxt, then adds its items to the column. The FAQ page draws one card per entry of
 * faqs, and each entry holds the question and the answer in both languages.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.getTxt

/** The top bar over a scrolling column, shared by the static pages. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InfoScaffold(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit, content: LazyListScope.() -> Unit) {
    // The Scaffold's padding is applied first so the column starts under the top bar. The
    // contentPadding then insets items 16dp at the sides and 24dp at the bottom, with no top
    // inset.
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = navigationIcon,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content
        )
    }
}

/**
 * This overload serves pages with a text title and a back action. The back IconButton uses
 * termsOfServiceBackIcon as its content on every page that calls it, not only the terms page.
 */
@Composable
internal fun InfoScaffold(title: String, onBack: () -> Unit, content: LazyListScope.() -> Unit) =
    InfoScaffold({ Text(title, fontWeight = FontWeight.Bold) }, { IconButton(onClick = onBack, content = termsOfServiceBackIcon) }, content)

@Composable
fun TermsOfServiceScreen(isHindi: Boolean, onBack: () -> Unit) {
    InfoScaffold(getTxt("Terms of Service", "सेवा की शर्तें", isHindi), onBack) {
        // A single item holds the whole terms body.
        item { TermsOfServiceItem(isHindi) }
    }
}

@Composable
fun PrivacyPolicyScreen(isHindi: Boolean, onBack: () -> Unit) {
    InfoScaffold(getTxt("Privacy Policy", "गोपनीयता नीति", isHindi), onBack) {
        // PrivacyPolicyItem(isHindi) builds an object that is then invoked with the item scope as
        // its argument.
        item { PrivacyPolicyItem(isHindi)(this) }
    }
}

/** Questions on where things are in this app, each with its answer (English, Hindi). */
private val faqs = listOf(
    listOf(
        "Where do I find jobs, results and admit cards?",
        "नौकरियां, रिजल्ट और एडमिट कार्ड कहां मिलेंगे?",
        "On Home, the tiles New Jobs, Results and Admit Cards open their lists. Without internet the last saved list is shown.",
        "होम पर नई जॉब भर्ती, परीक्षा रिजल्ट और एडमिट कार्ड की टाइल्स अपनी सूची खोलती हैं। इंटरनेट न होने पर पिछली सहेजी गई सूची दिखती है।"
    ),
    listOf(
        "How do I apply for a scholarship?",
        "छात्रवृत्ति के लिए आवेदन कैसे करें?",
        "Open Scholarships, tap a scholarship to see its eligibility, benefits and documents, then tap the apply button to open its official portal. The other buttons share the details or copy the link.",
        "छात्रवृत्ति खोलें, किसी छात्रवृत्ति पर टैप करके उसकी पात्रता, लाभ और दस्तावेज देखें, फिर आवेदन बटन से उसका आधिकारिक पोर्टल खोलें। अन्य बटन जानकारी शेयर करते हैं या लिंक कॉपी करते हैं।"
    ),
    listOf(
        "Where are the board exam results?",
        "बोर्ड परीक्षा के परिणाम कहां हैं?",
        "Board Results lists the classes and streams of each board; tapping one opens that board's result website.",
        "बोर्ड परिणाम में हर बोर्ड की कक्षाएं और वर्ग दिए हैं; किसी पर टैप करने से उस बोर्ड की रिजल्ट वेबसाइट खुलती है।"
    ),
    listOf(
        "What do the Schemes show?",
        "योजनाओं में क्या दिखता है?",
        "Schemes groups the government services and schemes by category; tap a category to see its list.",
        "योजनाएं सरकारी सेवाओं और योजनाओं को श्रेणी के अनुसार दिखाती हैं; सूची देखने के लिए श्रेणी पर टैप करें।"
    ),
    listOf(
        "How do I ask a question or send feedback?",
        "प्रश्न कैसे पूछें या सुझाव कैसे भेजें?",
        "Open the menu on Home: Contact Us (प्रतिक्रिया सुझाव भेजें) sends a message to the team, and the Community Forum (समुदाय) lets you post a question for other students.",
        "होम पर मेनू खोलें: 'प्रतिक्रिया सुझाव भेजें' से टीम को संदेश भेजें, और 'समुदाय' में अन्य छात्रों के लिए प्रश्न पोस्ट करें।"
    )
)

@Composable
fun FaqScreen(onBackClick: () -> Unit, isHindi: Boolean) {
    InfoScaffold(getTxt("FAQ", "सामान्य प्रश्न", isHindi), onBackClick) {
        // Each entry is destructured by position into English question, Hindi question, English
        // answer and Hindi answer, so every inner list must hold at least those four strings in
        // that order.
        items(faqs) { (questionEn, questionHi, answerEn, answerHi) ->
            GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(getTxt(questionEn, questionHi, isHindi), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(8.dp))
                    // The answer is drawn at 0.7 alpha of onSurface so it sits visually below the
                    // bold question.
                    Text(getTxt(answerEn, answerHi, isHindi), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
                }
            }
        }
    }
}
