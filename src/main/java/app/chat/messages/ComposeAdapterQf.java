/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageSimplePreviews.linkOnlyFromYouPreview returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterQf implements Function2 {
   public ComposeAdapterQf() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageSimplePreviews.linkOnlyFromYouPreview((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterQf(int i) {
   }
}
