/*
 * Function1 adapter that casts its argument to Office and returns OfficeViewModel.officeHasName's
 * result for it, typed as Object.
 */
package office.viewmodel;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class OfficeHasNameLambda implements Function1 {
  public OfficeHasNameLambda() {
  }

  @Override
  public final Object invoke(Object obj) {
    return OfficeViewModel.officeHasName((Office) obj);
  }

  public OfficeHasNameLambda(int i) {
  }
}
