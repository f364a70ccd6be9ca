/*
 * Builds its row in code, with no layout resource: a text view that takes all spare width, and a
 * close button, hidden at first, that hides the bar and then tells the listener. The message type
 * only picks the background colour. show and hide only toggle visibility, so a bar hidden by code
 * never calls the listener.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * An alert bar inside a screen: a message, coloured by its type, that the user may close.
 */
public class ZMAlertView extends LinearLayout {

    public enum MessageType {
        INFO,
        WARNING
    }

    /** Told when the user closes the alert. */
    public interface VisibilityListener {
        void onDismiss();
    }

    /**
     * Both colours are opaque ARGB values, and any type other than WARNING gets COLOR_INFO.
     */
    private static final int COLOR_INFO = 0xFFE8F1FE;
    private static final int COLOR_WARNING = 0xFFFFF4E5;
    /**
     * Its alpha byte 0x1F keeps the divider mostly transparent, about 12% black.
     */
    private static final int DIVIDER_COLOR = 0x1F000000;

    private final TextView textView;
    private final ImageButton btnCancel;
    @Nullable
    private VisibilityListener visibilityListener;

    public ZMAlertView(Context context) {
        this(context, null);
    }

    public ZMAlertView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZMAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels for this screen, e.g. 36 px at density 3.0, applied on all
        // four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        // Width 0 with weight 1 gives the text all the width the button does not take, so a long
        // message wraps instead of pushing the button off the bar.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        btnCancel = new ImageButton(context);
        btnCancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        btnCancel.setBackgroundColor(Color.TRANSPARENT);
        btnCancel.setVisibility(GONE);
        // The bar is hidden before the listener runs, so the listener already sees it GONE.
        btnCancel.setOnClickListener(v -> {
            hide();
            if (visibilityListener != null) {
                visibilityListener.onDismiss();
            }
        });
        addView(btnCancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Gives every new bar the info background until a caller picks another type.
        setMessageType(MessageType.INFO);
    }

    public void setText(@Nullable CharSequence text) {
        textView.setText(text);
    }

    public void setText(@StringRes int resId) {
        textView.setText(resId);
    }

    public void setMovementMethod(@Nullable MovementMethod movement) {
        textView.setMovementMethod(movement);
    }

    public void setMessageType(@NonNull MessageType type) {
        setBackgroundColor(type == MessageType.WARNING ? COLOR_WARNING : COLOR_INFO);
    }

    /** Whether a close button shows. */
    public void setBtnCancel(boolean show) {
        btnCancel.setVisibility(show ? VISIBLE : GONE);
    }

    /** Whether a divider line shows between the items. */
    public void setDivider(boolean show) {
        if (show) {
            ShapeDrawable line = new ShapeDrawable();
            // In this horizontal row the divider is a 1 px wide vertical line. SHOW_DIVIDER_MIDDLE
            // draws it only between visible children, here between the text and the close button
            // when that shows.
            line.setIntrinsicWidth(1);
            line.getPaint().setColor(DIVIDER_COLOR);
            setDividerDrawable(line);
            setShowDividers(SHOW_DIVIDER_MIDDLE);
        } else {
            setShowDividers(SHOW_DIVIDER_NONE);
        }
    }

    public void setVisibilityListener(@Nullable VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
