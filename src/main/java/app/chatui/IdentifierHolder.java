package app.chatui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model's class name as a string so lazy class keys survive renaming during
 * shrinking.
 */
@IdentifierNameString
@DaggerGenerated
public final class IdentifierHolder {

    /**
     * Field exists only so its type is retained; it is never assigned here.
     */
    @KeepFieldType
    public static HomeViewModel viewModelReference;

    // Class name kept as a string for lookup by name
    public static String viewModelClassName = "a4.o";
}
