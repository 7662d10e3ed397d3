package com.elbetix.ui.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.elbetix.R
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.viewmodel.AuthViewModel
import com.elbetix.ui.viewmodel.UiState

@Composable
fun LoginScreen(viewModel: AuthViewModel, onNavigateToSignup: () -> Unit, onAuthSuccess: () -> Unit) {
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    AuthForm(
        viewModel = viewModel,
        onAuthSuccess = onAuthSuccess,
        title = "Welcome back",
        buttonText = "Login",
        canSubmit = email.isNotBlank() && password.isNotEmpty(),
        onSubmit = { viewModel.login(email, password) },
        switchText = "New here? Create an account",
        onSwitch = onNavigateToSignup
    ) {
        AuthField(email, { email = it }, "Email", KeyboardType.Email)
        AuthField(password, { password = it }, "Password", KeyboardType.Password)
    }
}

@Composable
fun SignupScreen(viewModel: AuthViewModel, onNavigateToLogin: () -> Unit, onAuthSuccess: () -> Unit) {
    var fullName by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    AuthForm(
        viewModel = viewModel,
        onAuthSuccess = onAuthSuccess,
        title = "Create your account",
        buttonText = "Sign up",
        canSubmit = fullName.isNotBlank() && email.isNotBlank() && password.isNotEmpty(),
        onSubmit = { viewModel.signup(fullName, email, password) },
        switchText = "Already have an account? Login",
        onSwitch = onNavigateToLogin
    ) {
        AuthField(fullName, { fullName = it }, "Full name", KeyboardType.Text)
        AuthField(email, { email = it }, "Email", KeyboardType.Email)
        AuthField(password, { password = it }, "Password", KeyboardType.Password)
    }
}

@Composable
private fun AuthForm(
    viewModel: AuthViewModel,
    onAuthSuccess: () -> Unit,
    title: String,
    buttonText: String,
    canSubmit: Boolean,
    onSubmit: () -> Unit,
    switchText: String,
    onSwitch: () -> Unit,
    fields: @Composable ColumnScope.() -> Unit
) {
    val state = viewModel.authState.value
    LaunchedEffect(state) {
        if (state is UiState.Success) {
            viewModel.resetState()
            onAuthSuccess()
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.icon), contentDescription = "Logo", modifier = Modifier.size(80.dp))
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                fields()
                if (state is UiState.Error) Text(state.message, color = MaterialTheme.colorScheme.error)
                Button(onClick = onSubmit, enabled = canSubmit && state !is UiState.Loading, modifier = Modifier.fillMaxWidth()) {
                    if (state is UiState.Loading) CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    else Text(buttonText)
                }
            }
        }
        TextButton(onClick = onSwitch) { Text(switchText) }
    }
}

@Composable
private fun AuthField(value: String, onValueChange: (String) -> Unit, label: String, keyboardType: KeyboardType) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth()
    )
}
