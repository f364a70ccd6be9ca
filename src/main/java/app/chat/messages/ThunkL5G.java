/*
 * Function0 that returns whatever MessageBrandResourcePreviews.brandPreviewConfirm() returns,
 * freshly on each invoke.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ThunkL5G implements Function0 {
   public ThunkL5G() {
   }

   @Override
   public final Object invoke() {
      return MessageBrandResourcePreviews.brandPreviewConfirm();
   }

   public ThunkL5G(int i) {
   }
}
