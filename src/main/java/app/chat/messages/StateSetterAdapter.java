/*
 * Holds a MutableState fixed at construction; each invoke passes that state and the Boolean
 * argument to MessageSendingHelpers.setStateFlag, then returns Unit.INSTANCE, discarding
 * setStateFlag's own result.
 */
package app.chat.messages;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterAdapter implements Function1 {
   public final MutableState state;

   public StateSetterAdapter(MutableState state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      MessageSendingHelpers.setStateFlag(this.state, (Boolean)value);
      return Unit.INSTANCE;
   }
}
