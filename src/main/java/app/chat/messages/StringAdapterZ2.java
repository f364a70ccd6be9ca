/*
 * Casts the argument to String and returns MessageEditScreens.onMessageEdited's result for that
 * text.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringAdapterZ2 implements Function1 {
   public StringAdapterZ2() {
   }

   @Override
   public final Object invoke(Object updated) {
      return MessageEditScreens.onMessageEdited((String)updated);
   }

   public StringAdapterZ2(int i) {
   }
}
