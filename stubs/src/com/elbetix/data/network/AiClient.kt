/*
 * Stand-in for the client of the app's AI model service, which can't be had here. It is no model:
 * it answers only from what it is sent (the chat's last message and its length, the answer
 * sheet's size), saying that it is a stand-in. `instance` is the client the app uses.
 */
package com.elbetix.data.network

import android.graphics.Bitmap
import com.elbetix.ui.viewmodel.ChatMessage

open class AiClient {
    open suspend fun reply(messages: List<ChatMessage>): String =
        "Stand-in AI service (no model here). Message ${messages.size} of this chat: \"${messages.last().text}\""

    open suspend fun evaluate(answerSheet: Bitmap): String =
        "Stand-in AI service (no model here): received an answer sheet of ${answerSheet.width} x ${answerSheet.height} pixels. No marks can be given without the real service."

    companion object {
        var instance: AiClient = AiClient()
    }
}
