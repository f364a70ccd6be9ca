package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model type and class name for the key annotation.
 */
@DaggerGenerated
@IdentifierNameString
public final class ViewModelKeyRefHolder {
  /**
   * Must name the same class as the key string in ViewModelKeyHolder; both resolve to the view
   * model.
   */
  public static String viewModelClassNameRef = "f4.b";

  /**
   * Field type keeps the view model class from being removed by shrinking.
   */
  @KeepFieldType
  public static EnvironmentViewModel viewModelClassRef;
}
