/*
 * Zero-argument callback that dismisses the dialog captured at construction, then returns Unit,
 * the value a Kotlin Unit-returning function must give back.
 */
package app.notifications.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
  public final HomeReverseInviteDialog dialog;

  public DismissDialogAction(HomeReverseInviteDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final Object invoke() {
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
