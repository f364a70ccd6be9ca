/*
 * Each preview passes Modifier, true and a value from the shared STATimeAgoFormatterKt.builder to
 * statusText. Two of them use withSenderId with a rep's id, and one of those also marks the
 * message failed. The third uses fromMessage instead.
 */
package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.message.STATimeAgoFormatterKt
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.Person

@Suppress("TestFunctionName")
object MessageStatusPreviews {

    /**
     * Person.createRep() is called twice here, so the sender and the id given to withSenderId come
     * from separate calls.
     */
    val preview83: @Composable () -> Unit = {
        val modifier = Modifier
        val builder = STATimeAgoFormatterKt.builder
        statusText(modifier, true, builder.withSenderId(Message2.create(sender = Person.createRep(), external = true), Person.createRep().id))
    }

    val preview101: @Composable () -> Unit = {
        val modifier = Modifier
        val builder = STATimeAgoFormatterKt.builder
        statusText(modifier, true, builder.withSenderId(Message2.create(sender = Person.createRep(), external = true, failed = true), Person.createRep().id))
    }

    /**
     * fromMessage takes only the message, so no separate sender id is supplied.
     */
    val preview124: @Composable () -> Unit = {
        statusText(Modifier, true, STATimeAgoFormatterKt.builder.fromMessage(Message2.create(sender = Person.createRep(), external = true)))
    }

}
