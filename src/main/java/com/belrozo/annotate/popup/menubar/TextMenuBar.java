package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.annotate.popup.menubar.cdc.CDCNoteConfigSaver;
import com.belrozo.annotate.popup.menubar.cdc.MenuItemStatus;

import us.zoom.videomeetings.R;

/**
 * The text format menu bar of the whiteboard's rich text (a note's own text, or the text of
 * another object such as a shape).
 */
public class TextMenuBar extends CommonTextMenuBar {

    /** The text belongs to another object (a shape), not to the note being edited. */
    private final boolean mIsForOther;

    public TextMenuBar(Context context, @NonNull CDCNoteConfigSaver configSaver) {
        this(context, configSaver, false);
    }

    public TextMenuBar(Context context, @NonNull CDCNoteConfigSaver configSaver, boolean isForOther) {
        super(context, configSaver);
        mIsForOther = isForOther;
    }

    public boolean isForOther() {
        return mIsForOther;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_text_menu;
    }

    @NonNull
    @Override
    public MutableLiveData<MenuItemStatus> getColorLiveData() {
        return configSaver.mTextColorLiveData;
    }

    @Override
    public int getDefaultColor() {
        return Color.BLACK;
    }
}
