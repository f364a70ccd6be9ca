/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageWrapperPreviews.relayComposer85 returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterU implements Function2 {
   public ComposeAdapterU() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageWrapperPreviews.relayComposer85((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterU(int i) {
   }
}
