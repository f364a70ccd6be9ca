/*
 * Static holder pairing a lookup-name string with an OfficeViewModel-typed field marked
 * KeepFieldType, both reachable without an instance.
 */
package office.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelKeyCache {
    public static String lookupName = "j4.l";
    @KeepFieldType
    public static OfficeViewModel viewModelKey;
}
