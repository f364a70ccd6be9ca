package com.belrozo.videobox.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A one-line text tip over the meeting screen, at the top of the window below the given offset
 * (the top toolbar's height). Its text can change while it shows.
 */
public class TipPopup extends PopupWindow {

    @NonNull
    private final TextView textView;
    private final int topOffset;

    public TipPopup(@NonNull Context context, int topOffset) {
        super(context);
        this.topOffset = topOffset;
        textView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xCC000000));
        setOutsideTouchable(false);
        setFocusable(false);
    }

    public void updateText(@Nullable CharSequence text) {
        textView.setText(text);
        textView.setContentDescription(text);
    }

    /** Shows the tip at the top centre of the anchor's window, below the offset. */
    public void showOn(@NonNull View anchor) {
        if (isShowing()) {
            update();
            return;
        }
        showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, topOffset);
    }
}
