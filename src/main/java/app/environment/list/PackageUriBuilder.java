/*
 * Parses prefix followed directly by value as a Uri, with no separator added.
 */
package app.environment.list;

import android.net.Uri;

public final class PackageUriBuilder {
    public static Uri buildUri(String prefix, String value) {
        return Uri.parse(new StringBuilder(prefix).append(value).toString());
    }
}
