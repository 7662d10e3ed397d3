/*
 * Shows a fetched JobDetail according to its UiState: a spinner while loading, the message on
 * error, and on success a scrolling column of labelled cards and action buttons. The screen owns a
 * TextToSpeech engine held in remembered state. The engine is created when the screen enters
 * composition, its progress listener updates isSpeaking, and TtsDisposable is returned to the
 * effect for cleanup. The back button and the top-bar actions get that same tts state, and the
 * actions also get the speaking flag. JobDetailContent draws a field card only for a non-blank
 * value and a link button only for a non-blank link.
 */
package com.elbetix.ui.screens

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elbetix.data.model.JobDetail
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.PrimaryBlue
import com.elbetix.ui.viewmodel.UiState
import java.util.Locale

/** The detail of a job, result or admit card that the tap fetched, with its links, reminder, share and read-aloud. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JobDetailScreen(state: UiState<JobDetail>, isHindi: Boolean, onBackClick: () -> Unit) {
    val context = LocalContext.current
    // This is null until the effect runs. BackButton and TopBarActions get this state holder
    // rather than the engine, so they can see the engine once it is set.
    val tts = remember { mutableStateOf<TextToSpeech?>(null) }
    val isSpeaking = remember { mutableStateOf(false) }
    // Keyed on Unit, so one engine is built each time the screen enters composition. isHindi is
    // read only in the init callback, so changing it later does not change the speech language.
    DisposableEffect(Unit) {
        val instance = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) tts.value?.setLanguage(if (isHindi) Locale("hi", "IN") else Locale.US)
        }
        instance.setOnUtteranceProgressListener(TtsProgressListener(isSpeaking))
        tts.value = instance
        // The returned DisposableEffectResult runs when the screen leaves composition.
        TtsDisposable(instance)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { TitleText(isHindi)() },
                navigationIcon = { BackButton(onBackClick, tts)() },
                actions = { TopBarActions(state, tts, isSpeaking)(this) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent, titleContentColor = MaterialTheme.colorScheme.onBackground)
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
            // Any other state draws nothing inside the centred box.
            when (state) {
                is UiState.Loading -> CircularProgressIndicator()
                is UiState.Error -> Text(state.message, modifier = Modifier.padding(24.dp), color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                is UiState.Success -> JobDetailContent(state.data, isHindi)
                else -> {}
            }
        }
    }
}

@Composable
private fun JobDetailContent(job: JobDetail, isHindi: Boolean) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(job.title.orEmpty(), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        // The AI note shows only when isAI is true.
        if (job.isAI) Text(getTxt("Summary written by AI", "एआई द्वारा लिखा सारांश", isHindi), color = MaterialTheme.colorScheme.primary)
        // Each label is paired with its field, and pairs whose value is null or blank are dropped.
        // For example, a detail with only a post date among these fields shows one card.
        listOf(
            getTxt("Posted on", "पोस्ट तिथि", isHindi) to job.postDate,
            getTxt("Short information", "संक्षिप्त जानकारी", isHindi) to job.shortInfo,
            getTxt("Important dates", "महत्वपूर्ण तिथियां", isHindi) to job.importantDates,
            getTxt("Application fee", "आवेदन शुल्क", isHindi) to job.applicationFee,
            getTxt("Age limit", "आयु सीमा", isHindi) to job.ageLimit,
            getTxt("Vacancies", "रिक्तियां", isHindi) to job.vacancyDetails,
            getTxt("Eligibility", "पात्रता", isHindi) to job.eligibility
        ).filter { !it.second.isNullOrBlank() }.forEach { (label, value) ->
            GlassmorphicCard(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(label, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                    // orEmpty only satisfies the nullable type, since the filter above has already
                    // removed null values.
                    Text(value.orEmpty(), color = MaterialTheme.colorScheme.onSurface)
                }
            }
        }
        // Each open factory is given the non-blank url and returns the button's click handler.
        // LinkButton draws nothing when the url is null or blank.
        LinkButton(job.applyLink, PrimaryBlue, { OpenApplyLink(it, context) }) { ApplyOnlineLabel(isHindi) }
        LinkButton(job.admitCardLink, MaterialTheme.colorScheme.secondary, { OpenAdmitCardLink(it, context) }) { AdmitCardLabel(isHindi) }
        LinkButton(job.resultLink, Color(0xFF2E7D32), { OpenResultLink(it, context) }) { ResultLabel(isHindi) }
        // CalendarButton is built with the context and the whole job, then invoked to draw.
        CalendarButton(context, job, isHindi)()
        // Unlike the link buttons, the share button is always shown, because it needs no url.
        Button(onClick = ShareJobUpdate(job, context), modifier = Modifier.fillMaxWidth().height(48.dp), shape = RoundedCornerShape(16.dp), colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF25D366))) {
            ShareWhatsAppLabel(isHindi)
        }
    }
}

/** A full-width button for a link of the detail; none when the detail has no such link. */
@Composable
private fun LinkButton(url: String?, color: Color, open: (String) -> () -> Unit, label: @Composable RowScope.() -> Unit) {
    // Returning before Button emits nothing, so spacedBy leaves no gap in the column for a missing
    // link.
    if (url.isNullOrBlank()) return
    Button(onClick = open(url), modifier = Modifier.fillMaxWidth().height(48.dp), shape = RoundedCornerShape(16.dp), colors = ButtonDefaults.buttonColors(containerColor = color), content = label)
}
