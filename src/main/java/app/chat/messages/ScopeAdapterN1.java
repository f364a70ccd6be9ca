/*
 * Casts the single argument to AddressBookContact and returns
 * MessageSendingHelpers.onAddressBookContactClick's result for that contact.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class ScopeAdapterN1 implements Function1 {
   public ScopeAdapterN1() {
   }

   @Override
   public final Object invoke(Object item) {
      return MessageSendingHelpers.onAddressBookContactClick((AddressBookContact)item);
   }

   public ScopeAdapterN1(int i) {
   }
}
