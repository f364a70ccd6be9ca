/*
 * Press handler over a stored Function0: each invoke casts the incoming Offset, ignores the
 * position, runs onTap and returns Unit. A non-Offset argument throws before onTap runs.
 */
package app.chat.messages;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OffsetPressAdapter implements Function1 {
   public final Function0 onTap;

   public OffsetPressAdapter(Function0 onTap) {
      this.onTap = onTap;
   }

   @Override
   public final Object invoke(Object position) {
      Function0 onTap = this.onTap;
      Offset offset = (Offset)position;
      onTap.invoke();
      return Unit.INSTANCE;
   }
}
