/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageContentEnvelopeSingletons.renderThumbnailLinkAndLinkMessages returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterF implements Function2 {
   public ComposeAdapterF() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageContentEnvelopeSingletons.renderThumbnailLinkAndLinkMessages((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterF(int i) {
   }
}
