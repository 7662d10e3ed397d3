/*
 * Checks an entered token against SimulatorEngine.simulateToken and shows the returned status, the
 * message and, for cases still open, a button to the portal link. All state lives in four
 * MutableState holders owned by the caller, so the text, error, busy flag and result survive
 * recomposition and can be read or reset outside this card. A check starts from the keyboard
 * Search key or the Track button. Either one clears focus and runs the length check, then launches
 * a coroutine in the caller's scope that sets the busy flag, clears the old error and result,
 * calls the engine and stores either the result or an error. The result section reads only
 * simulationResultState, so any code that sets it makes the card appear.
 */
package com.elbetix.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.amberWarning
import com.elbetix.ui.theme.emeraldNeon
import com.elbetix.ui.theme.sapphireBlue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Extension on LazyItemScope, so it is called from inside a lazy list item. isHindi picks the
 * language of the fixed labels and is also passed to simulateToken. Reading .value on the state
 * holders during composition subscribes this card to them, so writes made later by the coroutine
 * redraw it.
 */
@Composable
fun LazyItemScope.GovtPortalsSimulatorItem(
    isHindi: Boolean,
    tokenInputState: MutableState<String>,
    focusManager: FocusManager,
    coroutineScope: CoroutineScope,
    simErrorState: MutableState<String>,
    isSimulatingState: MutableState<Boolean>,
    simulationResultState: MutableState<SimResult?>
) {
    GlassmorphicCard(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = if (isHindi) "🔍 ई-मित्र टोकन स्थिति ट्रैकर (सिम्युलेटर)" else "🔍 E-Mitra Token Status Simulator",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = emeraldNeon
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = if (isHindi) "अपनी रसीद संख्या या 12-अंकीय टोकन दर्ज करके आवेदन की स्थिति जांचें" else "Enter a receipt number or 12-digit token number to simulate live tracking updates",
                style = MaterialTheme.typography.bodySmall,
                color = Color.White.copy(alpha = 0.6f)
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Input Row
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each keystroke is written straight back into tokenInputState. weight(1f) lets
                // the field take the width left over after the 12dp spacer and the Track button.
                OutlinedTextField(
                    value = tokenInputState.value,
                    onValueChange = { tokenInputState.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(if (isHindi) "12-अंकीय टोकन (जैसे: 101234567890)" else "12-Digit Token (e.g., 101234567890)", fontSize = 12.sp) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            focusManager.clearFocus()
                            if (tokenInputState.value.length != 12 && tokenInputState.value.isNotEmpty()) {
                                // Only the character count is checked: an 11-character entry such
                                // as 10123456789 lands here, while 101234567890 passes. An empty
                                // field also passes this check and goes on to the engine. This
                                // branch sets the error but leaves any earlier result on screen.
                                simErrorState.value = if (isHindi) "टोकन 12 अंकों का होना चाहिए" else "Token must be exactly 12 digits"
                            } else if (!isSimulatingState.value) {
                                // The keyboard Search action and the Track button run the same
                                // sequence, so a change to one must be mirrored in the other. A
                                // lookup still running is left to finish.
                                coroutineScope.launch {
                                    // Setting the busy flag first swaps the button label for the
                                    // spinner, and later presses skip the launch until the flag is
                                    // reset after the engine returns.
                                    isSimulatingState.value = true
                                    simErrorState.value = ""
                                    // Clearing the result hides the previous card through
                                    // AnimatedVisibility, so an old result and a new one are not
                                    // shown together.
                                    simulationResultState.value = null
                                    val res = SimulatorEngine.simulateToken(tokenInputState.value, isHindi)
                                    // The busy flag is cleared before the outcome is stored, so
                                    // the spinner goes away in the same pass that shows the result
                                    // or the error.
                                    isSimulatingState.value = false
                                    // isNotEmpty belongs to the engine's result type. A result for
                                    // which it is false is dropped and replaced by the format
                                    // error, so the result card stays hidden.
                                    if (res.isNotEmpty()) {
                                        simulationResultState.value = res
                                    } else {
                                        simErrorState.value = if (isHindi) "वैध, 12-अंकीय टोकन प्रविष्ट नहीं किया गया" else "Invalid token format"
                                    }
                                }
                            }
                        }
                    ),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedContainerColor = Color.White.copy(alpha = 0.05f),
                        unfocusedContainerColor = Color.White.copy(alpha = 0.05f),
                        focusedBorderColor = emeraldNeon,
                        unfocusedBorderColor = Color.White.copy(alpha = 0.12f)
                    )
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Runs the same check-and-launch sequence as the Search action, and its content
                // slot shows a 16dp spinner in place of the label while isSimulatingState is true.
                Button(
                    onClick = {
                        focusManager.clearFocus()
                        if (tokenInputState.value.length != 12 && tokenInputState.value.isNotEmpty()) {
                            // The length check comes before the busy guard, so a press during a
                            // running check can still write this error, while a valid press at
                            // that time does nothing.
                            simErrorState.value = if (isHindi) "टोकन 12 अंकों का होना चाहिए" else "Token must be exactly 12 digits"
                        } else if (!isSimulatingState.value) {
                            coroutineScope.launch {
                                isSimulatingState.value = true
                                simErrorState.value = ""
                                simulationResultState.value = null
                                val res = SimulatorEngine.simulateToken(tokenInputState.value, isHindi)
                                isSimulatingState.value = false
                                if (res.isNotEmpty()) {
                                    simulationResultState.value = res
                                } else {
                                    simErrorState.value = if (isHindi) "वैध, 12-अंकीय टोकन प्रविष्ट नहीं किया गया" else "Invalid token format"
                                }
                            }
                        }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = emeraldNeon),
                    content = {
                        if (isSimulatingState.value) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.Black, strokeWidth = 2.dp)
                        } else {
                            Text(if (isHindi) "जांचें" else "Track", fontSize = 12.sp, fontWeight = FontWeight.Bold, color = Color.Black)
                        }
                    }
                )
            }

            // The error line shows whenever the text is non-empty. A new search clears it when it
            // starts.
            if (simErrorState.value.isNotEmpty()) {
                // The spacer is only added together with the error, so no empty gap is left when
                // there is no error.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = simErrorState.value,
                    color = Color.Red,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Simulator Result Section
            AnimatedVisibility(
                visible = simulationResultState.value != null,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // The result may already be cleared while the exit animation runs
                val simRes = simulationResultState.value ?: return@AnimatedVisibility
                // The first padding sits outside the tinted rounded background as a 16dp gap above
                // it. The second padding comes after background, so it insets the content 12dp
                // inside the tint.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
                        .padding(12.dp)
                ) {
                    // Status strings are matched exactly: APPROVED is emerald, DOCUMENTS REQUIRED
                    // and PAYMENT PENDING are amber, REJECTED is red, and any other value, for
                    // example UNDER REVIEW, is sapphire.
                    val statusColor = when (simRes.status) {
                        "APPROVED" -> emeraldNeon
                        "DOCUMENTS REQUIRED", "PAYMENT PENDING" -> amberWarning
                        "REJECTED" -> Color.Red
                       else -> sapphireBlue
                    }
                    // In English the raw status string is shown as it is. In Hindi the known
                    // statuses are translated, and any unlisted value falls back to the registered
                    // label.
                    val statusLabel = if (isHindi) {
                        when (simRes.status) {
                            "APPROVED" -> "स्वीकृत"
                            "UNDER REVIEW" -> "समीक्षा के अंतर्गत"
                            "DOCUMENTS REQUIRED" -> "दस्तावेज आवश्यक"
                            "PAYMENT PENDING" -> "भुगतान लंबित"
                            "REJECTED" -> "अस्वीकृत"
                            else -> "दर्ज (REGISTERED)"
                        }
                    } else simRes.status

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Only APPROVED gets the check icon; every other status, REJECTED
                        // included, shows the info icon, tinted with statusColor.
                        // contentDescription is null, so the status text next to the icon carries
                        // the meaning for screen readers.
                        Icon(if (simRes.status == "APPROVED") Icons.Default.CheckCircle else Icons.Default.Info, contentDescription = null, tint = statusColor, modifier = Modifier.size(24.dp))
                        Spacer(modifier = Modifier.width(12.dp))
                        Column {
                            Text(
                                text = if (isHindi) "वर्तमान स्थिति: $statusLabel" else "Status: $statusLabel",
                                color = statusColor,
                                fontWeight = FontWeight.ExtraBold,
                                fontSize = 14.sp
                            )
                            // The message is shown as the engine returned it; no translation
                            // happens here.
                            Text(
                                text = simRes.message,
                                color = Color.White.copy(alpha = 0.85f),
                                fontSize = 11.sp
                            )
                        }
                    }

                    // The portal button appears only for cases that are still open and have a
                    // link. For example, PAYMENT PENDING with a non-empty portalLink shows it,
                    // while APPROVED or REJECTED never do, with or without a link.
                    if (simRes.status != "APPROVED" && simRes.status != "REJECTED" && !simRes.portalLink.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Divider(color = Color.Gray.copy(alpha = 0.2f), thickness = 1.dp)
                        Spacer(modifier = Modifier.height(12.dp))

                        // LocalContext can only be read during composition, not inside onClick, so
                        // it is read here and captured by the click lambda.
                        val context = LocalContext.current
                        Button(
                            onClick = {
                                try {
                                    // ACTION_VIEW hands the URI to whichever installed app handles
                                    // it, typically a browser for an http link.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(simRes.portalLink))
                                    // If no activity can handle the intent, startActivity throws
                                    // ActivityNotFoundException. The catch turns that, or any
                                    // other exception, into a short toast carrying the exception
                                    // message instead of crashing the screen.
                                    context.startActivity(intent)
                                } catch (e: Exception) {
                                    android.widget.Toast.makeText(context, if (isHindi) "पोर्टल नहीं खुल सका: ${e.message}" else "Failed to open official portal: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
                                }
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = sapphireBlue.copy(alpha = 0.18f)),
                            shape = RoundedCornerShape(10.dp),
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // The icon is purely decorative (null description); the text next to
                            // it names the action.
                            Icon(Icons.Default.OpenInNew, contentDescription = null, tint = sapphireBlue, modifier = Modifier.size(16.dp))
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = if (isHindi) "ऑफिशियल पोर्टल पर लॉग इन करें" else "Visit Official Portal for Payment/Action",
                                color = sapphireBlue,
                                fontWeight = FontWeight.Bold,
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
