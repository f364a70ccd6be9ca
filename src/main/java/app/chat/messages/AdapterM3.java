/*
 * Kotlin Function3 that casts its arguments to ChatMessage, String and Boolean, in that order, and
 * returns whatever ActionRouter.onMessageLinkOpen returns for them.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class AdapterM3 implements Function3 {
   public AdapterM3() {
   }

   @Override
   public final Object invoke(Object message, Object text, Object flag) {
      return ActionRouter.onMessageLinkOpen((ChatMessage)message, (String)text, (Boolean)flag);
   }

   public AdapterM3(int i) {
   }
}
