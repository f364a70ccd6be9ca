/*
 * Casts the argument to String and returns ChatInputState.onInputTextChanged's result for that
 * text.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringAdapterV0 implements Function1 {
   public StringAdapterV0() {
   }

   @Override
   public final Object invoke(Object text) {
      return ChatInputState.onInputTextChanged((String)text);
   }

   public StringAdapterV0(int i) {
   }
}
