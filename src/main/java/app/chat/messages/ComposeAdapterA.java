/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageContentEnvelopeSingletons.renderThreeItemIconMessage returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterA implements Function2 {
   public ComposeAdapterA() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageContentEnvelopeSingletons.renderThreeItemIconMessage((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterA(int i) {
   }
}
