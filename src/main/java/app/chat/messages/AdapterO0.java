/*
 * Kotlin Function3 that casts its arguments to ChatMessage, String and Boolean, in that order, and
 * returns whatever PersonMessageScreens.onMessageLinkClick returns for those three values.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class AdapterO0 implements Function3 {
   public AdapterO0() {
   }

   @Override
   public final Object invoke(Object message, Object text, Object flag) {
      return PersonMessageScreens.onMessageLinkClick((ChatMessage)message, (String)text, (Boolean)flag);
   }

   public AdapterO0(int i) {
   }
}
