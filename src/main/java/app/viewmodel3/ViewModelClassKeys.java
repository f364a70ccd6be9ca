package app.viewmodel3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model type and its class name for the lazy class key.
 */
@IdentifierNameString
@DaggerGenerated
public final class ViewModelClassKeys {
    @KeepFieldType
    public static FormViewModel viewModelKeyHolder;
    /**
     * Class name read by the lazy class key; it must match FormViewModel's runtime name.
     */
    public static String classNameKey = "g4.a";
}
