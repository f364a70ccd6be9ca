/*
 * Takes an AddressBookContact and ignores it, returning Unit.INSTANCE; a non-null argument of any
 * other type still fails the cast with ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockIgnoreAction implements Function1 {
   public BlockIgnoreAction() {
   }

   @Override
   public final Object invoke(Object value) {
      AddressBookContact contact = (AddressBookContact)value;
      return Unit.INSTANCE;
   }

   public BlockIgnoreAction(int i) {
   }
}
