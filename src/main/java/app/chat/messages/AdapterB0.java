/*
 * Kotlin Function3 that casts its arguments to ChatMessage, String and Boolean, in that order, and
 * returns whatever ActionRouter.onMessageLinkCopy returns for them.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class AdapterB0 implements Function3 {
   public AdapterB0() {
   }

   @Override
   public final Object invoke(Object message, Object text, Object flag) {
      return ActionRouter.onMessageLinkCopy((ChatMessage)message, (String)text, (Boolean)flag);
   }

   public AdapterB0(int i) {
   }
}
