/*
 * Overlays an editable rich-text box on the annotation canvas for text, note and similar items,
 * and keeps it in step with the annotation window. Events arrive through view-model live data
 * registered on attach. A begin-editing event copies the item's document rectangle and zoom/offset
 * into mInputRect and mScaleParams, then builds and positions the inner AnnoEditText, fills it
 * with styled text and opens the keyboard. An end-editing event reads the text back as a
 * CDCTextInfo and hides everything. Style commands become spans on the editable and are mirrored
 * into mAttributeSaver, while selection changes are folded into a style summary sent to the
 * window; the floating menu bars share one anchor rectangle, mToolBarRect.
 */
package com.belrozo.annotate.richtext;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.AnnoWindow;
import com.belrozo.annotate.AnnoWindowInfo;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.event.NoteEvent;
import com.belrozo.annotate.event.ShapeEvent;
import com.belrozo.annotate.event.TextEvent;
import com.belrozo.annotate.popup.BaseToolbarPopup;
import com.belrozo.annotate.popup.PopupShowUtils;
import com.belrozo.annotate.popup.menubar.BaseMenuBar;
import com.belrozo.annotate.popup.menubar.CommonTextMenuBar;
import com.belrozo.annotate.popup.menubar.NoteMenuBar;
import com.belrozo.annotate.popup.menubar.ShapeMenuBar;
import com.belrozo.annotate.popup.menubar.TextMenuBar;
import com.belrozo.annotate.popup.menubar.cdc.CDCNoteConfigSaver;
import com.belrozo.annotate.popup.menubar.cdc.MenuItemStatus;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.protos.AnnotationProtos.CDCTextInfo;
import com.belrozo.annotate.protos.AnnotationProtos.CDCTextItem;
import com.belrozo.annotate.render.AnnotateTextData;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.videobox.confapp.ZmCloudDocMgr;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.AlignmentSpan;
import us.zoom.proguard.BackgroundColorSpan;
import us.zoom.proguard.BoldSpan;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.FontSizeSpan;
import us.zoom.proguard.IndentSpan;
import us.zoom.proguard.ItalicSpan;
import us.zoom.videomeetings.richtext.spans.RichTextSpan;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.AnnoStrikethroughSpan;
import us.zoom.proguard.AnnoTextColorSpan;
import us.zoom.proguard.StringFormatUtil;
import us.zoom.proguard.AnnoUnderlineSpan;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.ZmKeyboardDetector2;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;

public class CDCNoteView extends RelativeLayout {
    private static final String TAG = "Annotate_Log_CDCNoteView";

    private static final int[] DEFAULT_TEXT_SIZE_ARRAY = new int[] {
            10, 12, 16, 24, 36, 48, 56, 60, 64, 68, 72, 76, 80, 84, 88, 100, 124
    };

    private static final long DOUBLE_CLICK_DURATION = 500;
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 3;
    private static final int BOTTOM = 4;
    private static final int LEFT_TOP = 5;
    private static final int RIGHT_TOP = 6;
    private static final int LEFT_BOTTOM = 7;
    private static final int RIGHT_BOTTOM = 8;
    private static final int SIDE_CENTER = 16;
    private static final int CENTER = 9;

    /**
     * Backs the text menu bars: both TextMenuBar instances are built on it, and the
     * contextual-menu handlers fill it from the selected object's styles before showing a bar. It
     * is separate from mAttributeSaver, which tracks the editor's own state.
     */
    @NonNull
    public final CDCNoteConfigSaver mCDCNoteConfigSaver = new CDCNoteConfigSaver();

    private final int BORDER_COLOR_WHITE = 0xFFFFFFFF;
    private final int BORDER_COLOR_BLUE = 0xFF0E72ED;
    private final int SIDE_TOUCH_WIDTH = 15 * 4;
    private final int SIDE_MOVE_AREA_MIN_LENGTH = 15 * 0;
    private final int CLICK_SIZE = SIDE_TOUCH_WIDTH;
    /**
     * Width ceiling for a text box in document units; initEditTextLayout multiplies it by the zoom
     * factor, and setEditTextViewAutoSize reuses the same number as the upper bound of its
     * font-size search.
     */
    private static final int DEFAULT_TEXT_BOX_MAX_WIDTH = 500;
    /**
     * Width ceiling for item types 3 and 4, scaled in initEditTextLayout; initEdittext also reuses
     * this number as the character cap of its length filter.
     */
    private static final int DEFAULT_TEXT_NOTE_MAX_WIDTH = 2000;
    private final int DEFAULT_NOTE_WIDTH = 50 * 4;
    private final int DEFAULT_NOTE_HEIGHT = 50 * 4;
    private final int DEFAULT_TEXT_BOX_WIDTH = 100 * 4;
    private final int DEFAULT_TEXT_BOX_HEIGHT = 110;
    private final int DEFAULT_NOTE_MIN_WIDTH = 50 * 4;
    private final int DEFAULT_NOTE_MIN_HEIGHT = 50 * 4;
    private final int DEFAULT_TEXT_BOX_MIN_WIDTH = 10 * 4;
    private final int DEFAULT_TEXT_BOX_MIN_HEIGHT = 110;
    /**
     * Milliseconds to wait before the keyboard is shown or hidden, so the focus change made just
     * before it has taken effect.
     */
    private static final long SHOW_SOFT_INPUT_DELAY = 200;
    @Nullable
    private CommonTextMenuBar mMenuBar;
    @Nullable
    private CommonTextMenuBar mTextMenuBarForOther;
    @Nullable
    private NoteMenuBar mNoteMenuBar;
    @Nullable
    private ShapeMenuBar mShapeToolBar;
    @NonNull
    private final Size mNoteMinSize = new Size(DEFAULT_NOTE_MIN_WIDTH,
            DEFAULT_NOTE_MIN_HEIGHT);
    @NonNull
    private final Size mTextboxMinSize = new Size(DEFAULT_TEXT_BOX_MIN_WIDTH,
            DEFAULT_TEXT_BOX_MIN_HEIGHT);
    /**
     * Created once by initEdittext and then reused for every editing session; hide empties and
     * disables it instead of removing it from the layout.
     */
    @Nullable
    private AnnoEditText mInnerEdittext;
    /**
     * Item bounds in document units, rounded from the CDCTextInfo by setDefaultData. The type 2
     * layout and the auto-size search read it without applying the zoom factor.
     */
    @NonNull
    private final Rect mInputRect = new Rect();
    /**
     * Shared anchor for every menu bar. Each show method overwrites it before calling
     * reallyShowToolbar, whose delayed runnable reads it later, so the rectangle written last is
     * the one used.
     */
    @NonNull
    private final Rect mToolBarRect = new Rect();
    /**
     * Mapping from document to view coordinates: view = document × scaleFactor + offset. Filled
     * from the text info on begin-editing and from the window info on update-editing.
     */
    @NonNull
    private final AnnoFontStyleHelper.ScaleParams mScaleParams = new AnnoFontStyleHelper.ScaleParams();
    @NonNull
    private final Paint mBorderPaint = new Paint();
    @NonNull
    private final Paint mBgPaint = new Paint();
    @NonNull
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * NONE while hidden, EDIT once the editor is filled, INPUT once the keyboard is requested. The
     * shape, note and secondary text bars stay open on outside touches only in INPUT.
     */
    private NoteViewEditState mEditState = NoteViewEditState.NONE;
    @Nullable
    private ZmKeyboardDetector2 detector2;
    @Nullable
    private OnEditOverListener mOnEditOverListener;
    /**
     * Item type copied from the text info. Values 1 to 4 choose the layout and vertical-alignment
     * branches; 0 makes initEditTextLayout and setTextVerticalAlign return early.
     */
    private int mCDCRichTextType = 0;
    @Nullable
    private CDCTextInfo mTextInfo;
    /**
     * One-shot flag set just before a programmatic setText, so the watcher's afterTextChanged
     * skips style handling for that one change and clears the flag.
     */
    private boolean mSkipApplyStyle = false;
    private int mLastOffsetHeight;
    private final int BG_COLORS_DEFAULT = Color.argb(0x4C, 0x90, 0x90, 0x96);
    /**
     * True when the item began with empty text; setTextVerticalAlign uses it to centre new items
     * of types 3 and 4 on both axes.
     */
    private boolean mBNewCreate;
    @Nullable
    protected CloudDocViewModel mViewModel;
    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();
    /**
     * For type 1, true once the box has a fixed width, either from the text info or after
     * checkIsNewLine pins it; it keeps checkIsNewLine from pinning again. hide resets it.
     */
    private boolean mIsMaxTextWidth = false;
    /**
     * When true the font size is refitted to the box after each edit instead of following the size
     * menu, and the menu shows size 0.
     */
    private boolean mIsAutoSize = false;
    /**
     * Last style summary sent by updateToolBarState; a new summary is only sent to the window when
     * one of the compared fields differs from this one.
     */
    @Nullable
    private AnnotationProtos.CDCTextSelStyles mLastTextSelStyles;

    public CDCNoteView(@NonNull Context context) {
        super(context);
        // Every constructor ends here; the view model and keyboard detector are resolved from the
        // activity that hosts this view's context.
        initParams(context, null);
    }

    public CDCNoteView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initParams(context, attrs);
    }

    public CDCNoteView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initParams(context, attrs);
    }

    /**
     * Hooks keyboard open and close to checkMenuBarPos so visible menus move with the keyboard. It
     * only works inside a ZMActivity host; otherwise, or if no detector can be created, detector2
     * stays null and reallyShowToolbar treats the keyboard height as 0.
     */
    private void addKeyboardListener() {
        FragmentActivity activity = DensityUtil.getActivity(CDCNoteView.this);

        if (!(activity instanceof ZMActivity)) {
            return;
        }

        detector2 = ZmKeyboardDetector2.create(activity);

        if (detector2 == null) {
            return;
        }

        detector2.addKeyboardListener(new ZMKeyboardDetector.KeyboardListener() {
            @Override
            public void onKeyboardClosed() {
                checkMenuBarPos();
            }

            @Override
            public void onKeyboardOpen() {
                checkMenuBarPos();
            }
        });
    }

    /**
     * Reapplies the current list style to an edited range of existing text. The range comes from
     * the watcher's onTextChanged, for example typing two characters at offset 5 gives 5 to 7.
     * Nothing happens when the list status is unset, Integer.MIN_VALUE or 0.
     */
    private void applyStyleTextList(@Nullable Editable s, int start, int end) {
        if (s == null) {
            return;
        }
        if (mInnerEdittext == null) {
            return;
        }
        MenuItemStatus status = mAttributeSaver.mBulletedListLiveData.getValue();
        if (status != null) {
            int mBulletedListType = status.getValue();
            if (mBulletedListType != Integer.MIN_VALUE && mBulletedListType != 0) {
                ZmCloudDocMgr.getInstance().getCloudDocFontStyleMgr().applyStyle(mInnerEdittext,
                        start, end, 7, mBulletedListType);
            }
        }
    }

    /**
     * Lays out plain text at one width with line spacing multiplier 1, no extra spacing and no
     * font padding, so NoteLengthFilter can measure a candidate text before it is accepted.
     */
    private static StaticLayout createNewStaticLayout(@NonNull String source, @NonNull TextPaint textPaint,
                                                      int width) {
        return new StaticLayout(source, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 20 dp at density 2.625 gives
     * 52.5 + 0.5 = 53. Without a context the dp value is returned unchanged.
     */
    private static int dp2px(@Nullable Context context, float dpValue) {
        if (context == null) {
            return (int) dpValue;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Document to view: with scaleFactor 2 and offsetX 100, x = 50 maps to 50 × 2 + 100 = 200,
     * truncated toward zero.
     */
    private int getNTransformPosX(int x) {
        return (int) (x * mScaleParams.scaleFactor + mScaleParams.offsetX);
    }

    private int getNTransformPosY(int y) {
        return (int) (y * mScaleParams.scaleFactor + mScaleParams.offsetY);
    }

    /**
     * View to document, the inverse of getNTransformPosX with rounding: 200 maps back to (200 −
     * 100) / 2 = 50.
     */
    private int getTransformPosX(int x) {
        return Math.round((x - mScaleParams.offsetX) / mScaleParams.scaleFactor);
    }

    private int getTransformPosY(int y) {
        return Math.round((y - mScaleParams.offsetY) / mScaleParams.scaleFactor);
    }

    /**
     * Static form of the vertical mapping in setTextVerticalAlign, without its centering of new
     * items. Types 1, 3 and 4 map 0, 1 and 2 to top, centre and bottom. Type 2 is always centred.
     * Any other type or value returns 0.
     */
    public static int getVerticalAlignType(int cdcRichTextType, int valignType) {
        int gravityVertical = 0;
        if (cdcRichTextType == 1
                || cdcRichTextType == 4
                || cdcRichTextType == 3) {
            if (valignType == 0) {
                gravityVertical = Gravity.TOP;
            } else if (valignType == 1) {
                gravityVertical = Gravity.CENTER_VERTICAL;
            } else if (valignType == 2) {
                gravityVertical = Gravity.BOTTOM;
            }
        } else if (cdcRichTextType == 2) {
            gravityVertical = Gravity.CENTER_VERTICAL;
        }
        return gravityVertical;
    }

    /**
     * Height left for text after the compound top and bottom padding, never below 10 px. For
     * example, a 30 px box with 12 px of padding on each side gives max(10, 6) = 10.
     */
    private static int getContentHeight(int height, @NonNull EditText editText) {
        return Math.max(10, height - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
    }

    /**
     * Width counterpart of getContentHeight, using start and end compound padding and the same 10
     * px floor.
     */
    private static int getContentWidth(int width, @NonNull EditText editText) {
        return Math.max(10, width - editText.getCompoundPaddingStart() - editText.getCompoundPaddingEnd());
    }

    /**
     * Height of the whiteboard top bar, passed to showTopPopup as the limit for a menu's top
     * margin; 0 when there is no activity or no such view.
     */
    private int getMenubarTopMarginLimit() {
        Activity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return 0;
        }
        View topbar = activity.findViewById(R.id.whiteboardTopbar);
        if (topbar != null) {
            return topbar.getHeight();
        }
        return 0;
    }

    /**
     * Reads the on-screen location of the whiteboard toolbar and returns index 0 of it, the
     * horizontal coordinate; 0 when the activity or the view is missing.
     */
    private int getOffsetHeight() {
        Activity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return 0;
        }
        int[] result = new int[2];
        View toolbar = activity.findViewById(R.id.whiteboardToolbar);
        if (toolbar == null) {
            return 0;
        }
        toolbar.getLocationOnScreen(result);
        return result[0];
    }

    /**
     * Plain text of the editable after AnnoFontStyleHelper's emoji replacement; a null editable or
     * a null replacement both give an empty string.
     */
    @NonNull
    private String getText(@Nullable Editable s) {
        if (s != null) {
            CharSequence cs = AnnoFontStyleHelper.getEmojiCharSequenceReplace(s.toString());
            if (cs != null) {
                return cs.toString();
            }
        }
        return "";
    }

    /**
     * Ends the session: resets the state and size flags, hides the view, the keyboard and every
     * menu, then puts mAttributeSaver back to defaults (size 36, alignment, list and highlight 0,
     * the default text color value) so the next session starts plain.
     */
    private void hide(boolean showTool, boolean force) {
        ZMLog.d(TAG, "hide: ");
        mEditState = NoteViewEditState.NONE;
        mIsMaxTextWidth = false;
        mIsAutoSize = false;
        setVisibility(View.GONE);
        hideSoftInput();

        hideToolbar();

        mAttributeSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(false));
        mAttributeSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(false));
        mAttributeSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(false));
        mAttributeSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(false));
        mAttributeSaver.mTextColorLiveData.setValue(new MenuItemStatus(-14341584));
        mAttributeSaver.mTextHighlightLiveData.setValue(new MenuItemStatus(0));
        mAttributeSaver.mTextAlignLiveData.setValue(new MenuItemStatus(0));
        mAttributeSaver.mTextSizeLiveData.setValue(new MenuItemStatus(36));
        mAttributeSaver.mBulletedListLiveData.setValue(new MenuItemStatus(0));
        if (mInnerEdittext != null) {
            // Detached before the text is cleared so the selection change caused by setText("")
            // does not reach updateToolBarState.
            mInnerEdittext.removeOnSelectionChangedListener();
            mInnerEdittext.setEnabled(false);
            mInnerEdittext.setScaleX(1);
            mInnerEdittext.setScaleY(1);
            // This still runs the text watcher; with empty text it takes the list-reapply path,
            // which does nothing on an empty range.
            mInnerEdittext.setText("");
        }
    }

    /**
     * Only the main text bar drops its observers here; the note and shape bars are dismissed as
     * they are, and the secondary text bar is left as it is.
     */
    private void hideToolbar() {
        CommonTextMenuBar mMenuBar = this.mMenuBar;
        if (mMenuBar != null) {
            mMenuBar.removeAllObserver();
            mMenuBar.dismiss();
        }
        BaseToolbarPopup mNoteMenuBar = this.mNoteMenuBar;
        if (mNoteMenuBar != null) {
            mNoteMenuBar.dismiss();
        }
        BaseToolbarPopup mShapeToolBar = this.mShapeToolBar;
        if (mShapeToolBar != null) {
            mShapeToolBar.dismiss();
        }

    }

    /**
     * Copies a style summary into mAttributeSaver field by field, then passes the same summary to
     * the annotation window so its menus match. A null summary changes nothing; with no annotation
     * instance the saver is still updated but the window is not told.
     */
    private void initAttributeSaver(@Nullable AnnotationProtos.CDCTextSelStyles attr) {
        if (attr == null) {
            return;
        }
        mAttributeSaver.mBulletedListLiveData.setValue(new MenuItemStatus(attr.getBulletedListType()));
        mAttributeSaver.mTextAlignLiveData.setValue(new MenuItemStatus(attr.getAlignType()));
        mAttributeSaver.mTextSizeLiveData.setValue(new MenuItemStatus(attr.getFontSize()));
        mAttributeSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(attr.getIsBold()));
        mAttributeSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(attr.getIsItalic()));
        mAttributeSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(attr.getIsStrikethrough()));
        mAttributeSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(attr.getIsUnderline()));
        mAttributeSaver.mTextColorLiveData.setValue(new MenuItemStatus(attr.getTextColor()));
        mAttributeSaver.mTextHighlightLiveData.setValue(new MenuItemStatus(attr.getTextBkColor()));
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        AnnoWindow window = instance.getAnnoWindow();
        window.notifyCDCTextSelectChange(attr);
    }

    /**
     * Sizes and places the editor from mTextInfo and mScaleParams, so both must be set first. Type
     * 1 is positioned by margins, type 2 only gets size limits, and types 3 and 4 get a fixed box;
     * type 0 returns before any change.
     */
    private void initEditTextLayout() {
        if (getContext() == null) {
            return;
        }
        if (mInnerEdittext == null) {
            return;
        }
        if (mTextInfo == null) {
            return;
        }
        int type = mTextInfo.getTextType();
        if (type == 0) {
            return;
        }

        float left = mTextInfo.getLeft();
        float top = mTextInfo.getTop();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInnerEdittext.getLayoutParams();
        if (type == 1) {
            // Document to view, rounded: left 100, zoom 1.5 and offsetX 20 give a left margin of
            // 170 px.
            params.leftMargin = Math.round(left * mScaleParams.scaleFactor + mScaleParams.offsetX);
            params.topMargin = Math.round(top * mScaleParams.scaleFactor + mScaleParams.offsetY);
            int width;
            if (mTextInfo.getHasTextWidth()) {
                // A fixed width is used only when the info says the text has one; otherwise the
                // box wraps its content between the scaled 40 and 500 limits below.
                width = Math.round((mTextInfo.getRight() - left) * mScaleParams.scaleFactor);
            } else {
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mInnerEdittext.setMinWidth(Math.round(40 * mScaleParams.scaleFactor));
            mInnerEdittext.setMaxWidth(Math.round(DEFAULT_TEXT_BOX_MAX_WIDTH * mScaleParams.scaleFactor));
        } else if (type == 2) {
            // These limits are not multiplied by the zoom factor, unlike the other branches;
            // mInputRect holds document units.
            int minTextBoxWidth = 40;
            mInnerEdittext.setMinWidth(minTextBoxWidth);
            mInnerEdittext.setMaxWidth(mInputRect.width());
            mInnerEdittext.setMaxHeight(mInputRect.height());
        } else if (type == 4
                || type == 3) {
            params.leftMargin = Math.round(left * mScaleParams.scaleFactor + mScaleParams.offsetX);
            params.topMargin = Math.round(top * mScaleParams.scaleFactor + mScaleParams.offsetY);
            params.width = Math.round((mTextInfo.getRight() - left) * mScaleParams.scaleFactor);
            // Types 3 and 4 fill the item's whole scaled rectangle; the minimum width is cleared
            // so that rectangle alone decides the size.
            params.height = Math.round((mTextInfo.getBottom() - top) * mScaleParams.scaleFactor);
            mInnerEdittext.setMinWidth(0);
            mInnerEdittext.setMaxWidth(Math.round(DEFAULT_TEXT_NOTE_MAX_WIDTH * mScaleParams.scaleFactor));
        }
        mInnerEdittext.setLayoutParams(params);
        // Auto-size recomputes the size to fit the box; otherwise the menu size is applied to both
        // the view and a span, with Integer.MIN_VALUE read as 36.
        if (mIsAutoSize) {
            setEditTextViewAutoSize();
        } else {
            MenuItemStatus status = mAttributeSaver.mTextSizeLiveData.getValue();
            if (status != null) {
                int textSize = status.getValue();
                mInnerEdittext.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        textSize == Integer.MIN_VALUE ? 36 * mScaleParams.scaleFactor
                                : textSize * mScaleParams.scaleFactor);
                setTextSize(textSize == Integer.MIN_VALUE ? 36 : textSize, 0,
                        mInnerEdittext.length());
            }
        }
        // Padding and font padding are removed so the text area matches the scaled item rectangle
        // exactly.
        mInnerEdittext.setPadding(0, 0, 0, 0);
        mInnerEdittext.setIncludeFontPadding(false);
        mInnerEdittext.setTextColor(-14341584);
        // The editor's default color is reset to the fixed default value on every layout; colored
        // text relies on spans.
        setTextVerticalAlign(mTextInfo.getVerticalAlign());
    }

    /**
     * Creates the editor on first use, adds it to this layout and attaches the text watcher, then
     * lays it out for the current item. Later calls only redo the layout, the length filter and
     * the layout listener, so the watcher is never added twice.
     */
    private void initEdittext() {
        Context context = getContext();

        if (context == null) {
            return;
        }

        if (mInnerEdittext == null) {
            mInnerEdittext = new AnnoEditText(context);
            mInnerEdittext.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mInnerEdittext.setRawInputType(0x00a0000);
            mInnerEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    return false;
                }
            });
            mInnerEdittext.addTextChangedListener(mEditMsgWatcher);
            CDCNoteView.this.addView(mInnerEdittext, LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
        }

        initEditTextLayout();

        mInnerEdittext.setBackground(null);
        // setFilters replaces any earlier filters with this single cap of 2000 characters, the
        // same number as DEFAULT_TEXT_NOTE_MAX_WIDTH.
        mInnerEdittext.setFilters(
                new InputFilter[] {
                        new InputFilter.LengthFilter(DEFAULT_TEXT_NOTE_MAX_WIDTH)
                });
        // Only type 1 boxes grow with their content, so only they report size changes; the
        // listener is removed for other types because the editor is reused across items.
        if (mCDCRichTextType == 1) {
            mInnerEdittext.addOnLayoutChangeListener(mOnLayoutChangeListener);
        } else {
            mInnerEdittext.removeOnLayoutChangeListener(mOnLayoutChangeListener);
        }
    }

    private void initParams(@NonNull Context context, @Nullable AttributeSet attrs) {
        ZMLog.d(TAG, "initParams: ");
        initViewModel();
        addKeyboardListener();
    }

    /**
     * The hosting activity is cast to ViewModelStoreOwner; the view model is resolved once per
     * view instance.
     */
    private void initViewModel() {
        mViewModel = ViewModelUtil.getViewModel((ViewModelStoreOwner) DensityUtil.getActivity(this));
    }

    public boolean isNewCreate() {
        return mBNewCreate;
    }

    /**
     * Applies a menu command to the editor. Codes 200, 202, 203 and 208 take value 1 as on; 4 with
     * value 0 switches to auto-size. The list, indent, vertical and horizontal alignment branches
     * also update mAttributeSaver through their setters.
     */
    private void onSetTextAttributeEditingCDCText(int richStyleType, int value) {
        ZMLog.d(TAG, "onSetTextAttributeEditingCDCText: richStyleType = %d, value =%d", richStyleType, value);
        if (mInnerEdittext == null) {
            return;
        }
        Editable editText = mInnerEdittext.getText();
        if (editText == null) {
            return;
        }
        // The font style manager is pointed at this editor before any style is set, since
        // setTextList goes through that manager.
        ZmCloudDocMgr.getInstance().getCloudDocFontStyleMgr().setEditText(mInnerEdittext);

        int selectionStart = mInnerEdittext.getSelectionStart();
        int selectionEnd = mInnerEdittext.getSelectionEnd();
        // A collapsed selection, a plain cursor, applies the style to the whole text: cursor at 3
        // in "hello" styles 0 to 5.
        if (selectionStart == selectionEnd) {
            selectionStart = 0;
            selectionEnd = editText.length();
        }
        // An out-of-range pair stops here, before any span or saver change.
        if (!ZMRichTextUtil.isValidRange(editText, selectionStart, selectionEnd)) {
            return;
        }
        int length = editText.length();
        switch (richStyleType) {
            case 200: // italic
                setItalic(value == 1, selectionStart, selectionEnd);
                break;
            case 2: // text color
                setTextColor(value, selectionStart, selectionEnd);
                break;
            case 4: // font size, 0 means auto size
                if (value == 0) {
                    mIsAutoSize = true;
                    setEditTextViewAutoSize();
                } else {
                    mIsAutoSize = false;
                    setTextSize(value, selectionStart, selectionEnd);
                }
                break;
            case 3: // highlight color
                setTextBgColor(value, selectionStart, selectionEnd);
                break;
            case 202: // strikethrough
                setStrikeOut(value == 1, selectionStart, selectionEnd);
                break;
            case 203: // underline
                // Underline runs from the selection start to the selection end.
                setUnderline(value == 1, selectionStart, selectionEnd);
                break;
            case 7: // list
                // List and indent always cover the whole text, whatever the selection.
                setTextList(value, 0, length);
                break;
            case 6: // indent
                setTextIndent(value, 0, length);
                break;
            case 9: // vertical align
                setTextVerticalAlign(value);
                break;
            case 8: // horizontal align
                setTextAlign(value, selectionStart, selectionEnd);
                break;
            case 208: // bold
                setBold(value == 1, selectionStart, selectionEnd);
                break;
            default:
                break;
        }
    }

    /**
     * Note menus always start with the default text color in the menu saver, whatever the note's
     * text uses; the background color is passed through to the note bar.
     */
    private void onShowContextualMenuNoteEvent(float left,
                                               float top,
                                               float right,
                                               float bottom,
                                               int bgColor) {
        ZMLog.d(TAG, "onShowContextualMenuNoteEvent: ");
        mCDCNoteConfigSaver.mTextColorLiveData.setValue(new MenuItemStatus(-14341584));
        showNoteToolbar(left, top, right, bottom, bgColor);
    }

    /**
     * Shows the shape menu over the given rectangle. color32 is accepted but not used in the shown
     * code; the other shape values go into initShapeMenuData.
     */
    private void onShowContextualMenuShape(float left,
                                           float top,
                                           float right,
                                           float bottom,
                                           int color32,
                                           int annoShapeType,
                                           int annoShapeAttrColor,
                                           int annoShapeOutLineColor,
                                           int annoShapeFillAlpha,
                                           boolean isAnnoTextEditable) {
        FragmentActivity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return;
        }
        if (this.mShapeToolBar == null) {
            // Created once with the activity, then reused; a touch outside closes it unless the
            // editor is in INPUT, and observers are dropped at that point.
            this.mShapeToolBar = new ShapeMenuBar(activity) {
                @Override
                public boolean shouldDismissWhenTouchOutSide() {
                    boolean needDismiss = mEditState != NoteViewEditState.INPUT;
                    if (needDismiss && mShapeToolBar != null) {
                        mShapeToolBar.removeAllObserver();
                    }
                    return needDismiss;
                }
            };
        }

        mShapeToolBar.initShapeMenuData(annoShapeType, annoShapeAttrColor, annoShapeOutLineColor, annoShapeFillAlpha,
                isAnnoTextEditable);
        mToolBarRect.left = Math.round(left);
        mToolBarRect.top = Math.round(top);
        mToolBarRect.right = Math.round(right);
        mToolBarRect.bottom = Math.round(bottom);
        reallyShowToolbar(mShapeToolBar);
    }

    /**
     * Fills the menu saver from the styles of the selected object (index 0 asked from the UI
     * controller manager) and shows the main text bar. No instance or no styles means no menu.
     */
    private void onShowContextualMenuTextEvent(float left, float top, float right, float bottom) {
        ZMLog.d(TAG, "onShowContextualMenuTextEvent: ");
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();

        if (instance == null) {
            return;
        }

        AnnotationProtos.CDCTextSelStyles attr = instance.getAnnoUIControllerMgr()
                .getObjectAttributeForMenu(0);

        if (attr == null) {
            return;
        }

        mCDCNoteConfigSaver.mBulletedListLiveData.setValue(new MenuItemStatus(attr.getBulletedListType()));
        mCDCNoteConfigSaver.mTextAlignLiveData.setValue(new MenuItemStatus(attr.getAlignType()));
        mCDCNoteConfigSaver.mTextSizeLiveData.setValue(new MenuItemStatus(attr.getFontSize()));
        mCDCNoteConfigSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(attr.getIsBold()));
        mCDCNoteConfigSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(attr.getIsItalic()));
        mCDCNoteConfigSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(attr.getIsStrikethrough()));
        mCDCNoteConfigSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(attr.getIsUnderline()));
        mCDCNoteConfigSaver.mTextColorLiveData.setValue(new MenuItemStatus(attr.getTextColor()));
        mCDCNoteConfigSaver.mTextHighlightLiveData.setValue(new MenuItemStatus(attr.getTextBkColor()));
        showToolbar(left, top, right, bottom);
    }

    /**
     * Like onShowContextualMenuTextEvent, but it hides every menu first and shows the secondary
     * text bar, which closes on outside touches outside INPUT.
     */
    private void onShowContextualMenuTextEventEx(float left, float top, float right, float bottom) {
        ZMLog.d(TAG, "onShowContextualMenuTextEventEx: ");
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();

        if (instance == null) {
            return;
        }

        hideToolbar();
        AnnotationProtos.CDCTextSelStyles attr = instance.getAnnoUIControllerMgr()
                .getObjectAttributeForMenu(0);

        if (attr == null) {
            return;
        }

        mCDCNoteConfigSaver.mBulletedListLiveData.setValue(new MenuItemStatus(attr.getBulletedListType()));
        mCDCNoteConfigSaver.mTextAlignLiveData.setValue(new MenuItemStatus(attr.getAlignType()));
        // In auto-size mode the size menu shows 0 instead of the object's own size, matching what
        // the editor does.
        if (mIsAutoSize) {
            mCDCNoteConfigSaver.mTextSizeLiveData.setValue(new MenuItemStatus(0));
        } else {
            mCDCNoteConfigSaver.mTextSizeLiveData.setValue(new MenuItemStatus(attr.getFontSize()));
        }

        mCDCNoteConfigSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(attr.getIsBold()));
        mCDCNoteConfigSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(attr.getIsItalic()));
        mCDCNoteConfigSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(attr.getIsStrikethrough()));
        mCDCNoteConfigSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(attr.getIsUnderline()));
        mCDCNoteConfigSaver.mTextColorLiveData.setValue(new MenuItemStatus(attr.getTextColor()));
        mCDCNoteConfigSaver.mTextHighlightLiveData.setValue(new MenuItemStatus(attr.getTextBkColor()));
        showTextToolbarForOther(left, top, right, bottom);
    }

    /** The keyboard opened or closed: a shown toolbar is placed again against the keyboard's new top. */
    private void checkMenuBarPos() {
        // The four bars share mToolBarRect, so each showing bar is placed again against the
        // rectangle that was written last.
        for (PopupWindow bar : new PopupWindow[] {mShapeToolBar, mNoteMenuBar, mTextMenuBarForOther, mMenuBar}) {
            if (bar != null && bar.isShowing()) {
                reallyShowToolbar(bar);
            }
        }
    }

    /**
     * Places a popup above the anchor rectangle but never below the keyboard's top. The content
     * view's offset in the window is read now; the keyboard height, screen height and anchor are
     * read when the delayed runnable runs.
     */
    private void reallyShowToolbar(@Nullable PopupWindow window) {
        if (window == null) {
            return;
        }
        Activity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return;
        }
        int[] s = new int[2];
        activity.findViewById(android.R.id.content).getLocationInWindow(s);
        // Y offset of the content view inside the window
        int appOffsetY = s[1];
        // The 300 ms delay gives the keyboard detector time to report a settled height after a
        // keyboard change.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                int keyboardHeight = 0;
                if (detector2 != null) {
                    keyboardHeight = detector2.getKeyboardHeight();
                }
                ZMLog.d(TAG, "reallyShowToolbar: appOffsetY" + appOffsetY + "；key:" + keyboardHeight);
                Context context = getContext();
                if (context == null) {
                    return;
                }
                int screenHeight = DensityUtil.getDisplayHeight(context);
                int offset = -DensityUtil.dip2px(context, 20);

                int top = mToolBarRect.top + appOffsetY + offset;
                int bottom = mToolBarRect.bottom + appOffsetY + offset;
                int keyboardTop = screenHeight - keyboardHeight + offset;


                // Worked case with a 20 dp lift of 40 px: anchor top 400 and appOffsetY 50 give
                // top 410; screen 2000 and keyboard 800 give keyboardTop 1160, so top stays 410.
                // An anchor top of 1500 would give 1510 and be clamped to 1160.
                int useTop = Math.min(top, keyboardTop);
                Rect showRect = new Rect(mToolBarRect.left, useTop,
                        mToolBarRect.right, bottom);
                ZMLog.d(TAG, "showRect: %d, %d, %d, %d, %d", showRect.top,
                        showRect.bottom,
                        showRect.left,
                        showRect.right, keyboardTop);

                // The rect is first adjusted by PopupShowUtils for the activity, then the popup is
                // shown with the top bar height as its top margin limit.
                PopupShowUtils.offsetMenuBarRect(activity, showRect, true);
                PopupShowUtils.showTopPopup(window, CDCNoteView.this, showRect, getMenubarTopMarginLimit());
            }
        }, 300);
    }

    /**
     * Maps each live-data event type to its handler and registers them together. It runs on
     * attach, and onDetachedFromWindow unregisters them, so events only reach an attached view.
     * Without an activity or a view model nothing is registered.
     */
    private void reigisterViewModel() {
        ZMLog.d(TAG, "reigisterViewModel: ");
        FragmentActivity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return;
        }
        if (mViewModel == null) {
            return;
        }
        HashMap<ZmAnnoLiveDataType, Observer> observerMap = new HashMap<>();
        // This handler and the finish-edit handler below only check their inputs and then do
        // nothing further.
        observerMap.put(ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
            }
        });

        observerMap.put(ZmAnnoLiveDataType.AnnoNewFinishTextNoteEdit, new Observer<Pair<Boolean, Boolean>>() {
            @Override
            public void onChanged(@Nullable Pair<Boolean, Boolean> trueFalsePair) {
                if (trueFalsePair == null) {
                    return;
                }
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
            }
        });
        observerMap.put(ZmAnnoLiveDataType.CDCTextEditingBegin, new Observer<CDCTextInfo>() {
            @Override
            public void onChanged(@Nullable CDCTextInfo textInfo) {
                ZMLog.d(TAG, "onChanged:CDCTextEditingBegin ");
                if (textInfo == null) {
                    return;
                }
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
                // Every CDC handler here first checks AnnoUtil.isCDCRichText, so events are
                // ignored while that flag is off.
                onCDCTextBeginEditingEvent(textInfo);
            }
        });
        observerMap.put(ZmAnnoLiveDataType.CDCTextEditingEnd, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
                ZMLog.d(TAG, "onChanged: CDCTextEditingEnd");
                onCDCTextEndEditingEvent();
            }
        });
        observerMap.put(ZmAnnoLiveDataType.CDCTextEditingUpdate, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
                onCDCTextUpdateEditingEvent();
            }
        });
        observerMap.put(ZmAnnoLiveDataType.AnnoCDCNewShowMenuText, new Observer<TextEvent>() {
            @Override
            public void onChanged(@Nullable TextEvent textEvent) {
                if (textEvent == null) {
                    return;
                }
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
                onShowContextualMenuTextEvent(textEvent.left, textEvent.top, textEvent.right,
                        textEvent.bottom);
            }
        });
        observerMap.put(ZmAnnoLiveDataType.AnnoNewShowMenuTextEx, new Observer<TextEvent>() {
            @Override
            public void onChanged(@Nullable TextEvent textEvent) {
                if (textEvent == null) {
                    return;
                }
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
                onShowContextualMenuTextEventEx(textEvent.left, textEvent.top, textEvent.right,
                        textEvent.bottom);
            }
        });
        observerMap.put(ZmAnnoLiveDataType.AnnoCDCNewShowMenuNote, new Observer<NoteEvent>() {
            @Override
            public void onChanged(@Nullable NoteEvent noteEvent) {
                if (noteEvent == null) {
                    return;
                }
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
                onShowContextualMenuNoteEvent(noteEvent.left, noteEvent.top, noteEvent.right,
                        noteEvent.bottom, noteEvent.bgColor);
            }
        });
        observerMap.put(ZmAnnoLiveDataType.AnnoNewShowMenuShape, new Observer<ShapeEvent>() {
            @Override
            public void onChanged(@Nullable ShapeEvent shapeEvent) {
                if (shapeEvent == null) {
                    return;
                }
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
                onShowContextualMenuShape(shapeEvent.left, shapeEvent.top,
                        shapeEvent.right, shapeEvent.bottom, shapeEvent.color32,
                        shapeEvent.annoShapeType, shapeEvent.shapeColor,
                        shapeEvent.outlineColor, shapeEvent.fillAlpha,
                        shapeEvent.isTextEditable);

            }
        });
        observerMap.put(ZmAnnoLiveDataType.AnnoNotifyUI, new Observer<Pair<Integer, Integer>>() {
            // Unlike the other handlers, this one has no null check and no isCDCRichText check.
            @Override
            public void onChanged(Pair<Integer, Integer> integerIntegerPair) {
                // 6: rich edit selection changed
                if (integerIntegerPair.first == 6) {
                    notifyRichEditSelectChange();
                }
            }
        });

        observerMap.put(ZmAnnoLiveDataType.CDCTextEditingSetTextAttribute, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(@Nullable Pair<Integer, Integer> integerIntegerPair) {
                if (integerIntegerPair == null) {
                    return;
                }
                if (!AnnoUtil.isCDCRichText) {
                    return;
                }
                onSetTextAttributeEditingCDCText(integerIntegerPair.first, integerIntegerPair.second);
            }
        });

        // The activity is passed for both of the first two parameters, together with the view
        // model and the map.
        mLiveDataImpl.addObservers(activity, activity, mViewModel, true, observerMap);
    }

    /**
     * Removes the spans of one style type that overlap start to end. Each matching span is removed
     * whole, so a span reaching past the range loses its style outside the range as well. For code
     * 7, listType picks bullet (1) or numbered (2) spans.
     */
    private void removeSpan(int richStyleType, int listType, int start, int end) {
        if (mInnerEdittext == null) {
            return;
        }
        Editable mEditable = mInnerEdittext.getText();
        if (mEditable == null) {
            return;
        }
        RichTextSpan[] spans = mEditable.getSpans(start, end, RichTextSpan.class);
        for (int i = 0; i < spans.length; i++) {
            switch (richStyleType) {
                case 200:
                    if (spans[i] instanceof ItalicSpan) {
                        mEditable.removeSpan(spans[i]);
                    }
                    break;
                case 2:
                    if (spans[i] instanceof AnnoTextColorSpan) {
                        mEditable.removeSpan(spans[i]);
                    }

                    break;
                case 4:
                    if (spans[i] instanceof FontSizeSpan) {
                        mEditable.removeSpan(spans[i]);
                    }
                    break;
                case 3:
                    if (spans[i] instanceof BackgroundColorSpan) {
                        mEditable.removeSpan(spans[i]);
                    }
                    break;
                case 202:
                    if (spans[i] instanceof AnnoStrikethroughSpan) {
                        mEditable.removeSpan(spans[i]);
                    }
                    break;
                case 203:
                    if (spans[i] instanceof AnnoUnderlineSpan) {
                        mEditable.removeSpan(spans[i]);
                    }
                    break;
                case 7:
                    if (listType == 1) {
                        if (spans[i] instanceof AnnoBulletSpan) {
                            mEditable.removeSpan(spans[i]);
                        }
                    } else if (listType == 2) {
                        if (spans[i] instanceof AnnoNumberListSpan) {
                            mEditable.removeSpan(spans[i]);
                        }
                    }
                    break;
                case 6:
                    if (spans[i] instanceof IndentSpan) {
                        mEditable.removeSpan(spans[i]);
                    }
                    break;
                case 8:
                    if (spans[i] instanceof AlignmentSpan) {
                        mEditable.removeSpan(spans[i]);
                    }
                    break;
                case 208:
                    if (spans[i] instanceof BoldSpan) {
                        mEditable.removeSpan(spans[i]);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shorthand for every style code except lists, where listType 0 matches nothing.
     */
    private void removeSpan(int richStyleType, int start, int end) {
        removeSpan(richStyleType, 0, start, end);
    }

    /**
     * Undoes setFullscreen on detach, again only for tablets.
     */
    private void restoreFullscreen() {
        FragmentActivity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return;
        }
        if (activity.getWindow() == null) {
            return;
        }
        if (canChangeToFullscreen(activity)) {
            // setFlags writes flags & mask into the masked bits; ~FLAG_FULLSCREEN &
            // FLAG_FULLSCREEN is 0, so this clears fullscreen without touching other flags.
            activity.getWindow().setFlags(~WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Records the choice in mAttributeSaver even if the editor is missing, then adds a BoldSpan
     * over the range or removes bold spans overlapping it.
     */
    private void setBold(boolean isBold, int start, int end) {
        mAttributeSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(isBold));
        if (isBold) {
            setSpan(new BoldSpan(), start, end);
        } else {
            removeSpan(208, start, end);

        }
    }

    /**
     * Fullscreen changes apply only when AnnoUtil reports a tablet.
     */
    private boolean canChangeToFullscreen(FragmentActivity activity) {
        return AnnoUtil.isTablet(activity);
    }

    /**
     * Copies the type, the rounded document rectangle and the width and auto-size flags from the
     * text info. initEditTextLayout and the auto-size search read these, so this must run before
     * them.
     */
    private void setDefaultData(@NonNull CDCTextInfo textInfo) {
        if (getContext() == null) {
            return;
        }
        mCDCRichTextType = textInfo.getTextType();
        ZMLog.d(TAG, "setDefaultData: width=%f, height= %f",
                textInfo.getRight() - textInfo.getLeft(), textInfo.getBottom() - textInfo.getTop());
        ZMLog.d(TAG, "setDefaultData: zoomfactor=%f, offsetX= %f, offsetY =%f",
                mScaleParams.scaleFactor, mScaleParams.offsetX, mScaleParams.offsetY);
        mInputRect.left = Math.round(textInfo.getLeft());
        mInputRect.top = Math.round(textInfo.getTop());
        mInputRect.right = Math.round(textInfo.getRight());
        mInputRect.bottom = Math.round(textInfo.getBottom());
        ZMLog.d(TAG, "setDefaultData: left:%f, top=%f, left me=%d, top me = %d", textInfo.getLeft(),
                textInfo.getTop(), mInputRect.left, mInputRect.top);
        ZMLog.d(TAG, "setDefaultData: mIsAutoSize =%s", textInfo.getFontSizeAuto());
        mIsMaxTextWidth = textInfo.getHasTextWidth();
        mIsAutoSize = textInfo.getFontSizeAuto();
    }

    /**
     * Fits the font to the box: it measures the text at one size with the annotation window's
     * getNaturalSizeCDCText and searches for the largest whole size whose height is within 2 units
     * of mInputRect's height. The result replaces every FontSizeSpan and the editor's pixel size.
     */
    private void setEditTextViewAutoSize() {
        if (mTextInfo == null) {
            return;
        }
        if (mInnerEdittext == null) {
            return;
        }
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        AnnoWindow window = instance.getAnnoWindow();
        Editable editable = mInnerEdittext.getText();
        if (editable == null) {
            return;
        }
        FontSizeSpan[] originalFontSizeSpans = editable.getSpans(
                0, editable.length(), FontSizeSpan.class);
        // The search starts from the largest size already in the text, or 36 when there are none.
        // With spans the running maximum starts at 1, so spans of 24 and 48 give 48.
        float maxOriginalScale = 36;

        if (originalFontSizeSpans != null && originalFontSizeSpans.length > 0) {
            maxOriginalScale = 1;
            for (FontSizeSpan span : originalFontSizeSpans) {
                maxOriginalScale = Math.max(maxOriginalScale, span.getScale());
            }
        }

        SpannableString testStr;
        float nOriTextLen;
        float nOriTextHeight;

        // a trailing character keeps the measured height of a trailing line break
        String testText = editable + "s";
        testStr = new SpannableString(testText);
        nOriTextLen = mInputRect.width();
        nOriTextHeight = mInputRect.height();

        // The test string carries a single size span over all of it, so the measured height
        // reflects one uniform size.
        FontSizeSpan testSpan = new FontSizeSpan(
                16,
                (int) maxOriginalScale,
                (int) maxOriginalScale,
                true);
        testStr.setSpan(testSpan, 0, testStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        float currentHeight = window.getNaturalSizeCDCText(
                testStr, nOriTextLen, mCDCRichTextType, 1);
        float min = 1;
        // The box's width ceiling of 500 serves as the largest font size the search will try.
        float max = DEFAULT_TEXT_BOX_MAX_WIDTH;
        float middle = maxOriginalScale;

        // binary search for the largest size whose text height fits the box
        if (Math.abs(currentHeight - nOriTextHeight) > 2) {
            int count = 0;
            float scale = maxOriginalScale;
            float estimateHeight = currentHeight;
            // The first measurement decides the side: too tall means the starting size is an upper
            // bound, otherwise a lower bound.
            if (estimateHeight > nOriTextHeight) {
                max = scale;
            } else {
                min = scale;
            }

            while (true) {
                // At most 15 halvings. With min 36 and max 500 the first trial is 268; if that is
                // too tall max becomes 268 and the next trial is 152, and so on.
                if (count < 15) {

                    middle = (min + max) / 2;

                    // Old size spans are removed before the next trial so only one size is
                    // measured.
                    FontSizeSpan[] testSpans = testStr.getSpans(0, editable.length(),
                            FontSizeSpan.class);
                    for (FontSizeSpan span : testSpans) {
                        testStr.removeSpan(span);
                    }

                    FontSizeSpan span = new FontSizeSpan(
                            16,
                            (int) middle,
                            (int) middle,
                            true);

                    testStr.setSpan(span, 0, testStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    boolean bFinishIteration;
                    currentHeight = window.getNaturalSizeCDCText(
                            testStr, nOriTextLen, mCDCRichTextType, 1);
                    estimateHeight = currentHeight;

                    if (estimateHeight > nOriTextHeight) {
                        max = middle;
                    } else {
                        // A fitting size within 2 units of the box height ends the search at once;
                        // otherwise it becomes the new lower bound.
                        bFinishIteration = Math.abs(estimateHeight - nOriTextHeight) < 2;
                        if (bFinishIteration) {
                            break;
                        }
                        min = middle;
                    }
                    count++;
                    continue;
                }

                // After 15 rounds, if the last trial was too tall, the search falls back to min,
                // the largest size known to fit.
                if (estimateHeight > nOriTextHeight) {
                    middle = min;
                }
                break;
            }
        }

        // When the first measurement is already within 2 units, middle is still the starting size
        // and that size is applied. The view size is truncated to whole pixels after scaling.
        mInnerEdittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (middle * mScaleParams.scaleFactor));
        setTextSize((int) middle, 0, mInnerEdittext.length());
    }

    /**
     * Only tablets are switched to fullscreen; other devices keep their window flags.
     */
    private void setFullscreen() {
        FragmentActivity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return;
        }
        Window mWindow = activity.getWindow();
        if (mWindow == null) {
            return;
        }
        if (canChangeToFullscreen(activity)) {
            mWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void setItalic(boolean isItalic, int start, int end) {
        mAttributeSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(isItalic));
        if (isItalic) {
            setSpan(new ItalicSpan(), start, end);
        } else {
            removeSpan(200, start, end);
        }
    }

    /**
     * Shows the cursor and moves it after the last character.
     */
    private void setSelectionEndWithCursor() {
        if (mInnerEdittext != null) {
            mInnerEdittext.setCursorVisible(true);
            mInnerEdittext.setSelection(mInnerEdittext.length());
        }
    }

    /**
     * Spans are inclusive at both ends, so text typed at either edge of a styled range takes on
     * the same style. No editor or no text means no span.
     */
    private void setSpan(@NonNull RichTextSpan span, int start, int end) {
        if (mInnerEdittext == null) {
            return;
        }
        Spannable spanable = mInnerEdittext.getText();
        if (spanable == null) {
            return;
        }
        spanable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void setStrikeOut(boolean isStrikeOut, int start, int end) {
        mAttributeSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(isStrikeOut));
        if (isStrikeOut) {
            setSpan(new AnnoStrikethroughSpan(), start, end);
        } else {
            removeSpan(202, start, end);
        }
    }

    /**
     * Records the choice, then replaces alignment spans in the range with one AlignmentSpan:
     * values 1 and 2 pass through, and any other value becomes 0.
     */
    private void setTextAlign(int valignType, int start, int end) {
        mAttributeSaver.mTextAlignLiveData.setValue(new MenuItemStatus(valignType));
        removeSpan(8, start, end);
        int type = 0;
        if (valignType == 1) {
            type = 1;
        } else if (valignType == 2) {
            type = 2;
        }
        setSpan(new AlignmentSpan(type), start, end);
    }

    /**
     * The RGBA value is turned into ARGB and then into hex. Integer.toHexString drops leading
     * zeros, so whether a color with a zero top byte passes depends on isValidColorString. An
     * invalid string leaves the range with no highlight, since the old spans are already removed.
     */
    private void setTextBgColor(int color, int start, int end) {
        mAttributeSaver.mTextHighlightLiveData.setValue(new MenuItemStatus(color));

        removeSpan(3, start, end);

        String str = Integer.toHexString(AnnoUtil.colorRGBAToARGB(color));
        if (ZMRichTextUtil.isValidColorString(str)) {
            setSpan(new BackgroundColorSpan(ZMRichTextUtil.parseColor(str, false)), start, end);
        }
    }

    /**
     * Same conversion and check as setTextBgColor; the saver is updated even when no span is
     * added.
     */
    private void setTextColor(int color, int start, int end) {
        mAttributeSaver.mTextColorLiveData.setValue(new MenuItemStatus(color));
        removeSpan(2, start, end);
        String str = Integer.toHexString(AnnoUtil.colorRGBAToARGB(color));
        if (ZMRichTextUtil.isValidColorString(str)) {
            setSpan(new AnnoTextColorSpan(ZMRichTextUtil.parseColor(str, false)), start, end);
        }
    }

    /**
     * Replaces indent spans in the range with one IndentSpan; the indent value is only received,
     * not used.
     */
    private void setTextIndent(int indent, int start, int end) {
        removeSpan(6, start, end);
        setSpan(new IndentSpan(), start, end);
    }

    /**
     * A non-zero list type is handed to the font style manager for the whole editor, without the
     * range. Type 0 removes both bullet and numbered spans in the range.
     */
    private void setTextList(int listType, int start, int end) {
        if (mInnerEdittext == null) {
            return;
        }
        mAttributeSaver.mBulletedListLiveData.setValue(new MenuItemStatus(listType));
        if (listType != 0) {
            ZmCloudDocMgr.getInstance().getCloudDocFontStyleMgr().setSpan(mInnerEdittext, 7, listType);
        } else {
            removeSpan(7, 1, start, end);
            removeSpan(7, 2, start, end);
        }
    }

    /**
     * The span keeps both the document size and its scaled pixel size: size 36 at zoom 1.5 stores
     * 36 and 54.
     */
    private void setTextSize(int size, int start, int end) {
        ZMLog.d(TAG, "setTextSize: mScaleParams.scaleFactor =%f, showSize =%d", mScaleParams.scaleFactor, size);
        mAttributeSaver.mTextSizeLiveData.setValue(new MenuItemStatus(size));
        removeSpan(4, start, end);
        setSpan(new FontSizeSpan(16, size,
                (int) (size * mScaleParams.scaleFactor), true), start, end);
    }

    /**
     * Maps the vertical alignment value to editor gravity for the current type. The value is
     * stored in mAttributeSaver even when the editor is missing or the type is 0; an unmapped
     * result falls back to CENTER_VERTICAL.
     */
    private void setTextVerticalAlign(int valignType) {
        mAttributeSaver.mTextVerticalAlignLiveData.setValue(new MenuItemStatus(valignType));
        if (mInnerEdittext == null) {
            return;
        }
        if (mCDCRichTextType == 0) {
            return;
        }
        int gravityVertical = 0;
        if (mCDCRichTextType == 1
                || mCDCRichTextType == 4
                || mCDCRichTextType == 3) {
            if (valignType == 0) {
                gravityVertical = Gravity.TOP;
            } else if (valignType == 1) {
                gravityVertical = Gravity.CENTER_VERTICAL;
                // New items of types 3 and 4 use CENTER, which also centres them horizontally;
                // existing ones only centre vertically.
                if (isNewCreate() && (mCDCRichTextType == 4
                        || mCDCRichTextType == 3)) {
                    gravityVertical = Gravity.CENTER;
                }
            } else if (valignType == 2) {
                gravityVertical = Gravity.BOTTOM;
            }
        } else if (mCDCRichTextType == 2) {
            gravityVertical = Gravity.CENTER_VERTICAL;
        }

        mInnerEdittext.setGravity(gravityVertical == 0 ? Gravity.CENTER_VERTICAL : gravityVertical);
    }

    /**
     * Fills the editor from the text info without showing a cursor. Stored text is rebuilt into
     * spans and the menus are read from it; empty text starts the menus from default styles, with
     * size 0 for auto-sized items of types 3 and 4.
     */
    private void setTextWithoutCursor(@NonNull CDCTextInfo textInfo) {
        if (mInnerEdittext == null) {
            return;
        }
        String text = textInfo.getText();
        if (!StringUtils.isEmpty(text)) {
            ZMLog.d(TAG, "setTextWithoutCursor: ");
            // Set before setText so the watcher does not restyle text that already carries its
            // spans.
            mSkipApplyStyle = true;
            CharSequence emojiStr = AnnoFontStyleHelper.getEmojiCharSequenceReplace(text);
            if (emojiStr == null) {
                return;
            }
            CharSequence cs = AnnoFontStyleHelper.getCharSequenceFromMMMessageItem(emojiStr, textInfo, true,
                    mScaleParams);
            if (cs == null) {
                return;
            }
            mInnerEdittext.setText(cs);
            // Runs after setText so getAttributeForInitMenu reads the spans just built.
            initAttributeSaver(getAttributeForInitMenu());
        } else {
            // Same defaults as getAttributeForInitMenu: centred vertically, alignment 0, size 36
            // and the default text color value.
            AnnotationProtos.CDCTextSelStyles.Builder builder = AnnotationProtos.CDCTextSelStyles.newBuilder();
            builder.setValignType(1);
            builder.setAlignType(0);
            builder.setFontSize(36);
            builder.setTextColor(-14341584);
            if (mTextInfo != null) {
                if ((mCDCRichTextType == 3
                        || mCDCRichTextType == 4)
                        && mTextInfo.getFontSizeAuto()) {
                    builder.setFontSize(0);
                }
            }


            initAttributeSaver(builder.build());
        }
        mInnerEdittext.setCursorVisible(false);
    }

    private void setUnderline(boolean isUnderline, int start, int end) {
        mAttributeSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(isUnderline));
        if (isUnderline) {
            setSpan(new AnnoUnderlineSpan(), start, end);
        } else {
            removeSpan(203, start, end);
        }
    }

    /**
     * Moves from EDIT (or INPUT again) to INPUT: enables the editor, places the cursor at the end
     * if none is shown and opens the keyboard. In NONE it does nothing.
     */
    private void showEdit() {
        if (mInnerEdittext == null) {
            return;
        }
        if (mEditState == NoteViewEditState.EDIT
                || mEditState == NoteViewEditState.INPUT) {
            mEditState = NoteViewEditState.INPUT;
            mInnerEdittext.setEnabled(true);
            if (!mInnerEdittext.isCursorVisible()) {
                setSelectionEndWithCursor();
            }
            showSoftInput();
        }

    }

    /**
     * Shows the note menu for a note's rectangle and background color. The bar is created once;
     * its delete action hides this view when an edit is active.
     */
    private void showNoteToolbar(float left,
                                 float top,
                                 float right,
                                 float bottom,
                                 int bgColor) {
        FragmentActivity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return;
        }
        if (this.mNoteMenuBar == null) {
            this.mNoteMenuBar = new NoteMenuBar(activity) {
                @Override
                public boolean shouldDismissWhenTouchOutSide() {
                    boolean needDismiss = mEditState != NoteViewEditState.INPUT;
                    if (needDismiss && mNoteMenuBar != null) {
                        mNoteMenuBar.removeAllObserver();
                    }
                    return needDismiss;
                }
            };
        }
        // A fresh listener is set on every show; the delete action does nothing unless an edit
        // session is active.
        mNoteMenuBar.setListener(new BaseMenuBar.OnMenuBarListener() {

            @Override
            public void onDeleteClick() {
                if (mInnerEdittext == null || mEditState == NoteViewEditState.NONE) {
                    return;
                }

                CDCNoteView.this.hide(true, false);
            }
        });
        mNoteMenuBar.initNoteMenuData(bgColor);
        mToolBarRect.left = Math.round(left);
        mToolBarRect.top = Math.round(top);
        mToolBarRect.right = Math.round(right);
        mToolBarRect.bottom = Math.round(bottom);
        reallyShowToolbar(mNoteMenuBar);
    }

    /**
     * Focus is requested at once, and the keyboard is forced open 200 ms later; the runnable
     * checks the editor again before using it.
     */
    private void showSoftInput() {
        if (mInnerEdittext == null || mInnerEdittext.getContext() == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) mInnerEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        mInnerEdittext.requestFocus();
        mInnerEdittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInnerEdittext != null && imm != null) {
                    imm.showSoftInput(mInnerEdittext, InputMethodManager.SHOW_FORCED);
                }
            }
        }, SHOW_SOFT_INPUT_DELAY);
    }

    /**
     * Secondary text bar built on mCDCNoteConfigSaver with its extra flag set to true; observers
     * are set up again on each show.
     */
    private void showTextToolbarForOther(float left, float top, float right, float bottom) {
        FragmentActivity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return;
        }
        if (this.mTextMenuBarForOther == null) {
            this.mTextMenuBarForOther = new TextMenuBar(activity, mCDCNoteConfigSaver, true) {
                @Override
                public boolean shouldDismissWhenTouchOutSide() {
                    boolean needDismiss = mEditState != NoteViewEditState.INPUT;
                    if (needDismiss && mTextMenuBarForOther != null) {
                        mTextMenuBarForOther.removeAllObserver();
                    }
                    return needDismiss;
                }
            };
        }
        mTextMenuBarForOther.setListener(new BaseMenuBar.OnMenuBarListener() {

            @Override
            public void onDeleteClick() {
                if (mInnerEdittext == null || mEditState == NoteViewEditState.NONE) {
                    return;
                }

                CDCNoteView.this.hide(true, false);
            }
        });
        mTextMenuBarForOther.initObserver();
        mToolBarRect.left = Math.round(left);
        mToolBarRect.top = Math.round(top);
        mToolBarRect.right = Math.round(right);
        mToolBarRect.bottom = Math.round(bottom);
        reallyShowToolbar(mTextMenuBarForOther);
    }

    /**
     * Main text bar, also built on mCDCNoteConfigSaver. Its observers are set up again on each
     * show and dropped in hideToolbar.
     */
    private void showToolbar(float left, float top, float right, float bottom) {
        FragmentActivity activity = DensityUtil.getActivity(this);
        if (activity == null) {
            return;
        }
        if (this.mMenuBar == null) {
            // This bar ignores outside touches entirely; it only goes away through hideToolbar or
            // finishEdit.
            this.mMenuBar = new TextMenuBar(activity, mCDCNoteConfigSaver) {
                @Override
                public boolean shouldDismissWhenTouchOutSide() {
                    return false;
                }
            };
        }
        mMenuBar.setListener(new BaseMenuBar.OnMenuBarListener() {

            @Override
            public void onDeleteClick() {
                if (mInnerEdittext == null || mEditState == NoteViewEditState.NONE) {
                    return;
                }

                CDCNoteView.this.hide(true, false);
            }
        });
        mMenuBar.initObserver();
        mToolBarRect.left = Math.round(left);
        mToolBarRect.top = Math.round(top);
        mToolBarRect.right = Math.round(right);
        mToolBarRect.bottom = Math.round(bottom);
        reallyShowToolbar(mMenuBar);
    }

    /**
     * Puts the view into EDIT, makes sure the editor exists and is laid out, then fills it while
     * disabled. The selection listener is attached last so filling the text does not send style
     * updates.
     */
    private void showWithoutEdit(@NonNull CDCTextInfo textInfo) {
        mEditState = NoteViewEditState.EDIT;
        initEdittext();
        if (mInnerEdittext == null) {
            return;
        }
        mInnerEdittext.setEnabled(false);
        setVisibility(View.VISIBLE);
        setTextWithoutCursor(textInfo);
        mInnerEdittext.addOnSelectionChangedListener(mSelectionChangedListener);
    }

    /**
     * Summarises the styles under the selection and sends the summary to the window, skipping
     * repeats. Negative offsets stop here.
     */
    private void updateToolBarState(int start, int end) {
        if (start < 0 || end < 0) {
            return;
        }
        AppCompatEditText editText = mInnerEdittext;
        if (editText == null) {
            return;
        }
        CharSequence charSequence = editText.getText();
        if (charSequence == null) {
            return;
        }
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        AnnoWindow window = instance.getAnnoWindow();
        CharSequence text;
        // Both offsets at 0 give an empty sample; a cursor samples the character before it, so a
        // cursor at 4 reads 3 to 4; a backward selection is read in order.
        if (start == 0 && end == 0) {
            text = "";
        } else if (start == end) {
            text = charSequence.subSequence(end - 1, end);
        } else if (start < end) {
            text = charSequence.subSequence(start, end);
        } else {
            text = charSequence.subSequence(end, start);
        }
        ZMLog.d(TAG, "updateToolBarState: text=%s", text);
        // The editor's gravity supplies the vertical alignment and mIsAutoSize the size mode for
        // the summary.
        AnnotationProtos.CDCTextSelStyles textSelStyles = AnnoFontStyleHelper.buildFromCharSequence(text, mInnerEdittext.getGravity(),
                mIsAutoSize);
        if (textSelStyles == null) {
            return;
        }
        // All ten compared fields must match for the update to be skipped.
        if (mLastTextSelStyles != null) {
            boolean isSame = textSelStyles.getIsBold() == mLastTextSelStyles.getIsBold()
                    && textSelStyles.getIsItalic() == mLastTextSelStyles.getIsItalic()
                    && textSelStyles.getIsUnderline() == mLastTextSelStyles.getIsUnderline()
                    && textSelStyles.getIsStrikethrough() == mLastTextSelStyles.getIsStrikethrough()
                    && textSelStyles.getTextColor() == mLastTextSelStyles.getTextColor()
                    && textSelStyles.getTextBkColor() == mLastTextSelStyles.getTextBkColor()
                    && textSelStyles.getFontSize() == mLastTextSelStyles.getFontSize()
                    && textSelStyles.getAlignType() == mLastTextSelStyles.getAlignType()
                    && textSelStyles.getValignType() == mLastTextSelStyles.getValignType()
                    && textSelStyles.getBulletedListType() == mLastTextSelStyles.getBulletedListType();
            ZMLog.d(TAG, StringFormatUtil.concat("updateToolBarState: isSame:", isSame));
            if (isSame) {
                return;
            }
        }
        mLastTextSelStyles = textSelStyles;
        window.notifyCDCTextSelectChange(textSelStyles);
    }

    /**
     * Hides the editor only if an edit is active, but always dismisses the main and note menu
     * bars.
     */
    public void finishEdit() {
        if (mInnerEdittext != null && mEditState != NoteViewEditState.NONE) {
            hide(true, true);
        }
        if (mMenuBar != null) {
            mMenuBar.dismiss();
        }

        if (mNoteMenuBar != null) {
            mNoteMenuBar.dismiss();
        }
    }

    /**
     * Builds the item data from the editor. Zero-width spaces become plain spaces in the editable
     * itself, size is converted back to document units, vertical alignment is read from gravity,
     * and each styled run becomes a CDCTextItem.
     */
    @Nullable
    public CDCTextInfo getCDCTextData() {
        if (mInnerEdittext == null) {
            return null;
        }
        if (getContext() == null) {
            return null;
        }
        Editable editable = mInnerEdittext.getText();
        if (editable == null) {
            return null;
        }
        // replace swaps one character for one, so the length and the loop index stay aligned.
        for (int i = 0; i < editable.length(); i++) {
            if (editable.charAt(i) == '\u200B') {
                editable.replace(i, i + 1, " ");
            }
        }
        CDCTextInfo.Builder infoBuilder = CDCTextInfo.newBuilder();
        String text = getText(editable);
        infoBuilder.setText(text);
        infoBuilder.setIsHasText(!StringUtils.isEmpty(text));
        // Pixels back to document units: a 300 px wide editor at zoom 1.5 reports 200.
        infoBuilder.setTextViewWidth(mInnerEdittext.getWidth() / mScaleParams.scaleFactor);
        infoBuilder.setTextViewHeight(mInnerEdittext.getHeight() / mScaleParams.scaleFactor);
        ZMLog.d(TAG, "getCDCTextData: width= %d, height= %d", mInnerEdittext.getWidth(),
                mInnerEdittext.getHeight());
        ZMLog.d(TAG, "getCDCTextData: sel str = %s, native length= %s, length = %s,s = %s, e = %s",
                text, text.length(), text.getBytes(StandardCharsets.UTF_8).length,
                mInnerEdittext.getSelectionStart(), mInnerEdittext.getSelectionEnd());
        // Style runs are taken from the editable after the space replacement, so their positions
        // match the text sent.
        List<CDCTextItem> textItems = AnnoFontStyleHelper.buildFromCharSequence(editable, null);
        if (mInnerEdittext != null) {
            int textAlignType = -1;
            int gravity = mInnerEdittext.getGravity();
            // Gravity TOP, CENTER_VERTICAL and BOTTOM give 0, 1 and 2; CENTER also matches
            // CENTER_VERTICAL and gives 1, and anything else falls back to 1.
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                textAlignType = 0;
            } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
                textAlignType = 1;
            } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                textAlignType = 2;
            }
            infoBuilder.setVerticalAlign(textAlignType == -1 ? 1
                    : textAlignType);
            infoBuilder.setFontSizeAuto(mIsAutoSize);
        }
        ZMLog.d(TAG, "getCDCTextData: mIsAutoSize:" + mIsAutoSize);

        if (!CollectionUtils.isEmpty(textItems)) {
            infoBuilder.addAllCdcTextItem(textItems);
            for (CDCTextItem item : textItems) {
                ZMLog.d(TAG, "getCDCTextData: textItems : type = %d, %d,%d, %d, %d", item.getType(),
                        item.getStartpos(),
                        item.getEndpos(), item.getIntValue(), (int) item.getIntValue());
            }
        }
        return infoBuilder.build();
    }

    /**
     * Focus is cleared at once and the keyboard is closed 200 ms later using the editor's window
     * token.
     */
    public void hideSoftInput() {
        if (mInnerEdittext == null || mInnerEdittext.getContext() == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) mInnerEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        mInnerEdittext.clearFocus();
        mInnerEdittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInnerEdittext != null && imm != null) {
                    imm.hideSoftInputFromWindow(mInnerEdittext.getWindowToken(), 0);
                }
            }
        }, SHOW_SOFT_INPUT_DELAY);
    }

    /**
     * Forwards a selection change to the main text bar and the note bar; the shape and secondary
     * bars are not told.
     */
    public void notifyRichEditSelectChange() {
        if (this.mMenuBar != null) {
            this.mMenuBar.notifyRichEditSelectChange();
        }
        if (this.mNoteMenuBar != null) {
            this.mNoteMenuBar.notifyRichEditSelectChange();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observers are registered on every attach and dropped on detach, so the view only reacts
        // to events while attached.
        reigisterViewModel();
    }

    /**
     * Starts a session. The info and scale are stored first and setDefaultData fills mInputRect,
     * since initEditTextLayout reads all three; an empty or negative rectangle stops before
     * anything is shown. New empty items also get size 36 and the default text color in the
     * savers.
     */
    public void onCDCTextBeginEditingEvent(@NonNull CDCTextInfo info) {
        ZMLog.d(TAG, "onCDCTextBeginEditingEvent: ");
        mTextInfo = info;
        mBNewCreate = StringUtils.isEmpty(info.getText());
        if (mBNewCreate) {
            mAttributeSaver.mTextSizeLiveData.setValue(new MenuItemStatus(36));
            mAttributeSaver.mTextColorLiveData.setValue(new MenuItemStatus(-14341584));
            mCDCNoteConfigSaver.mTextSizeLiveData.setValue(new MenuItemStatus(36));
        }
        mScaleParams.scaleFactor = info.getZoomFactor();
        mScaleParams.offsetX = info.getOffsetX();
        mScaleParams.offsetY = info.getOffsetY();
        setDefaultData(info);
        if (mInputRect.width() <= 0 || mInputRect.height() <= 0) {
            return;
        }

        // showWithoutEdit moves to EDIT and fills the editor; showEdit then moves to INPUT and
        // opens the keyboard.
        showWithoutEdit(info);
        showEdit();
    }

    public void onCDCTextEndEditingEvent() {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        AnnoWindow window = instance.getAnnoWindow();
        // The data is read before finishEdit, because hide clears the editor's text.
        window.editingCDCTextEnded(getCDCTextData());
        finishEdit();
    }

    /**
     * Re-lays the editor after the view changes, with the scale taken from the window's current
     * info rather than from the stored text info.
     */
    public void onCDCTextUpdateEditingEvent() {
        if (mTextInfo == null) {
            return;
        }
        setScaleParams();
        setDefaultData(mTextInfo);
        initEditTextLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Either orientation closes every menu, since their positions were worked out for the old
        // screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            hideToolbar();
        }
    }

    /**
     * Drops the live-data observers, closes the keyboard and clears fullscreen.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mLiveDataImpl.unInitLiveDatas();
        hideSoftInput();
        restoreFullscreen();
    }

    /**
     * Reports a new editor size to the annotation window in document units: 300 by 150 px at zoom
     * 1.5 become 200 by 100.
     */
    public void onSizeChanged(int width, int height) {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        ZMLog.d(TAG, "onSizeChanged: width = %f, height = %f", width / mScaleParams.scaleFactor,
                height / mScaleParams.scaleFactor);
        AnnoWindow window = instance.getAnnoWindow();
        window.editingCDCTextSizeChanged(width / mScaleParams.scaleFactor, height / mScaleParams.scaleFactor);
    }

    public void setOnEditOverListener(@Nullable OnEditOverListener l) {
        mOnEditOverListener = l;
    }

    /**
     * Reads zoom and offsets from the annotation data manager's window info;
     * onCDCTextUpdateEditingEvent calls it before re-laying the editor.
     */
    public void setScaleParams() {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        AnnoWindowInfo info = instance.getAnnoDataMgr().getAnnoWindowInfo();
        mScaleParams.scaleFactor = info.zoomFactor;
        mScaleParams.offsetX = info.offsetX;
        mScaleParams.offsetY = info.offsetY;
        ZMLog.d(TAG, "setScaleParams offsetX:%s offsetY:%s scaleFactor:%s",
                mScaleParams.offsetX,
                mScaleParams.offsetY,
                mScaleParams.scaleFactor);
    }

    public interface OnEditOverListener {
        void onEditOver(@Nullable AnnotateTextData data, boolean isNewTextNote);
    }

    public interface OnPasteCallback {
        void onPaste();
    }

    /**
     * Width and height pair used for the minimum note and text-box sizes.
     */
    public static final class Size {
        int width;
        int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * EditText that forwards each selection change to at most one listener.
     */
    public static class AnnoEditText extends AppCompatEditText {
        @Nullable
        private OnSelectionChangedListener listener;

        public AnnoEditText(Context context) {
            super(context);
        }

        @Override
        public void onSelectionChanged(int selStart, int selEnd) {
            super.onSelectionChanged(selStart, selEnd);
            if (this.listener == null) {
                return;
            }
            listener.onEditTextSelectionChanged(selStart, selEnd);
        }

        /**
         * Replaces any earlier listener, since only one is held.
         */
        public void addOnSelectionChangedListener(@Nullable OnSelectionChangedListener listener) {
            this.listener = listener;
        }

        public void removeOnSelectionChangedListener() {
            this.listener = null;
        }

        public interface OnSelectionChangedListener {
            void onEditTextSelectionChanged(int start, int end);
        }
    }

    /**
     * Input filter that rejects or trims text that would make the content taller than the input
     * rectangle, measured at the editor's content width. It returns null to accept the change
     * unchanged, an empty string to reject it, or a shorter prefix of the source.
     */
    public static class NoteLengthFilter implements InputFilter {
        @NonNull
        private final EditText mEditText;

        @NonNull
        private final Rect mInputRect;

        public NoteLengthFilter(@NonNull EditText editText, @NonNull Rect inputRect) {
            this.mEditText = editText;
            this.mInputRect = inputRect;
        }

        /**
         * Line of the current selection start in the editor's current layout, or -1 when there is
         * no selection.
         */
        private int getCurrentCursorLine(@NonNull EditText editText) {
            int selectionStart = Selection.getSelectionStart(editText.getText());

            Layout layout = editText.getLayout();
            if (selectionStart != -1) {
                return layout.getLineForOffset(selectionStart);
            }

            return -1;
        }

        @Nullable
        @Override
        public CharSequence filter(@Nullable CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            if (source == null || dest == null) {
                return null;
            }

            // The text as it would read after the change: dest with dstart to dend replaced by the
            // source slice.
            String originString = dest.toString();
            String resultString = originString.substring(0, dstart) + source.toString().substring(start, end)
                    + originString.substring(dend, dest.length());
            int inputWidth = getContentWidth(mInputRect.width(), mEditText);
            int inputHeight = getContentHeight(mInputRect.height(), mEditText);

            Layout layout = mEditText.getLayout();
            int lineHeight = mEditText.getLineHeight();
            // With no layout yet or a zero line height the change is accepted as it is.
            if (layout != null && lineHeight != 0) {
                boolean isNextLine = false;

                StaticLayout newLayout = createNewStaticLayout(resultString, mEditText.getPaint(), inputWidth);
                int currentCursorLine = getCurrentCursorLine(mEditText);
                // The cursor line comes from the old layout and is looked up in the new one; if
                // that line now fills the width, the change would push text onto a new line.
                if (currentCursorLine > 0 && currentCursorLine < newLayout.getLineCount()) {
                    isNextLine = newLayout.getLineWidth(currentCursorLine) >= inputWidth;
                }
                // Input that is only whitespace is dropped if it wraps a line or makes the text
                // too tall.
                if (source.toString().trim().isEmpty() && (isNextLine || newLayout.getHeight() > inputHeight)) {
                    return "";
                }

                if (newLayout.getHeight() > inputHeight) {
                    int maxLine = 0;
                    // Searches from the last line up for the lowest one whose bottom still fits;
                    // if none fits, maxLine stays 0.
                    for (int i = newLayout.getLineCount() - 1; i >= 0; i--) {
                        int lineBottom = newLayout.getLineBottom(i);
                        if (lineBottom <= inputHeight) {
                            maxLine = i;
                            break;
                        }
                    }

                    // Characters that fit, minus the kept part of dest, gives how many new
                    // characters fit. With dest "abc", "defgh" appended and the fit ending at
                    // offset 6, validEnd is 6 − 3 = 3, keeping "def".
                    int validEnd = newLayout.getLineEnd(maxLine) - (dest.length() - (dend - dstart));
                    if (validEnd > 0 && !isNextLine) {
                        if (validEnd >= end - start) {
                            return null;
                        } else {
                            int keepCount = validEnd + start;
                            // Drops a trailing high surrogate so a surrogate pair is never split;
                            // if that leaves nothing, the input is rejected.
                            if (Character.isHighSurrogate(source.charAt(keepCount - 1))) {
                                --keepCount;
                                if (keepCount == start) {
                                    return "";
                                }
                            }
                            return source.subSequence(start, keepCount);
                        }
                    }
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * Edit session states; see mEditState for how each is reached.
     */
    public enum NoteViewEditState {
        NONE,
        EDIT,
        INPUT
    }

    @NonNull
    private final AnnoEditText.OnSelectionChangedListener mSelectionChangedListener = new AnnoEditText.OnSelectionChangedListener() {
        @Override
        public void onEditTextSelectionChanged(int selStart, int selEnd) {
            // Every selection change in the editor is turned into a style summary for the window.
            updateToolBarState(selStart, selEnd);
        }
    };


    @NonNull
    private final OnLayoutChangeListener mOnLayoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right,
                                   int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // True only when width, height and left are all unchanged; a moved top alone does not
            // count as a change.
            boolean isSizeChanged = (oldRight - oldLeft == (right - left))
                    && (oldBottom - oldTop == (bottom - top))
                    && (left == oldLeft);

            // Runs on every layout pass, even when the size is unchanged.
            checkIsNewLine();
            if (isSizeChanged) {
                return;
            }
            onSizeChanged(right - left, bottom - top);
        }
    };

    /**
     * For type 1 boxes without a fixed width, pins the width the first time the text wraps onto a
     * second line and tells the window the text now has a width. mIsMaxTextWidth keeps this from
     * running twice in one session.
     */
    private void checkIsNewLine() {
        if (mCDCRichTextType != 1) {
            return;
        }
        if (mIsMaxTextWidth) {
            return;
        }
        if (mInnerEdittext == null) {
            return;
        }
        int lineCount = mInnerEdittext.getLineCount();
        if (lineCount < 2) {
            return;
        }
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }

        ZMLog.d(TAG, "checkIsNewLine: editingCDCTextSetHasTextWidth");
        mIsMaxTextWidth = true;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInnerEdittext.getLayoutParams();
        // The current pixel width becomes fixed, so later text wraps inside it instead of widening
        // the box.
        params.width = mInnerEdittext.getWidth();
        mInnerEdittext.setLayoutParams(params);
        AnnoWindow instanceAnnoWindow = instance.getAnnoWindow();
        instanceAnnoWindow.editingCDCTextSetHasTextWidth(true);
    }

    /**
     * Styles for the menu at session start: read from the editor's text when it has any, otherwise
     * defaults (centred vertically, alignment 0, size 36, the default text color value), with size
     * 0 for auto-sized items of types 3 and 4.
     */
    @Nullable
    private AnnotationProtos.CDCTextSelStyles getAttributeForInitMenu() {
        AnnotationProtos.CDCTextSelStyles.Builder builder = AnnotationProtos.CDCTextSelStyles.newBuilder();
        builder.setValignType(1);
        builder.setAlignType(0);
        builder.setFontSize(36);
        builder.setTextColor(-14341584);
        if (mTextInfo != null) {
            if ((mCDCRichTextType == 3
                    || mCDCRichTextType == 4)
                    && mTextInfo.getFontSizeAuto()) {
                builder.setFontSize(0);
            }
            if (mInnerEdittext != null) {
                Editable editable = mInnerEdittext.getText();
                if (!StringUtils.isEmptyText(editable)) {
                    return AnnoFontStyleHelper.buildFromCharSequence(editable, mInnerEdittext.getGravity(),
                            mTextInfo.getFontSizeAuto());
                }
            }
        }
        return builder.build();
    }

    /**
     * Builds a style summary from mAttributeSaver. Unset alignment and vertical alignment become 1
     * and an unset list becomes 0; other unset fields keep the builder defaults.
     */
    @Nullable
    private AnnotationProtos.CDCTextSelStyles getAttributeFormSaver() {
        AnnotationProtos.CDCTextSelStyles.Builder builder = AnnotationProtos.CDCTextSelStyles.newBuilder();
        MenuItemStatus status = mAttributeSaver.mNoteBoldLiveData.getValue();
        if (status != null) {
            builder.setIsBold(status.isSelected());
        }
        status = mAttributeSaver.mNoteItalicLiveData.getValue();
        if (status != null) {
            builder.setIsItalic(status.isSelected());
        }
        status = mAttributeSaver.mNoteUnderLineLiveData.getValue();
        if (status != null) {
            builder.setIsUnderline(status.isSelected());
        }
        status = mAttributeSaver.mStrikeThroughLiveData.getValue();
        if (status != null) {
            builder.setIsStrikethrough(status.isSelected());
        }
        status = mAttributeSaver.mTextColorLiveData.getValue();
        if (status != null) {
            builder.setTextColor(status.getValue());
        }
        status = mAttributeSaver.mTextHighlightLiveData.getValue();
        if (status != null) {
            builder.setTextBkColor(status.getValue());
        }
        status = mAttributeSaver.mTextSizeLiveData.getValue();
        if (status != null) {
            builder.setFontSize(status.getValue());
        }

        status = mAttributeSaver.mTextAlignLiveData.getValue();
        if (status != null) {
            builder.setAlignType(status.getValue());
        } else {
            builder.setAlignType(1);
        }

        status = mAttributeSaver.mTextVerticalAlignLiveData.getValue();
        if (status != null) {
            builder.setValignType(status.getValue());
        } else {
            builder.setValignType(1);
        }

        status = mAttributeSaver.mBulletedListLiveData.getValue();
        if (status != null) {
            builder.setBulletedListType(status.getValue());
        } else {
            builder.setBulletedListType(0);
        }
        return builder.build();
    }

    /**
     * Style state of the current editing session, written by every style setter and read by the
     * watcher and by initEditTextLayout.
     */
    @NonNull
    public final CDCNoteConfigSaver mAttributeSaver = new CDCNoteConfigSaver();

    /**
     * Tracks each edit so the current styles can be applied to new text: first input into empty
     * text gets every menu style over the whole text, and later edits only get the list style over
     * the changed range.
     */
    @NonNull
    private final TextWatcher mEditMsgWatcher = new TextWatcher() {

        // startPos and endPos hold the inserted range from onTextChanged; originLength is the text
        // length before the edit.
        private int startPos = 0, endPos = 0;
        private int originLength;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            startPos = start;
            // Inserted range: typing "ab" at offset 5 records 5 to 7, and a deletion records an
            // empty range.
            endPos = start + count;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
            originLength = s.length();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips exactly one change after a programmatic setText, then clears the flag.
            if (mSkipApplyStyle) {
                mSkipApplyStyle = false;
                return;
            }
            // In auto-size mode the size is refitted before styles are applied.
            if (mIsAutoSize) {
                setEditTextViewAutoSize();
            }
            // The full style set is applied only when text first appears in an empty editor; an
            // empty result or an edit to existing text only reapplies the list style.
            if (s == null || s.length() == 0 || originLength > 0) {
                applyStyleTextList(s, startPos, endPos);
                return;
            }

            // first input into empty text: apply the current menu styles
            try {
                MenuItemStatus status = mAttributeSaver.mNoteBoldLiveData.getValue();
                if (status != null && status.isSelected()) {
                    s.setSpan(new BoldSpan(), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                status = mAttributeSaver.mNoteItalicLiveData.getValue();
                if (status != null && status.isSelected()) {
                    s.setSpan(new ItalicSpan(), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                status = mAttributeSaver.mNoteUnderLineLiveData.getValue();
                if (status != null && status.isSelected()) {
                    s.setSpan(new AnnoUnderlineSpan(), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                status = mAttributeSaver.mStrikeThroughLiveData.getValue();
                if (status != null && status.isSelected()) {
                    s.setSpan(new AnnoStrikethroughSpan(), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                status = mAttributeSaver.mTextColorLiveData.getValue();
                if (status != null) {
                    int value = status.getValue();
                    // Integer.MIN_VALUE marks an unset value and is skipped; the color is used as
                    // stored, without conversion.
                    if (value != Integer.MIN_VALUE) {
                        s.setSpan(new AnnoTextColorSpan(value), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }

                status = mAttributeSaver.mTextHighlightLiveData.getValue();
                if (status != null) {
                    int value = status.getValue();
                    if (value != Integer.MIN_VALUE) {
                        s.setSpan(new BackgroundColorSpan(value), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
                // In auto-size mode no size span is added, since setEditTextViewAutoSize has
                // already set one.
                if (!mIsAutoSize) {
                    status = mAttributeSaver.mTextSizeLiveData.getValue();
                    if (status != null) {
                        int value = status.getValue();
                        if (value != Integer.MIN_VALUE) {
                            s.setSpan(new FontSizeSpan(16,
                                    value, (int) (value * mScaleParams.scaleFactor), true),
                                    0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }

                status = mAttributeSaver.mTextAlignLiveData.getValue();
                if (status != null) {
                    int value = status.getValue();

                    if (value != Integer.MIN_VALUE) {
                        // Alignment values 1 and 2 pass through and any other value becomes 0, as
                        // in setTextAlign.
                        int type = 0;
                        if (value == 1) {
                            type = 1;
                        } else if (value == 2) {
                            type = 2;
                        }
                        s.setSpan(new AlignmentSpan(type), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
                status = mAttributeSaver.mBulletedListLiveData.getValue();
                if (status != null) {
                    int value = status.getValue();
                    // Only list types 1 and 2 are applied; other values leave the text without a
                    // list.
                    if (value == 2
                            || value == 1) {
                        setTextList(value, 0, s.length());
                    }
                }
            } catch (Exception ex) {
                // A failure here is logged; spans added before it stay on the text and the rest
                // are not applied.
                ZMLog.e("ZMRichText", ex, "applyStyle error");
            }

        }
    };
}
