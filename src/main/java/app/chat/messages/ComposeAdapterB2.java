/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * ProfileRenderers.renderPrescribingInfo returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterB2 implements Function2 {
   public ComposeAdapterB2() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ProfileRenderers.renderPrescribingInfo((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterB2(int i) {
   }
}
