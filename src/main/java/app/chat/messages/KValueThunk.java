/*
 * Function0 that returns whatever MessageBrandResourcePreviews.brandPreviewAction() returns,
 * freshly on each invoke.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class KValueThunk implements Function0 {
   public KValueThunk() {
   }

   @Override
   public final Object invoke() {
      return MessageBrandResourcePreviews.brandPreviewAction();
   }

   public KValueThunk(int i) {
   }
}
