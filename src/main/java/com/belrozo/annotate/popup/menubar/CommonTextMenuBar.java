/*
 * Abstract text-formatting menu bar that shows and edits the rich-text styles of an annotation
 * text object: bold, italic, underline, strike-through, list type, alignment, text colour and
 * highlight. The style state lives in the LiveData fields of the shared CDCNoteConfigSaver. Clicks
 * and initMenuBarData write new MenuItemStatus values there, and the observers that initObserver
 * registers update the icons. When a status carries the SDK flag, the observers also forward the
 * change to the AnnoUIControllerMgr. A status value of Integer.MIN_VALUE means no usable value,
 * and observers and popups skip it; because the observers use observeForever, every initObserver
 * call must later be paired with removeAllObserver.
 */
package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.annotate.popup.menubar.cdc.CDCNoteConfigSaver;
import com.belrozo.annotate.popup.menubar.cdc.MenuItemStatus;
import com.belrozo.annotate.popup.menupopup.AlignPopup;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;
import com.belrozo.annotate.popup.menupopup.cdc.ColorShadowAdapter;
import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.ArrayList;

import us.zoom.videomeetings.R;

/**
 * Serves as the click listener for every icon found in init; subclasses decide which LiveData
 * backs the text colour and what its default is.
 */
public abstract class CommonTextMenuBar extends CommonSimpleMenuBar implements View.OnClickListener {

    public static int TEXT_SIZE_DEFAULT = 16;

    boolean mIsInitAttribute;

    /**
     * Any of these stays null when the content view lacks the matching id, so every use is
     * null-checked.
     */
    @Nullable
    private ShapeIconView mIvBold, mIvItalic, mIvUnderLine, mIvAlign, mIvStrikeOut, mIvTextHightlight,
            mIvLink, mIvBulletedList, mIvNumberedList, mIvErase;

    @Nullable
    private LinearLayout colorLayout, highLightLayout;

    @Nullable
    private AlignPopup mAlignPopup;

    /**
     * Kept in fields so that removeAllObserver can unregister the exact instances initObserver
     * registered; mBulletedList is the observer of the list-type LiveData, not a view.
     */
    @Nullable
    private Observer<MenuItemStatus> mBoldObserver, mItalicObserver, mUnderLineObserver, mAlignObserver, mVerticalAlignObserver, mColorObserver, mStrikeOutObserver, mBulletedList;

    @NonNull
    protected final CDCNoteConfigSaver configSaver;

    /**
     * Last highlight colour applied or picked; Color.BLACK stands for no highlight and is what the
     * highlight popup preselects on its first opening.
     */
    @NonNull
    private Integer mHighlightSelectColor = Color.BLACK;

    @Override
    public int getColorBgDrawable() {
        return R.drawable.zm_ic_whiteboard_menu_text_color_line;
    }

    /**
     * Created lazily on the first highlight click and reused afterwards; setIvTextHighLight only
     * repaints the highlight icon with a colour while this exists.
     */
    @Nullable
    private MenuListPopup mHighlightPopup;

    /**
     * configSaver is assigned before init runs; no observers are registered here, so the bar does
     * not reflect style changes until initObserver is called.
     */
    public CommonTextMenuBar(Context context, @NonNull CDCNoteConfigSaver configSaver) {
        super(context);
        this.configSaver = configSaver;
        init(context);
    }

    /**
     * Read by getColorPopupShowColor, written by setShowColor and onColorPopupSelected, and
     * observed by mColorObserver.
     */
    @NonNull
    public abstract MutableLiveData<MenuItemStatus> getColorLiveData();

    /**
     * Fallback colour that the colour popup preselects when the colour LiveData is empty or holds
     * Integer.MIN_VALUE.
     */
    public abstract int getDefaultColor();

    /**
     * Looks up each icon in the content view and makes this bar its click listener; an id missing
     * from the layout leaves the field null, and that button is simply inert.
     */
    private void init(Context context) {
        View v = getContentView();
        mIvBold = v.findViewById(R.id.ivBold);
        mIvItalic = v.findViewById(R.id.ivItalic);
        mIvUnderLine = v.findViewById(R.id.ivUnderLine);
        mIvAlign = v.findViewById(R.id.ivAlign);
        mIvStrikeOut = v.findViewById(R.id.ivmIvStrikeThrough);
        mIvTextHightlight = v.findViewById(R.id.ivTextHightlight);
        mIvLink = v.findViewById(R.id.ivLink);
        mIvBulletedList = v.findViewById(R.id.ivBulletedList);
        mIvNumberedList = v.findViewById(R.id.ivNumberedList);
        mIvErase = v.findViewById(R.id.ivErase);
        colorLayout = v.findViewById(R.id.ivColorLayout);
        highLightLayout = v.findViewById(R.id.ivHighLightLayout);

        if (mIvBold != null) {
            mIvBold.setOnClickListener(this);
        }
        if (mIvItalic != null) {
            mIvItalic.setOnClickListener(this);
        }
        if (mIvUnderLine != null) {
            mIvUnderLine.setOnClickListener(this);
        }
        if (mIvAlign != null) {
            mIvAlign.setOnClickListener(this);
        }
        if (mIvStrikeOut != null) {
            mIvStrikeOut.setOnClickListener(this);
        }
        if (mIvTextHightlight != null) {
            mIvTextHightlight.setOnClickListener(this);
        }
        if (mIvLink != null) {
            mIvLink.setOnClickListener(this);
        }
        if (mIvBulletedList != null) {
            mIvBulletedList.setOnClickListener(this);
        }
        if (mIvNumberedList != null) {
            mIvNumberedList.setOnClickListener(this);
        }
        if (mIvErase != null) {
            mIvErase.setOnClickListener(this);
        }
        if (colorLayout != null) {
            colorLayout.setOnClickListener(this);
        }
        if (highLightLayout != null) {
            highLightLayout.setOnClickListener(this);
        }
    }


    /**
     * Routes the colour through the LiveData instead of painting the icon directly; mColorObserver
     * then paints it, which keeps the icon and the stored value in step. The status is built with
     * the one-argument constructor, unlike the click paths, which pass true.
     */
    @Override
    public void setShowColor(int newColor) {
        getColorLiveData().setValue(new MenuItemStatus(newColor));
    }


    /**
     * Unregisters each observer that initObserver created; observeForever keeps them, and this bar
     * with them, attached to the shared config saver until they are removed. The null checks let
     * this run even before initObserver has ever been called.
     */
    public void removeAllObserver() {
        if (mBoldObserver != null) {
            configSaver.mNoteBoldLiveData.removeObserver(mBoldObserver);
        }
        if (mItalicObserver != null) {
            configSaver.mNoteItalicLiveData.removeObserver(mItalicObserver);
        }
        if (mUnderLineObserver != null) {
            configSaver.mNoteUnderLineLiveData.removeObserver(mUnderLineObserver);
        }
        if (mAlignObserver != null) {
            configSaver.mTextAlignLiveData.removeObserver(mAlignObserver);
        }
        if (mVerticalAlignObserver != null) {
            configSaver.mTextVerticalAlignLiveData.removeObserver(mVerticalAlignObserver);
        }
        if (mColorObserver != null) {
            getColorLiveData().removeObserver(mColorObserver);
        }
        if (mStrikeOutObserver != null) {
            configSaver.mStrikeThroughLiveData.removeObserver(mStrikeOutObserver);
        }
        if (mBulletedList != null) {
            configSaver.mBulletedListLiveData.removeObserver(mBulletedList);
        }
    }


    /**
     * Creates each observer once and registers it on its LiveData; LiveData ignores a second
     * observeForever of the same observer instance, so repeated calls do not double the callbacks.
     * LiveData also delivers any value it already holds on registration, so the icons catch up
     * with the stored state at once.
     */
    public void initObserver() {
        if (mBoldObserver == null) {
            mBoldObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus menuItemStatus) {
                    setBold(menuItemStatus);
                }
            };
        }
        configSaver.mNoteBoldLiveData.observeForever(mBoldObserver);
        if (mItalicObserver == null) {
            mItalicObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus menuItemStatus) {
                    setItalic(menuItemStatus);
                }
            };
        }
        configSaver.mNoteItalicLiveData.observeForever(mItalicObserver);
        if (mUnderLineObserver == null) {
            mUnderLineObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus menuItemStatus) {
                    setUnderline(menuItemStatus);
                }
            };
        }
        configSaver.mNoteUnderLineLiveData.observeForever(mUnderLineObserver);
        if (mStrikeOutObserver == null) {
            mStrikeOutObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus menuItemStatus) {
                    setStrikeOut(menuItemStatus);
                }
            };
        }
        configSaver.mStrikeThroughLiveData.observeForever(mStrikeOutObserver);
        if (mBulletedList == null) {
            mBulletedList = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus menuItemStatus) {
                    setBulletedList(menuItemStatus);
                }
            };
        }
        configSaver.mBulletedListLiveData.observeForever(mBulletedList);
        if (mAlignObserver == null) {
            mAlignObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus menuItemStatus) {
                    setHorizontalAlign(menuItemStatus);
                }
            };
        }
        configSaver.mTextAlignLiveData.observeForever(mAlignObserver);
        if (mVerticalAlignObserver == null) {
            mVerticalAlignObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus menuItemStatus) {
                    setVerticalAlign(menuItemStatus);
                }
            };
        }
        configSaver.mTextVerticalAlignLiveData.observeForever(mVerticalAlignObserver);
        if (mColorObserver == null) {
            mColorObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus menuItemStatus) {
                    // Integer.MIN_VALUE marks no colour, so the icon keeps whatever colour it
                    // shows now.
                    if (menuItemStatus.getValue() == Integer.MIN_VALUE) {
                        return;
                    }
                    // Calls the superclass version on purpose: this class's setShowColor writes
                    // back into the same LiveData, which would fire this observer again without
                    // end.
                    CommonTextMenuBar.super.setShowColor(menuItemStatus.getValue());
                }
            };
        }
        getColorLiveData().observeForever(mColorObserver);
    }

    /**
     * Always mirrors the selection on the icon, and calls the controller only when the status
     * carries the SDK flag, as the statuses built in onClick with true do.
     */
    private void setBold(MenuItemStatus menuItemStatus) {
        if (mIvBold != null) {
            boolean selected = menuItemStatus.isSelected();
            mIvBold.setSelected(selected);
            if (menuItemStatus.getWillCallSDK()) {
                AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
                if (controllerMgr != null) {
                    controllerMgr.setTextBold(selected);
                }
            }
        }
    }

    /**
     * Same pattern as setBold, applied to italic and setTextItalic.
     */
    private void setItalic(MenuItemStatus menuItemStatus) {
        if (mIvItalic != null) {
            boolean selected = menuItemStatus.isSelected();
            mIvItalic.setSelected(selected);
            if (menuItemStatus.getWillCallSDK()) {
                AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
                if (controllerMgr != null) {
                    controllerMgr.setTextItalic(selected);
                }
            }
        }
    }

    /**
     * Unlike the other toggles, this updates the icon first and then skips the controller call
     * whenever ZmAnnotationMgr has no instance.
     */
    private void setUnderline(MenuItemStatus menuItemStatus) {
        if (mIvUnderLine != null) {
            boolean selected = menuItemStatus.isSelected();
            mIvUnderLine.setSelected(selected);
            if (ZmAnnotationMgr.getInstance() == null) {
                return;
            }
            if (menuItemStatus.getWillCallSDK()) {
                AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
                if (controllerMgr != null) {
                    controllerMgr.setTextUnderline(selected);
                }
            }
        }
    }

    /**
     * Same pattern as setBold, applied to strike-through and setTextStrikeout.
     */
    private void setStrikeOut(MenuItemStatus menuItemStatus) {
        if (mIvStrikeOut != null) {
            boolean selected = menuItemStatus.isSelected();
            mIvStrikeOut.setSelected(selected);
            if (menuItemStatus.getWillCallSDK()) {
                AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
                if (controllerMgr != null) {
                    controllerMgr.setTextStrikeout(selected);
                }
            }
        }
    }

    /**
     * A value of 0 clears both list icons, 1 selects bulleted and any other value selects
     * numbered, so the two never show as selected together. For example, a status of 2 selects
     * only mIvNumberedList and, with the SDK flag, sends 2 to setTextBulledList; Integer.MIN_VALUE
     * leaves both icons untouched.
     */
    private void setBulletedList(MenuItemStatus menuItemStatus) {
        if (mIvBulletedList != null && mIvNumberedList != null) {
            if (menuItemStatus.getValue() == Integer.MIN_VALUE) {
                return;
            }
            final int value = menuItemStatus.getValue();
            if (value == 0) {
                mIvBulletedList.setSelected(false);
                mIvNumberedList.setSelected(false);
            } else if (value == 1) {
                mIvBulletedList.setSelected(true);
                mIvNumberedList.setSelected(false);
            } else {
                mIvBulletedList.setSelected(false);
                mIvNumberedList.setSelected(true);
            }
            if (menuItemStatus.getWillCallSDK()) {
                AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
                if (controllerMgr != null) {
                    controllerMgr.setTextBulledList(value);
                }
            }
        }
    }

    /**
     * When getToolbarResIdByAligh returns -1, the icon and the popup stay unchanged, yet the
     * controller still receives the value if the SDK flag is set.
     */
    private void setHorizontalAlign(MenuItemStatus menuItemStatus) {
        if (menuItemStatus.getValue() == Integer.MIN_VALUE) {
            return;
        }
        final int value = menuItemStatus.getValue();
        AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();

        final int drawableRes = AlignPopup.getToolbarResIdByAligh(value);
        if (drawableRes != -1) {
            if (mIvAlign != null) {
                mIvAlign.setBaseDrawableWithResId(drawableRes);
            }
            if (mAlignPopup != null) {
                mAlignPopup.setCurrentHorAlign(value);
            }
        }
        if (menuItemStatus.getWillCallSDK() && controllerMgr != null) {
            controllerMgr.setTextAlignmentHorizontal(value);
        }
    }

    /**
     * Vertical alignment has no icon of its own; only the controller (with the SDK flag) and the
     * align popup's vertical selection are updated, in that order.
     */
    private void setVerticalAlign(MenuItemStatus menuItemStatus) {
        if (menuItemStatus.getValue() == Integer.MIN_VALUE) {
            return;
        }
        final int value = menuItemStatus.getValue();
        AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
        if (menuItemStatus.getWillCallSDK() && controllerMgr != null) {
            controllerMgr.setTextAlignmentVertical(value);
        }
        if (mAlignPopup != null) {
            mAlignPopup.setCurrentVerAlign(value);
        }
    }

    /**
     * Color.BLACK means no highlight and shows the shadow drawable. Any other colour is painted on
     * the highlight icon through the popup-aware setShowColor overload, but only once the
     * highlight popup exists. The colour is recorded in either case, so the popup preselects it
     * the next time it opens.
     */
    private void setIvTextHighLight(int color) {
        if (color == Color.BLACK) {
            if (highLightLayout != null && mIvTextHightlight != null) {
                mIvTextHightlight.setShowDrawable(R.drawable.zm_ic_whiteboard_menu_text_highlight_shadow);
            }
        } else {
            if (mHighlightPopup != null) {
                setShowColor(mHighlightPopup, mIvTextHightlight, color);
            }
        }
        mHighlightSelectColor = color;
    }

    /**
     * Pushes a full style snapshot into the config saver, and each observed LiveData then
     * refreshes its icon. The colour and size fields are written too, but here they only affect
     * the bar if getColorLiveData returns one of them. The highlight icon is set directly at the
     * end, not through an observer.
     */
    public void initMenuBarData(@NonNull AnnotationProtos.CDCTextSelStyles textSelStyles) {
        //初始化view显示状态
        configSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(textSelStyles.getIsBold()));
        configSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(textSelStyles.getIsItalic()));
        configSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(textSelStyles.getIsStrikethrough()));
        configSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(textSelStyles.getIsUnderline()));
        configSaver.mTextColorLiveData.setValue(new MenuItemStatus(textSelStyles.getTextColor()));
        configSaver.mBgColorLiveData.setValue(new MenuItemStatus(textSelStyles.getTextBkColor()));
        configSaver.mTextSizeLiveData.setValue(new MenuItemStatus(textSelStyles.getFontSize()));
        configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(textSelStyles.getBulletedListType()));
        configSaver.mTextAlignLiveData.setValue(new MenuItemStatus(textSelStyles.getAlignType()));
        configSaver.mTextVerticalAlignLiveData.setValue(new MenuItemStatus(textSelStyles.getValignType()));
        setIvTextHighLight(textSelStyles.getTextBkColor());
    }

    /**
     * Re-reads the selected text's styles from the controller with argument 0 and replays them
     * through initMenuBarData; with no controller or a null result, the bar keeps its current
     * state.
     */
    public void notifyRichEditSelectChange() {
        AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
        if (controllerMgr != null) {
            final AnnotationProtos.CDCTextSelStyles textSelStyles = controllerMgr.getObjectAttributeForMenu(0);
            if (textSelStyles == null) {
                return;
            }
            initMenuBarData(textSelStyles);
        }
    }

    /**
     * Ignores a null view or a view without a context, and lets the superclass handle the click
     * before the branches below. Each toggle writes the negated current status with true, so its
     * observer both flips the icon and calls the controller; a toggle whose LiveData is still
     * empty does nothing.
     */
    @Override
    public void onClick(@Nullable View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        super.onClick(view);

        if (view == mIvAlign) {
            showAlignPopup(context, mIvAlign);
        } else if (view == mIvBold) {
            MenuItemStatus menuItemStatus = configSaver.mNoteBoldLiveData.getValue();
            if (menuItemStatus != null) {
                configSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(!menuItemStatus.isSelected(), true));
            }
        } else if (view == mIvItalic) {
            MenuItemStatus menuItemStatus = configSaver.mNoteItalicLiveData.getValue();
            if (menuItemStatus != null) {
                configSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(!menuItemStatus.isSelected(), true));
            }
        } else if (view == mIvUnderLine) {
            MenuItemStatus menuItemStatus = configSaver.mNoteUnderLineLiveData.getValue();
            if (menuItemStatus != null) {
                configSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(!menuItemStatus.isSelected(), true));
            }
        } else if (view == mIvStrikeOut) {
            MenuItemStatus menuItemStatus = configSaver.mStrikeThroughLiveData.getValue();
            if (menuItemStatus != null) {
                configSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(!menuItemStatus.isSelected(), true));
            }
        } else if (view == mIvLink) {
            // Only mLinkLiveData is updated here; no observer in this class reacts to it.
            MenuItemStatus menuItemStatus = configSaver.mLinkLiveData.getValue();
            if (menuItemStatus != null) {
                configSaver.mLinkLiveData.setValue(new MenuItemStatus(!menuItemStatus.isSelected(), true));
            }
        } else if (view == highLightLayout) {
            showHighlightColorPopup(context, highLightLayout, mHighlightSelectColor);
        } else if (view == colorLayout) {
            // Opens the superclass colour popup on mIvColor, preselecting the stored colour or
            // getDefaultColor.
            if (mIvColor != null) {
                showColorPopup(context, mIvColor, getColorPopupShowColor());
            }
        } else if (view == mIvBulletedList) {
            // Bulleted and numbered share one LiveData: tapping bulleted switches between 1 and 0,
            // tapping numbered between 2 and 0, and an empty LiveData goes straight to 1 or 2. For
            // example, at 2 a bulleted tap sets 1, which selects bulleted and clears numbered.
            MenuItemStatus menuItemStatus = configSaver.mBulletedListLiveData.getValue();
            if (menuItemStatus != null) {
                if (menuItemStatus.getValue() == 1) {
                    configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(0, true));
                } else {
                    configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(1, true));
                }
            } else {
                configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(1, true));
            }
        } else if (view == mIvNumberedList) {
            MenuItemStatus menuItemStatus = configSaver.mBulletedListLiveData.getValue();
            if (menuItemStatus != null) {
                if (menuItemStatus.getValue() == 2) {
                    configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(0, true));
                } else {
                    configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(2, true));
                }
            } else {
                configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(2, true));
            }
        } else if (view == mIvErase) {
            // Clears the local state, then asks the controller to apply its eraser.
            onEraseSelected();
        }
    }

    /**
     * Builds the highlight popup on the first call and reuses it afterwards; every call preselects
     * color and shows the popup anchored to anchorView at showLocX and showLocY.
     */
    public void showHighlightColorPopup(@NonNull Context context, @NonNull View anchorView, int color) {
        if (mHighlightPopup == null) {
            mHighlightPopup = new MenuListPopup(context, getColorPopupSpanCount(),
                    new ColorShadowAdapter(new ArrayList<>(), true, 0)) {
                @Override
                public boolean isColorItem() {
                    return true;
                }
            };
            mHighlightPopup.setData(getShadowColorLists());
            // A picked colour always updates the icon and mHighlightSelectColor. Only while
            // AnnoUtil.isCDCRichText is set is it also sent to the controller, with Color.BLACK
            // sent as 0, and the popup dismissed.
            mHighlightPopup.setListener((value, align) -> {
                setIvTextHighLight(value);
                if (AnnoUtil.isCDCRichText) {
                    AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
                    if (controllerMgr != null) {
                        controllerMgr.setTextBgColor(value == Color.BLACK ? 0 : value);
                    }
                    mHighlightPopup.dismiss();
                }
            });
        }
        mHighlightPopup.setSelectedValue(color);
        mHighlightPopup.showMenubarPopup(anchorView, showLocX, showLocY);
    }

    private void showAlignPopup(@NonNull Context context, @NonNull View anchorView) {
        if (mAlignPopup == null) {
            mAlignPopup = new AlignPopup(context);
        }
        // The listener is replaced on every call, not only at creation. A pick goes with the SDK
        // flag to the horizontal or the vertical LiveData, whose observer then updates the icon,
        // the popup and the controller.
        mAlignPopup.setListener((alignValue, alignType) -> {
            if (AlignPopup.isHorizontal(alignType)) {
                configSaver.mTextAlignLiveData.setValue(new MenuItemStatus(alignValue, true));
            } else if (AlignPopup.isVertical(alignType)) {
                configSaver.mTextVerticalAlignLiveData.setValue(new MenuItemStatus(alignValue, true));
            }
            if (AnnoUtil.isCDCRichText) {
                mAlignPopup.dismiss();
            }
        });

        // Brings the popup's selections in line with the stored alignments before showing it,
        // skipping empty values and Integer.MIN_VALUE.
        MenuItemStatus menuItemStatus = configSaver.mTextAlignLiveData.getValue();
        if (menuItemStatus != null && menuItemStatus.getValue() != Integer.MIN_VALUE) {
            mAlignPopup.setCurrentHorAlign(menuItemStatus.getValue());
        }
        MenuItemStatus verticalStatus = configSaver.mTextVerticalAlignLiveData.getValue();
        if (verticalStatus != null && verticalStatus.getValue() != Integer.MIN_VALUE) {
            mAlignPopup.setCurrentVerAlign(verticalStatus.getValue());
        }
        mAlignPopup.showMenubarPopup(anchorView, showLocX, showLocY);
    }

    /**
     * Returns the stored colour, or getDefaultColor when nothing is stored or the value is
     * Integer.MIN_VALUE.
     */
    @Override
    public int getColorPopupShowColor() {
        MenuItemStatus menuItemStatus = getColorLiveData().getValue();
        if (menuItemStatus != null) {
            if (menuItemStatus.getValue() != Integer.MIN_VALUE) {
                return menuItemStatus.getValue();
            }
        }
        return getDefaultColor();
    }

    /**
     * The LiveData write repaints the icon through mColorObserver, which never calls the
     * controller, so the setTextColor call below is the one that reaches the controller.
     */
    @Override
    public void onColorPopupSelected(int value) {
        getColorLiveData().setValue(new MenuItemStatus(value, true));
        AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
        if (controllerMgr != null) {
            controllerMgr.setTextColor(value);
        }
        if (mColorPopup != null) {
            mColorPopup.dismiss();
        }
    }

    /**
     * Resets the icons directly rather than through the style LiveData, so the bold, italic, list
     * and alignment LiveData keep their previous statuses and later clicks toggle from those. Only
     * the colour goes through setShowColor and thus the colour LiveData. setTextEraser is called
     * on the controller last.
     */
    public void onEraseSelected() {
        if (mIvBold != null) {
            mIvBold.setSelected(false);
        }
        if (mIvItalic != null) {
            mIvItalic.setSelected(false);
        }
        if (mIvUnderLine != null) {
            mIvUnderLine.setSelected(false);
        }
        if (mIvStrikeOut != null) {
            mIvStrikeOut.setSelected(false);
        }
        if (mIvLink != null) {
            mIvLink.setSelected(false);
        }
        if (mIvBulletedList != null) {
            mIvBulletedList.setSelected(false);
        }
        if (mIvNumberedList != null) {
            mIvNumberedList.setSelected(false);
        }
        if (mIvAlign != null) {
            mIvAlign.setSelected(false);
        }
        if (mIvColor != null) {
            setShowColor(-14341584);
        }
        if (mIvTextHightlight != null) {
            mIvTextHightlight.setShowDrawable(R.drawable.zm_ic_whiteboard_menu_text_highlight_shadow);
        }
        // Resets mHighlightSelectColor to Color.BLACK only when the highlight popup exists;
        // otherwise the last highlight colour is kept.
        if (mHighlightPopup != null) {
            setIvTextHighLight(Color.BLACK);
        }
        if (mIvAlign != null) {
            mIvAlign.setBaseDrawableWithResId(AlignPopup.ALIGN_START_RESOURCE_ID);
        }
        // Sets the popup selections to horizontal 0 and vertical 1 without writing the alignment
        // LiveData.
        if (mAlignPopup != null) {
            mAlignPopup.setCurrentHorAlign(0);
            mAlignPopup.setCurrentVerAlign(1);
        }
        AnnoUIControllerMgr controllerMgr = getAnnoUIControllerMgr();
        if (controllerMgr != null) {
            controllerMgr.setTextEraser();
        }
    }
}
