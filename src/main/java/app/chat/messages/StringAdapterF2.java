/*
 * Casts the argument to String and returns ContactPickerScreens.onQueryChanged's result for that
 * text.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringAdapterF2 implements Function1 {
   public StringAdapterF2() {
   }

   @Override
   public final Object invoke(Object text) {
      return ContactPickerScreens.onQueryChanged((String)text);
   }

   public StringAdapterF2(int i) {
   }
}
