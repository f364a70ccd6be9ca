/*
 * Holds a class-name string and a SearchViewModel-typed field, annotated so code shrinking keeps
 * the referenced type and rewrites the name.
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelKeepHolder {
  public static String viewModelClassName = "n4.c";

  @KeepFieldType
  public static SearchViewModel keptViewModel;
}
