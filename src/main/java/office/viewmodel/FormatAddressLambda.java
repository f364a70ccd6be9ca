/*
 * Function1 adapter that casts its argument to Office and returns the result of
 * OfficeViewModel.formatAddress for it.
 */
package office.viewmodel;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class FormatAddressLambda implements Function1 {
  public FormatAddressLambda() {
  }

  @Override
  public final Object invoke(Object obj) {
    return OfficeViewModel.formatAddress((Office) obj);
  }

  public FormatAddressLambda(int i) {
  }
}
