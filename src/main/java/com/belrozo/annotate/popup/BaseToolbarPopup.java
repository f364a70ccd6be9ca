package com.belrozo.annotate.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ZmCloudDocMgr;

/**
 * A popup of the whiteboard/annotation toolbars: its content is the subclass's layout, it closes
 * on a touch outside, and it remembers where it was last shown so a menu bar can show its child
 * popups at the same place.
 */
public abstract class BaseToolbarPopup extends PopupWindow {

    /** Where the popup was last shown with showMenubarPopup (window coordinates). */
    protected int showLocX;
    protected int showLocY;

    public BaseToolbarPopup(@NonNull Context context) {
        this(context, true);
    }

    /**
     * @param focusable whether the popup takes focus (and keys) while shown
     */
    public BaseToolbarPopup(@NonNull Context context, boolean focusable) {
        super(context);
        View content = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(focusable);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming the outside touch keeps the popup open.
                return event.getAction() == MotionEvent.ACTION_OUTSIDE && !shouldDismissWhenTouchOutSide();
            }
        });
    }

    /** Whether a touch outside the popup closes it (yes by default). */
    public boolean shouldDismissWhenTouchOutSide() {
        return true;
    }

    /** The layout of the popup's content. */
    public abstract int getLayoutId();

    /** Runs each time the popup has been shown; subclasses refresh their state here. */
    public void afterShow() {
    }

    /** Shows the popup at the given place over the anchor's window and remembers the place. */
    public void showMenubarPopup(@Nullable View anchor, int x, int y) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        showLocX = x;
        showLocY = y;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        registerShown();
        afterShow();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        registerShown();
        afterShow();
    }

    /** Lets the whiteboard's popup manager close this popup with the others. */
    private void registerShown() {
        CloudDocPopManager popManager = ZmCloudDocMgr.getInstance().getPopManager();
        if (popManager != null) {
            popManager.addPopup(this);
        }
    }
}
