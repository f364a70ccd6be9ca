/*
 * A dismissible banner that drives identity-provider verification during a meeting. Its state is
 * the IdpVerifyPanelMode held in ConfDataHelper. The UI-command handler sets that mode from the
 * conference status and from verification results. It then posts a runnable that finds the panel
 * by R.id.panelIdpVerify and redraws it from the mode. Clicks either start authentication or reset
 * the mode to 0 and hide the banner. The handler is registered on attach and removed on detach.
 */
package com.belrozo.videobox.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;

import us.zoom.core.event.EventRunnable;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.ZMLog;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import us.zoom.share.base.ShareComponent;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmIdpVerifyPanel extends FrameLayout implements View.OnClickListener {

    /**
     * Command types the handler is registered for. The same set is used to unregister.
     */
    private static final HashSet<ZmConfUICmdType> UI_CMD_TYPES = new HashSet<>();
    /**
     * These views stay null in the layout editor or if the layout lacks the ids. updatePanelState
     * then keeps the panel GONE.
     */
    @Nullable
    private TextView infoText;
    @Nullable
    private Button okButton;
    @Nullable
    private View closeButton;
    /**
     * Created on the first attach and re-pointed with setTarget on later attaches, so detach
     * unregisters the same instance.
     */
    @Nullable
    private IdpVerifyUICommandHandler uiCommandHandler;

    static {
        UI_CMD_TYPES.add(ZmConfUICmdType.CONF_STATUS_CHANGED);
        UI_CMD_TYPES.add(ZmConfUICmdType.ON_IDP_VERIFY_RESULT);
    }

    public ZmIdpVerifyPanel(Context context) {
        this(context, null);
    }

    public ZmIdpVerifyPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZmIdpVerifyPanel(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    /**
     * Static bridges through which the handler and the posted runnable reach the private methods.
     */
    public static void updatePanelState(ZmIdpVerifyPanel zmIdpVerifyPanel) {
        zmIdpVerifyPanel.updatePanelState();
    }

    public static void subscribeIdpVerifyUpdates(ZmIdpVerifyPanel zmIdpVerifyPanel) {
        zmIdpVerifyPanel.subscribeIdpVerifyUpdates();
    }

    public void inflateLayout(Context context) {
        // The layout is inflated before the edit-mode check, so the layout editor shows the views
        // without wiring clicks or reading conference state.
        View view = View.inflate(context, R.layout.zm_layout_idp_verify, this);

        if (isInEditMode()) {
            return;
        }

        infoText = view.findViewById(R.id.txtInfo);
        okButton = view.findViewById(R.id.btnOK);
        if (okButton != null) {
            okButton.setOnClickListener(this);
        }
        closeButton = view.findViewById(R.id.btnClose);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        // Draws from the mode already stored in ConfDataHelper, so a newly inflated panel reflects
        // a mode set before it existed.
        updatePanelState();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (uiCommandHandler == null) {
            uiCommandHandler = new IdpVerifyUICommandHandler(this);
        } else {
            uiCommandHandler.setTarget(this);
        }

        ConfUIListenerRegistry.addConfUIListener(
                this,
                ZmUISessionType.View,
                uiCommandHandler,
                UI_CMD_TYPES
        );
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (uiCommandHandler != null) {
            ConfUIListenerRegistry.removeConfUIListener(
                    this,
                    ZmUISessionType.View,
                    uiCommandHandler,
                    UI_CMD_TYPES,
                    true
            );
        }
    }

    public static class IdpVerifyUICommandHandler extends WeakTargetUIHandler<ZmIdpVerifyPanel> {
        private static final String LOG_TAG = "MyWeakConfUIExternalHandler in ZmStartRecordingPanel";

        public IdpVerifyUICommandHandler(@NonNull ZmIdpVerifyPanel panel) {
            super(panel);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> uiCommand) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s mRef=" + mRef, uiCommand.toString());
            if (mRef == null) {
                return false;
            }

            ZmIdpVerifyPanel panel = mRef.get();
            if (panel == null) {
                return false;
            }
            ZmConfUICmdType cmdType = uiCommand.getCmdInfo().getType();
            T data = uiCommand.getData();
            // Status value 15 together with isIdpVerifyRequired(1) sets mode 1 and schedules a
            // redraw. Any other status, or 15 without that requirement, returns false and leaves
            // the mode unchanged.
            if (cmdType == ZmConfUICmdType.CONF_STATUS_CHANGED) {
                if (data instanceof Integer) {
                    if ((Integer) data == 15
                            && ConfHelper.isIdpVerifyRequired(1)) {
                        ConfDataHelper.getInstance()
                                .setIdpVerifyPanelMode(1);
                        ZmIdpVerifyPanel.subscribeIdpVerifyUpdates(panel);
                        return true;
                    }
                }
            } else if (cmdType == ZmConfUICmdType.ON_IDP_VERIFY_RESULT) {
                // A verification result sets mode 3 while verification is still required,
                // otherwise mode 2. For example, a result arriving when isIdpVerifyRequired(1) is
                // false gives mode 2, the success text.
                ConfDataHelper.getInstance().setIdpVerifyPanelMode(
                        ConfHelper.isIdpVerifyRequired(1) ? 3 : 2
                );
                ZmIdpVerifyPanel.subscribeIdpVerifyUpdates(panel);
                return true;
            }
            return false;
        }

    }

    // Panel modes: 1 asks to authenticate, 2 reports success, 3 reports failure and offers a retry.
    private void updatePanelState() {
        // Every check before the mode switch hides the panel: missing views, no connected
        // conference, dynamic panels hidden, or a direct-share client.
        if (infoText == null || okButton == null || closeButton == null) {
            setVisibility(GONE);
            return;
        }

        if (!ConfInstMgr.getInstance().getDefaultConfInst().isConfConnected()) {
            setVisibility(GONE);
            return;
        }

        if (ConfHelper.shouldHideDynamicPanels()) {
            setVisibility(GONE);
            return;
        }
        if (ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            setVisibility(GONE);
            return;
        }
        ConfDataHelper confDataHelper = ConfDataHelper.getInstance();
        int mode = confDataHelper.getIdpVerifyPanelMode();
        // The identity-provider name is fetched once and placed into whichever mode message is
        // shown.
        String displayName = MeetingUtils2.getIdpName();
        if (mode == 1) {
            // Mode 1 is shown only while verification is still required. Otherwise the panel hides
            // even though the stored mode stays 1.
            if (!ConfHelper.isIdpVerifyRequired(1)) {
                setVisibility(GONE);
                return;
            }

            infoText.setText(
                    getResources().getString(R.string.zm_idp_verify_info_auth_460172, displayName)
            );

            okButton.setText(getResources().getString(R.string.zm_btn_authenticate_291884));
            okButton.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else if (mode == 2) {
            infoText.setText(
                    getResources().getString(R.string.zm_idp_verify_info_auth_success_291884,
                            displayName));

            // In mode 2 the OK button is hidden, leaving only the close button.
            okButton.setVisibility(GONE);
            setVisibility(VISIBLE);
        } else if (mode == 3) {

            infoText.setText(
                    getResources().getString(R.string.zm_idp_verify_info_auth_fail_291884,
                            displayName));

            okButton.setText(getResources().getString(R.string.zm_btn_retry));
            okButton.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            // Mode 0, which hidePanel sets, and any other value hide the panel.
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            hidePanel();
        } else if (v == okButton) {
            // OK starts authenticateMyIdp only in modes 1 and 3. In any other mode it just
            // dismisses the panel.
            int mode = ConfDataHelper.getInstance().getIdpVerifyPanelMode();
            if (mode == 1 || mode == 3) {
                ConfInstMgr.getInstance().getDefaultConfInst().authenticateMyIdp();
            }
            hidePanel();
        }
    }

    /**
     * Resets the mode to 0 as well as hiding the panel, so later redraws keep it hidden until a
     * new command sets a mode.
     */
    private void hidePanel() {
        setVisibility(GONE);
        ConfDataHelper.getInstance().setIdpVerifyPanelMode(0);
    }

    /**
     * Posts a single runnable and nothing more. When the runnable runs with a ZMActivity, it finds
     * the panel by R.id.panelIdpVerify and redraws it. Nothing is posted when no activity is
     * found.
     */
    private void subscribeIdpVerifyUpdates() {
        final ZMActivity activity = TipDialogUtils.getActivity(this);
        if (activity == null) {
            return;
        }

        activity.getNonNullEventTaskManagerOrThrowException().post(
                "sinkOnIdpVerifyPanelUpdated",
                new EventRunnable("sinkOnIdpVerifyPanelUpdated") {
                    @Override
                    public void run(@NonNull EventInfo listener) {
                        if (!(listener instanceof ZMActivity)) {
                            return;
                        }

                        ZmIdpVerifyPanel panel = ((ZMActivity) listener).findViewById(R.id.panelIdpVerify);
                        if (panel != null) {
                            updatePanelState(panel);
                        }
                    }
                });
    }
}
