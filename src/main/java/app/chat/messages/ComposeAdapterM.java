/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * MessageContentEnvelopeSingletons.renderSingleLinkMessageAlt returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterM implements Function2 {
   public ComposeAdapterM() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MessageContentEnvelopeSingletons.renderSingleLinkMessageAlt((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterM(int i) {
   }
}
