package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/* Keeps the view model's class name and type for the lazy class key. */
@DaggerGenerated
@IdentifierNameString
public final class EngageMeetingViewModelKeyHolder {
    /**
     * Must equal EngageMeetingViewModel's runtime class name, or the lazy class key lookup misses.
     */
    public static String viewModelClassName = "o2.b0";

    /**
     * Keeps the EngageMeetingViewModel type referenced. It is never assigned.
     */
    @KeepFieldType
    public static EngageMeetingViewModel viewModelType;
}
