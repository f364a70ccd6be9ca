/*
 * Shows the off-air scene, with a normal topic view and a picture-in-picture topic view.
 * updateTopicVisibility swaps them on view creation and on every resume. A tap anywhere on the
 * view toggles the toolbar, and no live data is observed.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent;
import us.zoom.switchscene.fragment.BaseInsideSceneFragment;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.videomeetings.R;

/**
 * Fragment for the off-air scene; it keeps no state beyond the two topic views.
 */
public class OffAirFragment extends BaseInsideSceneFragment<MainInsideScene> {

    private static final String TAG = "ZmOffAirFragment";

    @NonNull
    public static OffAirFragment newInstance() {
        return new OffAirFragment();
    }

    @Nullable
    private TextView topicText;

    @Nullable
    private TextView topicPipText;

    @NonNull
    @Override
    public String getFragmentTAG() {
        return "off_air_fragment";
    }

    @NonNull
    @Override
    public String getTAG() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogHelper.e(TAG, "onCreateView: ");
        return inflater.inflate(R.layout.zm_backstage_offair_mode_view, container, false);
    }

    /**
     * Registers no observers, so the topic views change only on view creation and resume.
     */
    @Override
    public void initLiveData() {

    }

    @NonNull
    @Override
    public MainInsideScene getCurrentInsideScene() {
        return MainInsideScene.OffAirScene;
    }

    @Override
    public void registerUIs() {
    }

    @Override
    public void unRegisterUIs() {
    }

    @Override
    public void onRealResume() {
        super.onRealResume();
        // Without an activity, the visibility update is skipped and the case is reported.
        if (getActivity() == null) {
            ErrorReporter.report("onRealResume");
            return;
        }
        updateTopicVisibility();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topicText = view.findViewById(R.id.txtTopic);
        topicPipText = view.findViewById(R.id.txtTopicPip);

        // A single tap on the background toggles toolbar visibility.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolbarController.sendIntent(v.getContext(), SwitchToolbarVisibilityIntent.SwitchVisibilityOnSingleTap.INSTANCE);
            }
        });

        updateTopicVisibility();
    }

    /**
     * 根据画中画模式切换会议主题的显示
     */
    private void updateTopicVisibility() {
        // Both topic views must exist; otherwise their visibility stays as inflated.
        if (topicText == null || topicPipText == null) {
            return;
        }

        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        // Without a conference context or meeting item, the views keep their current visibility.
        if (defaultConfContext == null || defaultConfContext.getMeetingItem() == null) {
            return;
        }

        // PiP state comes from Activity.isInPictureInPictureMode; a missing activity counts as not
        // in PiP, so the normal topic shows.
        boolean isUserVideoScene = getActivity() != null && getActivity().isInPictureInPictureMode();
        if (isUserVideoScene) {
            topicText.setVisibility(View.GONE);
            topicPipText.setVisibility(View.VISIBLE);
        } else {
            topicText.setVisibility(View.VISIBLE);
            topicPipText.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean recreateOnConfigChange() {
        return true;
    }
}
