/*
 * Implements a vertical, scrollable whiteboard toolbar whose buttons choose an annotation tool,
 * colour, pen thickness, undo or redo, or the page list, and pass each choice to the annotation
 * controller of the current ZmAnnotationInstance. A click either sets a tool directly or opens a
 * popup that at once applies its remembered or default value and then lets the user change it. The
 * controller's state comes back through LiveData observers that are registered on attach and
 * removed on detach. Those callbacks redraw the button highlights, icons, colour swatch, undo/redo
 * enablement and the pages badge. Editing privilege decides which controls, background, padding
 * and vertical bias the toolbar shows.
 */
package com.belrozo.annotate.whiteboard;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.AnnoNewPageInfo;
import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.popup.CloudDocPopManager;
import com.belrozo.annotate.popup.PopupShowUtils;
import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;
import com.belrozo.annotate.popup.pages.IBasePages;
import com.belrozo.annotate.popup.pages.PagesDialog;
import com.belrozo.annotate.popup.pages.PagesPopup;
import com.belrozo.annotate.popup.pages.PagesView;
import com.belrozo.annotate.popup.toolbarpopup.ColorPopup;
import com.belrozo.annotate.popup.toolbarpopup.DrawPopup;
import com.belrozo.annotate.popup.toolbarpopup.LinePopup;
import com.belrozo.annotate.popup.toolbarpopup.SelectorPopup;
import com.belrozo.annotate.popup.toolbarpopup.ShapePopup;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.share.ZmWhiteboardShareHelper;
import com.belrozo.annotate.share.dcs.ZmWhiteboardShareDCSFragment;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;
import com.belrozo.videobox.confapp.ZmCloudDocMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Popups are created lazily and kept across clicks, so each popup can report its last selection
 * when reopened. The observers follow the attach/detach cycle, not construction.
 */
public class ZmCloudWhiteBoardToolbar extends ScrollView implements View.OnClickListener {

    @NonNull
    private static final String TAG = "ZmCloudWhiteBoardToolbar";

    // default pen mode is pen
    private static final int DEFAULT_PEN_MODE = DrawPopup.PEN;

    // default shape is Rectangle
    private static final int DEFAULT_SHAPE = ShapePopup.RECTANGLE;

    // default line mode is Line
    private static final int DEFAULT_LINE_MODE = LinePopup.LINE;

    // default selector mode is Selector
    private static final int DEFAULT_SELECT_MODE = SelectorPopup.SELECTOR;

    /**
     * Thickness sent to the controller when the draw popup reports no recorded thickness (-1).
     */
    private static final int DEFAULT_PEN_THICKNESS = 1;

    /**
     * Colour shown on the swatch at construction, and sent to the controller from the colour menu
     * when the view model holds no colour yet.
     */
    public static final int DEFAULT_COLOR = -14341584;

    /**
     * Buttons are looked up in the inflated layout and any of them may be null if the layout lacks
     * that id, so every use is null-checked.
     */
    @Nullable
    private ShapeIconView mColorBtn;

    @Nullable
    private ShapeIconView mDrawBtn;

    @Nullable
    private ShapeIconView mEraserBtn;

    @Nullable
    private ShapeIconView mInsertImgBtn;

    @Nullable
    private ShapeIconView mLineBtn;

    @Nullable
    private ShapeIconView mSelectBtn;

    @Nullable
    private ShapeIconView mShapeBtn;

    @Nullable
    private ShapeIconView mTextBtn;

    @Nullable
    private ShapeIconView mNoteBtn;

    @Nullable
    private ShapeIconView mUnDoBtn;

    @Nullable
    private ShapeIconView mReDoButton;

    @Nullable
    private ShapeIconView mPagesBtn;

    /**
     * Overlay over the colour button. It is made visible to mark colour as unavailable for tools
     * that take no colour; see showOrHideColorBtn.
     */
    @Nullable
    private View mColorDisableView;

    /**
     * Container of the colour button, hidden together with the editing controls when the user
     * cannot modify content.
     */
    @Nullable
    private View mColorsGroup;

    @Nullable
    private LinearLayout mLlBtns;

    /**
     * Each popup is created on first open and reused afterwards. updateCurrentToolUI also writes
     * the current tool into whichever popups already exist.
     */
    @Nullable
    private SelectorPopup mSelectorPopWindow = null;

    @Nullable
    private DrawPopup mDrawPopWindow = null;

    @Nullable
    private ShapePopup mShapePopWindow = null;

    @Nullable
    private LinePopup mLinePopWindow = null;

    @Nullable
    private ColorPopup mColorsPopWindow = null;

    /**
     * Filled only on tablets; on other devices a PagesDialog fragment is looked up or created on
     * each open instead.
     */
    @Nullable
    private IBasePages mBasePages = null;

    /**
     * Stays null when the host activity is not a ZMActivity, and then no observers are ever
     * registered.
     */
    @Nullable
    protected ZmAnnoViewModel mViewModel;

    /**
     * Holds the observers added in reigisterViewModel so onDetachedFromWindow can remove them in
     * one call.
     */
    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();

    /**
     * Display height last seen; onConfigurationChanged compares against it so it reacts only when
     * the height actually changes.
     */
    private int mDisplayHeight = 0;

    public ZmCloudWhiteBoardToolbar(Context context) {
        this(context, null);
    }

    public ZmCloudWhiteBoardToolbar(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZmCloudWhiteBoardToolbar(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    /**
     * Every other constructor chains here, so inflation and the initial UI state are the same
     * whether the view comes from XML or from code.
     */
    public ZmCloudWhiteBoardToolbar(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Tablets get a PagesPopup cached in mBasePages. Elsewhere the fragment manager is searched by
     * PagesDialog.TAG_NAME, so a dialog that is already added is reused. If none is found, or no
     * activity is reachable, a new unattached PagesDialog is returned and is not cached.
     */
    @NonNull
    private IBasePages getOrCreateBasePages(@NonNull Context context) {
        IBasePages basePages;
        if (AnnoUtil.isTablet(context)) {
            if (mBasePages == null) {
                mBasePages = new PagesPopup(context);
            }
            basePages = mBasePages;
        } else {
            Fragment pagesDialog = null;
            FragmentActivity activity = DensityUtil.getActivity(this);
            if (activity != null) {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(PagesDialog.TAG_NAME);
                if (fragment instanceof PagesDialog) {
                    pagesDialog = fragment;
                }
            }
            if (pagesDialog == null) {
                pagesDialog = new PagesDialog();
            }
            // Both paths leave a PagesDialog here, so this cast relies on PagesDialog implementing
            // IBasePages.
            basePages = (IBasePages) pagesDialog;
        }
        return basePages;
    }

    /**
     * Broader than hideAllToolbarPopup: besides every popup in the shared pop manager, it
     * dismisses the pages, rename and share dialogs of the host activity. The dialogs are skipped
     * when no activity is reachable.
     */
    private void hideAllMenuBar() {
        CloudDocPopManager popManager = ZmCloudDocMgr.getInstance().getPopManager();
        if (popManager != null) {
            popManager.dismissAndRemoveAllPopup();
        }
        FragmentActivity fragmentActivity = DensityUtil.getActivity(this);
        if (fragmentActivity != null) {
            PagesDialog.dismissDialog(fragmentActivity);
            ZmWhiteBoardRenameDialog.dismissDialog(fragmentActivity);
            ZmWhiteboardShareHelper.hideAllShareDialog(fragmentActivity);
            ZmWhiteboardShareDCSFragment.dismissDialog(fragmentActivity);
        }
    }

    /**
     * Closes only the toolbar popups held by the shared pop manager and leaves dialogs open.
     */
    private void hideAllToolbarPopup() {
        CloudDocPopManager popManager = ZmCloudDocMgr.getInstance().getPopManager();
        if (popManager != null) {
            popManager.dismissAndRemoveToolbarPopup();
        }
    }

    /**
     * A null context leaves the toolbar empty and without listeners. initViewModel runs only here,
     * so observers can be registered on attach only if an activity was reachable during
     * construction.
     */
    private void initView(@Nullable Context context) {
        if (context == null) {
            return;
        }
        View.inflate(context, R.layout.zm_whiteboard_toolbar, this);
        // The toolbar still scrolls when its buttons exceed its height, but it shows neither a
        // scrollbar nor an overscroll effect.
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Baseline height that onConfigurationChanged compares against.
        mDisplayHeight = DensityUtil.getDisplayHeight(context);
        initViewModel();
        mLlBtns = (LinearLayout) findViewById(R.id.llBtns);
        // Every button that is found gets this view as its click listener; onClick dispatches on
        // the view id.
        mSelectBtn = (ShapeIconView) findViewById(R.id.selectBtn);
        if (mSelectBtn != null) {
            mSelectBtn.setOnClickListener(this);
        }
        mDrawBtn = (ShapeIconView) findViewById(R.id.freenhandBtn);
        if (mDrawBtn != null) {
            mDrawBtn.setOnClickListener(this);
        }
        mShapeBtn = (ShapeIconView) findViewById(R.id.shapeBtn);
        if (mShapeBtn != null) {
            mShapeBtn.setOnClickListener(this);
        }
        mLineBtn = (ShapeIconView) findViewById(R.id.lineBtn);
        if (mLineBtn != null) {
            mLineBtn.setOnClickListener(this);
        }
        mTextBtn = (ShapeIconView) findViewById(R.id.textBtn);
        if (mTextBtn != null) {
            mTextBtn.setOnClickListener(this);
        }
        mNoteBtn = (ShapeIconView) findViewById(R.id.stickyNoteBtn);
        if (mNoteBtn != null) {
            mNoteBtn.setOnClickListener(this);
        }
        mInsertImgBtn = (ShapeIconView) findViewById(R.id.insertImageBtn);
        if (mInsertImgBtn != null) {
            // Insert-image stays gone, because refreshPrivilegeUI never includes it in the views
            // it shows.
            mInsertImgBtn.setVisibility(View.GONE);
            mInsertImgBtn.setOnClickListener(this);
        }
        mEraserBtn = (ShapeIconView) findViewById(R.id.eraserBtn);
        if (mEraserBtn != null) {
            mEraserBtn.setOnClickListener(this);
        }
        mColorBtn = (ShapeIconView) findViewById(R.id.colorsBtn);
        if (mColorBtn != null) {
            mColorBtn.setOnClickListener(this);
        }
        // Gets no click listener; it only covers the colour button.
        mColorDisableView = findViewById(R.id.colorDisableBtn);
        mUnDoBtn = (ShapeIconView) findViewById(R.id.undoBtn);
        if (mUnDoBtn != null) {
            mUnDoBtn.setOnClickListener(this);
        }
        mReDoButton = (ShapeIconView) findViewById(R.id.redoBtn);
        if (mReDoButton != null) {
            mReDoButton.setOnClickListener(this);
        }
        mPagesBtn = (ShapeIconView) findViewById(R.id.pagesBtn);
        if (mPagesBtn != null) {
            mPagesBtn.setOnClickListener(this);
        }
        mColorsGroup = findViewById(R.id.colorsGroup);
        mLlBtns = (LinearLayout) findViewById(R.id.llBtns);

        // Draw starts highlighted. The first current-tool update from the controller replaces this
        // through updateCurrentToolUI.
        if (mDrawBtn != null) {
            mDrawBtn.setSelected(true);
        }

        // Undo and redo start disabled until the controller reports what can be undone or redone.
        updateRedoAndDoBtnStateUI(false, false);
        updateColorUI(DEFAULT_COLOR);
        refreshPrivilegeUI();
    }

    /**
     * Only a ZMActivity host yields a view model; any other host leaves mViewModel null.
     */
    private void initViewModel() {
        FragmentActivity activity = DensityUtil.getActivity(this);
        if (activity instanceof ZMActivity) {
            mViewModel = ViewModelUtil.getViewModel((ViewModelStoreOwner) activity);
        }
    }

    /**
     * Calls are dropped silently when no annotation instance exists. Every method here that
     * reaches getAnnoUIControllerMgr has the same guard.
     */
    private void onColorSelected(int color) {
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            return;
        }
        inst.getAnnoUIControllerMgr().setColor(color);
    }

    /**
     * The width goes straight to the controller. The toolbar's own thickness UI changes only
     * through the AnnoNewUpdatePenWidth observer.
     */
    private void onScribbleThicknessClicked(int width) {
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            return;
        }

        inst.getAnnoUIControllerMgr().setPenWidth(width);
    }

    /**
     * Any open text box or sticky-note edit is finished and saved before the switch, and that
     * request is posted even when no instance exists. Tool ids are AnnoToolType ordinals, as
     * onClick passes them; popup values go through the same call, so they use that numbering too.
     */
    private void onToolSelected(int tool) {
        toFinishEdit(true, true);

        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            return;
        }

        inst.getAnnoUIControllerMgr().setAnnoTool(tool);
    }

    /**
     * Turns the current page id into a one-based position plus a page count and posts them on
     * AnnoNewRefreshPageInfo, whose observer redraws the pages button. For page ids [10, 20, 30]
     * and current page 20, the loop finds index 1 and posts (2, 3). If the id is not in the list,
     * index stays -1 and (0, 3) is posted.
     */
    private void refreshPageInfo() {
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            return;
        }

        // -1 means no known current page, and the method stops then. This also guarantees that
        // annotationViewModel is non-null where it is used below.
        long pageId = -1;
        ZmAnnoViewModel annotationViewModel = inst.getViewModel();
        if (annotationViewModel != null) {
            LiveData<Long> currentPageIdData = annotationViewModel.getAnnoNewUpdateCurrentPage();
            if (currentPageIdData != null) {
                Long id = currentPageIdData.getValue();
                if (id != null) {
                    pageId = id;
                }
            }
        }

        if (pageId == -1) {
            return;
        }

        // A null or empty list leaves count 0 and index -1, so the pair posted is (0, 0).
        List<AnnotationProtos.AnnoWbPageInfo> pageList = inst.getAnnoUIControllerMgr().getPageInfoList();
        int index = -1;
        int count = 0;
        if (!CollectionUtils.isEmpty(pageList)) {
            count = pageList.size();
            for (int i = 0; i < pageList.size(); i++) {
                AnnotationProtos.AnnoWbPageInfo pageInfo = pageList.get(i);
                if (pageId == pageInfo.getPageId()) {
                    index = i;
                    break;
                }
            }
        }

        ZmMutableLiveData<Pair<Integer, Integer>> annoNewRefreshPageInfo = annotationViewModel.getAnnoNewRefreshPageInfo();
        if (annoNewRefreshPageInfo != null) {
            //[0,n-1]to [0,n]
            annoNewRefreshPageInfo.setValue(new Pair<>(++index, count));
        }
    }

    /**
     * Applies editing privilege. With permission, the drawing, colour and undo/redo controls and
     * both dividers are shown; without it they are gone, while the pages button is left untouched
     * either way. The method also swaps the background, changes the vertical padding and rewrites
     * the parent's vertical bias. It runs at construction, on user updates and on display-height
     * changes.
     */
    private void refreshPrivilegeUI() {
        List<View> needHideViews = new ArrayList<>();
        needHideViews.add(mSelectBtn);
        needHideViews.add(mDrawBtn);
        needHideViews.add(mShapeBtn);
        needHideViews.add(mLineBtn);
        needHideViews.add(mTextBtn);
        needHideViews.add(mNoteBtn);
        needHideViews.add(mEraserBtn);
        needHideViews.add(mColorsGroup);
        needHideViews.add(mUnDoBtn);
        needHideViews.add(mReDoButton);
        View divider = findViewById(R.id.divider);
        View divider2 = findViewById(R.id.divider2);

        needHideViews.add(divider);
        needHideViews.add(divider2);

        boolean canModifyContent = AnnoUtil.canModifyContent();

        // Null entries come from ids the layout lacks and are skipped.
        for (View view : needHideViews) {
            if (view != null) {
                view.setVisibility(canModifyContent ? View.VISIBLE : View.GONE);
            }
        }

        final Context context = this.getContext();
        if (context != null) {
            if (canModifyContent) {
                setBackgroundResource(R.drawable.zm_whiteboard_toolbar_bg);

            } else {
                setBackgroundResource(R.drawable.zm_whiteboard_toolbar_viewonly_bg);
            }
            ViewParent parent = getParent();
            // The bias changes only when the parent is a ConstraintLayout. Cloning first keeps
            // every other constraint of the parent as it is when the set is applied back.
            if (parent instanceof  ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout)parent;
                //The system has 50% vertical bias by default.
                //If there is no editing permission,It will be 70% in this case
                ConstraintSet set = new ConstraintSet();
                set.clone(constraintLayout);
                if (canModifyContent) {
                    set.setVerticalBias(getId(), 0.50f);
                } else {
                    set.setVerticalBias(getId(), 0.7f);
                }
                set.applyTo(constraintLayout);
            }
            // View-only mode gets zero vertical padding; editors get the smaller padding dimension
            // on the top and bottom.
            int padding = canModifyContent ? context.getResources().getDimensionPixelSize(R.dimen.zm_padding_smaller_size) : 0;
            setPadding(0, padding, 0, padding);

        }

    }

    /**
     * Builds one observer per LiveData type and hands the map to mLiveDataImpl bound to the
     * activity. It returns without registering when there is no activity or view model. It runs on
     * every attach, and onDetachedFromWindow clears what it added.
     */
    private void reigisterViewModel() {
        FragmentActivity activity = DensityUtil.getActivity(this);
        if (activity == null || mViewModel == null) {
            return;
        }
        HashMap<ZmAnnoLiveDataType, Observer> map = new HashMap<>();
        map.put(ZmAnnoLiveDataType.AnnoNewShowWnd, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    return;
                }
                // Only the value 2 makes the toolbar show itself; other values are ignored.
                if (integer.equals(2)) {
                    onShowHideToolMenu(true);
                }
            }
        });
        map.put(ZmAnnoLiveDataType.AnnoNewHideWnd, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    return;
                }
                // Only the value 2 hides the toolbar, mirroring the show observer.
                if (integer.equals(2)) {
                    onShowHideToolMenu(false);
                }
            }
        });
        // A page change and a page-list change both recompute position and count from the
        // controller. The carried value is used only to skip nulls.
        map.put(ZmAnnoLiveDataType.AnnoNewUpdateCurrentPage, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                if (aLong == null) {
                    return;
                }
                refreshPageInfo();
            }
        });

        map.put(ZmAnnoLiveDataType.AnnoNewUpdatePageList, new Observer<ArrayList<AnnoNewPageInfo>>() {
            @Override
            public void onChanged(@Nullable ArrayList<AnnoNewPageInfo> annoPageInfo) {
                if (annoPageInfo == null) {
                    return;
                }
                refreshPageInfo();
            }
        });

        // Receives the pair posted by refreshPageInfo, which closes the loop from the controller
        // to the pages button.
        map.put(ZmAnnoLiveDataType.AnnoNewRefreshPageInfo, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(@Nullable Pair<Integer, Integer> countPair) {
                if (countPair == null) {
                    return;
                }
                updatePagesButton(countPair);
            }
        });

        map.put(ZmAnnoLiveDataType.AnnoNewUpdateCurrentTool, new Observer<AnnoToolType>() {
            @Override
            public void onChanged(@Nullable AnnoToolType annoToolType) {
                if (annoToolType == null) {
                    return;
                }
                onUpdateCurrentTool(annoToolType);
            }
        });

        map.put(ZmAnnoLiveDataType.AnnoNewUpdatePenWidth, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer penWidth) {
                if (penWidth == null) {
                    return;
                }
                onUpdatePenWidth(penWidth);
            }
        });

        map.put(ZmAnnoLiveDataType.AnnoNewUpdateCurrentToolWidth, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer width) {
                if (width == null) {
                    return;
                }
                onUpdateCurrentToolWidth(width);
            }
        });

        map.put(ZmAnnoLiveDataType.AnnoNewUpdateColor, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer color) {
                if (color == null) {
                    return;
                }
                onUpdateColor(color);
            }
        });
        // first is can-undo and second is can-redo, the order onUpdateUndoRedoStatus takes.
        map.put(ZmAnnoLiveDataType.AnnoNewUpdateUndoRedoStatus, new Observer<Pair<Boolean, Boolean>>() {
            @Override
            public void onChanged(@Nullable Pair<Boolean, Boolean> canUndoRedoPair) {
                if (canUndoRedoPair == null) {
                    return;
                }
                onUpdateUndoRedoStatus(canUndoRedoPair.first, canUndoRedoPair.second);
            }
        });
        // Void events carry no value, so there is no null check; each emission closes every menu
        // and dialog.
        map.put(ZmAnnoLiveDataType.AnnoNewHideContextMenu, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                hideAllMenuBar();
            }
        });
        map.put(ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onCurrentUserUpdate();
            }
        });

        mLiveDataImpl.addObservers(activity, activity, mViewModel, true, map);
    }

    /**
     * Clears the selected state of the seven tool buttons only; undo, redo, colour and pages keep
     * theirs. Callers set the new highlight afterwards.
     */
    private void resetTools() {
        if (mSelectBtn != null) {
            mSelectBtn.setSelected(false);
        }
        if (mDrawBtn != null) {
            mDrawBtn.setSelected(false);
        }
        if (mShapeBtn != null) {
            mShapeBtn.setSelected(false);
        }
        if (mLineBtn != null) {
            mLineBtn.setSelected(false);
        }
        if (mTextBtn != null) {
            mTextBtn.setSelected(false);
        }
        if (mNoteBtn != null) {
            mNoteBtn.setSelected(false);
        }
        if (mEraserBtn != null) {
            mEraserBtn.setSelected(false);
        }

    }

    /**
     * The listener is replaced on every open. After the popup shows, the view model's current
     * colour is sent to the controller again, or DEFAULT_COLOR when the view model has none.
     */
    private void showColorMenu(@NonNull Context context, @NonNull final View anchor) {
        if (mColorsPopWindow == null) {
            mColorsPopWindow = new ColorPopup(context);
        }
        mColorsPopWindow.setListener(new MenuListPopup.OnPopupFuncSelectedListener() {
            @Override
            public void onPopupFuncSelect(int value, int id) {
                // The popup's value is the colour itself and goes unchanged to the controller.
                onColorSelected(value);
                if (mColorsPopWindow != null) {
                    mColorsPopWindow.dismiss();
                }
            }
        });
        PopupShowUtils.showRightPopup(mColorsPopWindow, anchor);
        int color = DEFAULT_COLOR;
        ZmAnnoViewModel viewModel = AnnoUtil.getViewModel();
        if (viewModel != null) {
            LiveData<Integer> annoNewUpdateColor = viewModel.getAnnoNewUpdateColor();
            if (annoNewUpdateColor != null && annoNewUpdateColor.getValue() != null) {
                color = annoNewUpdateColor.getValue();
            }
        }
        onColorSelected(color);
    }

    /**
     * Opening the menu also activates drawing: the popup's last pen mode and thickness are sent at
     * once. DEFAULT_PEN_MODE and DEFAULT_PEN_THICKNESS replace either one that the popup reports
     * as -1. Choosing a pen mode dismisses the popup, while a thickness change leaves it open.
     */
    private void showDrawMenu(@NonNull Context context, @NonNull final View anchor) {
        if (mDrawPopWindow == null) {
            mDrawPopWindow = new DrawPopup(context);
        }
        mDrawPopWindow.setListener(new DrawPopup.OnDrawPopupListener() {
            @Override
            public void onDrawPenChange(int penMode) {
                onToolSelected(penMode);
                if (mDrawPopWindow != null) {
                    mDrawPopWindow.dismiss();
                }
            }

            @Override
            public void onDrawThinnessChange(int penThickness) {
                // All tool highlights are cleared before the width is sent. In this class they are
                // restored only by updateCurrentToolUI.
                resetTools();
                onScribbleThicknessClicked(penThickness);
            }
        });
        PopupShowUtils.showRightPopup(mDrawPopWindow, anchor);
        int penMode;
        int lastPenMode = mDrawPopWindow.getLastPenMode();
        if (lastPenMode != -1) {
            penMode = lastPenMode;
        } else {
            penMode = DEFAULT_PEN_MODE;
        }
        onToolSelected(penMode);
        int penThickness;
        int lastPenThickness = mDrawPopWindow.getLastPenThickness();
        if (lastPenThickness != -1) {
            penThickness = lastPenThickness;
        } else {
            penThickness = DEFAULT_PEN_THICKNESS;
        }
        onScribbleThicknessClicked(penThickness);
    }

    /**
     * As with the draw menu, opening applies the popup's selected line type at once, or
     * DEFAULT_LINE_MODE when the popup reports -1.
     */
    private void showLineMenu(@NonNull Context context, @NonNull final View anchor) {
        if (mLinePopWindow == null) {
            mLinePopWindow = new LinePopup(context);
        }
        mLinePopWindow.setListener(new MenuListPopup.OnPopupFuncSelectedListener() {
            @Override
            public void onPopupFuncSelect(int value, int id) {
                onToolSelected(value);
                if (mLinePopWindow != null) {
                    mLinePopWindow.dismiss();
                }
            }
        });
        PopupShowUtils.showRightPopup(mLinePopWindow, anchor);
        int lineMode = mLinePopWindow.getSelectedValue();
        if (lineMode != -1) {
            onToolSelected(lineMode);
        } else {
            onToolSelected(DEFAULT_LINE_MODE);
        }
    }

    /**
     * true hides the overlay so the colour button looks usable; false lays the overlay over it.
     */
    private void showOrHideColorBtn(boolean show) {
        if (mColorDisableView != null) {
            mColorDisableView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The pages view is obtained before the instance check. Tablets show an anchored popup that
     * closes after an item click and is shown again against the same anchor after its data
     * changes. Other devices show the dialog through the activity's fragment manager.
     */
    private void showPagesMenu(@NonNull Context context, @NonNull final View anchor) {

        IBasePages basePages = getOrCreateBasePages(context);
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            return;
        }
        if (basePages instanceof PagesPopup) {
            final PagesPopup pagesPopup = (PagesPopup) basePages;
            pagesPopup.setListener(new PagesView.PagesListener() {
                @Override
                public void afterClickItem() {
                    pagesPopup.dismiss();
                }

                @Override
                public void afterDataChange() {
                    PopupShowUtils.showRightPopup(pagesPopup, anchor);
                }
            });
            PopupShowUtils.showRightPopup(pagesPopup, anchor);
        } else if (basePages instanceof PagesDialog) {
            PagesDialog dialog = (PagesDialog) basePages;
            FragmentActivity activity = DensityUtil.getActivity(this);
            if (activity != null) {
                dialog.show(activity.getSupportFragmentManager());
            }
        }
    }

    /**
     * Opening applies the remembered select type. When there is none (-1), DEFAULT_SELECT_MODE is
     * applied and the button UI is also updated here. It finds the AnnoToolType whose ordinal
     * equals that mode, so the highlight changes without waiting for the controller. A remembered
     * type is only sent to the controller.
     */
    private void showSelectorMenu(@NonNull Context context, @NonNull final View anchor) {
        if (mSelectorPopWindow == null) {
            mSelectorPopWindow = new SelectorPopup(context);
        }
        mSelectorPopWindow.setListener(new MenuListPopup.OnPopupFuncSelectedListener() {
            @Override
            public void onPopupFuncSelect(int value, int id) {
                onToolSelected(value);
                if (mSelectorPopWindow != null) {
                    mSelectorPopWindow.dismiss();
                }
            }
        });
        PopupShowUtils.showRightPopup(mSelectorPopWindow, anchor);
        int selectType = mSelectorPopWindow.getSelectedValue();
        if (selectType == -1) {
            onToolSelected(DEFAULT_SELECT_MODE);
            AnnoToolType[] annoToolTypes = AnnoToolType.values();
            for (AnnoToolType annoToolType : annoToolTypes) {
                if (annoToolType.ordinal() == DEFAULT_SELECT_MODE) {
                    updateCurrentToolUI(annoToolType);
                    break;
                }
            }
        } else {
            onToolSelected(selectType);
        }
    }

    /**
     * This popup alone gets the toolbar's top as an extra position argument. A chosen value equal
     * to the NONE ordinal is not sent as a tool but still closes the popup. Opening applies the
     * selected shape, or DEFAULT_SHAPE when the popup reports -1.
     */
    private void showShapeMenu(@NonNull Context context, @NonNull final View anchor) {
        if (mShapePopWindow == null) {
            mShapePopWindow = new ShapePopup(context);
        }
        mShapePopWindow.setListener(new MenuListPopup.OnPopupFuncSelectedListener() {
            @Override
            public void onPopupFuncSelect(int value, int id) {
                if (value != AnnoToolType.ANNO_TOOL_TYPE_NONE.ordinal()) {
                    onToolSelected(value);
                }
                if (mShapePopWindow != null) {
                    mShapePopWindow.dismiss();
                }
            }
        });
        PopupShowUtils.showRightPopup(mShapePopWindow, anchor, getTop());
        int shapeType = mShapePopWindow.getSelectedValue();
        if (shapeType != -1) {
            onToolSelected(shapeType);
        } else {
            onToolSelected(DEFAULT_SHAPE);
        }
    }

    /**
     * Does not call the controller; it posts the (save, immediately) pair on
     * AnnoNewFinishTextNoteEdit and does nothing without a view model. Every caller in this class
     * passes (true, true).
     */
    private void toFinishEdit(boolean save, boolean immediately) {
        ZmAnnoViewModel effectiveAnnotationViewModel = AnnoUtil.getViewModel();
        if (effectiveAnnotationViewModel != null) {
            ZmMutableLiveData<Pair<Boolean, Boolean>> annoNewFinishTextNoteEdit = effectiveAnnotationViewModel.getAnnoNewFinishTextNoteEdit();
            if (annoNewFinishTextNoteEdit != null) {
                annoNewFinishTextNoteEdit.setValue(new Pair<>(save, immediately));
            }
        }
    }

    /**
     * Alpha is forced to full before the lookups, so colours that differ only in alpha map to the
     * same entry: 0x80FF0000 becomes 0xFFFF0000. If no toolbar icon exists for the colour (-1),
     * the swatch keeps its previous look, while an existing popup still records the selection.
     */
    private void updateColorUI(int color) {
        int annoColor = color;
        int noAplhaColor = Color.rgb(Color.red(annoColor), Color.green(annoColor), Color.blue(annoColor));
        ZMLog.i(TAG, "updateColorUI annoColor=%s noAplhaColor=%s", annoColor, noAplhaColor);
        if (mColorsPopWindow != null) {
            mColorsPopWindow.setSelectedValue(noAplhaColor);
        }

        int toolbarResIdByColor = ColorPopup.getToolbarResIdByColor(noAplhaColor);
        if (toolbarResIdByColor != -1) {
            if (mColorBtn != null) {
                mColorBtn.setShowColor(toolbarResIdByColor);
            }
        }
    }

    /**
     * Clears every tool highlight, then gives the matching button the tool's icon, an
     * accessibility label of group name plus tool name, and the selected state. It also passes the
     * value to that button's popup if the popup exists. Pen, highlighter, line and shape tools
     * enable the colour button; picker, pan, eraser, text and note disable it.
     */
    private void updateCurrentToolUI(@NonNull AnnoToolType annoToolType) {

        // Strings come from the application context. Without it the problem is reported and
        // nothing changes, because the return comes before resetTools and the old highlights stay.
        final Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            ErrorReporter.report("updateCurrentToolUI");
            return;
        }
        final Resources resources = context.getResources();
        resetTools();
        switch (annoToolType) {
            case ANNO_TOOL_TYPE_PEN:
            case ANNO_TOOL_TYPE_HIGHLIGHTER:
                if (mDrawBtn != null) {
                    mDrawBtn.setBaseDrawableWithResId(DrawPopup.getToolbarResIdByPenType(annoToolType.ordinal()));
                    int toolbarContentDesByPenType = DrawPopup.getToolbarContentDesByPenType(annoToolType.ordinal());
                    // -1 means there is no pen-specific label, so only the group label is used;
                    // the line and shape branches follow the same rule.
                    if (toolbarContentDesByPenType != -1) {
                        mDrawBtn.setContentDescription(String.format("%s,%s", resources.getString(R.string.zm_whiteboard_accessibility_draw_289013), resources.getString(toolbarContentDesByPenType)));
                    } else {
                        mDrawBtn.setContentDescription(resources.getString(R.string.zm_whiteboard_accessibility_draw_289013));
                    }
                    mDrawBtn.setSelected(true);
                }
                if (mDrawPopWindow != null) {
                    mDrawPopWindow.setPenMode(annoToolType.ordinal());
                }
                showOrHideColorBtn(true);
                break;
            case ANNO_TOOL_TYPE_AUTO_LINE:
            case ANNO_TOOL_TYPE_AUTO_ARROW1:
            case ANNO_TOOL_TYPE_AUTO_DOUBLE_ARROW:
                if (mLineBtn != null) {
                    mLineBtn.setBaseDrawableWithResId(LinePopup.getToolbarResIdByLineType(annoToolType.ordinal()));
                    int toolbarContentDesByLineType = LinePopup.getToolbarContentDesByLineType(annoToolType.ordinal());
                    if (toolbarContentDesByLineType != -1) {
                        mLineBtn.setContentDescription(String.format("%s,%s", resources.getString(R.string.zm_whiteboard_accessibility_line_289013), resources.getString(toolbarContentDesByLineType)));
                    } else {
                        mLineBtn.setContentDescription(resources.getString(R.string.zm_whiteboard_accessibility_line_289013));
                    }
                    mLineBtn.setSelected(true);
                }
                if (mLinePopWindow != null) {
                    mLinePopWindow.setSelectedValue(annoToolType.ordinal());
                }
                showOrHideColorBtn(true);
                break;
            case ANNO_TOOL_TYPE_PICKER:
            case ANNO_TOOL_TYPE_PAN:
                if (mSelectBtn != null) {
                    mSelectBtn.setBaseDrawableWithResId(SelectorPopup.getToolbarResIdOfSelectType(annoToolType.ordinal()));
                    mSelectBtn.setContentDescription(String.valueOf(SelectorPopup.getToolbarResIdOfSelectType(annoToolType.ordinal())));
                    mSelectBtn.setSelected(true);
                }
                if (mSelectorPopWindow != null) {
                    mSelectorPopWindow.setSelectedValue(annoToolType.ordinal());
                }
                showOrHideColorBtn(false);
                break;
            case ANNO_TOOL_TYPE_ERASER:
                if (mEraserBtn != null) {
                    mEraserBtn.setSelected(true);
                }
                showOrHideColorBtn(false);
                break;
            case ANNO_TOOL_TYPE_TEXTBOX:
                if (mTextBtn != null) {
                    mTextBtn.setSelected(true);
                }
                showOrHideColorBtn(false);
                break;
            case ANNO_TOOL_TYPE_STICKY_NOTE:
                if (mNoteBtn != null) {
                    mNoteBtn.setSelected(true);
                }
                showOrHideColorBtn(false);
                break;
            // any other tool is treated as a shape tool if the shape map contains it
            default:
                // Scans every row of ShapePopup.sItemMap and compares column 1 with the ordinal;
                // with no break, the last matching row is kept. A tool found in no row leaves all
                // buttons deselected and the colour overlay unchanged.
                int[] shapeMapInfo = null;
                for (int i = 0; i < ShapePopup.sItemMap.length; i++) {
                    int[] subItem = ShapePopup.sItemMap[i];
                    if (subItem[1] == annoToolType.ordinal()) {
                        shapeMapInfo = subItem;
                    }
                }
                if (shapeMapInfo != null) {
                    if (mShapeBtn != null) {
                        mShapeBtn.setBaseDrawableWithResId(ShapePopup.getToolbarResIdByShapeType(annoToolType.ordinal()));
                        int toolbarContentDesByShapeType = ShapePopup.getToolbarContentDesByShapeType(annoToolType.ordinal());
                        if (toolbarContentDesByShapeType != -1) {
                            mShapeBtn.setContentDescription(String.format("%s,%s", resources.getString(R.string.zm_whiteboard_accessibility_shape_289013), resources.getString(toolbarContentDesByShapeType)));
                        } else {
                            mShapeBtn.setContentDescription(resources.getString(R.string.zm_whiteboard_accessibility_shape_289013));
                        }
                        mShapeBtn.setSelected(true);
                    }
                    if (mShapePopWindow != null) {
                        mShapePopWindow.setSelectedValue(annoToolType.ordinal());
                    }
                    showOrHideColorBtn(true);
                }
                break;
        }
    }

    /**
     * first is one-based from refreshPageInfo, so first - 1 gives the zero-based value for the
     * icon lookup: (2, 3) looks up 1 and announces page 2 of 3. When the lookup returns -1,
     * neither the icon nor the description changes.
     */
    private void updatePagesButton(@NonNull Pair<Integer, Integer> countPair) {
        if (mPagesBtn != null) {
            int first = countPair.first;
            int toolbarResIdByPageSize = PagesView.getToolbarResIdByPageSize(first - 1);
            if (toolbarResIdByPageSize != -1) {
                mPagesBtn.setBaseDrawableWithResId(toolbarResIdByPageSize);
                Context context = getContext();
                if (context != null) {
                    mPagesBtn.setContentDescription(String.format(context.getString(R.string.zm_whiteboard_accessibility_tips_current_page_289013), countPair.first, countPair.second));
                }
            }
        }
    }

    /**
     * Only a draw popup that is currently showing receives the width; a closed popup is not told.
     */
    private void updatePenWidthUI(int width) {
        ZMLog.i(TAG, "updatePenWidthUI %s", width);
        if (mDrawPopWindow != null && mDrawPopWindow.isShowing()) {
            mDrawPopWindow.setPenThickness(width);
        }
    }

    /**
     * Parameters are in (undo, redo) order, and each button is enabled independently.
     */
    private void updateRedoAndDoBtnStateUI(boolean canDo, boolean canReDo) {

        if (mReDoButton != null) {
            mReDoButton.setEnabled(canReDo);
        }

        if (mUnDoBtn != null) {
            mUnDoBtn.setEnabled(canDo);
        }
    }

    /**
     * Observers are registered on each attach and cleared on each detach, so a toolbar that is
     * attached again registers again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reigisterViewModel();
    }


    /**
     * Fast repeated clicks are dropped, and nothing happens without an annotation instance, even
     * for buttons that only open popups. Popup buttons open their menu, and the text, note and
     * eraser buttons set their tool directly. Undo, redo and pages first finish any open text or
     * note edit.
     */
    @Override
    public void onClick(@Nullable View v) {
        if (v == null || DensityUtil.isFastClick(v)) {
            return;
        }

        Context context = this.getContext();
        if (context == null) {
            return;
        }

        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.selectBtn) {
            showSelectorMenu(context, v);
        } else if (i == R.id.freenhandBtn) {
            showDrawMenu(context, v);
        } else if (i == R.id.shapeBtn) {
            showShapeMenu(context, v);
        } else if (i == R.id.lineBtn) {
            showLineMenu(context, v);
        } else if (i == R.id.textBtn) {
            onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_TEXTBOX.ordinal());
        } else if (i == R.id.stickyNoteBtn) {
            onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_STICKY_NOTE.ordinal());
        } else if (i == R.id.insertImageBtn) {
            // the insert image button has no action
        } else if (i == R.id.eraserBtn) {
            onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_ERASER.ordinal());
        } else if (i == R.id.colorsBtn) {
            showColorMenu(context, v);
        } else if (i == R.id.undoBtn) {
            toFinishEdit(true, true);
            inst.getAnnoUIControllerMgr().undo();
        } else if (i == R.id.redoBtn) {
            toFinishEdit(true, true);
            inst.getAnnoUIControllerMgr().redo();
        } else if (i == R.id.pagesBtn) {
            toFinishEdit(true, true);
            showPagesMenu(context, v);
        }
    }

    /**
     * Only a change in display height matters: the privilege layout is reapplied and the toolbar
     * popups are closed. Other configuration changes leave the toolbar as it is.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Context context = getContext();
        if (context == null) {
            return;
        }
        int currentDisplayHeight = DensityUtil.getCurrentDisplayHeight(context);
        if (currentDisplayHeight != mDisplayHeight) {
            mDisplayHeight = currentDisplayHeight;
            refreshPrivilegeUI();
            hideAllToolbarPopup();
        }
    }

    /**
     * Like every tool switch here, it first finishes any open text or note edit before selecting
     * the picker.
     */
    public void switchToSelectMode() {
        onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_PICKER.ordinal());
    }

    /**
     * Clears every observer reigisterViewModel added, so a detached toolbar stops reacting to
     * controller updates.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mLiveDataImpl.unInitLiveDatas();
    }

    /**
     * The whole privilege layout is recomputed for the updated user.
     */
    private void onCurrentUserUpdate() {
        refreshPrivilegeUI();
    }

    /**
     * GONE rather than INVISIBLE, so the toolbar gives up its layout space while hidden.
     */
    private void onShowHideToolMenu(boolean show) {
        setVisibility(show ? View.VISIBLE : View.GONE);
    }


    private void onUpdateColor(int integer) {
        updateColorUI(integer);
    }

    private void onUpdateCurrentTool(@NonNull AnnoToolType annoToolType) {
        updateCurrentToolUI(annoToolType);
    }

    private void onUpdateCurrentToolWidth(int integer) {

    }

    private void onUpdatePenWidth(int integer) {
        updatePenWidthUI(integer);
    }

    private void onUpdateUndoRedoStatus(boolean canUndo, boolean canRedo) {
        updateRedoAndDoBtnStateUI(canUndo, canRedo);
    }
}
