package com.belrozo.annotate.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Places the whiteboard popups next to the button that opens them.
 */
public final class PopupShowUtils {

    private PopupShowUtils() {
    }

    /**
     * Shows the popup below the anchor, centred on it. The anchor may sit in another popup shown
     * at (x, y); circumAround is the anchor's top in its parent, the line the popup goes under.
     */
    public static void showBottomPopup(@Nullable PopupWindow popup, @Nullable Context context, @Nullable View anchor,
                                       int circumAround, int x, int y) {
        if (popup == null || context == null || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        int popupWidth = getViewWidth(popup.getContentView());
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int left = x + location[0] + (anchor.getWidth() - popupWidth) / 2;
        int top = y + location[1] - anchor.getTop() + circumAround + anchor.getHeight();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        left = Math.max(0, Math.min(left, screenWidth - popupWidth));
        if (popup instanceof BaseToolbarPopup) {
            ((BaseToolbarPopup) popup).showMenubarPopup(anchor, left, top);
        } else {
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, left, top);
        }
    }

    /**
     * Shows the popup above the anchor, centred on it and moved by (x, y); circumAround is the
     * anchor's top in its parent, as for showBottomPopup. parent is the view whose window shows it.
     */
    public static void showTopPopup(@Nullable PopupWindow popup, @Nullable View anchor, @Nullable View parent,
                                    int x, int y, int circumAround) {
        if (popup == null || anchor == null || parent == null || parent.getWindowToken() == null) {
            return;
        }
        int popupWidth = getViewWidth(popup.getContentView());
        int popupHeight = getViewHeight(popup.getContentView());
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int left = x + location[0] + (anchor.getWidth() - popupWidth) / 2;
        int top = y + location[1] - anchor.getTop() + circumAround - popupHeight;
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        left = Math.max(0, Math.min(left, screenWidth - popupWidth));
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, left, Math.max(0, top));
    }

    /**
     * Shows the popup above the anchor, which sits in a menu bar shown at (x, y) in parent's
     * window; circumAround is the anchor's top in the bar (the line the popup goes over).
     */
    public static void showTopPopup(@Nullable PopupWindow popup, @Nullable Context context, @Nullable View anchor,
                                    @Nullable View parent, int circumAround, int x, int y) {
        if (popup == null || context == null || anchor == null || parent == null || parent.getWindowToken() == null) {
            return;
        }
        int popupWidth = getViewWidth(popup.getContentView());
        int popupHeight = getViewHeight(popup.getContentView());
        int left = x + anchor.getLeft() + (anchor.getWidth() - popupWidth) / 2;
        int top = y + circumAround - popupHeight;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        left = Math.max(0, Math.min(left, screenWidth - popupWidth));
        top = Math.max(0, top);
        if (popup instanceof BaseToolbarPopup) {
            ((BaseToolbarPopup) popup).showMenubarPopup(parent, left, top);
        } else {
            popup.showAtLocation(parent, Gravity.NO_GRAVITY, left, top);
        }
    }

    /** Shows the popup right of the anchor (a toolbar button), its top level with the anchor's. */
    public static void showRightPopup(@Nullable PopupWindow popup, @Nullable View anchor) {
        if (anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        showRightPopup(popup, anchor, location[1]);
    }

    /** Shows the popup right of the anchor with its top at top (window coordinates), kept on screen. */
    public static void showRightPopup(@Nullable PopupWindow popup, @Nullable View anchor, int top) {
        if (popup == null || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int left = location[0] + anchor.getWidth();
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        int popupHeight = getViewHeight(popup.getContentView());
        top = Math.max(0, Math.min(top, screenHeight - popupHeight));
        if (popup instanceof BaseToolbarPopup) {
            ((BaseToolbarPopup) popup).showMenubarPopup(anchor, left, top);
        } else {
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, left, top);
        }
    }

    /** The view's natural width (measured without limits); 0 without a view. */
    public static int getViewWidth(@Nullable View view) {
        if (view == null) {
            return 0;
        }
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    /** The view's natural height (measured without limits); 0 without a view. */
    public static int getViewHeight(@Nullable View view) {
        if (view == null) {
            return 0;
        }
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    /** Moves a rect given in the content view's coordinates into window coordinates. */
    public static void offsetMenuBarRect(@NonNull Activity activity, @NonNull Rect rect) {
        offsetMenuBarRect(activity, rect, false);
    }

    /**
     * Moves a rect given in the content view's coordinates into window coordinates, by the content
     * view's place in the window; yInWindow: the rect's y is in window coordinates already, only x moves.
     */
    public static void offsetMenuBarRect(@NonNull Activity activity, @NonNull Rect rect, boolean yInWindow) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        int[] location = new int[2];
        content.getLocationInWindow(location);
        rect.offset(location[0], yInWindow ? 0 : location[1]);
    }

    /**
     * Shows a menu bar popup above the rect (window coordinates), centred on it; when it would come
     * above topMarginLimit it goes below the rect. A popup already shown is moved there.
     */
    public static void showTopPopup(@Nullable PopupWindow popup, @Nullable View parent, @NonNull Rect rect,
                                    int topMarginLimit) {
        if (popup == null || parent == null || parent.getWindowToken() == null) {
            return;
        }
        int popupWidth = getViewWidth(popup.getContentView());
        int popupHeight = getViewHeight(popup.getContentView());
        int left = rect.centerX() - popupWidth / 2;
        int top = rect.top - popupHeight;
        if (top < topMarginLimit) {
            top = rect.bottom;
        }
        int screenWidth = parent.getResources().getDisplayMetrics().widthPixels;
        left = Math.max(0, Math.min(left, screenWidth - popupWidth));
        top = Math.max(0, top);
        if (popup.isShowing()) {
            popup.update(left, top, -1, -1);
        } else if (popup instanceof BaseToolbarPopup) {
            ((BaseToolbarPopup) popup).showMenubarPopup(parent, left, top);
        } else {
            popup.showAtLocation(parent, Gravity.NO_GRAVITY, left, top);
        }
    }
}
