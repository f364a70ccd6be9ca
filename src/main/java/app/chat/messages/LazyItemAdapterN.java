/*
 * Kotlin Function3 that casts its arguments to LazyItemScope, Composer and Integer, in that order,
 * and returns ActionRouter.ListItemWrapper's result for them, fitting a lazy-list item slot.
 */
package app.chat.messages;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemAdapterN implements Function3 {
   public LazyItemAdapterN() {
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return ActionRouter.ListItemWrapper((LazyItemScope)scope, (Composer)composer, (Integer)changed);
   }

   public LazyItemAdapterN(int i) {
   }
}
