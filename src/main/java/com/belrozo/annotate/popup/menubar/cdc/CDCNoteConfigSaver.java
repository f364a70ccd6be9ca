/*
 * Holds twelve separate LiveData slots, one for each text format control, and each carries a
 * MenuItemStatus. The fields are public and final, so the menu bar and the editor observe and post
 * to the same instances for as long as the saver lives. A slot holds no value until something
 * posts one.
 */
package com.belrozo.annotate.popup.menubar.cdc;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/** The text-menu states of one note or text box, shared by its text menu bar and its editor. */
public class CDCNoteConfigSaver {
    @NonNull
    public final MutableLiveData<MenuItemStatus> mNoteBoldLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<MenuItemStatus> mNoteItalicLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<MenuItemStatus> mNoteUnderLineLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<MenuItemStatus> mStrikeThroughLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<MenuItemStatus> mBulletedListLiveData = new MutableLiveData<>();
    /**
     * Horizontal alignment only; vertical alignment has its own slot below.
     */
    @NonNull
    public final MutableLiveData<MenuItemStatus> mTextAlignLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<MenuItemStatus> mTextVerticalAlignLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<MenuItemStatus> mTextSizeLiveData = new MutableLiveData<>();
    /**
     * TextMenuBar returns this slot as its colour LiveData.
     */
    @NonNull
    public final MutableLiveData<MenuItemStatus> mTextColorLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<MenuItemStatus> mTextHighlightLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<MenuItemStatus> mBgColorLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<MenuItemStatus> mLinkLiveData = new MutableLiveData<>();
}
