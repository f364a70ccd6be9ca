/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * ProfileRenderers.renderMedicationGuideLink returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterC implements Function2 {
   public ComposeAdapterC() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ProfileRenderers.renderMedicationGuideLink((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterC(int i) {
   }
}
