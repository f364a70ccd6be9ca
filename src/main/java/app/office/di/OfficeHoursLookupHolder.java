/*
 * Static holder used with Hilt's lazy class key for OfficeHoursViewModel: a class-name string plus
 * a field whose declared type is kept.
 */
package app.office.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OfficeHoursLookupHolder {
    
    public static String viewModelClassName = "p2.b";
    
    @KeepFieldType
    public static OfficeHoursViewModel viewModelInstance;
}
