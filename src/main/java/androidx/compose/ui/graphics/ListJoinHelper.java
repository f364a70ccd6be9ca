/*
 * Appends the list, then c, to sb in place and returns the builder's full contents as a String,
 * including any text sb already held.
 */
package androidx.compose.ui.graphics;

import java.util.List;

public final class ListJoinHelper {
    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        StringBuilder append = sb.append(list);
        return append.append(c).toString();
    }
}
