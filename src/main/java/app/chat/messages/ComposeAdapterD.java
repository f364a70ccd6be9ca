/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageContentEnvelopeSingletons.renderLongThumbnailLinkTextMessage returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterD implements Function2 {
   public ComposeAdapterD() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageContentEnvelopeSingletons.renderLongThumbnailLinkTextMessage((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterD(int i) {
   }
}
