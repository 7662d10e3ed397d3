/*
 * Shows and edits the signed-in user's profile stored in Firestore, along with three app settings.
 * ProfileScreen registers a snapshot listener on users/{uid} for as long as the uid stays the
 * same. That listener is handed both the shown values and their edited copies. Starting an edit
 * copies the shown values into the edited states, and the save action is handed the database, the
 * uid and those states. The photo picker writes straight to the document with a merge. The lock
 * switch is stored in shared preferences, while theme and language are only reported to the
 * caller's callbacks.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.viewmodel.AuthViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.io.ByteArrayOutputStream

/**
 * Goal choices, with English labels only. The first one is the default before any data arrives.
 */
private val goalsList = listOf("Govt. Exams", "Civil Services", "Railway", "Banking", "ITI / Diploma", "Board Exams")
/**
 * Each pair is the English value, which editedGender holds and the chips compare against, and the
 * Hindi label shown when isHindi is set.
 */
private val genders = listOf("Male" to "पुरुष", "Female" to "महिला", "Other" to "अन्य")

/**
 * The signed-in user's users/{uid} document, kept live, with an edit form saved by merge, the
 * photo (kept in the document as Base64) and the app's settings: theme, language and the lock.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    darkTheme: Boolean,
    onToggleTheme: (Boolean) -> Unit = NoOpThemeToggle(),
    isHindi: Boolean,
    onToggleLanguage: (Boolean) -> Unit = NoOpLanguageToggle(),
    navController: NavHostController,
    authVm: AuthViewModel
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val db = remember { FirebaseFirestore.getInstance() }
    val user = authVm.currentUser
    val userId = user?.uid
    val cleanDefaultName = user?.email?.substringBefore("@") ?: "Student"

    // Starts true only when there is a uid to load, so a signed-out user never waits.
    val isLoading = remember { mutableStateOf(userId != null) }
    val isEditing = remember { mutableStateOf(false) }
    val fullName = remember { mutableStateOf(cleanDefaultName) }
    // "Not set" and "Not specified" act as markers. completionProgress and the edit button compare
    // against these exact strings.
    val phoneNumber = remember { mutableStateOf("Not set") }
    val goal = remember { mutableStateOf(goalsList.first()) }
    val gender = remember { mutableStateOf("Not specified") }
    val profilePhotoBase64 = remember { mutableStateOf<String?>(null) }
    val editedName = remember { mutableStateOf("") }
    val editedPhone = remember { mutableStateOf("") }
    val editedGoal = remember { mutableStateOf("") }
    val editedGender = remember { mutableStateOf("") }
    // The edit button does not reset this value, unlike the other edited fields.
    val editedPhotoBase64 = remember { mutableStateOf<String?>(null) }
    val goalDropdownExpanded = remember { mutableStateOf(false) }
    val prefs = remember { context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE) }
    // Read once at first composition. After that, the switch below is the only thing that changes
    // it on this screen.
    var lockEnabled by remember { mutableStateOf(prefs.getBoolean("biometric_lock_enabled", false)) }

    // Keyed on userId. A change of user removes the old registration and adds a new one. A null
    // uid registers nothing.
    DisposableEffect(userId) {
        val listener = ProfileScreenSnapshotListener(
            cleanDefaultName, isLoading, fullName, phoneNumber, goal, gender, profilePhotoBase64,
            editedName, editedPhone, editedGoal, editedGender, editedPhotoBase64
        )
        // The error argument is ignored. On an error, Firestore passes a null snapshot, which goes
        // to the listener as it is.
        val registration = userId?.let { db.collection("users").document(it).addSnapshotListener { snapshot, _ -> listener(snapshot) } }
        // Removing the registration stops updates once the screen leaves or the uid changes.
        onDispose { registration?.remove() }
    }

    // The picked photo is written at once; the live document then shows it.
    val pickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null || userId == null) return@rememberLauncherForActivityResult
        // Null when the image can't be read or decoded. The toast is then the only result, and
        // nothing is written.
        val photo = encodePhoto(context, uri)
        if (photo == null) Toast.makeText(context, "Could not read this photo", Toast.LENGTH_SHORT).show()
        else db.collection("users").document(userId).set(mapOf("profilePhoto" to photo), SetOptions.merge())
            .addOnSuccessListener(PhotoPickedHandler(context))
    }

    // Five checks divided by 5. For example, with name, goal and photo set but the phone at "Not
    // set" and the gender at "Not specified", the result is 3/5 = 0.6, shown as 60%.
    val completionProgress = listOf(
        fullName.value.isNotBlank(), phoneNumber.value != "Not set", goal.value.isNotBlank(),
        gender.value != "Not specified", !profilePhotoBase64.value.isNullOrBlank()
    ).count { it } / 5f

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ProfileScreenTitle(isHindi, isEditing)() },
                navigationIcon = { ProfileScreenBackButton(haptic, { navController.popBackStack() }, isEditing)() },
                actions = {
                    if (!isEditing.value && userId != null) {
                        // Offered only when signed in and not already editing.
                        IconButton(onClick = {
                            // Each edit starts from the shown values, so a cancelled edit leaves nothing behind.
                            editedName.value = fullName.value
                            editedPhone.value = if (phoneNumber.value == "Not set") "" else phoneNumber.value
                            editedGoal.value = goal.value
                            editedGender.value = gender.value
                            isEditing.value = true
                        }) { Icon(Icons.Filled.Edit, contentDescription = "Edit") }
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The camera badge is given an action only outside edit mode and when signed in.
            // Without one, ProfilePhoto draws no badge.
            ProfilePhoto(profilePhotoBase64.value, onPick = if (isEditing.value || userId == null) null else ProfileScreenPickImage(pickerLauncher))
            Text(fullName.value, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            // The email line is left out when the user has no email.
            user?.email?.let { Text(it, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)) }

            GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // toInt cuts off the fraction, so the text never rounds up.
                    Text(getTxt("Profile ${(completionProgress * 100).toInt()}% complete", "प्रोफाइल ${(completionProgress * 100).toInt()}% पूरी", isHindi))
                    LinearProgressIndicator(progress = ProfileScreenCompletionProgress(completionProgress), modifier = Modifier.fillMaxWidth())
                }
            }

            GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Edit mode shows the form bound to the edited states. Otherwise, read-only
                    // rows show the stored values.
                    if (isEditing.value) {
                        OutlinedTextField(value = editedName.value, onValueChange = { editedName.value = it }, label = { Text(getTxt("Full name", "पूरा नाम", isHindi)) }, singleLine = true, modifier = Modifier.fillMaxWidth())
                        OutlinedTextField(
                            value = editedPhone.value, onValueChange = { editedPhone.value = it }, label = { Text(getTxt("Phone", "फ़ोन", isHindi)) },
                            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), modifier = Modifier.fillMaxWidth()
                        )
                        // The dropdown's expanded flag is shared between this box and its content,
                        // which is handed the same state.
                        ExposedDropdownMenuBox(expanded = goalDropdownExpanded.value, onExpandedChange = { goalDropdownExpanded.value = it }) {
                            GoalDropdownBoxContent(editedGoal, goalDropdownExpanded, goalsList)(this)
                        }
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Each pair splits into the stored English value and its Hindi label.
                            // Tapping a chip stores the English value.
                            genders.forEach { (en, hi) ->
                                FilterChip(selected = editedGender.value == en, onClick = { editedGender.value = en }, label = { Text(getTxt(en, hi, isHindi)) })
                            }
                        }
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // The cancel action gets only haptic and isEditing. The shown values
                            // were never changed, because edits live only in the edited states.
                            OutlinedButton(onClick = CancelEditAction(haptic, isEditing), modifier = Modifier.weight(1f)) { Text(getTxt("Cancel", "रद्द करें", isHindi)) }
                            // Disabled while isLoading is true. The same flag is handed to the
                            // save action and shows a spinner in place of the label.
                            Button(
                                onClick = SaveProfileAction(
                                    haptic, context, userId, db, editedName, isLoading, editedPhone, editedGoal, editedGender,
                                    editedPhotoBase64, isEditing, fullName, phoneNumber, goal, gender, profilePhotoBase64
                                ),
                                enabled = !isLoading.value,
                                modifier = Modifier.weight(1f)
                            ) {
                                if (isLoading.value) CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                                else Text(getTxt("Save", "सेव करें", isHindi))
                            }
                        }
                    } else {
                        // Marker strings such as "Not set" are displayed as they are.
                        ProfileDetail(getTxt("Phone", "फ़ोन", isHindi), phoneNumber.value)
                        ProfileDetail(getTxt("Goal", "लक्ष्य", isHindi), goal.value)
                        ProfileDetail(getTxt("Gender", "लिंग", isHindi), gender.value)
                    }
                }
            }

            GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // These two switches only report a new value. Their position comes from
                    // darkTheme and isHindi, so with the default no-op toggles they never move.
                    SettingSwitch(getTxt("Dark theme", "डार्क थीम", isHindi), darkTheme, onToggleTheme)
                    SettingSwitch(getTxt("Hindi language", "हिंदी भाषा", isHindi), isHindi, onToggleLanguage)
                    SettingSwitch(getTxt("App lock (fingerprint)", "ऐप लॉक (फिंगरप्रिंट)", isHindi), lockEnabled) {
                        // MainActivity reads this at its next start and then asks to unlock.
                        lockEnabled = it
                        // apply writes to disk in the background. The in-memory prefs already hold
                        // the new value.
                        prefs.edit().putBoolean("biometric_lock_enabled", it).apply()
                    }
                }
            }
        }
    }
}

@Composable
private fun ProfilePhoto(photoBase64: String?, onPick: (() -> Unit)?) {
    // Decoded again only when the string changes. Null or blank gives no photo, and bytes that are
    // not an image decode to null, so the person icon is shown instead.
    val photo = remember(photoBase64) {
        photoBase64?.takeIf { it.isNotBlank() }?.let {
            val bytes = Base64.decode(it, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
        }
    }
    Box(contentAlignment = Alignment.BottomEnd) {
        // A 96 dp circle with a faint primary tint. A photo is cropped to fill it.
        Box(modifier = Modifier.size(96.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)), contentAlignment = Alignment.Center) {
            if (photo != null) Image(photo, contentDescription = "Profile photo", contentScale = ContentScale.Crop, modifier = Modifier.size(96.dp))
            else Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.size(56.dp))
        }
        // The badge appears only when an action is passed.
        if (onPick != null) {
            IconButton(onClick = onPick, modifier = Modifier.size(32.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary)) {
                Icon(Icons.Filled.CameraAlt, contentDescription = "Change photo", tint = MaterialTheme.colorScheme.onPrimary, modifier = Modifier.size(18.dp))
            }
        }
    }
}

@Composable
private fun ProfileDetail(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(label, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
        Text(value, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The whole row is toggleable with the switch role. The Switch gets no handler, so taps go to
    // the row, and the row is the one click target that accessibility announces as a switch.
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** The picked image scaled to at most 512 px as JPEG in Base64, small enough for one document. */
private fun encodePhoto(context: Context, uri: Uri): String? = try {
    // A stream that can't be opened, or data that isn't an image, gives a null bitmap, and the
    // function returns null.
    val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    bitmap?.let {
        // Scales the longer side down to 512 and never scales up. For example, 2048×1536 gives a
        // scale of 0.25 and a size of 512×384, while 300×200 stays unchanged.
        val scale = minOf(1f, 512f / maxOf(it.width, it.height))
        // coerceAtLeast(1) keeps very thin images valid. For example, 4000×3 scales by 0.128 to
        // 512×0.384, which becomes 512×1.
        val scaled = Bitmap.createScaledBitmap(it, (it.width * scale).toInt().coerceAtLeast(1), (it.height * scale).toInt().coerceAtLeast(1), true)
        val out = ByteArrayOutputStream()
        // JPEG at quality 80, which keeps the encoded string small.
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out)
        // NO_WRAP keeps line breaks out of the stored string.
        Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
} catch (e: Exception) {
    // Any failure while reading or encoding returns null, which the caller reports with a toast.
    null
}
