/*
 * Casts the argument to String and returns InputTextHandlers.onTextChanged's result for that text.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringAdapterZ implements Function1 {
   public StringAdapterZ() {
   }

   @Override
   public final Object invoke(Object text) {
      return InputTextHandlers.onTextChanged((String)text);
   }

   public StringAdapterZ(int i) {
   }
}
