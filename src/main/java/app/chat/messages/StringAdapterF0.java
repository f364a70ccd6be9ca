/*
 * Casts the argument to String and returns ChatInputState.onSearchTextChanged's result for that
 * text.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringAdapterF0 implements Function1 {
   public StringAdapterF0() {
   }

   @Override
   public final Object invoke(Object text) {
      return ChatInputState.onSearchTextChanged((String)text);
   }

   public StringAdapterF0(int i) {
   }
}
