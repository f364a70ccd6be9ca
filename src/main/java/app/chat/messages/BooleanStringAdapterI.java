/*
 * Kotlin Function3 that casts its arguments in the order Boolean, String, ChatMessage and returns
 * MessageWrapperPreviews.onSelfDeviceHint's result; this order differs from the message-first link
 * adapters.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringAdapterI implements Function3 {
   public BooleanStringAdapterI() {
   }

   @Override
   public final Object invoke(Object isSelf, Object text, Object message) {
      return MessageWrapperPreviews.onSelfDeviceHint((Boolean)isSelf, (String)text, (ChatMessage)message);
   }

   public BooleanStringAdapterI(int i) {
   }
}
