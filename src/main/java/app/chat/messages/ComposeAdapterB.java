/*
 * Function2 taking a Compose Composer and an Integer, casting both and returning whatever
 * ActionRouter.SendingIconComposable returns for that pair.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterB implements Function2 {
   public ComposeAdapterB() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ActionRouter.SendingIconComposable((Composer)composer, (Integer)changed);
   }

   public ComposeAdapterB(int i) {
   }
}
