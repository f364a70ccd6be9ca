/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageWrapperPreviews.relayComposer42 returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterX implements Function2 {
   public ComposeAdapterX() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageWrapperPreviews.relayComposer42((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterX(int i) {
   }
}
