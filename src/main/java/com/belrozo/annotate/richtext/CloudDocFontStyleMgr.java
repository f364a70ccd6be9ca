/*
 * Routes formatting requests for one shared edit text to six per-format style objects created in
 * the constructor. applyStyle maps a numeric style code, plus a list type for code 7, to one style
 * and applies it over an explicit range. setSpan uses the same mapping but hands the editor to
 * that style's own setSpan. setEditText gives every style the same view. Strikethrough receives
 * the editor, but no style code reaches it.
 */
package com.belrozo.annotate.richtext;

import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.belrozo.annotate.ZmAnnotationInstance;

import us.zoom.core.helper.ZMLog;
import com.belrozo.nydus.camera.StringConcatHelper;

public class CloudDocFontStyleMgr implements ZmAnnotationInstance.IAnnoModule {

    /**
     * Log tag used when applyStyle catches an error.
     */
    private final static String TAG = "AnnoFontStyleMgr";

    @Nullable
    private final AnnoBoldStyle mBoldStyle;
    @Nullable
    private final AnnoItalicStyle mItalicStyle;
    @Nullable
    private final AnnoUnderlineStyle mUnderlineStyle;
    @Nullable
    private final AnnoStrikethroughStyle mStrikethroughStyle;
    @Nullable
    private final AnnoBulletStyle mBulletStyle;
    @Nullable
    private final AnnoNumberListStyle mNumberListStyle;

    /**
     * Each style is built once here and kept for the manager's life, so any state a style keeps
     * persists across calls.
     */
    public CloudDocFontStyleMgr(){
        mBoldStyle = new AnnoBoldStyle();
        mItalicStyle = new AnnoItalicStyle();
        mUnderlineStyle = new AnnoUnderlineStyle();
        mStrikethroughStyle = new AnnoStrikethroughStyle();
        mBulletStyle = new AnnoBulletStyle();
        mNumberListStyle = new AnnoNumberListStyle();
    }

    @Override
    public void release() {

    }


    /**
     * Codes not in the switch fall through and do nothing. For example, style 203 underlines
     * start..end, while style 7 with listType 3 changes nothing.
     */
    public void applyStyle(@NonNull AppCompatEditText editText, int start, int end, int style, int listType) {
        Editable spannable = editText.getText();
        // Without editable text there is nothing to style, so return quietly.
        if (spannable == null) {
            return;
        }
        try {
            switch (style) {
                case 208: // bold
                    if (mBoldStyle != null) {
                        mBoldStyle.applyStyle(spannable, start, end);
                    }
                    break;
                case 200: // italic
                    if (mItalicStyle != null) {
                        mItalicStyle.applyStyle(spannable, start, end);
                    }
                    break;
                case 203: // underline
                    if (mUnderlineStyle != null) {
                        mUnderlineStyle.applyStyle(spannable, start, end);
                    }
                    break;
                // Two independent checks rather than else: listType 1 picks bullets, 2 picks
                // numbering, and any other value leaves the text unchanged.
                case 7: { // list; listType 1 = bullet, 2 = numbered
                    if (listType == 1) {
                        if (mBulletStyle != null) {
                            mBulletStyle.applyStyle(spannable, start, end);
                        }
                    }
                    if (listType == 2) {
                        if (mNumberListStyle != null) {
                            mNumberListStyle.applyStyle(spannable, start, end);
                        }
                    }
                }
                break;
            }
        } catch (Exception e) {
            // Errors from any style are logged at debug level and not rethrown, so the caller
            // cannot tell that the style failed.
            ZMLog.d(TAG, StringConcatHelper.concat("applyStyle: error:", e));
        }
    }


    /**
     * Gives all six styles, including strikethrough, the same view to keep.
     */
    public void setEditText(@NonNull AppCompatEditText editText) {
        if (mBoldStyle != null) {
            mBoldStyle.setEditText(editText);
        }
        if (mItalicStyle != null) {
            mItalicStyle.setEditText(editText);
        }
        if (mUnderlineStyle != null) {
            mUnderlineStyle.setEditText(editText);
        }
        if (mStrikethroughStyle != null) {
            mStrikethroughStyle.setEditText(editText);
        }
        if (mBulletStyle != null) {
            mBulletStyle.setEditText(editText);
        }
        if (mNumberListStyle != null) {
            mNumberListStyle.setEditText(editText);
        }
    }

    /**
     * Same code mapping as applyStyle, but no range is passed and nothing is caught here, so a
     * style's exception reaches the caller unless the style handles it.
     */
    public void setSpan(@NonNull AppCompatEditText editText, int style, int listType) {
        switch (style) {
            case 208: // bold
                if (mBoldStyle != null) {
                    mBoldStyle.setSpan(editText);
                }
                break;
            case 200: // italic
                if (mItalicStyle != null) {
                    mItalicStyle.setSpan(editText);
                }
                break;
            case 203: // underline
                if (mUnderlineStyle != null) {
                    mUnderlineStyle.setSpan(editText);
                }
                break;
            case 7: { // list; listType 1 = bullet, 2 = numbered
                if (listType == 1) {
                    if (mBulletStyle != null) {
                        mBulletStyle.setSpan(editText);
                    }
                }
                if (listType == 2) {
                    if (mNumberListStyle != null) {
                        mNumberListStyle.setSpan(editText);
                    }
                }
            }
            break;
        }
    }
}
