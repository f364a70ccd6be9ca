package us.zoom.libtools.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The user's keyword notification settings: a message whose text holds one of the keywords notifies. */
public class NotificationSettings {
    @NonNull
    private final List<String> keywords = new ArrayList<>();

    public NotificationSettings(@Nullable List<String> keywords) {
        if (keywords != null) {
            for (String keyword : keywords) {
                if (keyword != null && !keyword.trim().isEmpty()) {
                    this.keywords.add(keyword.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
    }

    /** No keywords are set. */
    public boolean isEmpty() {
        return keywords.isEmpty();
    }

    /** The message text holds one of the keywords (case ignored). */
    public boolean matches(@Nullable Object message) {
        if (message == null) {
            return false;
        }
        String text = message.toString().toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            if (text.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
