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
public final class ContactKeyHolderAlt {
  // Keeps the view model type through shrinking.
  @KeepFieldType
  public static BrandViewModel contactViewModelInstance;

  // Must match the runtime name of the view model class, just as in the other holder.
  public static String classNameString = "b4.c";
}
