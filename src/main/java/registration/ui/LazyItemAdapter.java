/*
 * Lazy-list item content: casts its three arguments to LazyItemScope, Composer and Integer and
 * returns VerifyScreenComposables.enterCodeItem of them, so the call fits the Function3 shape.
 */
package registration.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemAdapter implements Function3 {
  public LazyItemAdapter() {}

  public LazyItemAdapter(int i) {}

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    return VerifyScreenComposables.enterCodeItem((LazyItemScope) scope, (Composer) composer, (Integer) changed);
  }
}
