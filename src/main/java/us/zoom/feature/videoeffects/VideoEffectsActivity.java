/*
 * Runs an effects editor over a live camera preview, but only while a conference is active. It
 * offers a caller-chosen, ordered subset of four tab kinds. show() puts the tab list in the
 * intent, and onCreate reads it back before initViews wires the views and restoreSelectedTab picks
 * a starting tab. Tab clicks, pager swipes and state restore all go through updateTabSelection.
 * selectTab then keeps the pager page, label colours, accessibility text, the apply-to-all and
 * mirror checkboxes and the edit button in step. The preview starts in onResume once camera
 * permission is held, and it stops on pause, on close and around a camera switch.
 */
package us.zoom.feature.videoeffects;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrozo.nydus.camera.ZMCameraCharacteristic;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.util.ZMPolicyDataHelper;
import com.belrozo.videobox.view.video.VideoRenderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import us.zoom.common.meeting.render.views.ZmSingleCameraSubscribingView;
import us.zoom.common.render.views.ZmAbsRenderView;
import us.zoom.core.helper.ZMLog;
import us.zoom.feature.video.views.ZmPreviewVideoView;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.proguard.AvatarsTabFragment;
import us.zoom.proguard.StringFormatUtil;
import us.zoom.proguard.FiltersTabFragment;
import com.belrozo.videobox.conference.helper.CameraDeviceHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.conference.helper.ConfStateHelper;
import us.zoom.proguard.BackgroundsTabFragment;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.EffectsTabFragment;
import us.zoom.proguard.VideoEffectPrefs;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.AccessibilityUtils;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public class VideoEffectsActivity extends ZMActivity implements View.OnClickListener {
    /**
     * Converts 10 dp to pixels once, at class load, using the application context. The result is
     * the preview's corner radius.
     */
    private static final int PREVIEW_CORNER_RADIUS = DensityUtil.dip2px(ZmBaseApplication.getAppContext(), 10.0f);

    /**
     * The ordinal of each constant indexes tabViews. On-screen and pager order come from the tabs
     * list instead.
     */
    public enum Tab {
        Backgrounds,
        Filters,
        Effects,
        Avatars
    }

    private static final String TAG = "VideoEffectsActivity";
    /**
     * Key under which show() stores the serializable tab list and onCreate reads it back.
     */
    private static final String EXTRA_TAB_LIST = "extra_tab_list";
    private static final boolean DEBUG = false;
    /**
     * Bundle key for the selected tab, written in onSaveInstanceState and read in
     * restoreSelectedTab.
     */
    @NonNull
    private static final String KEY_SELECTED_TAB = "key_selected_tab";

    @Nullable
    private View btnClose;
    @Nullable
    private View btnSwitchCamera;
    @Nullable
    private HorizontalScrollView tabContainer;
    @Nullable
    private ZmVideoEffectBottomView videoEffectBottomView;
    @Nullable
    private ZmPreviewVideoView previewVideoView;

    @Nullable
    private View containerApplyToAll;
    @Nullable
    private ZMCheckedTextView chkApplyToAll;
    @Nullable
    private View containerMirrorMyVideo;
    @Nullable
    private ZMCheckedTextView chkMirrorMyVideo;
    @Nullable
    private ViewPager viewPager;

    @Nullable
    private TabPagerAdapter pagerAdapter;
    /**
     * Holds one slot per enum constant, indexed by ordinal. A slot stays null when the layout has
     * no matching view, so every reader checks for null.
     */
    @NonNull
    private TextView[] tabViews = new TextView[Tab.values().length];

    /**
     * Null until the first successful selectTab. selectTab does nothing when asked for the tab
     * that is already stored here.
     */
    @Nullable
    private Tab selectedTab;
    /**
     * Replaced by the intent extra in onCreate when one is present. A tab's index here is both its
     * pager page and its spoken position. When the list is empty, no tab is shown or selected.
     */
    @NonNull
    private ArrayList<Tab> tabs = new ArrayList();

    @Nullable
    private Consumer<Boolean> resultCallback;

    /**
     * Set after the first permission request. Later resumes without permission then show the
     * unable-to-access dialog instead of asking again.
     */
    private boolean cameraPermissionRequested = false;

    @NonNull
    private Runnable scrollToSelectedTabRunnable = new Runnable() {
        @Override
        public void run() {
            if (selectedTab != null) {
                TextView textView = tabViews[selectedTab.ordinal()];
                if (textView != null) {
                    scrollTabIntoView(VideoEffectsActivity.this, textView);
                }
            }
        }
    };

    /**
     * Static accessor for the current selection, which may be null before any tab is chosen.
     */
    public static Tab getSelectedTab(VideoEffectsActivity videoEffectsActivity) {
        return videoEffectsActivity.selectedTab;
    }

    public static TextView[] getTabViews(VideoEffectsActivity videoEffectsActivity) {
        return videoEffectsActivity.tabViews;
    }

    /**
     * Returns the raw list. getItem casts each element back to Tab.
     */
    public static ArrayList getTabs(VideoEffectsActivity videoEffectsActivity) {
        return videoEffectsActivity.tabs;
    }

    /**
     * Only page selection is handled. The page index is mapped back through tabs, so a swipe
     * updates the tab strip the same way a click does. selectTab skips setCurrentItem when the
     * pager already shows the tab, which ends the round trip.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateSelectedTab(VideoEffectsActivity.this, tabs.get(position));
        }
    }

    /**
     * Builds one page per entry in tabs. A list of two tabs yields two pages whatever the enum
     * size.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fragmentManager) {
            // Behavior 1 of FragmentStatePagerAdapter resumes only the current fragment. The other
            // pages are held at the started state.
            super(fragmentManager, 1);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // Pages come from the tab list, not from the enum, so the page at position is
            // tabs.get(position) and a caller-supplied order or subset is respected.
            Tab tab = (Tab) VideoEffectsActivity.getTabs(VideoEffectsActivity.this).get(position);
            if (tab == Tab.Backgrounds) {
                return BackgroundsTabFragment.newInstance();
            }
            if (tab == Tab.Filters) {
                return FiltersTabFragment.newInstance();
            }
            if (tab == Tab.Effects) {
                return EffectsTabFragment.newInstance();
            }
            if (tab == Tab.Avatars) {
                return AvatarsTabFragment.newInstance();
            }
            return BackgroundsTabFragment.newInstance();
        }

        @Override
        public int getCount() {
            return tabs.size();
        }
    }

    /**
     * Speaks a "selected" message built from the tab's label, only while spoken feedback is
     * enabled. onClick calls it after a tab click, and the swipe path does not call it.
     */
    private void announceSelectedTab() {
        if (AccessibilityUtils.isSpokenFeedbackEnabled(this)) {
            Tab selectedTab = this.selectedTab;
            if (selectedTab != null) {
                TextView selectedTextView = tabViews[selectedTab.ordinal()];
                if (selectedTextView != null) {
                    AccessibilityUtils.announceText(selectedTextView, getString(R.string.zm_mm_search_global_item_selected_acc_text_212356, selectedTextView.getText().toString()));
                }
            }
        }
    }

    /**
     * Called from onResume. Without permission, the first call requests the camera under code 2000
     * and sets the flag. Later calls show the meeting service's permission dialog if that service
     * is found. With permission, it rounds the corners, sets the background colour and starts the
     * preview on the current camera id.
     */
    private void refreshPreview() {
        if (!hasCameraPermission()) {
            if (!this.cameraPermissionRequested) {
                // Request code 2000 is the value onRequestPermissionsResult checks before reacting
                // to a grant.
                zm_requestPermissions(new String[]{"android.permission.CAMERA"}, 2000);
                this.cameraPermissionRequested = true;
            } else {
                IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
                if (iZmMeetingService != null) {
                    iZmMeetingService.showPermissionUnableAccessDialog(getSupportFragmentManager(), "android.permission.CAMERA");
                }
            }
        } else {
            ZmAbsRenderView zmAbsRenderView = this.previewVideoView;
            if (zmAbsRenderView != null) {
                zmAbsRenderView.setRoundRadius(PREVIEW_CORNER_RADIUS);
                this.previewVideoView.setBackgroundColor(getResources().getColor(R.color.zm_v1_gray_2150));
                this.previewVideoView.startPreview(CameraDeviceHelper.getCurrentCameraId());
            }
        }
    }

    /**
     * Releases the preview's renderer, clears edit mode on the effect manager, then finishes
     * through the overridden finish() and its shrink animation.
     */
    private void close() {
        ZMLog.d(TAG, "close() called");
        ZmAbsRenderView zmAbsRenderView = this.previewVideoView;
        if (zmAbsRenderView != null) {
            zmAbsRenderView.release();
        }
        VideoEffectManager.getInstance().setEditMode(false);
        finish();
    }

    private void configureWindow() {
        Window window = getWindow();
        if (window != null) {
            // Lets the window resize for the soft keyboard and keeps the keyboard hidden when the
            // activity opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the shrink animations replace the default exit
        // transition. Every finish(), including the early one in onCreate, uses them.
        overridePendingTransition(R.anim.zm_shrink_in, R.anim.zm_shrink_out);
    }

    @Nullable
    public ZmPreviewVideoView getPreviewView() {
        return this.previewVideoView;
    }

    private boolean hasCameraPermission() {
        // Runtime permissions only exist from Android M on.
        if (!ZmOsUtils.isAtLeastM()) {
            return true;
        }
        return checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    private void updateEditButton() {
        ZmVideoEffectBottomView zmVideoEffectBottomView = this.videoEffectBottomView;
        if (zmVideoEffectBottomView != null) {
            // Enabled only on the Backgrounds tab. For example, selecting Filters disables it and
            // selecting Backgrounds again re-enables it.
            zmVideoEffectBottomView.setEditBtnEnabled(selectedTab == Tab.Backgrounds);
        }
    }

    /**
     * Runs after each tab change. Apply-to-all reads the preference that belongs to the selected
     * tab, and mirror reflects policy 98.
     */
    private void updateCheckBoxes() {
        if (this.containerApplyToAll != null) {
            ZMCheckedTextView zMCheckedTextView = this.chkApplyToAll;
            if (zMCheckedTextView != null) {
                Tab selectedTab = this.selectedTab;
                Tab tab = Tab.Backgrounds;
                boolean showApplyToAll;
                if (selectedTab == tab) {
                    // The Backgrounds preference is an int in which only 1 counts as checked. The
                    // value 2 written by toggleApplyToAll, or any other value, shows unchecked.
                    zMCheckedTextView.setChecked(VideoEffectPrefs.getBackgroundsApplyToAll() == 1);
                    showApplyToAll = true;
                } else if (selectedTab == Tab.Filters) {
                    zMCheckedTextView.setChecked(VideoEffectPrefs.isFiltersApplyToAll());
                    showApplyToAll = true;
                } else if (selectedTab == Tab.Effects) {
                    zMCheckedTextView.setChecked(VideoEffectPrefs.isEffectsApplyToAll());
                    showApplyToAll = true;
                } else if (selectedTab == Tab.Avatars) {
                    zMCheckedTextView.setChecked(VideoEffectPrefs.isAvatarsApplyToAll());
                    // On Avatars the checkbox still takes the stored value, but the row is hidden.
                    showApplyToAll = false;
                } else {
                    // With no tab selected, the row stays visible and the checkbox keeps its
                    // current state.
                    showApplyToAll = true;
                }
                this.containerApplyToAll.setVisibility(showApplyToAll ? View.VISIBLE : View.GONE);
            }
        }
        if (this.chkMirrorMyVideo != null) {
            // Policy 98 holds the mirror setting. When the policy is mandatory the mirror row and
            // its checkbox are disabled, and a failed query leaves them as they were.
            ZMPolicyDataHelper.BooleanQueryResult queryResult = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(98);
            if (queryResult.isSuccess()) {
                boolean enabled = !queryResult.isMandatory();
                View view = this.containerMirrorMyVideo;
                if (view != null) {
                    view.setEnabled(enabled);
                }
                this.chkMirrorMyVideo.setEnabled(enabled);
                this.chkMirrorMyVideo.setChecked(queryResult.getResult());
            }
        }
    }

    /**
     * The switch button shows only when permission is held and at least two cameras exist. Its
     * content description names the facing of the current camera, front or back, wrapped in a
     * formatted string.
     */
    private void updateCameraDescription() {
        if (this.btnSwitchCamera != null) {
            boolean showSwitch = hasCameraPermission() && ZMCameraMgr.getNumberOfCameras() >= 2;
            this.btnSwitchCamera.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
            // Any facing other than front is described as the back camera.
            String str = getString(ZMCameraMgr.getCameraFacing(CameraDeviceHelper.getCurrentCameraId()) == ZMCameraCharacteristic.FACING_FRONT ? R.string.zm_accessibility_current_front_camera_23059 : R.string.zm_accessibility_current_back_camera_23059);
            String string = getString(R.string.zm_addr_book_item_content_desc_109011, new Object[]{str});
            this.btnSwitchCamera.setContentDescription(string);
        }
    }

    /**
     * Must run after setContentView and after tabs is set from the intent. Only tabs in the list
     * get a click listener, a tag and visibility. Other tab views keep whatever visibility the
     * layout gives them.
     */
    private void initViews() {
        this.btnClose = findViewById(R.id.btnClose);
        this.btnSwitchCamera = findViewById(R.id.btnSwitchCamera);
        this.tabContainer = (HorizontalScrollView) findViewById(R.id.tabContainer);
        this.videoEffectBottomView = (ZmVideoEffectBottomView) findViewById(R.id.videoEffectBottomView);
        this.previewVideoView = (ZmPreviewVideoView) findViewById(R.id.previewVideoView);
        this.containerApplyToAll = findViewById(R.id.containerApplyToAll);

        this.containerMirrorMyVideo = findViewById(R.id.containerMirrorMyVideo);
        this.chkApplyToAll = (ZMCheckedTextView) findViewById(R.id.chkApplyToAll);
        this.chkMirrorMyVideo = (ZMCheckedTextView) findViewById(R.id.chkMirrorMyVideo);

        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        this.tabViews[Tab.Backgrounds.ordinal()] = (TextView) findViewById(R.id.tabItemBackgrounds);
        this.tabViews[Tab.Filters.ordinal()] = (TextView) findViewById(R.id.tabItemFilters);
        this.tabViews[Tab.Effects.ordinal()] = (TextView) findViewById(R.id.tabItemEffects);

        this.tabViews[Tab.Avatars.ordinal()] = (TextView) findViewById(R.id.tabItemAvatars);
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        for (Tab tab : this.tabs) {
            if (this.tabViews[tab.ordinal()] != null) {
                this.tabViews[tab.ordinal()].setOnClickListener(this);
                // The tag is how onClick recognises a tab view, since tab views are not compared
                // by identity.
                this.tabViews[tab.ordinal()].setTag(tab);
                this.tabViews[tab.ordinal()].setVisibility(View.VISIBLE);
            }
        }

        View closeButton = this.btnClose;
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        View switchCameraButton = this.btnSwitchCamera;
        if (switchCameraButton != null) {
            switchCameraButton.setOnClickListener(this);
        }
        ZmAbsRenderView zmAbsRenderView = this.previewVideoView;
        if (zmAbsRenderView != null) {
            // Initialises the preview with the VEPreview renderer type, passing both flags as
            // true.
            zmAbsRenderView.init(this, VideoRenderer.Type.VEPreview, true, true);
        }

        View applyToAllContainer = this.containerApplyToAll;
        if (applyToAllContainer != null) {
            applyToAllContainer.setOnClickListener(this);
            updateCheckAccessibility(this.containerApplyToAll, this.chkApplyToAll, R.string.zm_video_effects_apply_to_all_meeting_210764);
        }
        View mirrorMyVideoContainer = this.containerMirrorMyVideo;
        if (mirrorMyVideoContainer != null) {
            mirrorMyVideoContainer.setOnClickListener(this);
            updateCheckAccessibility(this.containerMirrorMyVideo, this.chkMirrorMyVideo, R.string.zm_video_effects_mirror_my_video_210764);
        }
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            // Keeps up to three pages alive on each side of the current one. With four tabs every
            // page is within three of any other, so all tab fragments stay created.
            viewPager.setOffscreenPageLimit(3);
            this.viewPager.setAdapter(this.pagerAdapter);
            this.viewPager.addOnPageChangeListener(new PageChangeListener());
        }
    }

    /**
     * Does nothing unless the default video session reports more than one camera. The preview
     * stops first, the session moves to the next camera and the result is logged. The preview then
     * restarts on whatever id CameraDeviceHelper now reports, and the button description is
     * refreshed. The restart and refresh happen even if switchToNextCam returns false.
     */
    private void switchCamera() {
        ZMLog.d(TAG, "switchCamera() called");
        VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getDefaultVideoSessionMgr();
        if (videoObj != null && videoObj.getNumberOfCameras() > 1) {
            ZmAbsRenderView zmAbsRenderView = this.previewVideoView;
            if (zmAbsRenderView != null) {
                zmAbsRenderView.stopRunning();
            }
            boolean switchToNextCam = videoObj.switchToNextCam(true);
            ZMLog.d(TAG, StringFormatUtil.concat("switchCamera() ret = ", switchToNextCam));
            ZmPreviewVideoView zmSingleCameraSubscribingView = this.previewVideoView;
            if (zmSingleCameraSubscribingView != null) {
                zmSingleCameraSubscribingView.startPreview(CameraDeviceHelper.getCurrentCameraId());
            }
            updateCameraDescription();
        }
    }

    /**
     * Flips the checkbox first and then stores the new state in the preference of the selected
     * tab. Nothing is stored when no tab is selected. The row's spoken description is rebuilt
     * afterwards to match.
     */
    private void toggleApplyToAll() {
        ZMCheckedTextView zMCheckedTextView = this.chkApplyToAll;
        if (zMCheckedTextView != null) {
            boolean newCheckState = !zMCheckedTextView.isChecked();
            this.chkApplyToAll.setChecked(newCheckState);
            Tab selectedTab = this.selectedTab;
            if (selectedTab == Tab.Backgrounds) {
                // Backgrounds store 1 for "apply to all" and 2 otherwise.
                VideoEffectPrefs.setBackgroundsApplyToAll(newCheckState ? 1 : 2);
            } else if (selectedTab == Tab.Filters) {
                VideoEffectPrefs.setFiltersApplyToAll(newCheckState);
            } else if (selectedTab == Tab.Effects) {
                VideoEffectPrefs.setEffectsApplyToAll(newCheckState);
            } else if (selectedTab == Tab.Avatars) {
                VideoEffectPrefs.setAvatarsApplyToAll(newCheckState);
            }
            updateCheckAccessibility(this.containerApplyToAll, this.chkApplyToAll, R.string.zm_video_effects_apply_to_all_meeting_210764);
        }
    }

    /**
     * Flips the checkbox and writes the new value to policy 98. Policy 414 is set to true only
     * when that write succeeds. The preview's mirror effect is then applied through the current
     * video session.
     */
    private void toggleMirror() {
        ZMCheckedTextView zMCheckedTextView = this.chkMirrorMyVideo;
        if (zMCheckedTextView != null) {
            boolean newCheckState = !zMCheckedTextView.isChecked();
            this.chkMirrorMyVideo.setChecked(newCheckState);
            if (ZMPolicyDataHelper.getInstance().setBooleanValue(98, newCheckState)) {
                ZMPolicyDataHelper.getInstance().setBooleanValue(414, true);
            }
            if (this.previewVideoView != null) {
                VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getCurrentVideoObj();
                if (videoObj != null) {
                    // The mode comes from a fresh read of policy 98, not from the checkbox. A true
                    // result passes 0 and false passes 3.
                    videoObj.setMirrorEffect(this.previewVideoView.getRenderInfo(), ZMPolicyDataHelper.getInstance().queryBooleanPolicy(98).getResult() ? 0 : 3);
                }
            }
            updateCheckAccessibility(this.containerMirrorMyVideo, this.chkMirrorMyVideo, R.string.zm_video_effects_mirror_my_video_210764);
        }
    }

    /**
     * The four fixed views are matched by identity first. Any other view counts as a tab only when
     * its tag is a Tab.
     */
    @Override
    public void onClick(View view) {
        if (view == this.btnClose) {
            close();
        } else if (view == this.btnSwitchCamera) {
            switchCamera();
        } else if (view == this.containerApplyToAll) {
            toggleApplyToAll();
        } else if (view == this.containerMirrorMyVideo) {
            toggleMirror();
        } else if (view.getTag() instanceof Tab) {
            updateTabSelection((Tab) view.getTag());
            announceSelectedTab();
        }
    }

    /**
     * Without an active conference it finishes right after setting the layout and returns,
     * skipping all setup. The order of the later steps matters. tabs must be replaced before
     * initViews registers tab views from it, and restoreSelectedTab runs last because selectTab
     * needs the pager and tab views.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.zm_activity_video_effects);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        if (!ConfStateHelper.isConfActive()) {
            finish();
            return;
        }
        configureWindow();
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, the default empty list stays in place, leaving no visible
            // tabs and no selection.
            ArrayList arrayList = (ArrayList) intent.getSerializableExtra(EXTRA_TAB_LIST);
            if (arrayList != null) {
                this.tabs = arrayList;
            }
        }
        initViews();
        updateCameraDescription();
        restoreSelectedTab(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with refreshPreview in onResume, which restarts the preview.
        ZmAbsRenderView zmAbsRenderView = this.previewVideoView;
        if (zmAbsRenderView != null) {
            zmAbsRenderView.stopRunning();
        }
    }

    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    /**
     * Checks every returned permission. When the camera is granted under code 2000, it refreshes
     * the switch button and notifies the camera manager. It does not start the preview itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            boolean granted = "android.permission.CAMERA".equals(permissions[i]) && grantResults[i] == 0;
            if (granted && requestCode == 2000) {
                updateCameraDescription();
                ZMCameraMgr.onUserApproveCameraPermission();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPreview();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        // The enum is Serializable. When no tab is selected, null is stored, and
        // restoreSelectedTab then falls back to the first tab.
        bundle.putSerializable(KEY_SELECTED_TAB, this.selectedTab);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Static wrapper so callers can scroll a tab into view through centerTabView.
     */
    public static void scrollTabIntoView(VideoEffectsActivity videoEffectsActivity, View view) {
        videoEffectsActivity.centerTabView(view);
    }

    /**
     * Walks tabs in order, selecting the matching entry and deselecting every other one. If the
     * tab is not in the list, all entries are deselected and selectedTab keeps its old value.
     */
    private void updateTabSelection(@NonNull Tab tab) {
        Iterator it = this.tabs.iterator();
        while (it.hasNext()) {
            Tab next = (Tab) it.next();
            if (next == tab) {
                selectTab(next);
            } else {
                deselectTab(next);
            }
        }
    }

    /**
     * Dims the label colour and marks its description unselected. selectedTab is left for
     * selectTab to overwrite.
     */
    private void deselectTab(@NonNull Tab tab) {
        TextView textView = this.tabViews[tab.ordinal()];
        if (textView == null) {
            return;
        }
        textView.setTextColor(getResources().getColor(R.color.zm_v1_white_alpha54));
        updateTabDescription(textView, tab, false);
    }

    public static void updateSelectedTab(VideoEffectsActivity videoEffectsActivity, Tab tab) {
        videoEffectsActivity.updateTabSelection(tab);
    }

    /**
     * Logs and returns on a null context. It starts the activity through startActivityIfAllowed,
     * and any exception is logged rather than thrown to the caller. The ArrayList travels as a
     * Serializable extra.
     */
    public static void show(@Nullable Context context, @NonNull ArrayList<Tab> arrayList) {
        String str = TAG;
        if (context == null) {
            ZMLog.e(str, "show, context is null");
            return;
        }
        try {
            Intent intent = new Intent(context, VideoEffectsActivity.class);
            intent.putExtra(EXTRA_TAB_LIST, arrayList);
            ActivityUtils.startActivityIfAllowed(context, intent);
        } catch (Exception e) {
            ZMLog.e(str, StringFormatUtil.concat("show: ", e));
        }
    }

    /**
     * Prefers a saved tab, falls back to the first entry of tabs, and selects nothing when the
     * list is empty. A saved tab missing from the current list leads to every tab being
     * deselected.
     */
    private void restoreSelectedTab(@Nullable Bundle bundle) {
        Tab tab = null;
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(KEY_SELECTED_TAB);
            if (serializable instanceof Tab) {
                tab = (Tab) serializable;
            }
        }
        if (tab == null && this.tabs.size() > 0) {
            tab = this.tabs.get(0);
        }
        if (tab != null) {
            updateTabSelection(tab);
        }
    }

    /**
     * Builds "label, checked state" from string resources, for example the mirror label followed
     * by the checked-switch text. The toggles call it after every change so the spoken state
     * follows the checkbox.
     */
    private void updateCheckAccessibility(@Nullable View view, @Nullable ZMCheckedTextView zMCheckedTextView, int labelResId) {
        if (view != null && zMCheckedTextView != null) {
            StringBuilder stringBuilder = new StringBuilder();
            Resources resources = getResources();
            stringBuilder.append(resources.getString(labelResId));
            stringBuilder.append(", ");
            if (zMCheckedTextView.isChecked()) {
                stringBuilder.append(resources.getString(R.string.zm_accessibility_checked_switch_49169));
            } else {
                stringBuilder.append(resources.getString(R.string.zm_accessibility_not_checked_switch_49169));
            }
            view.setContentDescription(stringBuilder.toString());
        }
    }

    /**
     * Does nothing when the tab is already selected or has no view, and selectedTab is unchanged
     * in that case. Otherwise it highlights the label, records the selection and moves the pager
     * only if its page differs. It then scrolls the strip and refreshes the checkboxes and edit
     * button.
     */
    private void selectTab(@NonNull Tab tab) {
        if (tab != this.selectedTab) {
            TextView textView = this.tabViews[tab.ordinal()];
            if (textView != null) {
                textView.setTextColor(getResources().getColor(R.color.zm_v1_white_500));
                updateTabDescription(textView, tab, true);
                this.selectedTab = tab;
                ViewPager viewPager = this.viewPager;
                // This comparison stops onPageSelected and selectTab from calling each other
                // again.
                if (viewPager != null && tab != this.tabs.get(viewPager.getCurrentItem())) {
                    this.viewPager.setCurrentItem(this.tabs.indexOf(this.selectedTab));
                }
                centerTabView(textView);
                updateCheckBoxes();
                updateEditButton();
                ZMLog.d(TAG, StringBuilderFactory.create("selectTab(): selected = ").append(this.selectedTab).toString());
            }
        }
    }

    /**
     * Formats the title, a 1-based position and the count into the selected or unselected string.
     * For example, the second of three tabs gives "2" and "3".
     */
    private void updateTabDescription(@NonNull TextView textView, @NonNull Tab tab, boolean selected) {
        String tabTitle = textView.getText().toString();
        // indexOf returns the first match and is 0-based, hence the +1.
        String tabPosition = "" + (this.tabs.indexOf(tab) + 1);
        String tabCount = "" + this.tabs.size();
        textView.setContentDescription(getString(selected ? R.string.zm_accessibility_list_item_selected_361813 : R.string.zm_accessibility_list_item_unselected_361813, new Object[]{tabTitle, tabPosition, tabCount}));
    }

    /**
     * Scrolls the strip so the tab's outer left edge, its left minus its left margin, sits at the
     * start of the strip. For example, left 300 with margin 16 scrolls to 284. Nothing happens
     * without margin layout params or a container.
     */
    private void centerTabView(@NonNull View view) {
        if (this.tabContainer != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                this.tabContainer.smoothScrollTo(view.getLeft() - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin, 0);
            }
        }
    }
}
