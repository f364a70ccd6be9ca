/*
 * Kotlin Function3 that casts its arguments in the order Boolean, String, ChatMessage and returns
 * MessageWrapperPreviews.onPeerMessageFault's result; this order differs from the message-first
 * link adapters.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringAdapterE0 implements Function3 {
   public BooleanStringAdapterE0() {
   }

   @Override
   public final Object invoke(Object isSelf, Object text, Object message) {
      return MessageWrapperPreviews.onPeerMessageFault((Boolean)isSelf, (String)text, (ChatMessage)message);
   }

   public BooleanStringAdapterE0(int i) {
   }
}
