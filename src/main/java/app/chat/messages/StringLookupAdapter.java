/*
 * Casts the argument to String and returns whatever ActionRouter.onTagSelected returns for that
 * tag.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringLookupAdapter implements Function1 {
   public StringLookupAdapter() {
   }

   @Override
   public final Object invoke(Object tag) {
      return ActionRouter.onTagSelected((String)tag);
   }

   public StringLookupAdapter(int i) {
   }
}
