package app.chatui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Duplicate holder keeping the view model's class name as a string for lookup after renaming.
 */
@IdentifierNameString
@DaggerGenerated
public final class IdentifierKeyHolder {

    /**
     * Present only so the field's type is kept; nothing here assigns it.
     */
    @KeepFieldType
    public static HomeViewModel viewModelReference;

    // Class name kept as a string for lookup by name
    public static String viewModelClassName = "a4.o";
}
