/*
 * Function adapter that casts its argument to a kotlin Pair and returns
 * MessagesRepository.listFirst for that pair.
 */
package app.auth;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ListFirstMapper implements Function1 {
   public ListFirstMapper() {
   }

   @Override
   public final Object invoke(Object o) {
      return MessagesRepository.listFirst((Pair) o);
   }

   public ListFirstMapper(int i) {
   }
}
