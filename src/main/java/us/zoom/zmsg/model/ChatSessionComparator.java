/*
 * Sorts chat items newest first and breaks ties between equal timestamps by title, using a
 * Collator fixed to the locale given at construction; null items go last.
 */
package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import us.zoom.zmsg.view.mm.ChatChannelItem;

/**
 * Orders chat sessions for a list: the most recent first, sessions of the same time by title in
 * the locale's order.
 */
public class ChatSessionComparator implements Comparator<ChatChannelItem> {
    @NonNull
    private final Collator collator;

    public ChatSessionComparator(@NonNull Locale locale) {
        // PRIMARY strength ignores case and accent differences, so titles that differ only in
        // those compare equal.
        collator = Collator.getInstance(locale);
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(@Nullable ChatChannelItem a, @Nullable ChatChannelItem b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return 1;
        }
        if (b == null) {
            return -1;
        }
        // The arguments are swapped to sort newest first: with a at 100 and b at 200,
        // Long.compare(200, 100) returns 1, so b comes first.
        int byTime = Long.compare(b.getTimeStamp(), a.getTimeStamp());
        if (byTime != 0) {
            return byTime;
        }
        String titleA = a.getTitle() == null ? "" : a.getTitle();
        String titleB = b.getTitle() == null ? "" : b.getTitle();
        return collator.compare(titleA, titleB);
    }
}
