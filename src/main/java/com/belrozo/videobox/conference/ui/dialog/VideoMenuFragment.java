/*
 * Shows one participant's live video tile above a list of actions for that participant, either as
 * a full-screen dimmed dialog (show) or inside SimpleActivity (showAsActivity). The caller's
 * DialogParams and an optional comesFrom source go into the arguments; onCreate reads them and
 * derives webinarUserId. Each onResume restarts the video, rebuilds the menu through
 * buildMenuItems and registers observers, and onPause undoes all of that, so every resume gets
 * fresh state. The menu closes on a tap on the root view, a configuration change, a scene switch,
 * a one-row user UI event naming this user, or an action whose performAction returns true.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.SimpleInMeetingActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.actionsheet.ZmBaseMenuActionSheetAdapter;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ZmNativeUIMgr;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.PromoteOrDowngradeItem;
import com.belrozo.videobox.confapp.meeting.PromoteOrDowngradeMockFragment;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.view.render.ZmUserVideoView;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.ConfVideoRenderHandler;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.ParticipantActionRecyclerHandler;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.ViewOnlyUserActionUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;
import com.belrozo.videobox.view.GalleryVideoActionItem;
import com.belrozo.videobox.view.video.VideoRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareSourceManager;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.plist.utils.PListActionLoader;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.utils.CommonShareUtilImpl;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.notification.SceneSwitchedListener;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.model.ParticipantActionItem;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;

public class VideoMenuFragment extends BaseDialogFragment {
    private static final String TAG = "ZmVideoMenuFragment";
    private static final String KEY_COMES_FROM = "key_comes_from";
    /**
     * Computed once, when the class loads, from 10dp using the application context; both the video
     * tile and the list outline use this radius.
     */
    private static final int ROUND_RADIUS_PX = UiUtils.dpToPx(VideoBoxApplication.getNonNullInstance(), 10.0f);

    /**
     * Values for comesFrom; buildMenuItems adds extra items only for 1, 5, 6 and 7, and the other
     * values get only the common action list.
     */
    public static final int MENU_SOURCE_0 = 0;
    public static final int MENU_SOURCE_1 = 1;
    public static final int MENU_SOURCE_2 = 2;
    public static final int MENU_SOURCE_3 = 3;
    public static final int MENU_SOURCE_4 = 4;
    public static final int MENU_SOURCE_5 = 5;
    public static final int MENU_SOURCE_6 = 6;
    public static final int MENU_SOURCE_7 = 7;

    @Nullable
    private ZmUserVideoView videoView;
    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private ZmBaseMenuActionSheetAdapter<ParticipantActionItem> adapter;
    
    @Nullable
    private RecyclerView.LayoutManager layoutManager;

    @Nullable
    private DividerItemDecoration divider;

    /**
     * confInstType and userId come from DialogParams in onCreate and stay 0 if the arguments are
     * missing.
     */
    private int confInstType;
    private long userId;
    /**
     * Equals userId unless confInstType is 4, in which case GRMgr translates it; performAction and
     * the filters receive both ids.
     */
    private long webinarUserId;
    private int comesFrom = 0;

    /**
     * Created in onCreate; saved state and promoteOrDowngrade calls are forwarded to it.
     */
    @Nullable
    private PromoteOrDowngradeMockFragment promoteFragment;

    @NonNull
    private AddOrRemoveConfLiveData liveDataRegistry = new AddOrRemoveConfLiveData();
    /**
     * Attached to videoView in onViewCreated, listening from onResume to onPause, and detached in
     * onDestroyView.
     */
    @NonNull
    private ConfVideoRenderHandler<ZmUserVideoView> renderViewHandler =
            new ConfVideoRenderHandler<>("ZmUserVideoViewHandler_ZmVideoMenuFragment");
    @NonNull
    private ParticipantActionRecyclerHandler userProxyHandler = new ParticipantActionRecyclerHandler();

    public static void show(@Nullable Activity activity, int confInstType, long userId) {
        // Uses MENU_SOURCE_0, so only the common action list appears.
        show(activity, 0, confInstType, userId);
    }

    /**
     * Hosts the fragment inside SimpleActivity instead of a dialog; no KEY_COMES_FROM is stored,
     * so onCreate falls back to MENU_SOURCE_0. The numeric arguments to SimpleActivity.show are
     * passed as they stand, and no shouldShow check is made here.
     */
    public static void showAsActivity(@Nullable Activity activity, int confInstType, long userId) {
        LogHelper.log(TAG, "showAsActivity() called with: activity = [" + activity + "], confInstType = ["
                + confInstType + "], userId = [" + userId + "]");
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        final Bundle args = new Bundle();
        final DialogParams params = new DialogParams(confInstType, userId);
        args.putParcelable("dialog_fragment_parameters", params);
        SimpleActivity.show(activity, ZmContextGroupSessionType.CONF_NORMAL.ordinal(),
                VideoMenuFragment.class.getName(), args, 0, 3, false, 2);
    }

    public static void show(@Nullable Activity activity, int comesFrom, int confInstType, long userId) {
        LogHelper.log(TAG, "show() called with: activity = [" + activity + "], comesFrom = ["
                + comesFrom + "], confInstType = [" + confInstType + "], userId = [" + userId + "]");
        // The support FragmentManager needs a FragmentActivity; any other activity, or null, shows
        // nothing.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        final DialogParams params = new DialogParams(confInstType, userId);
        // When shouldShow refuses TAG on this manager, no fragment is created or shown.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        final Bundle args = new Bundle();
        args.putParcelable("dialog_fragment_parameters", params);
        args.putInt(KEY_COMES_FROM, comesFrom);
        VideoMenuFragment fragment = new VideoMenuFragment();
        fragment.setArguments(args);
        fragment.showNow(fragmentManager, TAG);
    }

    @Nullable
    public static VideoMenuFragment findByManager(@NonNull FragmentManager fragmentMgr) {
        Fragment fragment = fragmentMgr.findFragmentByTag(TAG);
        if (!(fragment instanceof VideoMenuFragment)) {
            return null;
        }
        return (VideoMenuFragment) fragment;
    }

    /**
     * Called for one-row user UI events with the event's column count as instType; the first id
     * that ConfHelper.isSameUser matches to this menu's user dismisses it, and the early return
     * keeps dismiss to one call per event.
     */
    private void checkUsers(int instType, @NonNull List<Long> usersId) {
        for (Long user : usersId) {
            if (ConfHelper.isSameUser(instType, user, confInstType, userId)) {
                dismiss();
                return;
            }
        }
    }

    /**
     * Static counterpart to dismiss: nothing happens when the manager is null or holds no
     * VideoMenuFragment under TAG.
     */
    public static void dismissFrom(@Nullable FragmentManager fragmentMgr) {
        LogHelper.log(TAG, "dismiss() called with: fragmentMgr = [" + fragmentMgr + "]");
        if (fragmentMgr == null) {
            return;
        }
        Fragment fragment = fragmentMgr.findFragmentByTag(TAG);
        if (!(fragment instanceof VideoMenuFragment)) {
            return;
        }
        VideoMenuFragment videoMenuFragment = (VideoMenuFragment) fragment;
        videoMenuFragment.dismiss();

    }

    @Override
    public void dismiss() {
        LogHelper.log(TAG, "dismiss() called");

        // The video view is released before the base dismissal so rendering stops together with
        // the dialog.
        if (videoView != null) {
            videoView.release();
        }
        super.dismiss();

        Activity activity = getActivity();
        // When the menu was opened through showAsActivity its host activity is a
        // SimpleInMeetingActivity, and that activity is finished as well.
        if (activity instanceof SimpleInMeetingActivity) {
            activity.finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as a rotation, closes the menu instead of laying it out
        // again.
        dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.log(TAG, "onCreate() called");
        // The promote helper is built before the arguments are checked, so it exists even when
        // they are missing; it receives savedInstanceState to restore what onSaveInstanceState
        // stored.
        promoteFragment = new PromoteOrDowngradeMockFragment(this);
        promoteFragment.onCreateView(savedInstanceState);

        final Bundle args = getArguments();
        if (args == null) {
            return;
        }
        DialogParams params = args.getParcelable("dialog_fragment_parameters");
        if (params == null) {
            return;
        }
        comesFrom = args.getInt(KEY_COMES_FROM, MENU_SOURCE_0);
        confInstType = params.confInstType;
        userId = params.userId;

        // Example: confInstType 4 with userId 100 stores transformGRUserToWebinarUser(100); any
        // other type with userId 100 stores 100.
        if (confInstType == 4) {
            webinarUserId = GRMgr.getInstance().transformGRUserToWebinarUser(userId);
        } else {
            webinarUserId = userId;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogHelper.log(TAG, "onCreateView() called");
        View view = inflater.inflate(R.layout.zm_fragment_video_menu, container, false);
        // The root layout fills the dimmed window, so a click that reaches it outside the tile and
        // list closes the menu.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoMenuFragment.this.dismiss();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Both handlers let go of their views before the view hierarchy is destroyed.
        renderViewHandler.dettachRenderView();
        userProxyHandler.detachView();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.log(TAG, "onPause() called");

        // Everything started in onResume is stopped here, so observers and the render listener do
        // not pile up over repeated pause and resume cycles.
        if (videoView != null) {
            videoView.stopRunning();
        }
        liveDataRegistry.removeObservers();
        renderViewHandler.stopListener();
        userProxyHandler.releaseLiveData();
        userProxyHandler.resetFilter();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.log(TAG, "onResume() called");

        // Runs before the observers are registered, re-initialising the video view and rebuilding
        // the menu from current conference state.
        refreshAll();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The view lifecycle owner ties these observers to the fragment's view; the filter is
            // applied after the user proxy starts observing.
            observeLiveData(activity, getViewLifecycleOwner());
            renderViewHandler.startListener(activity, getViewLifecycleOwner());
            userProxyHandler.observeLiveData(activity, getViewLifecycleOwner());
            userProxyHandler.setFilter(confInstType, userId, webinarUserId, comesFrom);

        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (promoteFragment != null) {
            promoteFragment.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.log(TAG, "onStart() called");
        // If there is no dialog or no window there is nothing to style, and the method returns
        // early.
        Dialog dlg = getDialog();
        if (dlg == null) {
            return;
        }
        Window window = dlg.getWindow();
        if (window == null) {
            return;
        }
        // A transparent background, a full-screen MATCH_PARENT window and dimAmount 0.8 give a
        // dark backdrop over the meeting, with the layout centred on it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogHelper.log(TAG, "onViewCreated() called");
        // Either view may be missing from the layout; each handler is attached only to a view that
        // was found.
        videoView = view.findViewById(R.id.videoView);
        recyclerView = view.findViewById(R.id.recyclerView);

        if (videoView != null) {
            renderViewHandler.attachRenderView(videoView);
        }
        if (recyclerView != null) {
            userProxyHandler.attachView(recyclerView);
        }

        // The listener is registered with the view lifecycle owner, so it stops when the view is
        // destroyed.
        attachSceneListener(view);
    }

    private void observeLiveData(@NonNull FragmentActivity activity,
                                 @NonNull LifecycleOwner owner) {
        HashMap<ZmConfLiveDataType, Observer> liveDataMap = new HashMap<>();
        // Only events with a row count of 1 are checked; their column count is passed to
        // checkUsers as the instance type, together with the user ids.
        liveDataMap.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<ConfViewOptions>() {
            @Override
            public void onChanged(@Nullable ConfViewOptions options) {
                if (options == null) {
                    // A null options value is reported through ErrorReporter and otherwise
                    // ignored.
                    ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
                    return;
                }
                if (options.getRowCount() == 1) {
                    checkUsers(options.getColumnCount(), options.getUserIds());
                }
            }
        });
        liveDataRegistry.addObservers(activity, owner, liveDataMap);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void refreshMenu() {
        LogHelper.log(TAG, "refreshMenu() called");
        if (recyclerView == null) {
            return;
        }
        // The item list is rebuilt from current conference state on each refresh.
        ArrayList<ParticipantActionItem> items = buildMenuItems(confInstType, userId,
                webinarUserId, comesFrom);
        Context context = getContext();
        // A new adapter, layout manager and divider are created on each refresh. The previous
        // divider is removed before the new one is added to the same RecyclerView.
        if (items.size() > 0 && context != null) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new ZmBaseMenuActionSheetAdapter<>(context);
            layoutManager = new LinearLayoutManager(context);
            adapter.setData(items);
            adapter.setOnRecyclerViewListener(itemClickListener);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            DividerItemDecoration divide = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divide.setDrawable(context.getResources().getDrawable(
                    R.drawable.zm_divider_line_decoration_dark_mode));
            if (divider != null) {
                recyclerView.removeItemDecoration(divider);
            }
            divider = divide;
            recyclerView.addItemDecoration(divide);
            UiUtils.setRoundedOutline(recyclerView, ROUND_RADIUS_PX);
        } else {
            // An empty list or a missing context hides the list; the video tile stays visible.
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void refreshAll() {
        refreshVideo();
        refreshMenu();
    }

    private void refreshVideo() {
        LogHelper.log(TAG, "refreshVideo() called");
        if (videoView == null) {
            return;
        }
        Context context = getContext();

        if (context == null) {
            return;
        }
        // The tile uses the same radius as the list outline; aspect mode 3 and the init flags are
        // passed as they stand before rendering starts for this user.
        videoView.setRoundRadius(ROUND_RADIUS_PX);
        videoView.setAspectMode(3);
        videoView.setBackgroundColor(context.getResources().getColor(R.color.zm_v1_gray_2150));
        videoView.init(context, VideoRenderer.Type.VideoMenu, true, true);
        videoView.startRunning(confInstType, userId, 0);
    }

    private void attachSceneListener(@NonNull View anchorView) {
        final SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModelByView(anchorView);
        if (switchSceneViewModel != null) {
            switchSceneViewModel.registerSceneSwitchedListener(getViewLifecycleOwner(), sceneChangedListener);
        }
    }

    /**
     * Any scene change closes the menu, whatever the new principal or inside scene.
     */
    @NonNull
    private final SceneSwitchedListener sceneChangedListener = new SceneSwitchedListener() {
        @Override
        public void onSceneChanged(@NonNull PrincipleScene newPrincipleScene, @NonNull InsideScene newInsideScene) {
            dismiss();
        }
    };

    /**
     * Static and built on the application context, so it reads global meeting state at call time
     * and needs no fragment. Source-specific items are collected first and sorted, then the
     * view-only actions or the regular participant actions are appended in the order their loaders
     * return them.
     */
    @NonNull
    public static ArrayList<ParticipantActionItem> buildMenuItems(int confInstType, long userId,
                                                                  long webinarUserId,
                                                                  int comesFrom) {
        ArrayList<ParticipantActionItem> items = new ArrayList<>();
        Context context = VideoBoxApplication.getNonNullInstance();
        final List<GalleryVideoActionItem> configuredItems = new ArrayList<>();
        int textColor = context.getResources().getColor(R.color.zm_v1_white_500);
        // Source 7 adds a full-screen item unless the share is a webinar share, plus next and
        // previous screen items while share content from this user is being received.
        if (comesFrom == MENU_SOURCE_7) {
            ShareComponent shareComponent = ShareComponent.INSTANCE;
            if (!shareComponent.getCommonShareUtil().isWebinarShare()) {
                configuredItems.add(new GalleryVideoActionItem(
                        GalleryVideoActionItem.GalleryVideoAction.ITEM_SCALE_SHARE_SCREEN,
                        context.getResources().getString(R.string.zm_action_item_enter_full_screen_552876),
                        textColor));
            }

            ShareSourceManager mgr = MeetingSdkManager.INSTANCE.getMeetingContainer().getZoomShare().getShareSourceManager();
            ConfInstInfo confInstInfo = ConfInstBundleUtils.toConfInstInfo(shareComponent.getConfInstanceType());
            // The first share source id of the user is used; with no ids it stays 0, and that 0 is
            // still passed to isShareContentReceiving.
            long shareUserId = 0;
            List<Long> allSharingUser = mgr.getShareSourceIdsByUserId(confInstInfo, userId);
            if (allSharingUser != null && !allSharingUser.isEmpty()) {
                shareUserId = allSharingUser.get(0);
            }
            if (mgr.isShareContentReceiving(confInstInfo, shareUserId)) {
                ConfAppProtos.TScreensParam screen = shareComponent.getCommonShareUtil().getScreensParam(shareComponent.getConfInstanceType(), shareUserId);
                if (screen != null) {
                    // Example: on the first of several screens, getIsFirst is true and getIsLast
                    // is false, so only Next is added.
                    if (!screen.getIsLast()) {
                        configuredItems.add(new GalleryVideoActionItem(
                                GalleryVideoActionItem.GalleryVideoAction.ITEM_NEXT_SCREEN,
                                context.getResources().getString(R.string.zm_action_item_next_desktop_552876),
                                textColor));
                    }
                    if (!screen.getIsFirst()) {
                        configuredItems.add(new GalleryVideoActionItem(
                                GalleryVideoActionItem.GalleryVideoAction.ITEM_PREVIOUS_SCREEN,
                                context.getResources().getString(R.string.zm_action_item_previous_desktop_552876),
                                textColor));
                    }
                }
            }
        }

        if (comesFrom == MENU_SOURCE_1) {
                 ConfInstInfo confInst = ConfInstBundleUtils.toConfInstInfo(confInstType);

            // Reorder is offered only while the layout is unlocked, and Reset is added on top of
            // it only if the user order has changed.
            if (!MeetingSdkManager.INSTANCE.getMeetingContainer().getNativeUi().getLayoutManager().isLayoutLocked(confInst)) {
                configuredItems.add(new GalleryVideoActionItem(
                        GalleryVideoActionItem.GalleryVideoAction.ITEM_REORDER_GALLERY,
                        context.getResources().getString(R.string.zm_video_action_item_reorder_gallery_video_335106),
                        textColor));
                if (ZmNativeUIMgr.getInstance().isUserOrderChanged(confInstType)) {
                    configuredItems.add(new GalleryVideoActionItem(
                            GalleryVideoActionItem.GalleryVideoAction.ITEM_RESET_GALLERY_ORDER,
                            context.getResources().getString(R.string.zm_video_action_item_reset_gallery_video_order_335106),
                            textColor));
                }
            }
        }
        if (comesFrom == MENU_SOURCE_1 || comesFrom == MENU_SOURCE_5 || comesFrom == MENU_SOURCE_6) {
            // Pin 逻辑
            if (!MeetingCommonUtils.isManualPinMode(confInstType)) {
                // 自动 Pin 状态，只显示单个 Pin 选项
                if (MeetingUtils3.canPinUser(confInstType, userId)) {
                    configuredItems.add(new GalleryVideoActionItem(
                            GalleryVideoActionItem.GalleryVideoAction.ITEM_PIN,
                            context.getResources().getString(R.string.zm_video_action_item_pin_user_video_347908),
                            textColor));
                }
                
            } else {
                // 手动 Pin 状态，显示 Remove Pin 或 Replace Pin 选项
                if (MeetingCommonUtils.isUserPinned(confInstType, userId)) {
                    // A pinned user gets Remove and never Replace; Replace also requires
                    // canPinUser.
                    configuredItems.add(new GalleryVideoActionItem(
                            GalleryVideoActionItem.GalleryVideoAction.ITEM_REMOVE_PIN,
                            context.getResources().getString(R.string.zm_video_action_item_remove_user_video_347908),
                            textColor));
                } else if (MeetingUtils3.canPinUser(confInstType, userId)) {
                    configuredItems.add(new GalleryVideoActionItem(
                            GalleryVideoActionItem.GalleryVideoAction.ITEM_REPLACE_PIN,
                            context.getResources().getString(R.string.zm_video_action_item_replace_user_video_347908),
                            textColor));
                }
            }
        }

        // Only the source-specific items are sorted; the common actions appended below keep their
        // own order.
        Collections.sort(configuredItems);
        items.addAll(configuredItems);

        // A null user falls through to the regular participant actions, and so does any user who
        // is not view-only.
        CmmUser user = ConfInstMgr.getInstance().getConfInst(confInstType).getUserById(userId);
        if (user != null && user.isViewOnlyUser()) {
            // View-only users get ViewOnlyUserActionUtils items instead of the regular list, with
            // both ids passed along.
            items.addAll(ViewOnlyUserActionUtils.getViewOnlyActionItems(confInstType, userId, webinarUserId, true));
        } else {
            CommonShareUtilImpl shareUtil = ShareComponent.INSTANCE.getCommonShareUtil();
            // The regular list is told whether the current share type's source is hidden.
            items.addAll(PListActionLoader.loadInGalleryActions(confInstType, userId, webinarUserId, true, shareUtil.isShareSourceHidden(shareUtil.getCurrentShareType())));
        }
        return items;
    }

    /**
     * Forwards to the promote helper with false; before onCreate has run, the call is ignored.
     */
    public void promoteOrDowngrade(@NonNull PromoteOrDowngradeItem item) {
        if (promoteFragment == null) {
            return;
        }
        promoteFragment.promoteOrDowngrade(item, false);
    }

    /**
     * One instance, the itemClickListener field, is installed on every adapter that refreshMenu
     * creates, and it always reads the fragment's current adapter.
     */
    public class ItemClickListener implements SectionHolders.OnItemClickListener {
        @Override
        public boolean onItemLongClick(View view, int adapterPosition) {
            // Returning false leaves long clicks unhandled.
            return false;
        }

        @Override
        public void onItemClick(View view, int adapterPosition) {
            // Negative positions, such as one from a holder no longer bound, are ignored.
            if (adapterPosition < 0) {
                return;
            }
            SectionHolders adapter = VideoMenuFragment.this.adapter;
            if (adapter == null || adapterPosition > adapter.getItemCount()) {
                return;
            }
            ParticipantActionItem item = VideoMenuFragment.this.adapter.getItem(adapterPosition);
            // The action receives this fragment, the instance type and both user ids; the menu
            // closes only when performAction returns true, so an action that returns false leaves
            // it open.
            if (item != null && item.performAction(ParticipantActionItem.ParticipantActionFromType.VIDEO_MENU,
                    VideoMenuFragment.this, confInstType, webinarUserId, userId)) {
                VideoMenuFragment.this.dismiss();
            }
        }
    }

    /**
     * Created with the fragment, so it exists before the first refreshMenu installs it.
     */
    @NonNull
    private ItemClickListener itemClickListener = new ItemClickListener();
}
