/*
 * Function1 adapter that casts its argument to Office and returns that office's getPhones()
 * result.
 */
package office.viewmodel;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class OfficeFunction implements Function1 {
  public OfficeFunction() {
  }

  @Override
  public final Object invoke(Object office) {
    return ((Office) office).getPhones();
  }

  public OfficeFunction(int i) {
  }
}
