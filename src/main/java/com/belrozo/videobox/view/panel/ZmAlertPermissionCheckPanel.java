/*
 * A closable banner that inflates a permission-check layout into itself, shows a tip with styled
 * links, and handles taps on two views. Only the three-argument constructor builds content. The
 * XML-style constructors only call super, so their fields stay null and no listeners are
 * registered. Tapping close hides the inner panel. When showReminder is set, it also stores false
 * under a preference key. Tapping the text opens ReminderPermissionCheckFragment when the context
 * is a ZMActivity, passing inMeeting.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrozo.videobox.fragment.ReminderPermissionCheckFragment;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.HtmlLinkUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmAlertPermissionCheckPanel extends LinearLayout implements View.OnClickListener {
    @Nullable
    private Context mContext;
    @Nullable
    private View mPanelView;
    @Nullable
    private TextView mTextView;
    /**
     * Forwarded to ReminderPermissionCheckFragment.show when the text is tapped.
     */
    private boolean inMeeting;
    /**
     * Decides whether closing the panel also writes the preference flag.
     */
    private boolean showReminder;

    /**
     * The fields are assigned before initView because updateMessage reads mContext during
     * initView.
     */
    public ZmAlertPermissionCheckPanel(Context context, boolean showReminder, boolean inMeeting) {
        super(context);
        this.mContext = context;
        this.inMeeting = inMeeting;
        this.showReminder = showReminder;
        initView(context);
    }

    private void initView(@Nullable Context context) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater != null) {
            View view = inflater.inflate(
                    R.layout.zm_reminder_permission_check_alert, this, true);
            this.mPanelView = view.findViewById(R.id.panelPermissionCheck);
            if (this.mPanelView != null) {
                // The inner panel is forced visible on every creation, whatever its visibility in
                // the layout file.
                this.mPanelView.setVisibility(View.VISIBLE);
            }
            this.mTextView = (TextView) view.findViewById(R.id.txtPermissionCheck);
            if (this.mTextView != null) {
                // The text and the close icon share this instance as listener, and onClick tells
                // them apart by view id.
                this.mTextView.setOnClickListener(this);
            }
            View closeView = view.findViewById(R.id.imClosePermissionCheck);
            if (closeView != null) {
                closeView.setOnClickListener(this);
            }

            updateMessage();
        }
    }

    public ZmAlertPermissionCheckPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmAlertPermissionCheckPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZmAlertPermissionCheckPanel(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void updateMessage() {
        if (mContext == null) {
            return;
        }
        String meetingTip = mContext.getResources().getString(R.string.zm_lbl_reminder_permission_check_908242);
        // buildLinkedText turns the string resource's markup into spans in the given color
        // resource. The callback body is empty, so no link action is defined in this class.
        SpannableStringBuilder meetingTipSpan = HtmlLinkUtils.buildLinkedText(mContext, meetingTip, new HtmlLinkUtils.LinkClickListener() {
            @Override
            public void onLinkClick(View view, @Nullable String configName, @Nullable String url) {
            }
        }, R.color.zm_v2_txt_action, true);
        if (mTextView != null) {
            mTextView.setText(meetingTipSpan);
            // LinkMovementMethod lets the link spans receive touch events, and the transparent
            // highlight keeps a pressed link from showing a colored background.
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
            mTextView.setHighlightColor(getResources().getColor(android.R.color.transparent));

            // The accessibility string is formatted with the tip text, so a screen reader
            // announces the tip along with its button label.
            mTextView.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, meetingTipSpan));

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Close hides the inner panel view, not this layout. It does nothing if the panel view was
        // not found in the layout.
        if (id == R.id.imClosePermissionCheck) {
            if (mPanelView != null) {
                mPanelView.setVisibility(View.GONE);
                if (showReminder) {
                    // Persists false under this key. Nothing is written when showReminder is
                    // false.
                    PreferenceUtil.saveBooleanValue("meeting_reminder_permission_check", false);
                }
            }

        } else if (id == R.id.txtPermissionCheck) {
            // The instanceof test is already false for a null context. The cast is needed because
            // show takes a ZMActivity.
            if (mContext != null && mContext instanceof ZMActivity) {
                ReminderPermissionCheckFragment.show((ZMActivity) mContext, inMeeting);
            }
        }
    }
}
