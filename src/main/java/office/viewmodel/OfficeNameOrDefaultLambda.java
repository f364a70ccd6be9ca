/*
 * Function1 adapter that casts its argument to Office and returns
 * OfficeViewModel.officeNameOrDefault for it; a non-Office argument fails the cast.
 */
package office.viewmodel;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class OfficeNameOrDefaultLambda implements Function1 {
  public OfficeNameOrDefaultLambda() {
  }

  @Override
  public final Object invoke(Object obj) {
    return OfficeViewModel.officeNameOrDefault((Office) obj);
  }

  public OfficeNameOrDefaultLambda(int i) {
  }
}
