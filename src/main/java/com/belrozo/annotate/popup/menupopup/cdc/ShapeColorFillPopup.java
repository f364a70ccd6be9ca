/*
 * Extends MenuListPopup with a layout that adds a seekbar next to the colour grid. After the
 * superclass constructor has run, the seekbar is looked up once in the content view, given a
 * maximum of 255 and wired to the caller's listener. When the content view or the seekbar is
 * missing, the field stays null and the seekbar methods do nothing.
 */
package com.belrozo.annotate.popup.menupopup.cdc;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.belrozo.annotate.popup.menupopup.MenuListAdapter;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;

import us.zoom.videomeetings.R;

/**
 * The shape colour popup: the colour grid plus a seekbar for the fill's alpha (0..255). The
 * seekbar's thumb is SEEKBAR_ENABLE while a fill applies and SEEKBAR_DISENABLE while it does not.
 */
public class ShapeColorFillPopup extends MenuListPopup {
    public static final int SEEKBAR_ENABLE = R.drawable.zm_wb_shape_fill_seekbar_thumb_enable;
    public static final int SEEKBAR_DISENABLE = R.drawable.zm_wb_shape_fill_seekbar_thumb_disable;

    @Nullable
    private final SeekBar mSeekBar;

    public ShapeColorFillPopup(Context context, int size, @Nullable MenuListAdapter adapter,
                               @Nullable SeekBar.OnSeekBarChangeListener seekBarListener) {
        super(context, size, adapter);
        View contentView = getContentView();
        // Read only after super has returned, since the content view comes from the superclass; a
        // null view or a layout without sbFillAlpha leaves the field null.
        mSeekBar = contentView == null ? null : contentView.findViewById(R.id.sbFillAlpha);
        if (mSeekBar != null) {
            // Progress then maps one to one onto an alpha value, 0 fully transparent and 255
            // opaque.
            mSeekBar.setMax(255);
            mSeekBar.setOnSeekBarChangeListener(seekBarListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_menu_popup_color_fill;
    }

    @Nullable
    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    /**
     * Ignored when there is no seekbar; a value above 255 is clamped by the SeekBar to its
     * maximum.
     */
    public void setSeekBarProgress(int progress) {
        if (mSeekBar != null) {
            mSeekBar.setProgress(progress);
        }
    }
}
