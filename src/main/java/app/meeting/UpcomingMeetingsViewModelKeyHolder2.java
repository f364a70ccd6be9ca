package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/* Keeps the view model's class name and type for the lazy class key. */
@DaggerGenerated
@IdentifierNameString
public final class UpcomingMeetingsViewModelKeyHolder2 {
    /**
     * Must equal UpcomingMeetingsViewModel's runtime class name, the same value as the first
     * holder.
     */
    public static String viewModelClassName = "o2.k0";

    /**
     * Keeps the UpcomingMeetingsViewModel type referenced. It is never assigned.
     */
    @KeepFieldType
    public static UpcomingMeetingsViewModel viewModelType;
}
