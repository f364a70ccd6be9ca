/*
 * Second Dagger-generated holder of the same shape: a kept ProfileEditViewModel static field and a
 * static class-name string, neither assigned elsewhere here.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileEditViewModelNameHolderAlt {

    @KeepFieldType
    public static ProfileEditViewModel viewModel;

    public static String className = "k4.o";
}
