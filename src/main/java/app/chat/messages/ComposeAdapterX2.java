/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageContentEnvelopeSingletons.renderTextThumbnailLinkMessages2 returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterX2 implements Function2 {
   public ComposeAdapterX2() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageContentEnvelopeSingletons.renderTextThumbnailLinkMessages2((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterX2(int i) {
   }
}
