/*
 * Turns a disclaimer or reminder screen into a DisclaimerContent object and passes it, with a
 * newly built handler, to the registered IReminderEvent; the screen may be an activity, an alert
 * dialog, a dialog fragment, a plain fragment or a popup window. Each public show method turns a
 * raw int into a ReminderType, builds the content, stores it in typeContents when the key is empty
 * or in keyContents otherwise, and then notifies. Text set earlier through setTitleByIndex is kept
 * in typeTitles and becomes the content text of dialog-based reminders, so it must be set before
 * the matching show call. The handler's accept or decline looks the stored content up again,
 * clicks the matching button of that ui, and reports the outcome per type to the reminder helper
 * singleton. Multi disclaimers share one cached content object and one handler across repeated
 * shows until that handler resolves or ignores them.
 */
package us.zoom.internal;

import static us.zoom.sdk.MobileRTCSDKError.SDKERR_OTHER_ERROR;
import static us.zoom.sdk.MobileRTCSDKError.SDKERR_SUCCESS;
import static us.zoom.sdk.MobileRTCSDKError.SDKERR_WRONG_USAGE;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.dialog.customizedDisclaimer.LiveStreamReminderDialog;
import com.belrozo.videobox.dialog.customizedDisclaimer.RealTimeMediaStreamDisclaimerDialog;
import com.belrozo.videobox.fragment.MeetingDisclaimerFragment;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.CustomMeetingUIFragment;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKReminderHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.meeting.advisory.data.message.AdvisoryMessage;
import us.zoom.meeting.advisory.fragment.AdvisoryMessageDisplayFragment;
import us.zoom.meeting.advisory.intent.AdvisoryMessageCenterIntent;
import us.zoom.meeting.advisory.viewmodel.AdvisoryMessageCenterViewModel;
import us.zoom.sdk.IReminderHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Implementation of {@link IReminderHelper}.
 * Builds a {@link DisclaimerContent} (title/description/reminder type) from the disclaimer ui that is shown
 * (activity, dialog, dialog fragment, fragment or popup window) and notifies it through
 * {@link IReminderHelper.IReminderEvent#onReminderNotify(IReminderHelper.IReminderContent, IReminderHelper.IReminderHandler)}.
 * The handler passed along accepts/declines the disclaimer by clicking the matching button of that ui.
 */
public class DisclaimerReminderHelper implements IReminderHelper {

    private static final String TAG = "IDisclaimerHelperImpl";
    /**
     * event to notify outer show the disclaimer ui
     */
    @Nullable
    private IReminderHelper.IReminderEvent event;

    /**
     * map saves the reminder ui type and content object
     */
    private final Map<ReminderType, IReminderContent> typeContents = new HashMap<>();

    /**
     * map saves the connect key and content object
     */
    private final Map<String, IReminderContent> keyContents = new HashMap<>();

    /**
     * map saves the disclaimer ui type and its custom text (used as the disclaimer content)
     */
    private final Map<ReminderType, String > typeTitles = new HashMap<>();

    /**
     * handler reused while a multi disclaimer is shown
     */
    @Nullable
    private WeakReference<IReminderHelper.IReminderHandler> multiHandler;

    /**
     * content reused while a multi disclaimer is shown
     */
    private WeakReference<DisclaimerContent> cachedContent;

    /**
     * Starts with empty maps and no cached multi state; until setEvent is called, each show stores
     * its content but notifies no one.
     */
    public DisclaimerReminderHelper() {
        clear();
        this.event = null;
    }

    /**
     * An empty or null key stores the content under its type, so a second dialog of the same type
     * replaces the first; a non-empty key keeps dialogs of one type apart, e.g. keys k1 and k2
     * give two entries in keyContents. A dialog without a window yields no content and no
     * notification.
     */
    private void showDialogForType(ReminderType type, @NonNull ZMAlertDialog dialog, @Nullable String key) {
        DisclaimerContent<ZMAlertDialog> holder = buildDialogContent(type, dialog);
        if (holder == null) {
            LogHelper.error(TAG, "can not get the disclaimer content from the dialog");
            return;
        }

        showReminderContent(type, holder, key);
    }

    /**
     * The key passed on is always empty, so the content is stored by type. Only a fragment whose
     * dialog is a ZMAlertDialog produces content; any other fragment is logged and dropped.
     */
    private void showForFragment(ReminderType type, @NonNull BaseDialogFragment fragment) {
        DisclaimerContent<ZMAlertDialog> holder = buildContentFromFragment(type, fragment);
        if (holder == null) {
            LogHelper.error(TAG, "can not get the disclaimer content from the fragment");
            return;
        }
        showReminderContent(type, holder, "");
    }

    /**
     * The content is built and shown unconditionally and is always stored by type; customizeInfo
     * is dereferenced, so it must not be null.
     */
    private void showForActivity(ReminderType type, @NonNull FragmentActivity activity, CustomizeInfo customizeInfo) {
        DisclaimerContent<FragmentActivity> holder = buildActivityContent(type, activity, customizeInfo);
        showReminderContent(type, holder, "");
    }

    /**
     * The stored text is read back as the content of later dialog and titled-fragment reminders of
     * this type; a later call for the same type overwrites it.
     */
    private void putTypeTitle(@Nullable String title, ReminderType type) {
        String contents = StringUtils.safeString(title);
        typeTitles.put(type, contents);
    }


    /**
     * make disclaimer content
     */
    @NonNull
    private DisclaimerContent<FragmentActivity> buildActivityContent(ReminderType type, FragmentActivity activity, CustomizeInfo customizeInfo) {
        String title = "";
        String content = "";

        if (customizeInfo.getTitle() != null) {
            title = customizeInfo.getTitle();
        }

        if (customizeInfo.getDescription() != null) {
            content = customizeInfo.getDescription();
        }

        // Null title or description from customizeInfo leaves the empty string in place, and the
        // slot that dialog content fills with showCancel is always true for activity disclaimers.
        return new DisclaimerContent<>(type, title, content, true, activity);
    }

    /**
     * make multi disclaimer content
     */
    @NonNull
    private DisclaimerContent<Fragment> buildFragmentContent(ReminderType type, List<ReminderType> muitl, String title , String description, Fragment fragment, Set<String> flags) {
        // Multi content is cached weakly and updated in place, so a multi handler reused from an
        // earlier show, which captured the earlier content object, reads the new types, title and
        // flags when it reports. When the cached object has been collected, a new holder is built
        // and then filled by the same setters.
        DisclaimerContent<Fragment> holder = null;
        if (cachedContent == null) {
            holder = new DisclaimerContent<>(type, muitl, title, description, false, fragment);
            cachedContent = new WeakReference<>(holder);
        } else  {
            holder = cachedContent.get();
            if (holder == null) {
                holder = new DisclaimerContent<>(type, muitl, title, description, false, fragment);
            }
            holder.setMultiReminderTypes(muitl);
            holder.setTitle(title);
            holder.setContent(description);
        }
        // Flags are replaced on every call, so ids from an earlier multi show do not carry over.
        holder.setFlags(flags);
        return holder;
    }

    /**
     * get the title from the dialog (top panel first, then custom panel)
     * and the content stored in typeTitles for the disclaimer ui type
     */
    @Nullable
    private DisclaimerContent<ZMAlertDialog> buildDialogContent(ReminderType type, ZMAlertDialog dialog) {
        // Without a window the views cannot be searched, so null is returned and the caller drops
        // the reminder.
        Window window = dialog.getWindow();
        if (window == null) {
            LogHelper.error(TAG, "get window fail when constructDisclaimerContent");
            return null;
        }

        TextView dialogTitleTv = window.findViewById(R.id.alertTitle);
        String title = "";
        LinearLayout topPanel = window.findViewById(R.id.topPanel);
        // The top-panel title counts only when both the panel and its title view are visible;
        // otherwise title stays empty.
        if (topPanel != null && topPanel.getVisibility() == View.VISIBLE && dialogTitleTv != null && dialogTitleTv.getVisibility() == View.VISIBLE) {
            CharSequence cs = dialogTitleTv.getText();
            if (cs != null) {
                title = cs.toString();
            }
        }else {
            LogHelper.error(TAG, "can not find the title view");
        }

        // Falls back to the alertTitle inside the custom panel whenever the top panel gave
        // nothing, including a visible title with empty text; e.g. a hidden top panel and a
        // visible custom title yield the custom title.
        if ("".equals(title)) {
            View customPanel = window.findViewById(R.id.customPanel);
            if (customPanel !=null && customPanel.getVisibility() == View.VISIBLE) {
                TextView t = customPanel.findViewById(R.id.alertTitle);
                if (t != null && t.getVisibility() == View.VISIBLE) {
                    CharSequence cs = t.getText();
                    if (cs != null) {
                        title = cs.toString();
                    }
                }
            }
        }

        // The content text comes from setTitleByIndex, not from the dialog's own views.
        String content = StringUtils.safeString(typeTitles.get(type));

        boolean showCancel = false;

        // Only these two types get showCancel true; every other type keeps false.
        switch (type) {
            case TYPE_WEBINAR_AS_PANELIST_JOIN:
            case TYPE_TERMS_OF_SERVICE:
                showCancel = true;
        }

        return new DisclaimerContent<>(type, title, content, showCancel, dialog);
    }

    /**
     * get the title/content according to the dialog held by the fragment
     */
    @Nullable
    private DisclaimerContent<ZMAlertDialog> buildContentFromFragment(ReminderType type, BaseDialogFragment fragment) {
        // Only a ZMAlertDialog can be read by buildDialogContent; a null dialog or any other
        // dialog class fails the instanceof test and gives null.
        Dialog realDialog = fragment.getDialog();
        if (realDialog instanceof ZMAlertDialog) {
            return buildDialogContent(type, (ZMAlertDialog) realDialog);
        }
        LogHelper.error(TAG, "get dialog fail from dialog fragment");
        return null;
    }

    /**
     * build title-style disclaimer content
     * title is passed in by the caller
     * content get from typeTitles(map) according to disclaimer ui type
     * the flag depends on the disclaimer type
     */
    @Nullable
    private DisclaimerContent<BaseDialogFragment> buildFragmentContentWithTitle(ReminderType type, BaseDialogFragment fragment, @NonNull String title) {
        // Same content and showCancel rules as buildDialogContent, but the title comes from the
        // caller instead of the dialog's views, and the fragment itself, not its dialog, is kept
        // as the ui the handler later clicks.
        String content = StringUtils.safeString(typeTitles.get(type));
        boolean showCancel = false;
        switch (type) {
            case TYPE_WEBINAR_AS_PANELIST_JOIN:
            case TYPE_TERMS_OF_SERVICE:
                showCancel = true;
        }
        return new DisclaimerContent<>(type, title, content, showCancel, fragment);

    }


    /**
     * really show {@link DisclaimerContent} ui by {@link #event}
     */
    private void showReminderContent(ReminderType pair, @NonNull DisclaimerContent<?> content, @Nullable String key) {
        // Always notifies the event; only the popup path can suppress the notification.
        showReminderContentWithFlag(pair, content, true, key);
    }

    private void showReminderContentWithFlag(ReminderType pair, @NonNull DisclaimerContent<?> content, boolean needCallNob, @Nullable String key) {
        IReminderContent iReminderContent;
        // An existing entry is logged and then overwritten, so the handler of the earlier reminder
        // will act on the newer ui, because handlers look the content up again at click time.
        if (StringUtils.isEmptyOrNull(key)) {
            if (typeContents.get(pair) instanceof DisclaimerContent) {
                LogHelper.error(TAG, "should not exist an disclaimer");
            }
            // The maps are plain HashMaps with no locking, so the main-thread check precedes each
            // write.
            ThreadUtils.checkMainThread("onDialogShow");
            typeContents.put(pair, content);
            iReminderContent = typeContents.get(pair);
        } else {
            if (keyContents.get(key) instanceof DisclaimerContent) {
                LogHelper.error(TAG, "should not exist an disclaimer");
            }
            ThreadUtils.checkMainThread("onDialogShow");
            keyContents.put(key, content);
            iReminderContent = keyContents.get(key);
        }

        // Reading the entry back is a guard; anything that is not a DisclaimerContent ends the
        // call without notifying.
        if (!(iReminderContent instanceof DisclaimerContent)) {
            LogHelper.error(TAG, "re get disclaimer fail from the map");
            return;
        }

        DisclaimerContent<?> holder = (DisclaimerContent<?>) iReminderContent;
        Object disclaimerUI = holder.getDisclaimerUI();
        // A holder whose ui reference is already null stays stored but is neither timed nor
        // notified.
        if (disclaimerUI == null) {
            return;
        }

        ReminderEventLog helper = holder.getHelper();
        // Show time is kept in whole seconds, e.g. 12,345,678 ms becomes 12,345 s, and is later
        // sent along with the accept or decline outcome.
        helper.setShowTime(System.currentTimeMillis() / 1000);
        // The handler does not keep the event log alive; if the log is collected,
        // handleReminderEvent skips the report.
        WeakReference<ReminderEventLog> helperRef = new WeakReference<>(helper);

        // Each show builds its own handler, which captures pair, key and content from this call;
        // its processed flag lets it succeed at most once.
        IReminderHelper.IReminderHandler handler = new IReminderHelper.IReminderHandler() {
            private static final String TAG = "IReminderHandler";
            // processed turns true after a successful click or after ignore; hideFeatures is set
            // only through setHideFeatureDisclaimers and is sent with an accept.
            private boolean processed = false;
            private boolean hideFeatures = false;
            // Read once when the handler is built, so later changes to the setting do not affect
            // this handler's decline or consent answers.
            private final boolean isCustomAiEnabled = MeetingUtils2.isCustomAiDisclaimerConsentRequired();

            // Finds the disclaimer fragment inside the activity by tag and clicks btnAgree or
            // btnCancel in its view; performClick returns true only when a click listener ran, and
            // that value becomes the handler's success.
            private boolean handleActivity(@NonNull FragmentActivity disclaimerUI, boolean accept) {
                Fragment fragment = null;
                // Precedence groups this as (SDK mode and customized-ui preference) or
                // login-required, so a login-required reminder always looks for the custom meeting
                // ui fragment.
                if (MeetingStateHelper.isSdkMode() && PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false) || pair == ReminderType.TYPE_LOGIN_REQUIRED) {
                    fragment = disclaimerUI.getSupportFragmentManager().findFragmentByTag(CustomMeetingUIFragment.class.getName());
                } else {
                    fragment = disclaimerUI.getSupportFragmentManager().findFragmentByTag(MeetingDisclaimerFragment.class.getName());
                }

                if (fragment == null) {
                    LogHelper.error(TAG, "find fragment fail");
                    return false;
                }

                View v = fragment.getView();
                if (v == null) {
                    LogHelper.error(TAG, "get fragment view fail");
                    return false;
                }

                View btn = accept ? v.findViewById(R.id.btnAgree) : v.findViewById(R.id.btnCancel);
                if (btn == null) {
                    LogHelper.error(TAG, "get click view fail for :" + accept);
                    return false;
                }

                return btn.performClick();
            }

            // Only the advisory message display fragment is handled; accept and decline become
            // intents on the view model of the owning activity, and the result is true once the
            // intent is sent. A missing view model or any other fragment type returns false.
            private boolean handleFragment(Fragment disclaimerUI, boolean accept) {
                if (disclaimerUI instanceof AdvisoryMessageDisplayFragment) {
                    FragmentActivity owner = disclaimerUI.getActivity();
                    LogHelper.info(TAG, "handFragment, owner activity = " + owner);
                    AdvisoryMessageCenterViewModel viewModel = AdvisoryMessageCenterViewModel.Companion.get(owner);
                    if (viewModel == null) {
                        return false;
                    }
                    if (accept) {
                        // hideFeatures travels with the accept intent, so
                        // setHideFeatureDisclaimers must come before accept to take effect.
                        viewModel.sendIntent(new AdvisoryMessageCenterIntent.AcceptIntent(hideFeatures));
                    } else {
                        viewModel.sendIntent(AdvisoryMessageCenterIntent.DeclineIntent.INSTANCE);
                    }
                    return true;
                }
                return false;
            }

            // The live stream reminder clicks its own btnAccept or btnCancel, and the real-time
            // media stream disclaimer is handled through its underlying alert dialog. Any other
            // dialog fragment returns false, which makes processClick return SDKERR_OTHER_ERROR.
            private boolean handleFragmentDialog(@NonNull BaseDialogFragment disclaimerUI, boolean accept) {
                if (disclaimerUI instanceof LiveStreamReminderDialog) {
                    View v = disclaimerUI.getView();
                    if (v == null) {
                        LogHelper.error(TAG, "get dialog fragment view null");
                        return false;
                    }

                    Button btn = accept ? v.findViewById(R.id.btnAccept) : v.findViewById(R.id.btnCancel);
                    if (btn == null) {
                        LogHelper.error(TAG, "get click btn fail for: " + accept);
                        return false;
                    }
                    return btn.performClick();
                } else if (disclaimerUI instanceof RealTimeMediaStreamDisclaimerDialog) {
                    Dialog realDialog = disclaimerUI.getDialog();
                    if (realDialog instanceof ZMAlertDialog) {
                        return handleDialog((ZMAlertDialog) realDialog, accept);
                    }
                }

                return false;
            }

            // A dialog that is no longer showing cannot be clicked, so the call fails and the
            // handler stays unprocessed; otherwise the positive button accepts and the negative
            // button declines.
            private boolean handleDialog(@NonNull ZMAlertDialog dialogUI, boolean accept) {
                if (!dialogUI.isShowing()) {
                    LogHelper.error(TAG, "dialog has dismissed: ");
                    return false;
                }

                View btn = accept ? dialogUI.getButton(DialogInterface.BUTTON_POSITIVE) : dialogUI.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (btn == null) {
                    LogHelper.error(TAG, "get click btn fail for: " + accept);
                    return false;
                }

                return btn.performClick();
            }

            // Only accept calls onOkClick, passing hideFeatures; the result is true for any
            // DisclaimerPopWindow and false for other popup windows.
            private boolean handlePopWindow(PopupWindow disclaimerUI, boolean accept) {
                LogHelper.info(TAG, "handPopWindow, popupWindow = " + disclaimerUI);
                if (disclaimerUI instanceof DisclaimerPopWindow) {
                    if (accept) {
                        ((DisclaimerPopWindow)disclaimerUI).onOkClick(hideFeatures);
                    }
                    return true;
                }
                return false;
            }

            /**
             * clicks the accept/decline button of the stored disclaimer ui and reports the result;
             * only the first successful call is executed
             */
            private MobileRTCSDKError processClick(boolean accept) {
                // A handler acts only once. After a successful accept or decline, or after ignore,
                // every later accept or decline returns SDKERR_WRONG_USAGE.
                if (processed) {
                    LogHelper.error(TAG, "accept/declined not be executed for has processed before");
                    return SDKERR_WRONG_USAGE;
                }

                // The entry is looked up again with the key or type captured at show time, so the
                // click goes to whatever ui is stored there now, possibly a newer one of the same
                // type; after clear the lookup is null and the call returns SDKERR_OTHER_ERROR.
                Map<?, IReminderContent> map;
                Object mapKey;

                if (StringUtils.isEmptyOrNull(key)) {
                    map = typeContents;
                    mapKey = pair;
                } else {
                    map = keyContents;
                    mapKey = key;
                }

                IReminderContent contentObj = map.get(mapKey);
                if (contentObj == null) {
                    return SDKERR_OTHER_ERROR;
                }

                DisclaimerContent<?> disclaimerHanlder = (DisclaimerContent<?>) contentObj;
                // Null here means the ui reference is gone, so nothing can be clicked and the call
                // fails without marking the handler processed.
                Object disclaimerUI = disclaimerHanlder.getDisclaimerUI();
                if (disclaimerUI == null) {
                    LogHelper.error(TAG, "accept/declined fail for too late, the ui already gc");
                    return SDKERR_OTHER_ERROR;
                }

                // Dispatch is by the runtime class of the stored ui; BaseDialogFragment is tested
                // before the general Fragment branch, so a dialog fragment that is also a Fragment
                // takes the dialog path. A ui of none of these classes leaves flag false.
                boolean flag = false;
                if (disclaimerUI instanceof FragmentActivity) {
                    flag = handleActivity((FragmentActivity) disclaimerUI, accept);
                } else if (disclaimerUI instanceof ZMAlertDialog) {
                    flag = handleDialog((ZMAlertDialog) disclaimerUI, accept);
                } else if (disclaimerUI instanceof BaseDialogFragment) {
                    flag = handleFragmentDialog((BaseDialogFragment) disclaimerUI, accept);
                } else if (disclaimerUI instanceof Fragment) {
                    flag = handleFragment((Fragment) disclaimerUI, accept);
                } else if (disclaimerUI instanceof PopupWindow) {
                    flag = handlePopWindow((PopupWindow) disclaimerUI, accept);
                }

                // Reminder events are reported and the shared multi state is cleared only when the
                // ui action succeeded. processed is set only then, so a handler whose click
                // failed returns SDKERR_OTHER_ERROR and can be called again.
                if (flag) {
                    // A multi result reports one event per listed type except the common type,
                    // then one common-disclaimer event per flag with that flag as key; e.g. types
                    // [record reminder, common] with flags {id1, id2} give one record report and
                    // two common reports. If the common type is listed but flags are null, no
                    // common report is sent.
                    if (pair == ReminderType.TYPE_MULTI_DISCLAIMER) {
                        boolean containCommonDisclaimer = false;
                        List<ReminderType> disclaimerTypes = content.getMultiReminderTypes();
                        for (ReminderType type1 : disclaimerTypes) {
                            if (type1 == ReminderType.TYPE_COMMON_DISCLAIMER) {
                                containCommonDisclaimer = true;
                                continue;
                            }
                            handleReminderEvent(type1, accept, key);
                        }

                        if (containCommonDisclaimer && content.getFlags() != null) {
                            for (String f:content.getFlags()) {
                                handleReminderEvent(ReminderType.TYPE_COMMON_DISCLAIMER, accept, f);
                            }
                        }

                    } else {
                        handleReminderEvent(pair, accept, key);
                    }

                    // Clearing the shared multi state makes the next multi show build a fresh
                    // handler and content instead of reusing this resolved one.
                    multiHandler = null;
                    cachedContent = null;
                    processed = true;
                    return SDKERR_SUCCESS;
                }

                return SDKERR_OTHER_ERROR;
            }

            // Sets the outcome on the event log and forwards show time and outcome to the per-type
            // callback of the reminder helper singleton; types with no case here, such as the
            // multi, close caption or attendee-promote reminders, are not reported. Only the
            // common disclaimer passes the key along.
            private void handleReminderEvent(ReminderType type, boolean accept, String key) {
                ReminderEventLog helper = helperRef.get();
                if (helper == null) {
                    LogHelper.error(TAG, "hand ui fail for too late, the event can not be logged");
                    return;
                }

                helper.setAccepted(accept);

                switch (type) {
                    case TYPE_LOGIN_REQUIRED:
                        ZoomMeetingSDKReminderHelper.getInstance().onLoginRequiredHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_START_OR_JOIN_MEETING:
                        ZoomMeetingSDKReminderHelper.getInstance().onStartOrJoinMeetingHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_LIVE_STREAM_DISCLAIMER:
                        ZoomMeetingSDKReminderHelper.getInstance().onLiveStreamDisclaimerHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_RECORD_REMINDER:
                        ZoomMeetingSDKReminderHelper.getInstance().onRecordReminderHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_TERMS_OF_SERVICE:
                        ZoomMeetingSDKReminderHelper.getInstance().onTermsOfServiceHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_ARCHIVE_DISCLAIMER:
                        ZoomMeetingSDKReminderHelper.getInstance().onArchiveDisclaimerHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_QUERY_DISCLAIMER:
                        ZoomMeetingSDKReminderHelper.getInstance().onQueryDisclaimerHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_SMART_SUMMARY_DISCLAIMER:
                        ZoomMeetingSDKReminderHelper.getInstance().onSmartSummaryDisclaimerHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_RECORD_DISCLAIMER:
                        ZoomMeetingSDKReminderHelper.getInstance().onRecordDisclaimerHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_WEBINAR_AS_PANELIST_JOIN:
                        ZoomMeetingSDKReminderHelper.getInstance().onWebinarAsPanelistJoinHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_JOIN_PRIVATE_MODE_MEETING_REMINDER:
                        ZoomMeetingSDKReminderHelper.getInstance().onJoinPrivateModeMeetingHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_JOIN_MEETING_CONNECTOR_AS_GUEST_REMINDER:
                        ZoomMeetingSDKReminderHelper.getInstance().onJoinMeetingConnectorAsGuestHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_CUSTOM_AI_COMPANION_DISCLAIMER:
                        ZoomMeetingSDKReminderHelper.getInstance().onCustomAiCompanionDisclaimerHandled(helper.getShowTime(), helper.isAccepted());
                        break;
                    case TYPE_COMMON_DISCLAIMER:
                        ZoomMeetingSDKReminderHelper.getInstance().onCommonDisclaimerHandled(helper.getShowTime(), helper.isAccepted(), key);
                    default:
                        break;
                }
            }

            // Every accept, successful or not, is tracked with the ordinal of the returned error.
            @Override
            public MobileRTCSDKError accept() {
                MobileRTCSDKError err = processClick(true);
                ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("IReminderHandler", "accept", err.ordinal());
                return err;
            }

            @Override
            public MobileRTCSDKError decline() {
                // A multi disclaimer can only be accepted or ignored, so decline is refused before
                // any click.
                if (pair == ReminderType.TYPE_MULTI_DISCLAIMER) {
                    ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("IReminderHandler", "decline", SDKERR_WRONG_USAGE.ordinal());
                    return SDKERR_WRONG_USAGE;
                }

                // A custom AI companion disclaimer may be declined only when explicit consent was
                // required at handler creation; this refusal returns without tracking the call.
                if (pair == ReminderType.TYPE_CUSTOM_AI_COMPANION_DISCLAIMER && !isCustomAiEnabled) {
                    return SDKERR_WRONG_USAGE;
                }

                MobileRTCSDKError err = processClick(false);
                ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("IReminderHandler", "decline", err.ordinal());
                return err;
            }

            // Ignore never touches the ui and sends no reminder event; it marks the handler
            // processed, so later accept or decline calls return SDKERR_WRONG_USAGE, and frees the
            // multi state for the next show.
            @Override
            public MobileRTCSDKError ignore() {
                processed = true;
                if (pair == ReminderType.TYPE_MULTI_DISCLAIMER) {
                    hideFeatures = false;
                }
                multiHandler = null;
                cachedContent = null;
                ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("IReminderHandler", "ignore", SDKERR_SUCCESS.ordinal());
                return SDKERR_SUCCESS;
            }

            // True only for a custom AI companion disclaimer while explicit consent was required
            // when the handler was built; only the true answer is tracked.
            @Override
            public boolean isNeedExplicitConsent4AICustomDisclaimer() {
                if (!isCustomAiEnabled || pair != ReminderType.TYPE_CUSTOM_AI_COMPANION_DISCLAIMER) {
                    return false;
                }
                ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("IReminderHandler", "isNeedExplicitConsent4AICustomDisclaimer", SDKERR_SUCCESS.ordinal());
                return true;
            }

            // Allowed only for a multi disclaimer when the reminder helper singleton reports
            // support; the flag is stored on this handler and used by a later accept.
            @Override
            public MobileRTCSDKError setHideFeatureDisclaimers() {
                if (!ZoomMeetingSDKReminderHelper.getInstance().isHideFeatureDisclaimersSupported() || pair != ReminderType.TYPE_MULTI_DISCLAIMER) {
                    ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("IReminderHandler", "setHideFeatureDisclaimers", SDKERR_WRONG_USAGE.ordinal());
                    return SDKERR_WRONG_USAGE;
                }
                hideFeatures = true;
                ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("IReminderHandler", "setHideFeatureDisclaimers", SDKERR_SUCCESS.ordinal());
                return SDKERR_SUCCESS;
            }
        };

        // The first multi show keeps the new handler weakly; later multi shows hand out that same
        // handler while it is reachable, so the caller sees one handler and one processed state
        // until it resolves or ignores, after which multiHandler is null again.
        if (pair == ReminderType.TYPE_MULTI_DISCLAIMER) {
            if (multiHandler == null) {
                multiHandler = new WeakReference<>(handler);
            } else if (multiHandler.get()!= null){
                handler = multiHandler.get();
            }
        }

        // The content is already stored here, and setEvent only assigns the field, so a reminder
        // dropped for lack of an event is not announced later.
        if (event == null) {
            LogHelper.error(TAG, "notify disclaimer show fail for null event");
            return;
        }
        // needCallNob false stores the content and builds the handler without notifying; only
        // showPopupWindow passes false, through its onlyAccept argument.
        if (needCallNob) {
            event.onReminderNotify(holder, handler);
        }
    }


    /**
     * set the event for receive disclaimer
     */
    @Override
    public void setEvent(IReminderEvent event) {
        // Replacing the event affects only later shows; a reminder already notified keeps the
        // handler it was given.
        this.event = event;
    }

    /**
     * Drops every stored content, title text and the multi cache while the event stays registered;
     * handlers given out earlier then find no entry and return SDKERR_OTHER_ERROR.
     */
    public void clear() {
        typeContents.clear();
        keyContents.clear();
        typeTitles.clear();
        multiHandler = null;
        cachedContent = null;
    }

    public void showDialogByType(int rawType, @NonNull ZMAlertDialog dialog) {
        // The empty key makes the dialog be stored by type.
        showDialogByTypeWithKey(rawType, dialog, "");
    }

    /**
     * Raw values outside 0 to 17 map to no type and the call returns silently, e.g. 18 shows
     * nothing.
     */
    public void showDialogByTypeWithKey(int rawType, @NonNull ZMAlertDialog dialog, String key) {
        ReminderType type = getReminderType(rawType);
        if (type == null) {
            return;
        }
        showDialogForType(type, dialog, key);
    }

    public void showActivityByType(int rawType, @NonNull FragmentActivity activity, CustomizeInfo customizeInfo) {
        ReminderType type = getReminderType(rawType);
        if (type == null) {
            return;
        }

        showForActivity(type, activity, customizeInfo);
    }

    public void showFragmentByType(int rawType, @NonNull BaseDialogFragment fragment) {
        ReminderType type = getReminderType(rawType);
        if (type == null) {
            return;
        }

        showForFragment(type, fragment);
    }

    /**
     * The caller supplies the title; key chooses typeContents or keyContents as in
     * showDialogByTypeWithKey.
     */
    public void showFragmentByTypeWithKey(int rawType, @NonNull BaseDialogFragment fragment, String title, String key) {
        ReminderType type = getReminderType(rawType);
        if (type == null) {
            return;
        }

        showFragmentForType(type, fragment, title, key);
    }

    private void showFragmentForType(ReminderType type, @NonNull BaseDialogFragment fragment, String title, String key) {
        DisclaimerContent<BaseDialogFragment> holder = buildFragmentContentWithTitle(type, fragment, title);
        if (holder == null) {
            LogHelper.error(TAG, "can not get the disclaimer content from fragment with title");
            return;
        }
        showReminderContent(type, holder, key);
    }

    /**
     * index uses the same 0 to 17 numbering as the show methods, and unknown values are ignored.
     * Call this before showing a dialog of that type, since the text is read when the content is
     * built.
     */
    public void setTitleByIndex(@Nullable String description, int index) {
        ReminderType reminderType  = getReminderType(index);
        if (reminderType == null) {
            return;
        }
        putTypeTitle(description, reminderType);
    }

    /**
     * Builds or refreshes the shared multi content for a popup window, converting each int in list
     * with the numbering of getReminderType. The cached object's ui reference is replaced so a
     * reused multi handler acts on the current popup. The key is always empty, so the content is
     * stored by type.
     */
    public void showPopupWindow(int type, List<Integer> list, @Nullable String title , @Nullable String description, @NonNull PopupWindow popupWindow, boolean onlyAccept, Set<String> flags) {
        List<ReminderType> reminderTypes = new ArrayList<>();
        for (int t: list) {
            reminderTypes.add(getReminderType(t));
        }
        ReminderType reminderType   = getReminderType(type);
        DisclaimerContent<PopupWindow> content = null;
        if (cachedContent == null) {
            content = new DisclaimerContent<>(reminderType, reminderTypes, title, description, false, popupWindow);
            cachedContent = new WeakReference<>(content);
        } else  {
            content = cachedContent.get();
            if (content == null) {
                content = new DisclaimerContent<>(reminderType, reminderTypes, title, description, false, popupWindow);
            }
            content.setMultiReminderTypes(reminderTypes);
            content.setTitle(title);
            content.setContent(description);
            content.setUiRef(new WeakReference<>(popupWindow));
        }
        content.setFlags(flags);

        showReminderContentWithFlag(reminderType, content, onlyAccept, "");
    }


    /**
     * Each message adds one type to the list, and each live stream message with a non-empty
     * disclaimer id adds that id to flags; e.g. a recording message plus two live stream messages
     * with ids id1 and id2 give three list entries and two flags, which later yield one record
     * report and one common report per id, since repeated common entries in the list add no
     * reports.
     */
    public void showMultiDisclaimer(Fragment fragment, List<AdvisoryMessage> messages, String title , String description) {
        ReminderType type = ReminderType.TYPE_MULTI_DISCLAIMER;
        List<ReminderType> list = new ArrayList<>();
        Set<String> flags = new HashSet<>();
        for (AdvisoryMessage message : messages) {
            list.add(getDisclaimerTypeByMessage(message));
            if (message instanceof AdvisoryMessage.LiveStreamMessage) {
                ConfAppProtos.CmmDisclaimerInfo customizeInfo = ((AdvisoryMessage.LiveStreamMessage) message).getDisclaimerInfo();
                if (customizeInfo != null && !StringUtils.isEmptyOrNull(customizeInfo.getDisclaimerId())) {
                    flags.add(customizeInfo.getDisclaimerId());
                }
            }
        }

        DisclaimerContent<Fragment> holder = buildFragmentContent(type, list, title, description, fragment, flags);
        showReminderContent(type, holder, "");
    }

    /**
     * Maps the int numbering used by the callers onto ReminderType, e.g. 14 is the multi
     * disclaimer and 16 the common disclaimer; any other value gives null.
     */
    @Nullable
    private ReminderType getReminderType(int disclaimerType) {
        LogHelper.info(TAG, "getDisclaimerType  for type: " + disclaimerType);
        switch (disclaimerType) {
            case 0:
                return ReminderType.TYPE_LOGIN_REQUIRED;
            case 1:
                return ReminderType.TYPE_START_OR_JOIN_MEETING;
            case 2:
                return ReminderType.TYPE_RECORD_REMINDER;
            case 3:
                return ReminderType.TYPE_RECORD_DISCLAIMER;
            case 4:
                return ReminderType.TYPE_LIVE_STREAM_DISCLAIMER;
            case 5:
                return ReminderType.TYPE_ARCHIVE_DISCLAIMER;
            case 6:
                return ReminderType.TYPE_WEBINAR_AS_PANELIST_JOIN;
            case 7:
                return ReminderType.TYPE_TERMS_OF_SERVICE;
            case 8:
                return ReminderType.TYPE_SMART_SUMMARY_DISCLAIMER;
            case 9:
                return ReminderType.TYPE_QUERY_DISCLAIMER;
            case 10:
                return ReminderType.TYPE_WEBINAR_ATTENDEE_PROMOTE_REMINDER;
            case 11:
                return ReminderType.TYPE_JOIN_PRIVATE_MODE_MEETING_REMINDER;
            case 12:
                return ReminderType.TYPE_AI_COMPANION_PLUS_DISCLAIMER;
            case 13:
                return ReminderType.TYPE_ClOSE_CAPTION_DISCLAIMER;
            case 14:
                return ReminderType.TYPE_MULTI_DISCLAIMER;
            case 15:
                return ReminderType.TYPE_JOIN_MEETING_CONNECTOR_AS_GUEST_REMINDER;
            case 16:
                return ReminderType.TYPE_COMMON_DISCLAIMER;
            case 17:
                return ReminderType.TYPE_CUSTOM_AI_COMPANION_DISCLAIMER;
        }
        return null;
    }

    /**
     * Singleton messages are matched by identity and live stream messages by class; any other
     * message gives null, which showMultiDisclaimer adds to its list as is.
     */
    private ReminderType getDisclaimerTypeByMessage(AdvisoryMessage message) {
        LogHelper.error(TAG, "getDisclaimerType  by message: " + message);

        if (message == AdvisoryMessage.MeetingRecordingMessage.INSTANCE) {
            return ReminderType.TYPE_RECORD_REMINDER;
        }

        if (message == AdvisoryMessage.AiSummaryMessage.INSTANCE) {
            return ReminderType.TYPE_LIVE_STREAM_DISCLAIMER;
        }

        if (message == AdvisoryMessage.PlaceholderMessage.INSTANCE) {
            return ReminderType.TYPE_ClOSE_CAPTION_DISCLAIMER;
        }

        if (message == AdvisoryMessage.AiCompanionMessage.INSTANCE) {
            return ReminderType.TYPE_SMART_SUMMARY_DISCLAIMER;
        }

        if (message == AdvisoryMessage.ClosedCaptionMessage.INSTANCE) {
            return ReminderType.TYPE_QUERY_DISCLAIMER;
        }

        if (message instanceof AdvisoryMessage.LiveStreamMessage) {
            return ReminderType.TYPE_COMMON_DISCLAIMER;
        }

        return null;
    }
}
