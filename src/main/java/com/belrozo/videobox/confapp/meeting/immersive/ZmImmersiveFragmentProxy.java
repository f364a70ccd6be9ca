/*
 * Runs one immersive layout template inside a host fragment that forwards its lifecycle callbacks
 * here. initView must come before onActivityCreated: the first finds the video view, and the
 * second picks a template from the fragment's arguments and sets up that view. onResume and
 * onPause start and stop rendering, and onDestroyView releases the view and clears all deferred
 * work. reloadAll and updateImmersiveMode only record themselves in flags while the fragment is
 * paused, and onResume replays them.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.immersive.model.CustomCanvas;
import com.belrozo.videobox.confapp.meeting.immersive.model.CustomDataModel;
import com.belrozo.videobox.confapp.meeting.immersive.model.CustomTemplate;
import com.belrozo.videobox.view.video.VideoRenderer;

import java.util.ArrayList;
import java.util.Iterator;

import us.zoom.common.render.units.MeetingTab;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.core.helper.ZMLog;
import com.belrozo.videobox.auto.BundleUtils;
import us.zoom.uicommon.widget.ToastUtils;
import com.belrozo.videobox.confapp.meeting.immersive.util.ZmImmersiveUtils;
import us.zoom.videomeetings.R;

public class ZmImmersiveFragmentProxy {

    private static final String ARG_TEMPLATE_INDEX = "template_index";
    @NonNull
    private final String mTag;
    @Nullable
    private ZmImmersiveVideoView mVideoView;
    /**
     * Default template until the fragment's arguments select one; its id is also the name in every
     * log line, via onGetName.
     */
    @NonNull
    private CustomTemplate mTemplate = new CustomTemplate();

    /**
     * Set in onPause and cleared in onResume and onDestroyView; it decides whether reloadAll and
     * updateImmersiveMode run now or are deferred.
     */
    private boolean mIsFragmentPaused;

    /**
     * Deferred work flags. A pending reload wins: reloadAll clears the update flag, and onResume
     * runs only the reload when both could apply.
     */
    private boolean mNeedUpdateWhenResume;
    private boolean mNeedReloadWhenResume;

    public ZmImmersiveFragmentProxy(@NonNull String logTag) {
        mTag = logTag;
    }

    /**
     * Shows a long toast only when the given group still reports render units that were not
     * released; a count of zero or less does nothing.
     */
    private void checkRenderUnitReleaseStatus(int groupIndex) {
        int unreleasedCount = MeetingTab.getInstance().getUnreleasedCount(groupIndex);
        if (unreleasedCount <= 0) {
            return;
        }
        final String msg = "Caution! There are " + unreleasedCount
                + " ZmRenderUnits in group " + groupIndex
                + " that not released! Please check logs";
        ToastUtils.show(msg, Toast.LENGTH_LONG);
    }

    /**
     * Writes the same key that initCustomTemplate and updateImmersiveMode read back with getInt.
     */
    @NonNull
    public static Bundle createArgs(int templateIndex) {
        return BundleUtils.createIntBundle(ARG_TEMPLATE_INDEX, templateIndex);
    }

    /**
     * Bundle.getInt returns 0 when the key is missing, so absent arguments data selects template
     * 0. Null arguments or an out-of-range index keep the current mTemplate; for example, index 3
     * with 2 templates changes nothing.
     */
    private void initCustomTemplate(@NonNull Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            int templateIndex = arguments.getInt(ARG_TEMPLATE_INDEX);
            ArrayList<CustomTemplate> templates = ZmImmersiveMgr.getInstance().getDataMgr()
                    .getCustomLayout()
                    .getTemplates();
            if (templateIndex >= 0 && templateIndex < templates.size()) {
                CustomTemplate template = templates.get(templateIndex);
                // A null list entry falls back to the template already held.
                if (template == null) {
                    template = mTemplate;
                }
                mTemplate = template;
            }
        }
    }

    private void initVideoView() {
        if (mVideoView == null) {
            return;
        }
        CustomCanvas canvas = mTemplate.getCanvas();
        // The canvas is set on the view before init.
        mVideoView.setCustomCanvas(canvas);
        mVideoView.init(VideoBoxApplication.getNonNullInstance(), VideoRenderer.Type.Immerse, true);

        // Without the generic text, the initial description is the toolbar-hidden one, the same
        // text onToolbarVisibilityChanged(false) sets.
        int imResId = ZmImmersiveUtils.useGenericDescription()
                ? R.string.zm_description_scene_immersive_250024 :
                R.string.zm_description_scene_immersive_toolbar_hided_250024;
        String imDes = VideoBoxApplication.getNonNullInstance().getString(imResId);
        mVideoView.setContentDescription(imDes);
    }

    private void releaseVideoView() {
        if (mVideoView != null) {
            // The group index is read before release so the leak check looks at the group this
            // view used.
            int groupIndex = mVideoView.getGroupIndex();
            mVideoView.release();
            checkRenderUnitReleaseStatus(groupIndex);
        }
    }

    private void startVideoView() {
        if (mVideoView != null) {
            mVideoView.startRunning();
        }
    }

    private void stopVideoView(boolean clear) {
        if (mVideoView != null) {
            mVideoView.stopRunning(clear);
        }
    }

    public void onAttach(@NonNull Context context) {
        ZMLog.i(mTag, onGetName() + ": onAttach");
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        ZMLog.i(mTag, onGetName() + ": onCreate");
    }

    public void onCreateView() {
        ZMLog.i(mTag, onGetName() + ": onCreateView");

    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ZMLog.i(mTag, onGetName() + ": onViewCreated");
    }

    public void onActivityCreated(@NonNull Fragment fragment) {
        ZMLog.i(mTag, onGetName() + ": onActivityCreated");
        initCustomTemplate(fragment);
        initVideoView();
    }

    public void onStart() {
        ZMLog.i(mTag, onGetName() + ": onStart");
    }

    public void onResume(@NonNull Fragment fragment) {
        ZMLog.i(mTag, onGetName() + ": onResume");
        // Registers this fragment with the manager as the resumed one; onPause clears it back to
        // null.
        ZmImmersiveMgr.getInstance().setCurrentResumedFragment(fragment);
        mIsFragmentPaused = false;
        // reloadAll itself restarts the view, so the separate start and update are skipped on this
        // path.
        if (mNeedReloadWhenResume) {
            reloadAll(fragment);
        } else {
            startVideoView();
            if (mNeedUpdateWhenResume) {
                updateImmersiveMode(fragment);
            }
        }
    }

    public void onPause() {
        ZMLog.i(mTag, onGetName() + ": onPause");
        ZmImmersiveMgr.getInstance().setCurrentResumedFragment(null);
        mIsFragmentPaused = true;
        // Passes false for clear, unlike the stop inside reloadAll.
        stopVideoView(false);
    }

    /**
     * Forwards the picture-in-picture state to the render unit of each canvas item, skipping null
     * items and items with no render unit.
     */
    public void onPictureInPictureModeChanged(boolean isInPipMode) {
        if (mVideoView == null) {
            return;
        }
        CustomDataModel customCanvas = mVideoView.getCustomCanvas();
        if (customCanvas == null) {
            return;
        }
        Iterator<CustomDataModel> iterator = customCanvas.iterator();
        while (iterator.hasNext()) {

            CustomDataModel item = iterator.next();

            if(item == null){
                continue;
            }

            ZmBaseRenderUnit renderUnit = item.getRenderUnit();

            if(renderUnit == null){
                continue;
            }

            renderUnit.startOrStopExtensions(isInPipMode);
        }
    }

    public void onStop() {
        ZMLog.i(mTag, onGetName() + ": onStop");
    }

    public void onDestroyView() {
        ZMLog.i(mTag, onGetName() + ": onDestroyView");
        // Resetting the flags means a recreated view starts with no deferred reload or update.
        releaseVideoView();
        mIsFragmentPaused = false;
        mNeedUpdateWhenResume = false;
        mNeedReloadWhenResume = false;
    }

    public void onDestroy() {
        ZMLog.i(mTag, onGetName() + ": onDestroy");
    }

    public void onDetach() {
        ZMLog.i(mTag, onGetName() + ": onDetach");
    }

    /**
     * While paused it only records the reload and drops any pending update. Otherwise the order is
     * stop with clear, release, choose the template again, init, then start.
     */
    public void reloadAll(@NonNull Fragment fragment) {
        if (mIsFragmentPaused) {
            mNeedReloadWhenResume = true;
            mNeedUpdateWhenResume = false;
            return;
        }
        stopVideoView(true);
        releaseVideoView();
        initCustomTemplate(fragment);
        initVideoView();
        startVideoView();
        mNeedReloadWhenResume = false;
    }

    public void updateImmersiveMode(@NonNull Fragment fragment) {
        // Defers only when paused with no reload pending. It does not change mTemplate; it only
        // pushes the chosen template's canvas to the view.
        if (mIsFragmentPaused && !mNeedReloadWhenResume) {
            mNeedUpdateWhenResume = true;
            return;
        }
        if (mVideoView == null) {
            return;
        }
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            return;
        }
        int templateIndex = arguments.getInt(ARG_TEMPLATE_INDEX);
        ArrayList<CustomTemplate> templates = ZmImmersiveMgr.getInstance().getDataMgr()
                .getCustomLayout()
                .getTemplates();
        if (templateIndex >= 0 && templateIndex < templates.size()) {
            CustomTemplate template = templates.get(templateIndex);
            if (template != null) {
                mVideoView.updateCanvas(template.getCanvas());
            }
        }
        // Cleared even when the index was out of range or the entry was null.
        mNeedUpdateWhenResume = false;
    }

    public void initView(@NonNull View root) {
        // Stays null if the root has no view with this id, and then later view operations do
        // nothing.
        mVideoView = root.findViewById(R.id.videoView);
    }

    @NonNull
    public String onGetName() {
        return mTemplate.getId();
    }

    public void onToolbarVisibilityChanged(boolean visible) {
        if (mVideoView == null) {
            return;
        }


        int imResId = visible ? R.string.zm_description_scene_immersive_toolbar_showed_250024 :
                R.string.zm_description_scene_immersive_toolbar_hided_250024;
        // The generic description overrides the choice made from visibility.
        if (ZmImmersiveUtils.useGenericDescription()){
            imResId = R.string.zm_description_scene_immersive_250024;
        }

        String imDes = VideoBoxApplication.getNonNullInstance().getString(imResId);
        mVideoView.setContentDescription(imDes);
    }
}
