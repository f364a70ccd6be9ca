package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/* Keeps the view model's class name and type for the lazy class key. */
@DaggerGenerated
@IdentifierNameString
public final class MeetingViewModelKeyHolder {
    /**
     * Must stay equal to MeetingViewModel's runtime class name, matching the lazy class key in its
     * module.
     */
    public static String viewModelClassName = "o2.a";

    /**
     * Keeps the MeetingViewModel type referenced. It is never assigned.
     */
    @KeepFieldType
    public static MeetingViewModel viewModelType;
}
