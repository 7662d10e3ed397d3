/*
 * Shows a full-width button that opens the system calendar's insert screen for the JobDetail
 * captured at construction, with a label in Hindi or English depending on isHindi. A 12dp spacer
 * is placed before the button, so callers get that gap above it without adding their own. The
 * intent is built only when the button is tapped, and any failure to launch it is shown as a toast
 * rather than thrown.
 */
package com.elbetix.ui.screens

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbetix.data.model.JobDetail

class CalendarButton(
    private val context: Context,
    private val job: JobDetail,
    private val isHindi: Boolean
) {
    @Composable
    operator fun invoke() {
        Spacer(modifier = Modifier.height(12.dp))
        // Opens the calendar app with a prefilled all-day event for the job deadline
        val calendarIntentAction = {
            try {
                val intent = Intent(Intent.ACTION_INSERT).apply {
                    data = CalendarContract.Events.CONTENT_URI
                    // orEmpty turns null fields into empty text, so a job with no title gives
                    // "Deadline: " instead of "Deadline: null". The same holds for importantDates
                    // and shortInfo in the description.
                    putExtra(CalendarContract.Events.TITLE, "Deadline: ${job.title.orEmpty()}")
                    putExtra(CalendarContract.Events.DESCRIPTION, "Important Dates: ${job.importantDates.orEmpty()}\n\nShort Info: ${job.shortInfo.orEmpty()}\n\nShared via Princy Edutech")
                    putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                }
                // If no installed app handles ACTION_INSERT for the events URI, startActivity
                // throws ActivityNotFoundException. The catch shows its message in a short toast
                // instead of crashing the screen.
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "Calendar not available: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }

        Button(
            onClick = { calendarIntentAction() },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
        ) {
            // contentDescription is null because the Text beside it already names the action for
            // accessibility.
            Icon(Icons.Default.DateRange, contentDescription = null, tint = MaterialTheme.colorScheme.onSecondary)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = if (isHindi) "कैलेंडर में याद दिलाएं" else "Remind in Calendar",
                fontWeight = FontWeight.Bold
            )
        }
    }
}
