package com.elbetix

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.elbetix.ui.components.getTxt
import com.elbetix.ui.theme.amberWarning

/** Shown instead of the app while an ad blocker is found; Retry checks again. */
@Composable
fun AdBlockerWarningScreen(isHindi: Boolean, onRetry: () -> Unit, onOpenSettings: () -> Unit, isRetrying: Boolean) {
    GateColumn(Icons.Filled.Warning, amberWarning) {
        Text(getTxt("Ad blocker detected", "ऐड ब्लॉकर मिला", isHindi), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text(
            getTxt(
                "This app is free thanks to ads. Turn off your ad blocker or Private DNS, then retry.",
                "यह ऐप विज्ञापनों से मुफ़्त है। ऐड ब्लॉकर या प्राइवेट DNS बंद करें, फिर दोबारा कोशिश करें।",
                isHindi
            ),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
        Button(onClick = onRetry, enabled = !isRetrying) {
            if (isRetrying) CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            else Text(getTxt("Retry", "फिर से जांचें", isHindi))
        }
        OutlinedButton(onClick = onOpenSettings) { Text(getTxt("Open settings", "सेटिंग्स खोलें", isHindi)) }
    }
}

/** Shown instead of the app while the biometric lock is on. */
@Composable
fun LockScreen(isHindi: Boolean, onUnlock: () -> Unit) {
    GateColumn(Icons.Filled.Lock, MaterialTheme.colorScheme.primary) {
        Text(getTxt("App locked", "ऐप लॉक है", isHindi), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Button(onClick = onUnlock) { Text(getTxt("Unlock", "अनलॉक करें", isHindi)) }
    }
}

@Composable
private fun GateColumn(icon: androidx.compose.ui.graphics.vector.ImageVector, tint: Color, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(72.dp))
        content()
    }
}

/**
 * Asks for the fingerprint, face or device credential. onError gets "Cancelled" when the user
 * dismisses the prompt, and the system's message for any other failure.
 */
fun showMainActivityBiometricPrompt(context: Context, onSuccess: () -> Unit, onError: (String) -> Unit) {
    val activity = context as? FragmentActivity ?: return onError("Biometric unlock needs an activity")
    val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
    if (BiometricManager.from(context).canAuthenticate(authenticators) != BiometricManager.BIOMETRIC_SUCCESS) {
        return onError("No fingerprint, face or screen lock is set up")
    }
    val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(context), object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            val cancelled = errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_CANCELED
            onError(if (cancelled) "Cancelled" else errString.toString())
        }
    })
    prompt.authenticate(
        BiometricPrompt.PromptInfo.Builder()
            .setTitle("Unlock")
            .setAllowedAuthenticators(authenticators)
            .build()
    )
}

/** Opens the network settings, where Private DNS is set; the main settings where that is missing. */
fun openDnsSettings(context: Context) {
    try {
        context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    } catch (e: Exception) {
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}
