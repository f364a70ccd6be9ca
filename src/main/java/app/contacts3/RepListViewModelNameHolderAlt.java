/*
 * Second Dagger-generated holder of the same form: a kept RepListViewModel static field plus a
 * static class-name string, with no logic.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RepListViewModelNameHolderAlt {

    @KeepFieldType
    public static RepListViewModel viewModel;

    public static String className = "k4.n1";
}
