/*
 * Function0 that returns whatever MessageBrandResourcePreviews.brandPreviewDismiss() returns,
 * freshly on each invoke.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ThunkL5F implements Function0 {
   public ThunkL5F() {
   }

   @Override
   public final Object invoke() {
      return MessageBrandResourcePreviews.brandPreviewDismiss();
   }

   public ThunkL5F(int i) {
   }
}
