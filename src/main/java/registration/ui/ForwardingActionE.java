/*
 * Bound to one RegistrationFragment. Each call invokes the fragment's showInvalidNameAlert and
 * returns Unit, so that fragment method can be passed wherever a Function0 callback is expected.
 */
package registration.ui;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingActionE implements Function0<Unit> {
  public final RegistrationFragment target;
  public ForwardingActionE(RegistrationFragment target) {
    this.target = target;
  }
  @Override
  public Unit invoke() {
    target.showInvalidNameAlert();
    return Unit.INSTANCE;
  }
}
