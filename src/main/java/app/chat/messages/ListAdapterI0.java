/*
 * Casts the argument to a raw List, without checking its elements, and returns
 * ContactSourceScreens.onContactsLoaded's result for that list.
 */
package app.chat.messages;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListAdapterI0 implements Function1 {
   public ListAdapterI0() {
   }

   @Override
   public final Object invoke(Object items) {
      return ContactSourceScreens.onContactsLoaded((List)items);
   }

   public ListAdapterI0(int i) {
   }
}
