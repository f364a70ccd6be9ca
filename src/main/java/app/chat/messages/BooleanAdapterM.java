/*
 * Casts the single argument to Boolean and returns whatever
 * MessageBrandResourcePreviews.brandPreviewToggle returns for that value.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class BooleanAdapterM implements Function1 {
   public BooleanAdapterM() {
   }

   @Override
   public final Object invoke(Object value) {
      return MessageBrandResourcePreviews.brandPreviewToggle((Boolean)value);
   }

   public BooleanAdapterM(int i) {
   }
}
