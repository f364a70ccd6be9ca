/*
 * Kotlin Function3 that casts its arguments in the order Boolean, String, ChatMessage and returns
 * ActionRouter.onMessageFaultShown's result; this order differs from the message-first link
 * adapters.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringAdapterM implements Function3 {
   public BooleanStringAdapterM() {
   }

   @Override
   public final Object invoke(Object isSelf, Object text, Object message) {
      return ActionRouter.onMessageFaultShown((Boolean)isSelf, (String)text, (ChatMessage)message);
   }

   public BooleanStringAdapterM(int i) {
   }
}
