/*
 * Shows an official Dholpur news feed as a Compose screen driven by a UiState, and lets the user
 * hear the feed read aloud or open single items. DholpurNewsScreen keeps a TextToSpeech engine in
 * remembered state. It picks a skeleton, error or list layout by the state's type, and ties
 * pull-to-refresh to onRetry, ending the spinner once a state other than Loading arrives. Each
 * item is drawn by DholpurNewsCard, which reports a tap back so the screen can build the chat
 * text, while the card's own link button leaves the app through an intent. The isHindi flag
 * chooses the Hindi or English strings and title field throughout.
 */
package com.elbetix.ui.screens

import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetix.data.model.DholpurNewsItem
import com.elbetix.data.model.DholpurNewsResponse
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.ShimmerCardItem
import com.elbetix.ui.theme.AmberNeon
import com.elbetix.ui.theme.TealNeon
import com.elbetix.ui.viewmodel.UiState
import java.util.Locale

/**
 * Renders the Dholpur news feed for the given uiState. It offers pull-to-refresh, a spoken
 * bulletin of all headlines, and a card per item. A card tap calls onNewsClick with the item's
 * url and a text block built from its title, source and date in the chosen language.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DholpurNewsScreen(
    uiState: UiState<DholpurNewsResponse>,
    isFromCache: Boolean = false,
    isHindi: Boolean = false,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onNewsClick: (link: String, chatResponse: String) -> Unit
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // This one state object feeds the Box's nested scroll connection, the refresh check, the
    // endRefresh call and the container drawn last, so all four share a single refresh flag.
    val pullToRefreshState = rememberPullToRefreshState()

    // Initialize Native TTS
    val tts = remember { mutableStateOf<TextToSpeech?>(null) }
    // Drives the play button's icon and label. It is set true just before speak, and cleared by a
    // stop press or by the listener's done or error callback.
    val isTtsPlaying = remember { mutableStateOf(false) }

    // Keyed on Unit, so the engine is built once when the screen enters composition and shut down
    // when it leaves. Recompositions, including a change of isHindi, reuse that engine and the
    // locale chosen when it was created.
    DisposableEffect(Unit) {
        // The constructor returns at once and reports readiness through this callback; only a
        // SUCCESS status sets the locale, Hindi for India or US English.
        val instance = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                tts.value?.setLanguage(if (isHindi) Locale("hi", "IN") else Locale.US)
            }
        }
        // Publishing the instance through state lets the back action and the play button reach it;
        // each of them goes through tts.value with safe calls.
        tts.value = instance
        onDispose {
            // Releases the engine, which also ends any speech still in progress.
            instance.shutdown()
        }
    }

    // Handle pull-to-refresh trigger
    if (pullToRefreshState.isRefreshing) {
        // This effect exists only while the refresh flag is true, so onRetry fires once per pull.
        // When the flag drops, the effect leaves composition, and the next pull enters it afresh
        // despite the constant key.
        LaunchedEffect(true) {
            onRetry()
        }
    }

    // Restarts on every new uiState. Any state other than Loading stops the spinner, so a refresh
    // ends whether the reload succeeded or failed.
    LaunchedEffect(uiState) {
        if (uiState !is UiState.Loading) {
            pullToRefreshState.endRefresh()
        }
    }

    // Read once and passed as the Scaffold color; the top bar is transparent, so this same
    // background shows through it.
    val backgroundColor = MaterialTheme.colorScheme.background

    // The back button in the bar stops speech before calling onBack, so the bulletin halts at once
    // rather than only when disposal shuts the engine down.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { 
                    Text(
                        text = if (isHindi) "धौलपुर आधिकारिक समाचार" else "Dholpur Official News",
                        fontWeight = FontWeight.Black,
                        fontSize = 18.sp
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {
                        tts.value?.stop()
                        onBack()
                    }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = MaterialTheme.colorScheme.onBackground,
                    titleContentColor = MaterialTheme.colorScheme.onBackground
                )
            )
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .nestedScroll(pullToRefreshState.nestedScrollConnection)
        ) {
            // Idle and the catch-all branch draw nothing. The pull container below the when is
            // drawn in every case, above whatever the branch shows.
            when (uiState) {
                is UiState.Idle -> {}
                is UiState.Loading -> {
                    // During a pull the spinner already signals loading, so the shimmer
                    // placeholders appear only for loads that a pull did not start.
                    if (!pullToRefreshState.isRefreshing) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Always five placeholders, however many items the load later returns.
                            repeat(5) {
                                ShimmerCardItem()
                            }
                        }
                    }
                }
                is UiState.Error -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Icon(
                            imageVector = Icons.Default.Newspaper,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = Color.Red.copy(alpha = 0.6f)
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Oops!",
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Shows the Error state's message as given, dimmed and centered.
                        Text(
                            text = uiState.message,
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // Calls onRetry directly without touching the pull state, so if the retry
                        // produces a Loading state, the shimmer skeleton appears rather than the
                        // spinner.
                        Button(
                            onClick = onRetry,
                            colors = ButtonDefaults.buttonColors(containerColor = AmberNeon)
                        ) {
                            Text("Retry Connection", fontWeight = FontWeight.Bold)
                        }
                    }
                }
                is UiState.Success -> {
                    // The same list feeds both the spoken bulletin and the cards, so headline
                    // numbers in the audio follow the card order.
                    val newsList = uiState.data.news
                    
                    // Cards are keyed by item.url. A LazyColumn requires unique keys, so two items
                    // with the same url make it throw.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Local Cached Warning if offline
                        if (isFromCache) {
                            // The banner is an extra first list item, so it scrolls away with the
                            // news. It appears only when the caller marks the data as coming from
                            // cache.
                            item {
                                Surface(
                                    shape = RoundedCornerShape(12.dp),
                                    color = Color(0xFFF59E0B).copy(alpha = 0.15f),
                                    border = BorderStroke(1.dp, Color(0xFFF59E0B).copy(alpha = 0.3f)),
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    Row(
                                        modifier = Modifier.padding(12.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                                    ) {
                                        Icon(
                                            imageVector = Icons.Default.Newspaper,
                                            contentDescription = null,
                                            tint = Color(0xFFF59E0B),
                                            modifier = Modifier.size(16.dp)
                                        )
                                        Text(
                                            text = if (isHindi) "ऑफलाइन: सहेजे गए समाचार दिखा रहे हैं।" else "Offline Mode: Showing stored local news briefs.",
                                            color = Color(0xFFF59E0B),
                                            fontSize = 11.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                }
                            }
                        }

                        // Audio bulletin playback button
                        item {
                            // Works as a toggle. With no engine it does nothing; while playing, it
                            // stops speech; otherwise it builds and speaks the whole bulletin.
                            Button(
                                onClick = {
                                    if (tts.value != null) {
                                        // The flag is cleared here directly because the listener
                                        // below overrides only onStart, onDone and onError, so a
                                        // stop is not reported through it.
                                        if (isTtsPlaying.value) {
                                            tts.value?.stop()
                                            isTtsPlaying.value = false
                                        } else {
                                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                            // The text is a greeting, then two sentences per item
                                            // numbered from 1, then a closing line. With two
                                            // English items it reads "Hello, ... Headline 1:
                                            // <titleEn>. Reported by <source>. Headline 2: ...
                                            // Thank you." An empty list gives just the greeting
                                            // and the closing.
                                            val speechText = buildString {
                                                if (isHindi) {
                                                    append("नमस्कार, सनराइज सेवा केंद्र समाचार बुलेटिन में आपका स्वागत है। आज के मुख्य धौलपुर समाचार कुछ इस प्रकार हैं। ")
                                                    // The Hindi branch follows the same pattern, using
                                                    // titleHi and the source name for each item.
                                                    newsList.forEachIndexed { index, item ->
                                                        append("समाचार ${index + 1}: ${item.titleHi}। ")
                                                        append("यह समाचार ${item.source} द्वारा जारी किया गया है। ")
                                                    }
                                                    append("समाचार समाप्त हुए। धन्यवाद।")
                                                } else {
                                                    // The English branch reads titleEn, so each language
                                                    // speaks the same title field its cards display.
                                                    append("Hello, welcome to Sunrise Seva Kendra daily news bulletin. Here are the top news updates for Dholpur district. ")
                                                    newsList.forEachIndexed { index, item ->
                                                        append("Headline ${index + 1}: ${item.titleEn}. ")
                                                        append("Reported by ${item.source}. ")
                                                    }
                                                    append("That is all for today's regional news update. Thank you.")
                                                }
                                            }
                                            // Set before speak is called, so the label switches to
                                            // Stop on this same press.
                                            isTtsPlaying.value = true
                                            // QUEUE_FLUSH drops anything the engine is still
                                            // speaking or holding in its queue. The fixed
                                            // utterance id is passed to the listener callbacks,
                                            // but they do not check it.
                                            tts.value?.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, "DholpurNewsTts")
                                            
                                            // Set completion listener
                                            tts.value?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                                                override fun onStart(utteranceId: String?) {}
                                                override fun onDone(utteranceId: String?) {
                                                    isTtsPlaying.value = false
                                                }
                                                override fun onError(utteranceId: String?) {
                                                    isTtsPlaying.value = false
                                                }
                                            })
                                        }
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = TealNeon),
                                contentPadding = PaddingValues(12.dp)
                            ) {
                                // Icon and label both read isTtsPlaying, so they flip together
                                // whenever the flag changes.
                                Icon(
                                    imageVector = if (isTtsPlaying.value) Icons.Default.Stop else Icons.Default.VolumeUp,
                                    contentDescription = null,
                                    tint = Color.Black,
                                    modifier = Modifier.size(16.dp)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = if (isTtsPlaying.value) {
                                        if (isHindi) "समाचार बंद करें" else "Stop Playback"
                                    } else {
                                        if (isHindi) "संपूर्ण समाचार बुलेटिन सुनें" else "Play Full News Audio Bulletin"
                                    },
                                    color = Color.Black,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontSize = 12.sp
                                )
                            }
                        }

                        // News Cards List
                        itemsIndexed(newsList, key = { _, item -> item.url }) { _, newsItem ->
                            DholpurNewsCard(
                                news = newsItem,
                                isHindi = isHindi,
                                onClick = {
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                    val title = if (isHindi) newsItem.titleHi else newsItem.titleEn
                                    val formattedResponse = if (isHindi) {
                                        "《धौलपुर आधिकारिक अपडेट》\n\nशीर्षक: $title\n\n——\nस्रोत: ${newsItem.source}\nदिनांक: ${newsItem.date}"
                                    } else {
                                        "【Official Dholpur Update】\n\nTitle: $title\n\n——\nSource: ${newsItem.source}\nDate: ${newsItem.date}"
                                    }
                                    onNewsClick(newsItem.url, formattedResponse)
                                }
                            )
                        }
                    }
                }
                else -> {}
            }

            // Placed last in the Box, so it draws over the list or placeholders, pinned to the top
            // center.
            PullToRefreshContainer(
                state = pullToRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = TealNeon
            )
        }
    }
}

/**
 * One news card: an optional HOT tag, the source, the title and date in the selected language, and
 * a button that opens news.url outside the app. Tapping the card body calls onClick.
 */
@Composable
fun DholpurNewsCard(
    news: DholpurNewsItem,
    isHindi: Boolean,
    onClick: () -> Unit
) {
    // Kept for the link button, which starts an activity from it.
    val context = LocalContext.current
    // The whole card is the click target for onClick; the link button inside it handles its own
    // taps.
    GlassmorphicCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick
    ) {
        Column(
            Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // HOT TAG & SOURCE
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tag and the gap after it appear only for items flagged hot; otherwise the
                // source text starts at the row's left edge.
                if (news.hot) {
                    Surface(
                        shape = RoundedCornerShape(6.dp),
                        color = Color.Red.copy(alpha = 0.15f),
                        border = BorderStroke(1.dp, Color.Red.copy(alpha = 0.3f))
                    ) {
                        Text(
                            text = if (isHindi) "तेज" else "HOT",
                            color = Color.Red,
                            fontSize = 8.sp,
                            fontWeight = FontWeight.Black,
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                }
                // weight(1f) gives the source all the width left after the optional tag.
                Text(
                    text = news.source,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Black,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(Modifier.height(8.dp))
            
            // TITLE
            Text(
                text = if (isHindi) news.titleHi else news.titleEn,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            )
            
            Spacer(Modifier.height(12.dp))
            
            // FOOTER: DATE & INTERACTION BUTTONS
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The date string is shown as delivered, neither parsed nor reformatted.
                Text(
                    text = "📅 ${news.date}",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 10.sp
                )
                
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // LINK BUTTON
                    IconButton(
                        onClick = {
                            try {
                                // Hands the url to whatever app handles ACTION_VIEW. If no app can
                                // take it, or startActivity throws for another reason, the catch
                                // shows a short toast instead of crashing.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(news.url)))
                            } catch (e: Exception) {
                                // The toast points the user to the card tap, which routes the item
                                // to onNewsClick instead of leaving the app.
                                val offlineMsg = if (isHindi) "ऑफलाइन: लिंक को ब्राउज़र में न खोलें, धौलपुर समाचार को जानने के लिए आप कार्ड पर क्लिक कर सकते हैं।" else "Offline Mode: Open card chat assistant instead to receive detailed news briefs."
                                Toast.makeText(context, offlineMsg, Toast.LENGTH_SHORT).show()
                            }
                        },
                        modifier = Modifier.size(28.dp)
                    ) {
                        // Draws a 16dp glyph from six lines whose ends are fractions of the canvas
                        // size. On a 16dp canvas, 0.2f is 3.2dp and 0.7f is 11.2dp.
                        androidx.compose.foundation.Canvas(modifier = Modifier.size(16.dp)) {
                            val width = size.width
                            val height = size.height
                            // This and the next three lines trace a box: a top edge at 40% height
                            // from x 20% to 70%, a left edge down to 80%, a bottom edge across,
                            // and a right edge that rises only to 50%. Each stroke converts 1.3dp
                            // to pixels for the screen density, for example 3.9px at density 3.
                            drawLine(
                                color = AmberNeon,
                                start = androidx.compose.ui.geometry.Offset(width * 0.2f, height * 0.4f),
                                end = androidx.compose.ui.geometry.Offset(width * 0.7f, height * 0.4f),
                                strokeWidth = 1.3.dp.toPx()
                            )
                            drawLine(
                                color = AmberNeon,
                                start = androidx.compose.ui.geometry.Offset(width * 0.2f, height * 0.4f),
                                end = androidx.compose.ui.geometry.Offset(width * 0.2f, height * 0.8f),
                                strokeWidth = 1.3.dp.toPx()
                            )
                            drawLine(
                                color = AmberNeon,
                                start = androidx.compose.ui.geometry.Offset(width * 0.2f, height * 0.8f),
                                end = androidx.compose.ui.geometry.Offset(width * 0.7f, height * 0.8f),
                                strokeWidth = 1.3.dp.toPx()
                            )
                            drawLine(
                                color = AmberNeon,
                                start = androidx.compose.ui.geometry.Offset(width * 0.7f, height * 0.8f),
                                end = androidx.compose.ui.geometry.Offset(width * 0.7f, height * 0.5f),
                                strokeWidth = 1.3.dp.toPx()
                            )
                            // The last two lines share a start point at (50%, 20%). One runs right
                            // along the top to 90%; the other slants down to (90%, 60%).
                            drawLine(
                                color = AmberNeon,
                                start = androidx.compose.ui.geometry.Offset(width * 0.5f, height * 0.2f),
                                end = androidx.compose.ui.geometry.Offset(width * 0.9f, height * 0.2f),
                                strokeWidth = 1.3.dp.toPx()
                            )
                            drawLine(
                                color = AmberNeon,
                                start = androidx.compose.ui.geometry.Offset(width * 0.5f, height * 0.2f),
                                end = androidx.compose.ui.geometry.Offset(width * 0.9f, height * 0.6f),
                                strokeWidth = 1.3.dp.toPx()
                            )
                        }
                    }
                    // Sits beside the link button in the row, outside its click area, so taps on
                    // it reach neither the button nor the card body's handler directly.
                    Icon(Icons.Default.OpenInNew, contentDescription = "Read Details", modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
