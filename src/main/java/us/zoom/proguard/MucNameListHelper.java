package us.zoom.proguard;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

/**
 * Shows a group chat's topic names (its members' names) in a text view.
 */
public final class MucNameListHelper {

    private MucNameListHelper() {
    }

    /**
     * Puts the names, joined by ", ", into the format's "%s" (or shows them alone when the format is
     * null). With appendMore, the number of members past the listed names (totalCount counts them
     * all) follows as "+N".
     */
    public static void showMemberNames(@Nullable IMProtos.MucNameList nameList, int totalCount,
                                       @Nullable TextView textView, @Nullable List<String> names,
                                       boolean appendMore, @Nullable String format) {
        if (textView == null) {
            return;
        }
        String joined = joinNames(names);
        int listed = names == null ? 0 : names.size();
        if (appendMore && totalCount > listed) {
            joined = joined + " +" + (totalCount - listed);
        }
        textView.setText(format == null ? joined : String.format(format, joined));
    }

    @NonNull
    private static String joinNames(@Nullable List<String> names) {
        StringBuilder sb = new StringBuilder();
        if (names != null) {
            for (String name : names) {
                if (name == null || name.isEmpty()) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(name);
            }
        }
        return sb.toString();
    }
}
