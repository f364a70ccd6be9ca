/*
 * Function1 adapter that casts its argument to a raw List and returns
 * OfficeViewModel.hasMemberItems for it.
 */
package office.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfficeListLambda implements Function1 {
  public OfficeListLambda() {
  }

  @Override
  public final Object invoke(Object obj) {
    return OfficeViewModel.hasMemberItems((List) obj);
  }

  public OfficeListLambda(int i) {
  }
}
