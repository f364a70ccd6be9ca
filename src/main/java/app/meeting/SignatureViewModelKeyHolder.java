package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/* Keeps the view model's class name and type for the lazy class key. */
@DaggerGenerated
@IdentifierNameString
public final class SignatureViewModelKeyHolder {
    /**
     * Must stay equal to the runtime name of SignatureViewModel, or the lazy class key will not
     * match the bound view model.
     */
    public static String viewModelClassName = "o2.x0";

    /**
     * Declaring the field keeps the SignatureViewModel type referenced so it is retained. It is
     * never assigned here.
     */
    @KeepFieldType
    public static SignatureViewModel viewModelType;
}
