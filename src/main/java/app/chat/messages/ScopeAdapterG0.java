/*
 * Casts the single argument to ContactSource and returns the result of
 * ContactSourceScreens.onContactSourceSelected for that source.
 */
package app.chat.messages;

import app.auth.ContactSource;

import kotlin.jvm.functions.Function1;

public final class ScopeAdapterG0 implements Function1 {
   public ScopeAdapterG0() {
   }

   @Override
   public final Object invoke(Object item) {
      return ContactSourceScreens.onContactSourceSelected((ContactSource)item);
   }

   public ScopeAdapterG0(int i) {
   }
}
