/*
 * Holds the search text and footer kind for one footer row of a chat list, and writes both onto a
 * footer view each time the row is bound.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

public class MMChatListFooter {

    /**
     * Kinds of footer row; the enum value is handed to the view unchanged.
     */
    public enum FooterType {
        CONTACT_REQUEST,
        SEARCH_MESSAGE,
        SEARCH_FILE
    }

    @Nullable
    private final String searchInclude;

    private final FooterType footerType;

    public MMChatListFooter(@Nullable String searchInclude, FooterType footerType) {
        this.searchInclude = searchInclude;
        this.footerType = footerType;
    }

    @Nullable
    public View bindView(@Nullable Context ctx, @Nullable View view) {
        MMChatListFooterView v;
        // Reuses the given view when it is already a footer view, otherwise builds one from ctx.
        // Both values are set in either case, so a recycled view never keeps another row's data.
        if (view instanceof MMChatListFooterView) {
            v = (MMChatListFooterView) view;
        } else {
            v = new MMChatListFooterView(ctx);
        }
        v.setSearchInclude(searchInclude);
        v.setFooterType(footerType);
        return v;
    }
}
