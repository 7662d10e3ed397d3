/*
 * Installs a process-wide crash handler. When any thread throws uncaught, it builds a text report
 * of device fields followed by the stack trace. It passes that report to CrashActivity as the
 * "error_log" extra and then ends the process.
 */
package com.elbetix

import android.content.Context
import android.content.Intent
import android.os.Build
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

class GlobalExceptionHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    companion object {
        /**
         * Replaces whatever default handler was set before without keeping it, so the earlier
         * handler is never called afterwards.
         */
        fun initialize(context: Context) {
            Thread.setDefaultUncaughtExceptionHandler(GlobalExceptionHandler(context))
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val stackTrace = StringWriter()
        throwable.printStackTrace(PrintWriter(stackTrace))
        
        val deviceInfo = StringBuilder()
        deviceInfo.append("--- DEVICE INFO ---\n")
        deviceInfo.append("Brand: ").append(Build.BRAND).append("\n")
        deviceInfo.append("Device: ").append(Build.DEVICE).append("\n")
        deviceInfo.append("Model: ").append(Build.MODEL).append("\n")
        deviceInfo.append("ID: ").append(Build.ID).append("\n")
        deviceInfo.append("SDK: ").append(Build.VERSION.SDK_INT).append("\n")
        deviceInfo.append("\n--- CRASH LOG ---\n")
        deviceInfo.append(stackTrace.toString())

        // Send crash data to CrashActivity and kill app
        val intent = Intent(context, CrashActivity::class.java)
        intent.putExtra("error_log", deviceInfo.toString())
        // NEW_TASK is required because the stored context may be the Application rather than an
        // Activity; CLEAR_TASK clears the activities already in the task before CrashActivity
        // starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)

        // killProcess on its own pid normally does not return; exitProcess(10) then ends the
        // process with a nonzero status.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(10)
    }
}
