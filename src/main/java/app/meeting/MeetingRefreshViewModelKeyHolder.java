package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/* Keeps the view model's class name and type for the lazy class key. */
@DaggerGenerated
@IdentifierNameString
public final class MeetingRefreshViewModelKeyHolder {
    /**
     * Must equal MeetingRefreshViewModel's runtime class name, matching its lazy class key.
     */
    public static String viewModelClassName = "o2.g";

    /**
     * Keeps the MeetingRefreshViewModel type referenced. It is never assigned.
     */
    @KeepFieldType
    public static MeetingRefreshViewModel viewModelType;
}
