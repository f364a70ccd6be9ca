/*
 * Gives the shrinker a typed field and a class-name string for BrareLixViewModel, so both stay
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
public final class BrandPageKeyHolderAlt {
  // Keeps the view model type through shrinking.
  @KeepFieldType
  public static BrareLixViewModel brandPageViewModelInstance;

  public static String classNameString = "b4.j";
}
