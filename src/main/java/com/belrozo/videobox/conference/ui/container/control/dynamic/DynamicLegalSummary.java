/*
 * Binds a legal summary notice panel. It wires a close button, fills the notice text from
 * MeetingUtils2, and after layout reports the panel's measured height to the advisory message
 * display container found in the window's root view. refresh reads the notice again and, when an
 * accessibility service is on, announces it. Closing sets the reported height back to 0, then asks
 * the host to switch to the summary notification panel layout.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.conference.ui.container.AdvisoryMessageCenterContainerHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class DynamicLegalSummary extends DynamicPanel implements View.OnClickListener {
    @Nullable
    private View closeButton;
    
    @Nullable
    private TextView noticeText;

    public DynamicLegalSummary(@NonNull DynamicPanelHost host) {
        super(host);
    }

    @Override
    public void bindView(@NonNull ViewGroup panelView) {
        super.bindView(panelView);
        // Without an activity nothing is wired and no height is posted, so closeButton and
        // noticeText stay null and later calls skip them.
        if(getActivity() == null) {
            ErrorReporter.logNullPointer("init");
            return;
        }
        
        closeButton = panelView.findViewById(R.id.summaryBtnClose);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        
        noticeText = panelView.findViewById(R.id.txtSummaryNotice);
        // The text is filled during binding, so it shows before any refresh call.
        refreshNoticeText();

        // 布局完成后获取面板高度
        panelView.post(new Runnable() {
            @Override
            public void run() {
                // The height is read in a post so the layout pass has run first; before measuring,
                // getMeasuredHeight would give 0. The root is looked up by id inside
                // containerView, and if either is missing no height is reported.
                if (containerView != null) {
                    ViewGroup root = (ViewGroup) containerView.findViewById(R.id.dynamicLegalSummary);
                    if (root != null) {
                        int height = root.getMeasuredHeight();
                        setContainerHeight(height);
                    }
                }
            }
        });
    }

    /**
     * Finds the advisory container in the window's root view, using an id that depends on whether
     * multi-task layout is on, and hands it the height. A detached panel reports nothing, since
     * its root view would not reach the window's container.
     */
    private void setContainerHeight(int height) {
        ViewGroup panelView = containerView;
        if (panelView != null && panelView.isAttachedToWindow()) {
            View rootView = panelView.getRootView();
            if (rootView != null) {
                int containerId = AdvisoryMessageCenterContainerHelper.HELPER.getContainerId(ConfigOptionUtils.isUseMultiTaskLayout());

                AdvisoryMessageDisplayContainer container = rootView.findViewById(containerId);
                if(container != null) {
                    container.updateContentHeight(height);
                }
            }
        }
    }

    /**
     * The view is only written when it was found in bindView; the notice is fetched on every call,
     * so a changed notice shows on the next refresh.
     */
    private void refreshNoticeText() {
        if (getActivity() == null) {
            return;
        }
        
        String noticeContent = MeetingUtils2.getLegalSummaryNotice();
        
        if (this.noticeText != null) {
            this.noticeText.setText(noticeContent);
        }
    }

    @NonNull
    @Override
    public String getContainerName() {
        // The fully qualified class name serves as the container name.
        return DynamicLegalSummary.class.getName();
    }

    /**
     * For the announcement the notice is fetched again instead of read back from noticeText, so it
     * is spoken even when that view was not found.
     */
    @Override
    public void refresh() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        refreshNoticeText();
        
        // 无障碍播报
        if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            String text = MeetingUtils2.getLegalSummaryNotice();
            AccessibilityUtils.announceTextWithMode(containerView, text, true);
        }
    }

    @Override
    public void onClick(View v) {
        if(getActivity() == null) {
            ErrorReporter.logNullPointer("onClick");
            return;
        }

        // Clicks from any other view are ignored. The height goes to 0 first so the advisory
        // container stops reserving space for this panel once the host switches away.
        if(v == closeButton) {
            // 重置容器高度并切换面板
            setContainerHeight(0);
            host.switchPanel(R.layout.zm_summary_notification_panel);
        }
    }

}
