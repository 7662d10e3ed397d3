/*
 * Lets a user enter an age and pick a qualification, then lists the exams from a fixed table that
 * match both. An exam matches when its inclusive age range holds the age and its required
 * qualification is at or below the chosen one. Qualifications are ranked by their position in
 * qualifications, and checkEligibility compares those positions. The screen keeps the age text,
 * the chosen qualification, the dropdown's open flag and the results in remembered state. The
 * button hands the age, qualification and results states to CheckEligibilityClick, and the list
 * below draws whatever the results state holds.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.theme.EmeraldNeon

/** Lowest first: a rule's qualification is met by it and every level after it. */
private val qualifications = listOf("10th Pass", "12th Pass", "Graduate", "Post Graduate")

/**
 * checkEligibility treats both age bounds as inclusive and ranks the rule's qualification by its
 * position in qualifications.
 */
private class ExamRule(val exam: String, val minAge: Int, val maxAge: Int, val qualification: String)

/** General-category age limits and the lowest qualification each exam asks for. */
private val examRules = listOf(
    ExamRule("SSC GD Constable", 18, 23, "10th Pass"),
    ExamRule("SSC MTS", 18, 25, "10th Pass"),
    ExamRule("Railway Group D", 18, 33, "10th Pass"),
    ExamRule("SSC CHSL", 18, 27, "12th Pass"),
    ExamRule("Rajasthan Police Constable", 18, 23, "12th Pass"),
    ExamRule("SSC CGL", 18, 32, "Graduate"),
    ExamRule("RSMSSB Patwari", 18, 40, "Graduate"),
    ExamRule("RPSC RAS", 21, 40, "Graduate"),
    ExamRule("UPSC Civil Services", 21, 32, "Graduate")
)

/** The exams whose age range holds [age] and whose qualification [qualification] meets. */
internal fun checkEligibility(age: Int, qualification: String): List<String> {
    // An unknown qualification gives -1, which is below every rule's rank of 0 or more, so the
    // result is empty. For example, "Graduate" gives 2, which passes rules asking for 10th Pass
    // (0), 12th Pass (1) or Graduate (2).
    val level = qualifications.indexOf(qualification)
    // Results keep the table order. For example, age 25 with Graduate drops SSC GD Constable and
    // Rajasthan Police Constable, which both top out at 23, and keeps the other seven, such as
    // "SSC CGL (18-32 yrs, Graduate)".
    return examRules
        .filter { age in it.minAge..it.maxAge && level >= qualifications.indexOf(it.qualification) }
        .map { "${it.exam} (${it.minAge}-${it.maxAge} yrs, ${it.qualification})" }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EligibilityCheckerScreen(onBackClick: () -> Unit) {
    // The age is held as raw text, and AgeInputFilter receives this state to build the field's
    // change handler.
    val ageState = remember { mutableStateOf("") }
    // The dropdown starts at the lowest level.
    val qualificationState = remember { mutableStateOf(qualifications.first()) }
    val expandedState = remember { mutableStateOf(false) }
    val resultsState = remember { mutableStateOf<List<String>>(emptyList()) }
    // This flag separates "not checked yet" from "checked with no match", so the no-match message
    // appears only after a press.
    var checked by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Eligibility Checker", fontWeight = FontWeight.Bold) },
                navigationIcon = { BackButtonContent(onBackClick)() }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                OutlinedTextField(
                    value = ageState.value,
                    onValueChange = AgeInputFilter(ageState),
                    label = { Text("Your Age") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            item {
                ExposedDropdownMenuBox(
                    expanded = expandedState.value,
                    onExpandedChange = ExpandedToggle(expandedState)
                ) { QualificationDropdown(qualificationState, expandedState, qualifications)(this) }
            }
            item {
                // This is remembered without keys because the state objects it captures are
                // themselves remembered, so the same handler stays valid across recompositions.
                val check = remember { CheckEligibilityClick(ageState, qualificationState, resultsState) }
                Button(
                    onClick = { checked = true; check() },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = EmeraldNeon)
                ) {
                    Text("Check Eligibility", color = Color.Black, fontWeight = FontWeight.Bold)
                }
            }
            if (checked && resultsState.value.isEmpty()) {
                item { Text("No exam matches this age and qualification.") }
            }
            // One card is drawn per formatted result string, in table order.
            items(resultsState.value) { exam ->
                GlassmorphicCard(modifier = Modifier.fillMaxWidth()) {
                    Text(exam, modifier = Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
