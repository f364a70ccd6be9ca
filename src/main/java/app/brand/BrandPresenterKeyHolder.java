/*
 * Gives the shrinker a typed field and a class-name string for BrandPageViewModel, so both stay
 * matched to that class after renaming.
 */
package app.brand;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandPresenterKeyHolder {
  // Keeps the view model type through shrinking.
  @KeepFieldType
  public static BrandPageViewModel brandPresenterInstance;

  public static String classNameString = "b4.t";
}
