/*
 * Hosts an annotation or whiteboard canvas that a subclass supplies through getView, and wires the
 * surrounding chrome to it: contextual menu bars for scribbles, connectors, shapes and
 * multi-selections, a rich text box, a follow-invite banner, a loading overlay and a tag view. The
 * constructors run init, which inflates the subclass view, looks up child views and prepares an
 * export listener. When attached to a window, the view registers live data observers that turn
 * annotation events into menus, toasts and visibility changes. When detached, it stops annotation
 * and unregisters those observers. Each layout change pushes the usable screen rectangle and size
 * down to the annotation data layer.
 */
package com.belrozo.annotate.newannoview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.AnnoDataMgr;
import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.AnnoViewMgr;
import com.belrozo.annotate.AnnoWindow;
import com.belrozo.annotate.ZmAnnoListener;
import com.belrozo.annotate.ZmAnnotateCachingHelper;
import com.belrozo.annotate.ZmAnnotateGlobalInst;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.event.LineEvent;
import com.belrozo.annotate.event.MultiEvent;
import com.belrozo.annotate.event.ScribbleEvent;
import com.belrozo.annotate.follow.FollowInviteView;
import com.belrozo.annotate.popup.PopupShowUtils;
import com.belrozo.annotate.popup.menubar.ConnectorMenuBar;
import com.belrozo.annotate.popup.menubar.MultiMenuBar;
import com.belrozo.annotate.popup.menubar.ScribbleMenuBar;
import com.belrozo.annotate.popup.menubar.ShapeMenuBar;
import com.belrozo.annotate.render.AnnotateTextData;
import com.belrozo.annotate.richtext.CDCNoteView;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.whiteboard.ZmCloudWhiteBoardToolbar;
import com.belrozo.annotate.whiteboard.ZmCloudWhiteBoardTopbar;

import java.util.HashMap;

import us.zoom.core.helper.ZMLog;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public abstract class ZmBaseAnnoCloudView extends FrameLayout {

    /**
     * Owns the live data observer registrations made in registerViewModel; onDetachedFromWindow
     * releases them, so each attach starts from a fresh set.
     */
    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();
    @NonNull
     private static final String TAG = "ZmBaseAnnoCloudView";

    @Nullable
    protected ShapeMenuBar mShapeToolBar;
    @Nullable
    protected ConnectorMenuBar mLineToolBar;
    @Nullable
    protected ScribbleMenuBar mScribbleToolBar;
    @Nullable
    protected MultiMenuBar mMultiToolBar;
    @Nullable
    protected AnnoViewMgr mAnnoViewMgr;
    @Nullable
    protected FollowInviteView mFollowInviteView;
    @Nullable
    protected CDCNoteView mCDCTextBox;
    @Nullable
    protected ZmCloudWhiteBoardTopbar mWhiteBoardTopbar;
    @Nullable
    protected ZmCloudWhiteBoardToolbar mWhiteBoardToolbar;
    @Nullable
    protected ZmAnnoListener mAnnoListener;

    @Nullable
    protected View mLoadingLayout;
    @Nullable
    private View ivNewTag;
    /**
     * Root view returned by getView; every child lookup in this class searches inside it.
     */
    @Nullable
    private View mView;

    @Nullable
    protected CloudDocViewModel mViewModel;

    /**
     * Each constructor ends in init, so getView runs before any field initializers of a subclass
     * have run; a subclass must not rely on its own initialized fields there.
     */
    public ZmBaseAnnoCloudView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZmBaseAnnoCloudView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZmBaseAnnoCloudView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract View getView(Context context);

    public abstract void updateDisplayWindowSize(int width, int height);

    /**
     * The order matters: mView is assigned before initAnnotateView because that method reads it,
     * and addView comes last so the tree is wired before it is shown. The loading overlay starts
     * hidden until a load-begin event arrives.
     */
    public void init(Context context) {
        if ((mView = getView(context)) != null) {
            initAnnotateView(context);
            addView(mView);
        }
        ivNewTag = mView.findViewById(R.id.ivNewTag);
        mLoadingLayout = mView.findViewById(R.id.llLoading);
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(GONE);
        }
        mFollowInviteView = mView.findViewById(R.id.mFollowInviteView);
        if (mFollowInviteView != null) {
            // On phones the invite banner is pinned 12 dp below the follow indicator; this only
            // works when its parent is a ConstraintLayout, since the constraint would otherwise
            // have nothing to attach to.
            if (!AnnoUtil.isTablet(context)) {
                if (mFollowInviteView.getParent() instanceof ConstraintLayout) {
                    ConstraintProperties properties = new ConstraintProperties(mFollowInviteView);
                    properties.connect(ConstraintSet.TOP, R.id.mFollowIndicatorView, ConstraintSet.BOTTOM, DensityUtil.dip2px(context, 12.0f));
                    properties.apply();
                }
            }
        }

        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        // The view model is only looked up when the host is a ZMActivity; otherwise mViewModel
        // stays null and the end-menu observer skips clearing its list.
        if (activity instanceof ZMActivity) {
            mViewModel = ViewModelUtil.getCloudDocViewModel((ViewModelStoreOwner) activity);
        }

        // Export callbacks can come from a non-UI thread, so the result is posted back to the main
        // thread before touching views or permissions.
        mAnnoListener = new ZmAnnoListener() {
            @Override
            public void onExportSingleDone(boolean success) {
                if (!ThreadUtils.isMainThread()) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            exportSingleDone(success);
                        }
                    });
                    return;
                }

                exportSingleDone(success);
            }
        };
    }

    /**
     * On a successful export, snapshots are saved to the album only when the write-storage
     * permission check passes; a failed export or a missing activity does nothing. The request
     * code is handed to the check so a permission result can be matched to this flow.
     */
    private void exportSingleDone(boolean success) {
        if (success) {
            ZMActivity zMActivity = TipDialogUtils.getZMActivity(ZmBaseAnnoCloudView.this);
            if (null == zMActivity) {
                return;
            }
            if (ZmPermissionUIUtils.checkStoragePermission(zMActivity, REQUEST_ANNO_NEW_SAVE_PHOTO, ZmPermissionUIUtils.StorageType.WRITE)) {
                ZMLog.i(TAG, "exportSingleDone requestWhiteboardPermission successfully");
                ZmAnnotateGlobalInst.getInstance().savePageSnapShotsToAlbum();
            } else {
                ZMLog.i(TAG, "exportSingleDone requestWhiteboardPermission failure");
            }
        }
    }

    /**
     * Height of the whiteboard top bar, or 0 without one; passed to showTopPopup as the limit
     * menus are kept from overlapping.
     */
    private int getMenubarTopMarginLimit() {
        if (mWhiteBoardTopbar != null) {
            return mWhiteBoardTopbar.getHeight();
        }
        return 0;
    }

    /**
     * Sets up the text box callback, creates one popup menu bar of each kind from the context, and
     * finds the two whiteboard bars before the invite banner's constraints are applied.
     */
    private void initAnnotateView(Context context) {
        if (mView == null) {
            return;
        }
        mCDCTextBox = mView.findViewById(R.id.annoCDCTextBox);
        if (mCDCTextBox != null) {
            mCDCTextBox.setOnEditOverListener(new CDCNoteView.OnEditOverListener() {
                @Override
                public void onEditOver(AnnotateTextData annotateTextData, boolean hide) {
                    ZmAnnotationInstance mgr = ZmAnnotationMgr.getInstance();
                    if (mgr != null) {
                        AnnoWindow annoWnd = mgr.getAnnoWindow();
                        // Only an existing note is written back through updateNoteAndText; a note
                        // still flagged as newly created is skipped.
                        if (!mCDCTextBox.isNewCreate()) {
                            annoWnd.updateNoteAndText(annotateTextData);
                        }
                        // When editing ends with the box hidden, the toolbar returns to select
                        // mode so the next touch selects instead of typing.
                        if (hide) {
                            ZmCloudWhiteBoardToolbar toolBar = mWhiteBoardToolbar;
                            if (toolBar != null) {
                                toolBar.switchToSelectMode();
                            }
                        }
                    }
                }
            });
        }
        mShapeToolBar = new ShapeMenuBar(context);
        mScribbleToolBar = new ScribbleMenuBar(context);
        mLineToolBar = new ConnectorMenuBar(context);
        mMultiToolBar = new MultiMenuBar(context);
        mWhiteBoardToolbar = mView.findViewById(R.id.whiteboardToolbar);
        mWhiteBoardTopbar = mView.findViewById(R.id.whiteboardTopbar);
        checkInviteViewWidthAndPos();
    }

    /**
     * If any contextual menu or the text box is showing when the configuration changes, the
     * current selection is cancelled, since its on-screen position no longer matches the new
     * layout. The checks stop at the first visible one, as a single hit is enough.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isCallbackOnContext = false;
        if (mShapeToolBar != null && mShapeToolBar.isShowing()) {
            isCallbackOnContext = true;
        } else if (mMultiToolBar != null && mMultiToolBar.isShowing()) {
            isCallbackOnContext = true;
        } else if (mScribbleToolBar != null && mScribbleToolBar.isShowing()) {
            isCallbackOnContext = true;
        } else if (mLineToolBar != null && mLineToolBar.isShowing()) {
            isCallbackOnContext = true;
        } else if (mCDCTextBox != null && mCDCTextBox.getVisibility() == VISIBLE) {
            isCallbackOnContext = true;
        }

        if (isCallbackOnContext) {
            ZmAnnotationInstance mgr = ZmAnnotationMgr.getInstance();
            if (mgr != null) {
                mgr.getAnnoWindow().cancelSelect();
            }
        }

        // Orientation or screen size may have changed, so the invite banner's bias and width are
        // recomputed.
        checkInviteViewWidthAndPos();
    }

    /**
     * Three layouts for the invite banner: on tablets it is pushed to the end side (bias 1) and
     * capped at the dimension width; on phones in portrait it is centered with MATCH_PARENT passed
     * as the max width; on phones in landscape it is centered and capped at the dimension width.
     */
    private void checkInviteViewWidthAndPos() {

        View invieInviView = mView;
        if (invieInviView == null) {
            return;
        }

        FollowInviteView view = mView.findViewById(R.id.mFollowInviteView);
        if (view != null) {
            Context context = mView.getContext();
            int MAX_WIDTH = (int) context.getResources().getDimension(R.dimen.zm_wb_follow_invite_max_width);
            if (AnnoUtil.isTablet(context)) {
                ConstraintProperties properties = new ConstraintProperties(view);
                properties.horizontalBias(1);
                properties.constrainMaxWidth(MAX_WIDTH);
                properties.apply();
            } else if (DensityUtil.isPortraitMode(context)) {
                ConstraintProperties properties = new ConstraintProperties(view);
                properties.horizontalBias(0.5f);
                properties.constrainMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                properties.apply();
            } else {
                ConstraintProperties properties = new ConstraintProperties(view);
                properties.horizontalBias(0.5f);
                properties.constrainMaxWidth(MAX_WIDTH);
                properties.apply();
            }
        }
    }

    /**
     * Only a changed frame is reported. The screen rectangle uses the top bar height as its top
     * rather than the given top, so drawing starts below the bar. Example: left 0, right 1080,
     * bottom 2000 with a 150 px top bar gives a width of 1080 and a height of 1850. Both the
     * subclass and the caching helper receive the same size.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            AnnoDataMgr annoDataMgr = AnnoUtil.getAnnoDataMgr();
            if (annoDataMgr != null) {
                ZMLog.i(TAG, "setScreenRect left=%s top=%s right=%s bottom=%s", left, top, right, bottom);
                int topbarH = 0;
                if (mWhiteBoardTopbar != null) {
                    topbarH = PopupShowUtils.getViewHeight(mWhiteBoardTopbar);
                }
                annoDataMgr.setScreenRect(left, topbarH, right, bottom);
                int w = right - left;
                int h = bottom - topbarH;
                updateDisplayWindowSize(w, h);
                ZmAnnotateCachingHelper.getInstance().updateDisplayWindowSize(w, h);
            }
        }
    }

    /**
     * Builds a map from live data type to observer and hands it to the live data manager with the
     * activity as both owner arguments. Nothing is registered unless the host is a ZMActivity.
     * Called on every attach, paired with unInitLiveDatas on detach.
     */
    public void registerViewModel() {
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (!(activity instanceof ZMActivity)) {
            return;
        }

        HashMap<ZmAnnoLiveDataType, Observer> lives = new HashMap<>();
        // The pair's first value selects begin (true) or end (false); on end, the second value is
        // the error code passed to onLoadEnd.
        lives.put(ZmAnnoLiveDataType.AnnoNewDoLoading, new Observer<Pair<Boolean, Integer>>() {
            @Override
            public void onChanged(@Nullable Pair<Boolean, Integer> value) {
                if (value == null) {
                    return;
                }
                if (value.first) {
                    onLoadBegin();
                } else {
                    onLoadEnd(value.second);
                }
            }
        });
        lives.put(ZmAnnoLiveDataType.AnnoNewShowMenuScribble, new Observer<ScribbleEvent>() {
            @Override
            public void onChanged(@Nullable ScribbleEvent scribbeEvent) {
                if (scribbeEvent == null) {
                    return;
                }
                onShowContextualMenuScribble(scribbeEvent.left, scribbeEvent.top, scribbeEvent.right,
                        scribbeEvent.bottom, scribbeEvent.color32, scribbeEvent.thickness);
            }
        });
        lives.put(ZmAnnoLiveDataType.AnnoNewShowMenuLine, new Observer<LineEvent>() {
            @Override
            public void onChanged(@Nullable LineEvent event) {
                if (event == null) {
                    return;
                }
                // The event holds dashStyle and then lineType, but the method takes lineType and
                // then dash, so the two are passed in the method's order.
                onShowContextualMenuLine(event.left, event.top, event.right, event.bottom, event.lineColor, event.lineThickness, event.startLineHeadType, event.endLineHeadType, event.lineType, event.dashStyle);
            }
        });
        lives.put(ZmAnnoLiveDataType.AnnoNewShowMenuMulti, new Observer<MultiEvent>() {
            @Override
            public void onChanged(@Nullable MultiEvent event) {
                if (event == null) {
                    return;
                }
                onShowContextualMenuMulti(event.left, event.top, event.right, event.bottom,
                        event.color32, event.isGroup, event.isMultiColor, event.multiAlignment,
                        event.multiDistribute, event.isGroupEnable);
            }
        });
        lives.put(ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onCurrentUserUpdate();
            }
        });
        // Only a window type equal to 2 shows the tag view; other types are ignored.
        lives.put(ZmAnnoLiveDataType.AnnoNewShowWnd, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                if (type == null) {
                    return;
                }
                if (type.equals(2)) {
                    onShowHideNewTag(true);
                }
            }
        });
        // Mirrors the show observer: only type 2 hides the tag view.
        lives.put(ZmAnnoLiveDataType.AnnoNewHideWnd, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                if (type == null) {
                    return;
                }
                if (type.equals(2)) {
                    onShowHideNewTag(false);
                }
            }
        });
        // Notification events carry a code and an argument; showNotificationUI picks the message.
        lives.put(ZmAnnoLiveDataType.AnnoNotifyUI, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> event) {
                showNotificationUI(event);
            }
        });
        // When the whiteboard menu ends, the view model's DCS list is cleared if a view model was
        // found in init.
        lives.put(ZmAnnoLiveDataType.AnnoNewEndWBMenu, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (mViewModel != null) {
                    mViewModel.clearDCSList();
                }
            }
        });
        // A second put with the same key replaces the earlier map entry, so the map holds a single
        // observer for AnnoNotifyUI.
        lives.put(ZmAnnoLiveDataType.AnnoNotifyUI, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> event) {
                showNotificationUI(event);
            }
        });
        mLiveDataImpl.addObservers((ZMActivity)activity,
                (ZMActivity)activity, mViewModel, true, lives);
    }

    /**
     * Showing the loading overlay also hides the tag view so the two are not shown together.
     */
    private void onLoadBegin() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(VISIBLE);
        }
        if (ivNewTag != null) {
            ivNewTag.setVisibility(GONE);
        }
    }

    /**
     * Error code 0 counts as success: the one-time mobile tip may show and the tag view becomes
     * visible. Any other code shows the load-failed text with the code appended, for example "...
     * [3]" for 3, and keeps the tag view hidden.
     */
    private void onLoadEnd(int errCode) {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(GONE);
        }

        if (0 == errCode) {
            showMobileTipToast();
        } else {
            if (getContext() != null) {
                ToastUtils.showToast(getContext().getString(R.string.zm_whiteboard_tip_load_fail_289013) + " [" + errCode + "]", Toast.LENGTH_LONG);
            }
        }

        if ( ivNewTag != null ) {
            ivNewTag.setVisibility(errCode == 0 ? VISIBLE : GONE);
        }
    }

    private void onShowHideNewTag(boolean show) {
        if ( ivNewTag != null ) {
            ivNewTag.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Forwards the stop to the view manager when one is set; called before the view leaves the
     * window.
     */
    public void onAnnoStop() {
        if (mAnnoViewMgr != null) {
            mAnnoViewMgr.onAnnoStop();
        }
    }

    /**
     * Needs the menu bar and an activity with a window, since the popup is anchored to the decor
     * view.
     */
    private void onShowContextualMenuScribble(float left, float top, float right, float bottom,
                                              int color, int thickness) {
        Activity activity = DensityUtil.getFragmentActivity(this);
        if (mScribbleToolBar == null || activity == null || activity.getWindow() == null) {
            return;
        }

        // Rebuilding the color from its red, green and blue parts drops the alpha, so the menu
        // shows an opaque swatch: 0x80FF0000 becomes 0xFFFF0000.
        color = Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
        mScribbleToolBar.setShowColor(color);
        mScribbleToolBar.setThickness(thickness);
        // Float bounds are truncated to whole pixels, then shifted by offsetMenuBarRect before the
        // popup is placed above them within the top bar limit.
        Rect rMeasure = new Rect((int) left, (int) top, (int) right, (int) bottom);
        PopupShowUtils.offsetMenuBarRect(activity, rMeasure);
        PopupShowUtils.showTopPopup(mScribbleToolBar, activity.getWindow().getDecorView(),
                rMeasure, getMenubarTopMarginLimit());
    }

    /**
     * Same placement flow as the scribble menu, but the color is passed with its alpha unchanged,
     * and the head types, line type and thickness are copied to the connector bar first.
     */
    private void onShowContextualMenuLine(float left, float top, float right, float bottom,
                                          int color, int thickness, int startHead, int endHead,
                                          int lineType, int dash) {
        Activity activity = DensityUtil.getFragmentActivity(this);
        if (mLineToolBar == null || activity == null || activity.getWindow() == null) {
            return;
        }

        mLineToolBar.setShowColor(color);
        mLineToolBar.setLineType(lineType);
        mLineToolBar.setThickness(thickness);
        mLineToolBar.setStartPoint(startHead);
        mLineToolBar.setEndPoint(endHead);
        Rect rMeasure = new Rect((int) left, (int) top, (int) right, (int) bottom);
        PopupShowUtils.offsetMenuBarRect(activity, rMeasure);
        PopupShowUtils.showTopPopup(mLineToolBar, activity.getWindow().getDecorView(),
                rMeasure, getMenubarTopMarginLimit());
    }

    /**
     * A selection with mixed colors switches the bar to its colorful state instead of showing one
     * color. Group availability and the current group state are set before the popup is placed
     * over the selection bounds.
     */
    private void onShowContextualMenuMulti(float left, float top, float right, float bottom,
                                           int color32, boolean canGroup, boolean canMultiColor,
                                           int multiAlignment, int multiDistribute, boolean isGroupEnable) {
        Activity activity = DensityUtil.getFragmentActivity(this);
        if (mMultiToolBar == null || activity == null || activity.getWindow() == null) {
            return;
        }

        if (canMultiColor) {
            mMultiToolBar.changeToColorful();
        } else {
            mMultiToolBar.setShowColor(color32);
        }
        mMultiToolBar.setGroupEnable(isGroupEnable);
        mMultiToolBar.setGroupState(canGroup);
        final Rect rc = new Rect((int) left, (int) top, (int) right, (int) bottom);
        PopupShowUtils.offsetMenuBarRect(activity, rc);
        PopupShowUtils.showTopPopup(mMultiToolBar, activity.getWindow().getDecorView(),
                rc, getMenubarTopMarginLimit());
    }

    /**
     * Edit mode is reset on every user update. Users who may modify content get the picker tool,
     * the others get pan, so they can still move the canvas.
     */
    private void onCurrentUserUpdate() {
        boolean canModify = AnnoUtil.canModifyContent();
        if (mAnnoViewMgr != null) {
            mAnnoViewMgr.setEditModel(true, false);
        }

        ZmAnnotationInstance annotateMgr = ZmAnnotationMgr.getInstance();
        if (annotateMgr != null) {
            if (canModify) {
                // The tool is passed as the enum ordinal, so reordering AnnoToolType would change
                // the value sent.
                annotateMgr.getAnnoUIControllerMgr().setAnnoTool(AnnoToolType.ANNO_TOOL_TYPE_PICKER.ordinal());
            } else {
                annotateMgr.getAnnoUIControllerMgr().setAnnoTool(AnnoToolType.ANNO_TOOL_TYPE_PAN.ordinal());
            }
        }
    }

    /**
     * Shown on phones only, and once per annotation instance: the flag on the instance is set
     * after the first toast, so later successful loads skip it. The toast sits at the top, offset
     * down by the dimension height.
     */
    private void showMobileTipToast() {
        Context context = getContext();
        if (context == null || AnnoUtil.isTablet(context)) {
            return;
        }

        ZmAnnotationInstance mgr = ZmAnnotationMgr.getInstance();
        if(mgr == null){
            return;
        }

        if(mgr.isHadShowMobileTip()){
            return;
        }

        int jumpUpHeight = (int)context.getResources().getDimension(R.dimen.zm_margin_super_large_size);
        ToastUtils.showToast(context.getString(R.string.zm_whiteboard_viewonly_tip_289013), Toast.LENGTH_LONG, Gravity.TOP, 0, jumpUpHeight);
        mgr.setHadShowMobileTip(true);
    }

    /**
     * Codes 1 and 2 format the free-user and paid-user size limit texts with the second value;
     * codes 4 and 5 pick the follow-rejected and summon-rejected texts. Any other code leaves the
     * text empty and no toast is shown.
     */
    private void showNotificationUI(@Nullable Pair<Integer, Integer> event) {
        Context context = getContext();
        if (event == null || context == null) {
            return;
        }

        String notiStr = "";
        if (event.first == 2) {
            notiStr = context.getString(R.string.zm_whiteboard_limit_size_paidUser_412108, event.second);
        } else if (event.first == 1) {
            notiStr = context.getString(R.string.zm_whiteboard_limit_size_freeUser_412108, event.second);
        } else if (event.first == 4) {
            notiStr = context.getString(R.string.zm_wb_follow_mode_follow_rejected_tip_383781);
        } else if (event.first == 5) {
            notiStr = context.getString(R.string.zm_wb_follow_mode_summon_rejected_tip_383781);
        }
        if (!StringUtils.isEmptyOrNull(notiStr)) {
            ToastUtils.showToast(notiStr, Toast.LENGTH_LONG, Gravity.TOP, 0, DensityUtil.dip2px(context, 60.0f));
        }
    }

    /**
     * Observers are registered on attach so that events only reach a view that is in a window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerViewModel();
    }

    /**
     * Annotation is stopped before the superclass detach, and observers are removed after it, so
     * no later event reaches a detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        onAnnoStop();
        super.onDetachedFromWindow();

        mLiveDataImpl.unInitLiveDatas();
    }

    /**
     * Request code handed to the storage permission check in exportSingleDone.
     */
    public static final int REQUEST_ANNO_NEW_SAVE_PHOTO = 1031;
}
