/*
 * Kotlin Function3 that casts its arguments in the order Boolean, String, ChatMessage and returns
 * MessageWrapperPreviews.onSelfMessageFault's result; this order differs from the message-first
 * link adapters.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringAdapterX implements Function3 {
   public BooleanStringAdapterX() {
   }

   @Override
   public final Object invoke(Object isSelf, Object text, Object message) {
      return MessageWrapperPreviews.onSelfMessageFault((Boolean)isSelf, (String)text, (ChatMessage)message);
   }

   public BooleanStringAdapterX(int i) {
   }
}
