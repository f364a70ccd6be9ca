/*
 * Row content: casts its three arguments to RowScope, Composer and Integer and returns
 * VerifyScreenComposables.verifyButton of them, so the call fits the Function3 shape.
 */
package registration.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowItemAdapter implements Function3 {
  public RowItemAdapter() {}

  public RowItemAdapter(int i) {}

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    return VerifyScreenComposables.verifyButton((RowScope) scope, (Composer) composer, (Integer) changed);
  }
}
