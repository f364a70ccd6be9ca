/*
 * Casts the single argument to AddressBookContact and returns the result of
 * ContactPickerScreens.onContactSelected for that contact.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class BlockAdapterG implements Function1 {
   public BlockAdapterG() {
   }

   @Override
   public final Object invoke(Object item) {
      return ContactPickerScreens.onContactSelected((AddressBookContact)item);
   }

   public BlockAdapterG(int i) {
   }
}
