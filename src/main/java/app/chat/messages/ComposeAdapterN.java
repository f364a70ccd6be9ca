/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageSharedContactSingletons.delegatePreviewPersonWithEmptyGroup returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterN implements Function2 {
   public ComposeAdapterN() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageSharedContactSingletons.delegatePreviewPersonWithEmptyGroup((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterN(int i) {
   }
}
