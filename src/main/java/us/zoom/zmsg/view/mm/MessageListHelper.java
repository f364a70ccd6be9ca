package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a message list to the rows it is asked for.
 */
public final class MessageListHelper {

    /** Picks rows by position. */
    public interface ItemMatcher {
        boolean matches(int position);
    }

    private MessageListHelper() {
    }

    /** Scrolls the list to the first row the matcher picks; false when none does. */
    public static boolean scrollToMatch(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.Adapter<?> adapter,
                                        @NonNull ItemMatcher matcher) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (matcher.matches(i)) {
                recyclerView.scrollToPosition(i);
                return true;
            }
        }
        return false;
    }
}
