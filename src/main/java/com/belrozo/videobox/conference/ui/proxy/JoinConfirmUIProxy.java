/*
 * Turns join-time confirmation events from the conference layer into dialogs on the hosting
 * activity. attach registers two maps of observers: one keyed by ZmConfUICmdType through the
 * inherited liveDataGroup, and one keyed by ZmJoinConfirmMLiveDataType through the inherited
 * liveDataHolder, each with the activity passed twice. Most observers re-read the activity through
 * getActivity at event time. When the activity or the payload is missing, they report the event
 * name to ErrorReporter and show nothing. Public static on... methods relay to private show...
 * methods, which build the dialog, sometimes after reading a view model or the default conference
 * context.
 */
package com.belrozo.videobox.conference.ui.proxy;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ZmConfUserConfirmData;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.parceable.ConfJoinParams;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.dialog.NameInputDialog;
import com.belrozo.videobox.conference.ui.dialog.RealNameAuthDialog;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmJoinConfirmMLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfirmModel;
import com.belrozo.videobox.conference.viewmodel.model.pip.ConfStatePipModel;
import com.belrozo.videobox.conference.viewmodel.model.scene.ConfSceneModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.GdprConfirmInfo;
import com.belrozo.videobox.dialog.InternalJoinDisclaimerDialog;
import com.belrozo.videobox.dialog.CdprConfirmDialog;
import com.belrozo.videobox.dialog.OnZoomJoinDisclaimerDialog;
import com.belrozo.videobox.dialog.UnmuteAudioPrivacyDialog;
import com.belrozo.videobox.dialog.JoinWebinarDisclaimerDialog;
import com.belrozo.videobox.dialog.NetErrorDialog;
import com.belrozo.videobox.dialog.MultiVanityUrlDialog;
import com.belrozo.videobox.dialog.RecoverMeetingDialog;
import com.belrozo.videobox.dialog.StartArchiveDialog;
import com.belrozo.videobox.dialog.TosPrivacyDialog;
import com.belrozo.videobox.dialog.UnreliableVanityUrlDialog;
import com.belrozo.videobox.fragment.FraudWarnDialogFragment;
import com.belrozo.videobox.fragment.MeetingDisclaimerFragment;
import com.belrozo.videobox.fragment.GdprConfirmFragment;
import com.belrozo.videobox.newjoinflow.previewdialog.newui.NewPreviewVideoDialog;
import com.belrozo.videobox.util.PtIpcHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.HashMap;

import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.SerializationUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Besides the cached join dialog the proxy keeps no state of its own; each handler asks
 * getActivity for the activity when it runs rather than holding one, so it acts on whatever the
 * base class returns at that moment.
 */
class JoinConfirmUIProxy extends AbstractUIProxy {
    /**
     * Built lazily on the first guest-login request by showSignInOrGuestDialog and reused by later
     * requests, so it stays bound to the activity that was current when it was first built.
     */
    private ZMAlertDialog joinDialog;

    public JoinConfirmUIProxy() {}

    /**
     * 注册通用的COMMD命令回调通用的事件
     *
     * @param zmActivity zmActivity
     */
    private void observeConfirmCmds(@NonNull ZMActivity zmActivity) {
        // Raw map whose value types differ per key (CustomizeInfo, Boolean,
        // ZmConfUserConfirmData); the raw Observer type means nothing checks that each observer's
        // generic type matches what its command posts.
        HashMap<ZmConfUICmdType, Observer> observerMap = new HashMap<>();

        observerMap.put(ZmConfUICmdType.JB_CONFIRM_UNRELIABLE_VANITY_URL, new Observer<CustomizeInfo>() {
            @Override
            public void onChanged(@Nullable CustomizeInfo data) {
                FragmentActivity activity = getActivity();
                // A null payload or a missing activity is reported under the command name and the
                // dialog is skipped, because the dialog needs the fragment manager of a live
                // activity.
                if (data == null || activity == null) {
                    ErrorReporter.report("JB_CONFIRM_UNRELIABLE_VANITY_URL");
                    return;
                }
                UnreliableVanityUrlDialog.showDialog(activity.getSupportFragmentManager(), data);
            }
        });

        observerMap.put(ZmConfUICmdType.JB_CONFIRM_MULTI_VANITY_URLS, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean data) {
                FragmentActivity activity = getActivity();
                // The Boolean is only checked for null; its value plays no part, so false shows
                // the dialog just as true does.
                if (data == null || activity == null) {
                    ErrorReporter.report("JB_CONFIRM_MULTI_VANITY_URLS");
                    return;
                }
                MultiVanityUrlDialog.showDialog(activity.getSupportFragmentManager());
            }
        });

        observerMap.put(ZmConfUICmdType.JB_CONFIRM_VERIFY_MEETING_INFO, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean data) {
                ZMActivity activity = getActivity();
                // RealNameAuthDialog takes the ZMActivity itself rather than a fragment manager.
                if (data == null || activity == null) {
                    ErrorReporter.report("JB_CONFIRM_VERIFY_MEETING_INFO");
                    return;
                }
                RealNameAuthDialog.showDialog(activity);
            }
        });

        observerMap.put(ZmConfUICmdType.USER_CONFIRM_TOS_PRIVACY, new Observer<ZmConfUserConfirmData>() {
            @Override
            public void onChanged(@Nullable ZmConfUserConfirmData data) {
                ZMActivity activity = getActivity();
                // The title and message inside the payload are not checked here;
                // showTosPrivacyDialog receives them as they are.
                if (data == null || activity == null) {
                    ErrorReporter.report("User_Confirm_Tos_Privacy");
                    return;
                }
                onTosPrivacy(JoinConfirmUIProxy.this, data);
            }
        });

        observerMap.put(ZmConfUICmdType.USER_CONFIRM_START_ARCHIVE, new Observer<ZmConfUserConfirmData>() {
            @Override
            public void onChanged(@Nullable ZmConfUserConfirmData data) {
                ZMActivity activity = getActivity();
                // Title and message are checked later in showStartArchiveDialog, which shows
                // nothing if either is empty.
                if (data == null || activity == null) {
                    ErrorReporter.report("User_Confirm_Start_Achive");
                    return;
                }
                onStartArchive(JoinConfirmUIProxy.this, data);
            }
        });

        observerMap.put(ZmConfUICmdType.USER_CONFIRM_RECOVER_MEETING, new Observer<ZmConfUserConfirmData>() {
            @Override
            public void onChanged(@Nullable ZmConfUserConfirmData data) {
                ZMActivity activity = getActivity();
                // Same split as the archive case: only null is checked here, and emptiness of
                // title or message is checked in showRecoverMeetingDialog.
                if (data == null || activity == null) {
                    ErrorReporter.report("User_Confirm_Recover_Meeting");
                    return;
                }
                onRecoverMeeting(JoinConfirmUIProxy.this, data);
            }
        });

        observerMap.put(ZmConfUICmdType.JB_CONFIRM_MEETING_INFO, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // The payload is ignored and no null check is made here; showNameInputForJoin does
                // its own checks for the activity and the ConfirmModel.
                onMeetingInfo(JoinConfirmUIProxy.this);
            }
        });

        observerMap.put(ZmConfUICmdType.JB_REAUEST_WAITING_FOR_HOST, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // Uses the zmActivity captured at attach, not getActivity. A missing
                // ConfStatePipModel is skipped silently, with no report.
                ConfStatePipModel confStatePipModel = (ConfStatePipModel) ConfViewModelProvider.getInstance()
                        .getConfModel(zmActivity, ConfStatePipModel.class.getName());
                if (confStatePipModel != null) {
                    confStatePipModel.switchViewMode(ZmConfViewMode.WAITING_JOIN_VIEW);
                }
            }
        });

        observerMap.put(ZmConfUICmdType.JB_CONFIRM_PASSWORD_VALIDATE_RESULT, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // The Boolean is unboxed into the boolean parameter: true leaves the UI unchanged,
                // and false reopens the name dialog with only the password field.
                onPasswordValidated(JoinConfirmUIProxy.this, data);
            }
        });

        observerMap.put(ZmConfUICmdType.JB_CONFIRM_MEETING_STATUS, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // ConfirmModel is fetched through getViewModel, while the pip and scene models in
                // this class come from getConfModel. A null model is reported and the status check
                // is skipped.
                ConfirmModel confirmModel = (ConfirmModel) ConfViewModelProvider.getInstance()
                        .getViewModel(getActivity(), ConfirmModel.class.getName());
                if (confirmModel == null) {
                    ErrorReporter.report("confirmModel");
                    return;
                }
                confirmModel.checkMeetingStatus();
            }
        });

        // Registers all ten command observers in one call, with the activity as both of the first
        // two arguments.
        liveDataGroup.addUICmdObservers(zmActivity, zmActivity, observerMap);
    }

    /**
     * The static relays take the proxy explicitly; the anonymous observers pass
     * JoinConfirmUIProxy.this.
     */
    public static void onRecoverMeeting(JoinConfirmUIProxy uiProxy, ZmConfUserConfirmData data) {
        uiProxy.showRecoverMeetingDialog(data);
    }

    /**
     * Reached from the SHOW_NAME_PASSWORD observer once its params are known to be non-null.
     */
    public static void onNameAndPassword(JoinConfirmUIProxy uiProxy, ConfJoinParams params) {
        uiProxy.showNameInputDialog(params);
    }

    /**
     * b is the validation result; only false leads to a dialog, as traced in
     * showJoinAfterPasswordCheck.
     */
    public static void onPasswordValidated(JoinConfirmUIProxy uiProxy, boolean b) {
        uiProxy.showJoinAfterPasswordCheck(b);
    }

    @Override
    public void attach(@NonNull ZMActivity zmActivity) {
        // The base attach runs first; then the command observers are registered and after them the
        // join-confirm observers.
        super.attach(zmActivity);
        observeConfirmCmds(zmActivity);
        observeJoinCmds(zmActivity);
    }

    @NonNull
    @Override
    public String getProxyName() {
        // Fixed literal that differs from the class name; the same string is the log tag in
        // showAuthFailDialog.
        return "ZmJoinConfirmUIProxy";
    }

    private void observeJoinCmds(@NonNull ZMActivity zmActivity) {
        // Second map with fourteen entries keyed by ZmJoinConfirmMLiveDataType; like the first, it
        // is raw, so payload types are not checked against the keys.
        HashMap<ZmJoinConfirmMLiveDataType, Observer> observerMap = new HashMap<>();

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_PRIVACY_DISCLAIMER, new Observer<CustomizeInfo>() {
            @Override
            public void onChanged(@Nullable CustomizeInfo data) {
                ZMActivity activity = getActivity();
                if (activity == null || data == null) {
                    ErrorReporter.report("SHOW_PRIVACY_DISCLAIMER");
                    return;
                }
                // MeetingDisclaimerFragment is given the ZMActivity itself together with the
                // customize info.
                MeetingDisclaimerFragment.showDialog(activity, data);
            }
        });
        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_FRAUD_WARN_DISCLAIMER, new Observer<CustomizeInfo>() {
            @Override
            public void onChanged(@Nullable CustomizeInfo data) {
                FragmentActivity activity = getActivity();
                if (activity == null || data == null) {
                    ErrorReporter.report("SHOW_FRAUD_WARN_DISCLAIMER");
                    return;
                }
                // Logs under its own tag before showing. The dialog opens on the zmActivity
                // captured at attach, while only the activity from getActivity was null-checked.
                LogHelper.log("ConfFraudWarnDialog", "SHOW_FRAUD_WARN_DISCLAIMER");
                FraudWarnDialogFragment.showDialog(zmActivity, data);
            }
        });
        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_JOIN_INTERNAL_DISCLAIMER, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean Data) {
                FragmentActivity activity = getActivity();
                if (Data == null || activity == null) {
                    ErrorReporter.report("SHOW_JOIN_INTERNAL_DISCLAIMER");
                    return;
                }
                // A non-null Boolean shows the internal-join disclaimer whatever its value.
                InternalJoinDisclaimerDialog.showDialog(activity.getSupportFragmentManager());
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_NET_ERROR_DIALOG, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer Data) {
                ZMActivity activity = getActivity();
                if (Data == null || activity == null) {
                    ErrorReporter.report("SHOW_NET_ERROR_DIALOG");
                    return;
                }
                // The Integer is passed to NetErrorDialog unchanged; zero or negative values are
                // not filtered here.
                NetErrorDialog.showDialog(activity, Data);
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_JOIN_WEBINAR_DISCLAIMER, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean Data) {
                FragmentActivity activity = getActivity();
                if (Data == null || activity == null) {
                    ErrorReporter.report("SHOW_JOIN_WEBINAR_DISCLAIMER");
                    return;
                }
                // Same pattern as the internal disclaimer: only null is rejected, and true or
                // false both show the dialog.
                JoinWebinarDisclaimerDialog.showDialog(activity.getSupportFragmentManager());
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_ON_ZOOM_JOIN_DISCLAIMER, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean Data) {
                FragmentActivity activity = getActivity();
                if (Data == null || activity == null) {
                    ErrorReporter.report("SHOW_ON_ZOOM_JOIN_DISCLAIMER");
                    return;
                }
                // Shown through the activity's support fragment manager like the other disclaimer
                // dialogs; the Boolean value is not read.
                OnZoomJoinDisclaimerDialog.showDialog(activity.getSupportFragmentManager());
            }
        });
        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_LOGIN_WHEN_JOIN, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean Data) {
                // No activity check here, because showAuthFailDialog returns early by itself when
                // there is no activity or no default conference context.
                if (Data == null) {
                    ErrorReporter.report("SHOW_LOGIN_WHEN_JOIN");
                    return;
                }
                onLoginWhenJoin(JoinConfirmUIProxy.this);
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.RESTERT_PROCESS, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean Data) {
                if (Data == null) {
                    ErrorReporter.report("RESTERT_PROCESS");
                    return;
                }
                // Any non-null Boolean, true or false, restarts the process with the argument
                // true.
                MeetingUtils2.restartProcess(true);
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_NAME_PASSWORD, new Observer<ConfJoinParams>() {
            @Override
            public void onChanged(@Nullable ConfJoinParams params) {
                if (params == null) {
                    ErrorReporter.report("SHOW_NAME_PASSWORD");
                    return;
                }
                // The params reach NameInputDialog unchanged, after RealNameAuthDialog is
                // dismissed in showNameInputDialog.
                onNameAndPassword(JoinConfirmUIProxy.this, params);
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_CDPR_CONFIRM_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean ret) {
                ZMActivity activity = getActivity();
                if (activity == null || ret == null) {
                    ErrorReporter.report("SHOW_CDPR_CONFIRM_DIALOG");
                    return;
                }
                // CdprConfirmDialog takes the ZMActivity directly; the Boolean only has to be
                // non-null.
                CdprConfirmDialog.showDialog(activity);
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_GDPR_CONFIRM_DIALOG, new Observer<GdprConfirmInfo>() {
            @Override
            public void onChanged(@Nullable GdprConfirmInfo info) {
                ZMActivity activity = getActivity();
                if (activity == null || info == null) {
                    ErrorReporter.report("SHOW_GDPR_CONFIRM_DIALOG");
                    return;
                }
                // Any GDPR fragment already shown is dismissed first, so a repeated event replaces
                // the dialog instead of stacking a second copy.
                GdprConfirmFragment fragment = GdprConfirmFragment.findFragment(activity.getSupportFragmentManager());
                if (fragment != null) {
                    fragment.dismiss();
                }

                // The third argument comes from the type: type 0 gives 2, and any other type, for
                // example 1, gives 3. The type itself is also passed as the second argument.
                GdprConfirmFragment.showDialog(activity, info.getType(), info.getType() == 0 ? 2 : 3, info.getTitle(), info.getMessage());
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_GUEST_PARTICIPANT_LOGIN_WHEN_JOIN, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                if (b == null) {
                    ErrorReporter.report("SHOW_GUEST_PARTICIPANT_LOGIN_WHEN_JOIN");
                    return;
                }
                // No activity check here; showSignInOrGuestDialog returns early when there is no
                // activity.
                onGuestLogin(JoinConfirmUIProxy.this);
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_UNMUTE_AUDIO_PRIVACY_WHEN_JOIN_MEETING, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                FragmentActivity activity = getActivity();
                // Unlike the other handlers, only the activity is checked; the string payload goes
                // to the dialog without a null check.
                if (activity == null) {
                    ErrorReporter.report("SHOW_UNMUTE_AUDIO_PRIVACY_WHEN_JOIN_MEETING");
                    return;
                }
                UnmuteAudioPrivacyDialog.showDialog(activity.getSupportFragmentManager(), s);
            }
        });

        observerMap.put(ZmJoinConfirmMLiveDataType.SHOW_PREVIEW_VIDEO_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean data) {
                ZMActivity activity = getActivity();
                if (activity == null || data == null) {
                    ErrorReporter.report("SHOW_PREVIEW_VIDEO_DIALOG");
                    return;
                }
                // Only null is rejected; a false payload still opens the preview dialog.
                NewPreviewVideoDialog.showDialog(activity);
            }
        });

        // Join-confirm observers go through liveDataHolder, a different inherited registry from
        // the one the command observers use.
        liveDataHolder.observeJoinConfirm(zmActivity, zmActivity, observerMap);

    }

    /**
     * 显示加入会议名称输入界面
     */
    private void showNameInputForJoin() {
        // Both the activity and ConfirmModel must exist; otherwise the method returns before
        // dismissing or showing anything.
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        ConfirmModel confirmModel = (ConfirmModel) ConfViewModelProvider.getInstance().getViewModel(zmActivity, ConfirmModel.class.getName());

        if (confirmModel == null) {
            return;
        }
        // Dismisses the real-name dialog before the name dialog opens, so the two are not on
        // screen together.
        RealNameAuthDialog.dismissDialog(zmActivity, true);
        ConfJoinParams params = new ConfJoinParams();
        // Logged in: the screen name is prefilled from the "screen_name" preference (an empty
        // string if it is absent), and ConfirmModel is told the saved name is in use. Not logged
        // in: the screen-name field is hidden instead.
        if (ConfHelper.isLoggedIn()) {
            params.setScreenName(PreferenceUtil.readStringValue("screen_name", ""));
            confirmModel.setUseSavedName(true);
        } else {
            params.setShowScreenName(false);
        }
        NameInputDialog.showDialog(zmActivity, params);

        // The scene model is notified after the dialog is shown; a missing scene model is ignored.
        ConfSceneModel sceneModel = (ConfSceneModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(), ConfSceneModel.class.getName());
        if (sceneModel != null) {
            sceneModel.onShowNameInput();
        }

    }

    /**
     * 提示加入会议鉴权失败，需要登录或切换账号
     */
    private void showAuthFailDialog() {
        // The activity serves as the Context for both string lookup and the dialog builder.
        Context ctx = getActivity();
        if (ctx == null) {
            return;
        }

        // Without the default conference context there is nothing to branch on, so no dialog is
        // shown.
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return;
        }


        boolean enabledAppSignInToJoin = false;
        boolean enabledAppSignInToJoinWebinar = false;

        // If the sign service is absent, both enforce flags stay false and only the later branches
        // can apply.
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        if (signService != null && signService.isEnforceAppSignInToJoin(ctx)) {
            enabledAppSignInToJoin = true;
        }

        if (signService != null && signService.isEnforceAppSignInToJoinWebinar(ctx)) {
            enabledAppSignInToJoinWebinar = true;
        }

        LogHelper.log("ZmJoinConfirmUIProxy", "isEnforceAppSignInToJoin = " + enabledAppSignInToJoin
                + " isPTLogin = " + confContext.isPTLogin());

        LogHelper.log("ZmJoinConfirmUIProxy", "isEnforceAppSignInToJoinWebinar = " + enabledAppSignInToJoinWebinar
                + " isConfUserLogin = " + confContext.isConfUserLogin());

        String title = null;
        String message = null;
        String positiveButtonText = null;

        // Branch order decides the texts. A cross-meeting prompt wins first: message only, no
        // title and no login button, so just Cancel remains. Example: webinar with webinar
        // enforcement on, general enforcement off and no PT login gives the sign-in title and a
        // login button. With PT login but no conference-user login, the third branch gives the
        // same texts. With both logins, the switch-account title and button are used.
        if (confContext.needPromptCannotJoinDifferentMeeting()) {
            title = null;
            message = ctx.getString(R.string.zm_join_meeting_fail_dialog_intercloud_msg_364406);
            positiveButtonText = null;

        } else if ((enabledAppSignInToJoin && !confContext.isPTLogin())
                || (confContext.isWebinar() && enabledAppSignInToJoinWebinar && !confContext.isPTLogin())) {

            title = ctx.getString(R.string.zm_join_auth_fail_sign_title_164979);
            message = ctx.getString(R.string.zm_join_auth_fail_msg_164979);
            positiveButtonText = ctx.getString(R.string.zm_btn_login);

        } else if (!confContext.isConfUserLogin()) {
            //user not login
            title = ctx.getString(R.string.zm_join_auth_fail_sign_title_164979);
            message = ctx.getString(R.string.zm_join_auth_fail_msg_164979);
            positiveButtonText = ctx.getString(R.string.zm_btn_login);

        } else {
            title = ctx.getString(R.string.zm_join_auth_fail_switch_title_164979);
            message = ctx.getString(R.string.zm_join_auth_fail_msg_164979);
            positiveButtonText = ctx.getString(R.string.zm_switch_account_129757);

        }

        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(ctx);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (positiveButtonText != null) {
            // The positive button calls loginToJoinMeeting whether it is labelled login or switch
            // account.
            builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface p_dlInterface, int p_intWhich) {
                    ConfInstMgr.getInstance().getDefaultConfInst().loginToJoinMeeting();
                }
            });
        }
        // Cancel leaves the call only when the activity is a ConfActivity; with any other activity
        // the handler does nothing further.
        builder.setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ZMActivity activity = getActivity();
                if (activity instanceof ConfActivity) {
                    MeetingCallHelper.leaveCall((ConfActivity) activity);
                }
            }
        });
        ZMAlertDialog dialog = builder.create();
        // The dialog is cancelable but not by an outside touch; the leave-call path is attached
        // only to the Cancel button.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 未登录用户选择登录或者匿名方式加入.
     */
    private void showSignInOrGuestDialog() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The first call builds and shows the dialog. Later calls reuse the cached instance and
        // show it only when it is not already showing, so repeated events do not stack copies.
        if (joinDialog == null) {
            joinDialog = new ZMAlertDialog.Builder(activity)
                    .setShowDivider(true)
                    .setMessageResource(R.string.zm_alert_join_tip_87408)
                    .setTitleResource(R.string.zm_alert_join_the_meeting_title_87408)
                    .setInteractable(false)
                    .setPositiveButton(R.string.zm_alert_sign_in_to_join_title_87408,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Before starting the guest login flow, sends an event-track
                                    // message with the serialized value 47 through PtIpcHelper.
                                    PtIpcHelper.getInstance().sendMessage(IZmPTAwareMessage.ACTION_EVENT_TRACK.ordinal(),
                                            SerializationUtils.serialize(47));
                                    ConfInstMgr.getInstance().getDefaultConfInst().loginToJoinMeetingForGuest();
                                }
                            })
                    .setNeutralButton(R.string.zm_btn_join_as_guest_87408,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Join as guest continues the join on the default conference
                                    // instance without a login.
                                    ConfInstMgr.getInstance().getDefaultConfInst().continueJoinAsGuest();
                                }
                            })
                    .setNegativeButton(R.string.zm_btn_cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // The leave reason "1" is reported with the flag true before
                                    // leaving. The activity is re-read at click time, and only a
                                    // ConfActivity leaves the call.
                                    ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(String.valueOf(1), true);
                                    ZMActivity activity = getActivity();
                                    if (activity instanceof ConfActivity) {
                                        MeetingCallHelper.leaveCall((ConfActivity) activity);
                                    }
                                }
                            })
                    .create();
            joinDialog.show();
        } else {
            if (!joinDialog.isShowing())
                joinDialog.show();
        }
    }

    private void showRecoverMeetingDialog(@NonNull ZmConfUserConfirmData data) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Both title and message must be non-empty; otherwise nothing is shown and nothing is
        // reported.
        if (StringUtils.isEmptyOrNull(data.getTitle()) || StringUtils.isEmptyOrNull(data.getMessage())) {
            return;
        }
        RecoverMeetingDialog.showDialog(activity.getSupportFragmentManager(), data.getTitle(), data.getMessage());
    }

    /**
     * 展示名称输入界面.
     */
    private void showNameInputDialog(@NonNull ConfJoinParams params) {
        // Used for the SHOW_NAME_PASSWORD path, where the caller supplies the params, unlike
        // showNameInputForJoin, which builds its own.
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        RealNameAuthDialog.dismissDialog(activity, true);
        NameInputDialog.showDialog(activity, params);
    }

    private void showJoinAfterPasswordCheck(boolean b) {
        ZMActivity activity = getActivity();
        // true means the password was accepted and nothing is shown. false reopens the name dialog
        // with the screen name hidden and the password shown.
        if (activity == null || b) {
            return;
        }
        RealNameAuthDialog.dismissDialog(activity, true);
        ConfJoinParams params = new ConfJoinParams();
        params.setShowScreenName(false);
        params.setShowPassword(true);
        NameInputDialog.showDialog(activity, params);
    }

    /**
     * 需要开启录制授权确认.
     */
    private void showStartArchiveDialog(@NonNull ZmConfUserConfirmData data) {
        // Same guards as the recover dialog: an activity is required, and both title and message
        // must be non-empty.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmptyOrNull(data.getTitle()) || StringUtils.isEmptyOrNull(data.getMessage())) {
            return;
        }
        StartArchiveDialog.show(activity.getSupportFragmentManager(), data.getTitle(), data.getMessage());
    }

    /**
     * tos隐私授权确认.
     */
    private void showTosPrivacyDialog(@NonNull ZmConfUserConfirmData data) {
        // Title and message go to TosPrivacyDialog as they are, without the emptiness check used
        // for the archive and recover dialogs.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        TosPrivacyDialog.showDialog(activity.getSupportFragmentManager(), data.getTitle(), data.getMessage());
    }

    public static void onStartArchive(JoinConfirmUIProxy uiProxy, ZmConfUserConfirmData data) {
        // Relay used by the USER_CONFIRM_START_ARCHIVE observer.
        uiProxy.showStartArchiveDialog(data);
    }

    public static void onTosPrivacy(JoinConfirmUIProxy uiProxy, ZmConfUserConfirmData data) {
        // Relay used by the USER_CONFIRM_TOS_PRIVACY observer.
        uiProxy.showTosPrivacyDialog(data);
    }

    public static void onMeetingInfo(JoinConfirmUIProxy uiProxy) {
        // The meeting-info command leads to the name input flow, which may prefill a saved screen
        // name.
        uiProxy.showNameInputForJoin();
    }

    public static void onGuestLogin(JoinConfirmUIProxy uiProxy) {
        // The guest-participant login event leads to the cached sign-in-or-guest dialog.
        uiProxy.showSignInOrGuestDialog();
    }

    public static void onLoginWhenJoin(JoinConfirmUIProxy uiProxy) {
        // The login-when-join event leads to the auth-fail dialog, whose texts depend on the login
        // state of the conference context.
        uiProxy.showAuthFailDialog();
    }
}
