/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageWrapperPreviews.relayComposer59 returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterH implements Function2 {
   public ComposeAdapterH() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageWrapperPreviews.relayComposer59((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterH(int i) {
   }
}
