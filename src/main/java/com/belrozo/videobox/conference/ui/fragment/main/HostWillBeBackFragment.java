/*
 * Shows the notice for the scene where the host will be back, with separate text views for the
 * normal and picture-in-picture layouts. The text is refreshed on view creation, on resume and
 * when the user-command observers registered in initLiveData fire. While the host check is
 * enabled, checkRunnable runs every 60 seconds from resume until pause. After enough runs it shows
 * a toast if only view-only users are present.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.UserVideoSceneHelper;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent;
import us.zoom.switchscene.fragment.BaseInsideSceneFragment;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

/**
 * 主持人在回来的场景
 */
public class HostWillBeBackFragment extends BaseInsideSceneFragment<MainInsideScene> {

    private static final String TAG = "ZmHostWillBeBackFragment";

    @Nullable
    private TextView noticeText;
    @Nullable
    private TextView noticePipText;

    /**
     * Bound to the main looper, so checkRunnable runs on the UI thread and can show a toast.
     */
    @NonNull
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts checkRunnable runs; it is never reset, so the count carries over across pause and
     * resume.
     */
    int retryCount = 0;
    /**
     * 1 * 60 * 1000 = 60,000 ms between checks.
     */
    private final int delayMillis = 1 * 60 * 1000; // 60s

    @NonNull
    public static HostWillBeBackFragment newInstance() {
        return new HostWillBeBackFragment();
    }

    @NonNull
    @Override
    public MainInsideScene getCurrentInsideScene() {
        return MainInsideScene.HostWillBeBackTipScene;
    }

    @NonNull
    @Override
    public String getFragmentTAG() {
        return "host_will_be_back_fragment";
    }

    @NonNull
    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void initLiveData() {
        // Each key is a user-command id passed to addUserCmdObservers. Every observer ends in
        // refreshNoticeText, and a null payload is reported and ignored.
        SparseArray<Observer> liveDataDefine = new SparseArray<>();
        liveDataDefine.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.report("CMD_HOST_CHANGED");
                    return;
                }
                refreshNoticeText();
            }
        });

        liveDataDefine.put(54, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.report("CMD_USER_REVOKECOHOST");
                    return;
                }
                // Only events that ConfHelper.isRelevantUserEvent accepts refresh the text.
                if (ConfHelper.isRelevantUserEvent(activeVideoInfo)) {
                    refreshNoticeText();
                }
            }
        });
        liveDataDefine.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.report("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                if (ConfHelper.isRelevantUserEvent(activeVideoInfo)) {
                    refreshNoticeText();
                }
            }
        });

        mAddOrRemoveConfLiveDataImpl.addUserCmdObservers(getActivity(), this, liveDataDefine);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogHelper.e(TAG, "onCreateView: ");
        return inflater.inflate(R.layout.zm_backstage_host_will_be_back_view, container, false);
    }

    @Override
    public void registerUIs() {
    }

    @Override
    public void unRegisterUIs() {
    }

    @Override
    public boolean recreateOnConfigChange() {
        return true;
    }

    @Override
    public void onRealPause() {
        super.onRealPause();
        // Removing the pending check here pairs with the post in onRealResume, so no check runs
        // while paused.
        handler.removeCallbacks(checkRunnable);
    }

    @Override
    public void onRealResume() {
        super.onRealResume();
        if (getActivity() == null) {
            ErrorReporter.report("onRealResume");
            return;
        }
        refreshNoticeText();
        if (ConfMeetingUtil.isHostCheckEnabled()) {
            // Posted once per resume; later runs repost themselves.
            handler.postDelayed(checkRunnable, delayMillis);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolbarController.sendIntent(v.getContext(), SwitchToolbarVisibilityIntent.SwitchVisibilityOnSingleTap.INSTANCE);
            }
        });
        noticeText = view.findViewById(R.id.tvNotice);
        noticePipText = view.findViewById(R.id.tvNoticePip);
        refreshNoticeText();
    }

    // 更新提示文字
    private void refreshNoticeText() {
        // Both views get the same text; only their visibility depends on PiP mode. For example,
        // non-empty text outside PiP shows noticeText and hides noticePipText, while empty text
        // hides both.
        String wrappedText = AudioStateHelper.getNoticeText();
        boolean isPIP = UserVideoSceneHelper.isPipMode();
        if (noticeText != null) {
            noticeText.setText(wrappedText);
            noticeText.setVisibility(!isPIP && !StringUtils.isEmptyOrNull(wrappedText) ? View.VISIBLE : View.GONE);
        }

        // The PiP view is updated only when both views were found.
        if (noticeText == null || noticePipText == null) {
            return;
        }

        noticePipText.setText(wrappedText);
        noticePipText.setVisibility(isPIP && !StringUtils.isEmptyOrNull(wrappedText) ? View.VISIBLE : View.GONE);
    }

    @NonNull
    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // Example with the host check enabled: the runs at 1, 2 and 3 minutes only count and
            // repost. From the fourth run on, the toast shows as soon as shouldShowTips is true,
            // and then nothing is reposted until the next resume. After that resume the first run
            // can toast at once, since the count is already at least 4.
            retryCount++;
            shouldShowTips();
            if (retryCount >= 4 && shouldShowTips()) {
                LogHelper.e(TAG, "run show toast!: ");
                ToastUtils.showToast(R.string.zm_backstage_no_host_tip_544098, Toast.LENGTH_LONG);
                handler.removeCallbacks(checkRunnable);
            } else {
                // If the host check is turned off, the cycle ends at the next run.
                if (ConfMeetingUtil.isHostCheckEnabled()) {
                    handler.postDelayed(checkRunnable, delayMillis);
                }
            }
        }
    };

    private boolean shouldShowTips() {
        LogHelper.e(TAG, "shouldShowTips: ");
        int viewOnlyUserCount = ConfInstMgr.getInstance().getDefaultConfInst().getViewOnlyUserCount();
        int clientUserCount = ConfInstMgr.getInstance().getBaseDefaultConfInst().getClientUserCountWithFlags(ConfHelper.getUserCountFlags(true, true));
        // True only when there is at least one view-only user and the count of client users with
        // the given flags is zero.
        return viewOnlyUserCount > 0 && clientUserCount == 0;
    }


}
