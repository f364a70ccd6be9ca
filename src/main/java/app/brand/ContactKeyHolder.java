package app.brand;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's class name as a string that the shrinker keeps in step with the class.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactKeyHolder {
  // Keeps the view model type through shrinking.
  @KeepFieldType
  public static BrandViewModel contactViewModelInstance;

  // Must stay the runtime name of the view model class; it is rewritten together with the class
  // and read as a map key.
  public static String classNameString = "b4.c";
}
