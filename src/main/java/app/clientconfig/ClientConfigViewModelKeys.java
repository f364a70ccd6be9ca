/*
 * Holds only static data: a ClientConfigViewModel field with no value, kept for its type, and a
 * fixed identifier string.
 */
package app.clientconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ClientConfigViewModelKeys {
    @KeepFieldType
    public static ClientConfigViewModel viewModelClass;
    public static String identifierName = "q4.a";
}
