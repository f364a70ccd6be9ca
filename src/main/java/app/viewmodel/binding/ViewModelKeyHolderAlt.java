/*
 * Holds a static class-name string marked by IdentifierNameString, plus a static field whose
 * ExperienceRatingViewModel type KeepFieldType keeps.
 */
package app.viewmodel.binding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelKeyHolderAlt {
    public static String viewModelClassName = "m2.a";
    @KeepFieldType
    public static ExperienceRatingViewModel viewModelReference;
}
