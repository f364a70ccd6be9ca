/*
 * Kotlin Function3 casting a String and two Function0 callbacks, in that order, and returning
 * ActionRouter.showConfirmDialog's result; swapping the two callbacks passes the casts unnoticed.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StringCallbackAdapterZ implements Function3 {
   public StringCallbackAdapterZ() {
   }

   @Override
   public final Object invoke(Object text, Object confirm, Object cancel) {
      return ActionRouter.showConfirmDialog((String)text, (Function0)confirm, (Function0)cancel);
   }

   public StringCallbackAdapterZ(int i) {
   }
}
