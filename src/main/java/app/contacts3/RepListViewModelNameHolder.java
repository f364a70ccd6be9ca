/*
 * Dagger-generated holder keeping a RepListViewModel static field type alongside a fixed
 * class-name string; both fields are static and mutable.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RepListViewModelNameHolder {

    @KeepFieldType
    public static RepListViewModel viewModel;

    public static String className = "k4.n1";
}
