/*
 * Builds the colour drop-down from an inflated layout and turns each tappable swatch into one call
 * to the listener, after which the popup closes itself. The constructor sets the size and touch
 * flags first, wires both palettes and then the clear button, and only then sets the content view.
 * With a null context it stays an empty popup with only those flags set.
 */
package us.zoom.videomeetings.richtext.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * Drop-down of the rich-text toolbar with the text color and background color palettes: a swatch
 * (a palette child drawn in a plain color) reports its color, the clear button reports -1 (no
 * color); each pick closes the popup.
 */
public class ColorPopup extends PopupWindow {

    @NonNull
    private final ColorPickListener listener;

    public ColorPopup(@Nullable Context context, @NonNull ColorPickListener listener) {
        super(context);
        this.listener = listener;
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without a context no layout can be inflated, so the popup is left with no content view.
        if (context == null) {
            return;
        }
        View root = LayoutInflater.from(context).inflate(R.layout.zm_rich_text_color_picker, null, false);
        bindPalette(root.findViewById(R.id.textColorPalette), true);
        bindPalette(root.findViewById(R.id.backgroundColorPalette), false);
        View clear = root.findViewById(R.id.clearBtn);
        if (clear != null) {
            // Clear always reports -1 with isTextColor set to true, whichever palette is in view.
            clear.setOnClickListener(v -> pick(-1, true));
        }
        setContentView(root);
    }

    private void bindPalette(@Nullable View palette, boolean isTextColor) {
        // A palette id that is not found (null) or that names a non-group view is skipped, so a
        // layout may leave out either palette.
        if (!(palette instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) palette;
        for (int i = 0; i < group.getChildCount(); i++) {
            View swatch = group.getChildAt(i);
            Drawable background = swatch.getBackground();
            // Only children whose background is a plain ColorDrawable become swatches; any other
            // child gets no click handler. The colour is read once here, so a later change to the
            // swatch's background does not change what it reports.
            if (background instanceof ColorDrawable) {
                final int color = ((ColorDrawable) background).getColor();
                swatch.setOnClickListener(v -> pick(color, isTextColor));
            }
        }
    }

    private void pick(int color, boolean isTextColor) {
        // The listener runs first, then the popup is dismissed.
        listener.onColorPicked(color, isTextColor);
        dismiss();
    }
}
