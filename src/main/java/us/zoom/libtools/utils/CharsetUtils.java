/*
 * Returns the UTF-8 charset, taking the StandardCharsets constant when ZmOsUtils.isAtLeastKLP() is
 * true and a name lookup otherwise.
 */
package us.zoom.libtools.utils;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetUtils {
    @NonNull
    public static Charset getUtf8Charset() {
        if (ZmOsUtils.isAtLeastKLP()) {
            return StandardCharsets.UTF_8;
        } else {
            return Charset.forName("UTF-8");
        }
    }
}
