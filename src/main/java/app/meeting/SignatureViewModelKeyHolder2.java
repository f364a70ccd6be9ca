package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/* Keeps the view model's class name and type for the lazy class key. */
@DaggerGenerated
@IdentifierNameString
public final class SignatureViewModelKeyHolder2 {
    /**
     * Must equal SignatureViewModel's runtime class name for the lazy class key lookup to succeed.
     */
    public static String viewModelClassName = "o2.x0";

    /**
     * Kept only to keep the SignatureViewModel type referenced. It is never assigned.
     */
    @KeepFieldType
    public static SignatureViewModel viewModelType;
}
