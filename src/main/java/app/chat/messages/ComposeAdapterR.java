/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * ActionRouter.ContactDialogPreview returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterR implements Function2 {
   public ComposeAdapterR() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ActionRouter.ContactDialogPreview((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterR(int i) {
   }
}
