/*
 * Same shape as ClientConfigViewModelKeys: a static ClientConfigViewModel field kept for its type,
 * plus the identical identifier string.
 */
package app.clientconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ClientConfigViewModelKeysHolder {
    @KeepFieldType
    public static ClientConfigViewModel viewModelClass;
    public static String identifierName = "q4.a";
}
