/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageSharedContactSingletons.delegatePreviewMedicalPerson returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterK implements Function2 {
   public ComposeAdapterK() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageSharedContactSingletons.delegatePreviewMedicalPerson((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterK(int i) {
   }
}
