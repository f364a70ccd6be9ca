/*
 * Kotlin Function3 that casts its arguments to ChatMessage, String and Boolean, in that order, and
 * returns whatever ActionRouter.onMessageLinkShare returns for them.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class AdapterH0 implements Function3 {
   public AdapterH0() {
   }

   @Override
   public final Object invoke(Object message, Object text, Object flag) {
      return ActionRouter.onMessageLinkShare((ChatMessage)message, (String)text, (Boolean)flag);
   }

   public AdapterH0(int i) {
   }
}
