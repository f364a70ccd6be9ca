/*
 * Kotlin Function3 that casts its arguments in the order Boolean, String, ChatMessage and returns
 * MessageWrapperPreviews.onGroupMessageFault's result; this order differs from the message-first
 * link adapters.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringAdapterG0 implements Function3 {
   public BooleanStringAdapterG0() {
   }

   @Override
   public final Object invoke(Object isSelf, Object text, Object message) {
      return MessageWrapperPreviews.onGroupMessageFault((Boolean)isSelf, (String)text, (ChatMessage)message);
   }

   public BooleanStringAdapterG0(int i) {
   }
}
