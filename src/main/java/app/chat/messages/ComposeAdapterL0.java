/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * ActionRouter.CachedIconPreview returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterL0 implements Function2 {
   public ComposeAdapterL0() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ActionRouter.CachedIconPreview((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterL0(int i) {
   }
}
