/*
 * Hosts the emoji-reaction sheet inside a multitasking bottom-sheet container. It binds a compact
 * sending panel and a full emoji grid from its layout. Each selection goes to one of three
 * senders: the dynamic emoji helper, the bullet-emoji controller or the reaction helper. The
 * container callback is then told an emoji was sent. Conference, chat, polling, annotation and Q&A
 * events, observed from onViewCreated onward, lead either to updateSheet or to updateEmojiStatus.
 * Half-screen state hides the grid and top bar; the more-emoji action grows the container to full
 * screen and shows them again.
 */
package com.belrozo.videobox.conference.ui.reactionfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrozo.videobox.confapp.LiveStreamChannelItem;
import com.belrozo.videobox.confapp.meeting.reaction.DynamicEmojiHelper;
import com.belrozo.videobox.confapp.meeting.reaction.GifDecodeResult;
import com.belrozo.videobox.confapp.meeting.reaction.ReactionHelper;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionSendingPanel;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionMgr;
import com.belrozo.videobox.confapp.meeting.reactionew.ZmMultitaskingEmojiReactionSendingPanel;
import us.zoom.internal.event.SDKQAUIEventHandler;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.emoji.EmojiMultiInstHelper;
import com.belrozo.videobox.conference.ui.container.control.scrollable.ZmReactionsMultitaskingTopbar;
import com.belrozo.videobox.conference.ui.emojinew.ZmMeetingMultitaskEmojiPanelView;
import com.belrozo.videobox.conference.ui.reaction.BaseSinkReactionSheet;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.AnnotationLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo;
import com.belrozo.videobox.emoji.EmojiParseHandler;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.utils.BusinessFeatureUtils;
import com.belrozo.videobox.utils.meeting.MeetingEmojiTracker;
import com.belrozo.videobox.utils.meeting.MeetingStringUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import audioroute.device.bluetooth.BtErrorMessage;
import us.zoom.core.data.emoji.EmojiData;
import us.zoom.core.data.emoji.EmojiRange;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.emoji.EmojiDataListener;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.data.model.PollingStatus;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.interfaces.MultitaskingContainerCallbacks;
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetContent;
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetTopBar;
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum;
import us.zoom.uicommon.utils.FileIconUtils;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.fragment.DayRow;
import us.zoom.zmeetingmsg.fragment.MeetingComposables;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.util.ZoomCustomEmojiHelper;
import us.zoom.zmsg.util.customemoji.CustomEmojiLoadListener;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;

/**
 * Acts as the sending panel's select listener, the grid's emoji data listener, the container's
 * bottom-sheet content and the custom emoji click receiver. Every use of callback is null-checked,
 * so container notifications happen only after setCallback supplies one.
 */
public class MultitaskingReactionsFragment extends BaseSinkReactionSheet implements ZmEmojiReactionSendingPanel.OnSelectListener, EmojiDataListener, MultitaskingBottomSheetContent, ZmMeetingMultitaskEmojiPanelView.ICustomEmojiClickEvent {

    /**
     * Log tag used by the custom emoji load error path and the GIF send path.
     */
    private static final String TAG = "ZmMultitaskingReactionsFragment";

    /**
     * Created by onGetTopbarView and cleared in onDestroyView; setTopbarVisible ignores calls
     * while it is null.
     */
    @Nullable
    private ZmReactionsMultitaskingTopbar topbar;

    @Nullable
    private List<LiveStreamChannelItem> liveStreamChannels;

    /**
     * Bound in onViewCreated from the layout; it is null before that or when the layout lacks the
     * view, so every use checks it.
     */
    @Nullable
    private ZmMultitaskingEmojiReactionSendingPanel sendingPanel;

    /**
     * Parent of the full emoji grid; only updateEmojiPanelVisibility and hideEmojiViewParent
     * change its visibility.
     */
    @Nullable
    private View emojiViewParent;

    @Nullable
    private ZmMeetingMultitaskEmojiPanelView emojiPanelView;

    /**
     * Supplied by the container; it receives onEmojiSent after each send and onFragmentResumed,
     * and onMoreEmojiClick reads and sets its state.
     */
    @Nullable
    protected MultitaskingContainerCallbacks callback;

    /**
     * Holds the single registered Q&A listener, so registerQAListener and onDestroy can remove
     * exactly that instance.
     */
    @Nullable
    private SDKQAUIEventHandler.ISDKQAUIListener qaListener;

    /**
     * Registers the conference command, UI command and conference live-data observers, each bound
     * to the view lifecycle owner passed in.
     */
    @NonNull
    private final AddOrRemoveConfLiveData liveDataCtrl = new AddOrRemoveConfLiveData();

    @NonNull
    private AnnotationLiveData annotationLiveData = new AnnotationLiveData();

    /**
     * Sender used when neither dynamic emojis nor bullet emojis are active.
     */
    @NonNull
    private final ReactionHelper reactionHelper = new ReactionHelper();

    /**
     * Matched in onActivityResult to pick up the image chosen in the picker that onLeftClick or
     * onRequestPermissionsResult opens.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 150;
    /**
     * Passed with the storage permission check in onLeftClick and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE_READ_STORAGE = 149;

    @Override
    public void initViews() {
        // noop
    }

    @Override
    public int getLayoutResId() {
        // The layout must hold the ids reaction_emoji_sample_view, emoji_view_parent and emojiView
        // that onViewCreated looks up; a missing id leaves its field null.
        return R.layout.zm_reaction_action_fragment_sheet;
    }

    @Override
    public void onAttachSheet(@NonNull Context context) {
        // noop
    }

    @Override
    public boolean handleEvent(@NonNull Object event) {
        // Reports every container event as not handled.
        return false;
    }

    // Height of the sending panel including its vertical margins.
    @Override
    public int getContentHeight() {
        // Returns 0 before onViewCreated binds the panel or when the layout has no such view.
        View panel = sendingPanel;
        if (panel == null) {
            return 0;
        }
        // The cast assumes the panel's parent gives it margin-aware layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) panel.getLayoutParams();
        // Integer.MIN_VALUE carries the AT_MOST mode bits and the size is masked to the largest
        // allowed value, so the panel measures as wrap content; e.g. a 120 px panel with 8 px top
        // and bottom margins yields 136.
        sendingPanel.measure(View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, Integer.MIN_VALUE),
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, Integer.MIN_VALUE));
        return sendingPanel.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override
    public void updateSheet() {
        // The superclass refresh runs first, then the panel's buttons are re-evaluated; most
        // observers below end here.
        super.updateSheet();
        if (sendingPanel != null) {
            sendingPanel.refreshBtnVisibility();
        }
    }

    @Override
    public void notifyContainerStateChanged(ZmMultitaskingContainerStateEnum state) {
        // Only half-screen is handled; the grid and top bar come back through onMoreEmojiClick,
        // which calls resetEmojiPanels.
        if (state == ZmMultitaskingContainerStateEnum.HALF_SCREEN) {
            updateSheet();
            // Hiding the grid and the top bar undoes what resetEmojiPanels shows, so the
            // half-height sheet carries just the sending panel.
            hideEmojiViewParent();
            setTopbarVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the image picker is handled; the uri is passed on only
        // when the host is a ZMActivity and the data carries one.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_IMAGE) {
            if (data != null) {
                FragmentActivity ac = getActivity();
                if (ac instanceof ZMActivity) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        DayRow.handleImageResult((ZMActivity) ac, uri);
                    }
                }
            }
        }
    }

    /**
     * The body is empty and the annotation silences lint's super-call check, so configuration
     * changes leave this sheet's views as they are.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onDestroy() {
        // The Q&A listener is registered in onViewCreated but removed only here. Each recreated
        // view replaces the earlier listener, so only the latest one remains to be removed.
        super.onDestroy();
        if (this.qaListener != null) {
            SDKQAUIEventHandler.getInstance().removeListener(this.qaListener);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the listener stops the panel from calling back into this fragment once its
        // view is gone.
        if (sendingPanel != null) {
            sendingPanel.setListener(null);
        }
        topbar = null;

        super.onDestroyView();
    }

    @Override
    public MultitaskingBottomSheetTopBar onGetTopbarView(@NonNull Context context) {
        // Each call builds a new top bar and replaces the field, so visibility changes reach only
        // the latest one.
        topbar = new ZmReactionsMultitaskingTopbar(context);
        return topbar;
    }

    @Override
    public void onMoreEmojiClick() {
        if (callback != null) {
            // The container grows only from half screen; in any other state it is left as is, and
            // the panels are reset regardless, even with no callback.
            if (callback.getContainerState() == ZmMultitaskingContainerStateEnum.HALF_SCREEN) {
                callback.setContainerState(ZmMultitaskingContainerStateEnum.FULL_SCREEN);
            }
        }
        resetEmojiPanels();
    }

    @Override
    public boolean onRaiseHand(boolean raise) {
        // With no current user or no activity the sheet is dismissed and false returned; a host
        // that is not a ZMActivity is also logged as a ClassCastException first.
        if (EmojiMultiInstHelper.getCurrentConfInst().getMyself() != null && getActivity() != null) {
            if (!(getActivity() instanceof ZMActivity)) {
                ErrorReporter.logRuntimeException(
                        new ClassCastException("ZmBaseMoreActionSheet-> onRaiseHand: " + getActivity()));
                dismiss();
                return false;
            }

            ZMActivity zmActivity = (ZMActivity) getActivity();

            if (raise) {
                // A false result from the raise request shows the raise-hand error.
                boolean isOK = AudioStatusMgrFactory.getInstance().getAudioStatusMgr().requestRaiseHand(1, zmActivity);
                if (!isOK) {
                    MeetingStringUtils.showRaiseHandError();
                }
            } else {
                // Any nonzero result from lowering the hand counts as failure and shows the
                // lower-hand error.
                if (us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper.getInstance()
                        .lowerHand(EmojiMultiInstHelper.getCurrentConfInst().getMyself().getNodeId()) != 0) {
                    MeetingStringUtils.showLowerHandError();
                }
            }
            // The container is notified after both raise and lower, and true is returned even when
            // an error was shown.
            if (callback != null) {
                callback.onEmojiSent();
            }
        } else {
            dismiss();
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled; the picker opens when the host is a ZMActivity and
        // the permission is now held, and its result returns through onActivityResult.
        if (requestCode == PERMISSION_REQUEST_CODE_READ_STORAGE) {
            FragmentActivity ac = getActivity();
            if (ac instanceof ZMActivity
                    && ZmPermissionUIUtils.hasStoragePermission(ac)) {
                FileIconUtils.selectImage(this,
                        R.string.zm_select_a_image,
                        REQUEST_CODE_SELECT_IMAGE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callback != null) {
            // Tells the container after the superclass has resumed.
            callback.onFragmentResumed();
        }
    }

    @Override
    public void onSofKeyboardOpen() {
        //noop
    }

    @Override
    public void onSoftKeyboardClosed() {
        //noop
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three views are looked up afresh each time a view is created; any of them may be
        // null.
        this.sendingPanel = view.findViewById(R.id.reaction_emoji_sample_view);
        this.emojiViewParent = view.findViewById(R.id.emoji_view_parent);
        this.emojiPanelView = view.findViewById(R.id.emojiView);
        if (sendingPanel != null) {
            // When reactions are not allowed the panel is hidden and no listener is set, so its
            // clicks never reach this fragment.
            if (isEmojiReactionAllowed()) {
                sendingPanel.setVisibility(View.VISIBLE);
                sendingPanel.setListener(this);
            } else {
                sendingPanel.setVisibility(View.GONE);
            }
        }

        CommonIEmojiPanelView panelView = emojiPanelView;
        if (panelView != null) {
            // This fragment receives both the grid's common emoji clicks and its custom emoji
            // click events.
            panelView.setOnCommonEmojiClickListener(this);
            emojiPanelView.setICustomEmojiClickEvent(this);
        }

        // Observers are registered for each new view, tied to that view's lifecycle owner.
        initObservers();

    }

    /**
     * Called by the hand-raise, hand-lower and feedback observers and by the Q&A listener.
     */
    public void updateEmojiStatus() {
        if (sendingPanel != null) {
            sendingPanel.updateCurrentStatus();
        }
    }

    /**
     * Unlike updateSheet, this refreshes the buttons' state as well as their visibility.
     */
    public void refreshButtonState() {
        if (sendingPanel != null) {
            sendingPanel.refreshBtnVisibility();
            sendingPanel.refreshBtnState();
        }
    }

    @Override
    public void setCallback(@Nullable MultitaskingContainerCallbacks callbacks) {
        this.callback = callbacks;
    }

    private void setDynamicEmojiPanelVisible(boolean visible) {
        ZmEmojiReactionSendingPanel sendingPanel = this.sendingPanel;
        if (sendingPanel != null) {
            sendingPanel.setDynamicEmojiPanelVisibility(visible);
        }
    }

    private void setNormalEmojiPanelVisible(boolean visible) {
        ZmEmojiReactionSendingPanel sendingPanel = this.sendingPanel;
        if (sendingPanel != null) {
            sendingPanel.setNormalEmojiPanelVisibility(visible);
        }
    }

    private void setTopbarVisible(boolean visible) {
        // Reads the field once into a local so the null check and the call see the same instance.
        ZmReactionsMultitaskingTopbar topbar = this.topbar;
        if (topbar != null) {
            topbar.setVisible(visible);
        }
    }

    private void toggleBulletEmojiView(@NonNull ZMActivity activity) {
        ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().toggleBulletEmojiView(activity);
    }

    private void initObservers() {
        // Conference commands, chat and polling, chat deletion, host and hand changes, and
        // annotation status are registered in turn; the Q&A listener goes last.
        observeConfCommands();
        observeChatAndPolling();
        observeChatDeleted();
        observeConfHostAndHands();
        observeAnnotationStatus();
        registerQAListener();
    }

    private void registerQAListener() {
        // Removing the previous listener first keeps at most one registered when the view is
        // recreated.
        if (this.qaListener != null) {
            SDKQAUIEventHandler.getInstance().removeListener(this.qaListener);
        }
        this.qaListener = new SDKQAUIEventHandler.SimpleSDKQAUIListener() {

            // Both callbacks ignore the user id and refresh the whole emoji status.
            @Override
            public void onWebinarAttendeeLowerHand(long userid) {
                updateEmojiStatus();
            }

            @Override
            public void onWebinarAttendeeRaisedHand(long userid) {
                updateEmojiStatus();
            }
        };
        SDKQAUIEventHandler.getInstance().addListener(this.qaListener);
    }

    private void observeConfCommands() {
        // Observers are keyed by integer command ids and registered together at the end; each one
        // logs a null value under its own label and returns.
        SparseArray<Observer> change = new SparseArray<>();
        change.put(120, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (value == null) {
                    ErrorReporter.logNullPointer("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL");
                    return;
                }
                updateEmojiStatus();
            }
        });

        change.put(177, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (value == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LIVE_TRANSCRIPTION_STATUS_CHANGED");
                    return;
                }
                // A non-null value leads to a sheet update only while the live transcription
                // feature is on.
                if (!MeetingUtils2.isLiveTranscriptionFeatureOn()) {
                    return;
                }
                updateSheet();
            }
        });

        // This observer only logs a null value; a non-null one changes nothing.
        change.put(59, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (value == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STATUS_CHANGED");
                }
            }
        });

        change.put(34, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (value == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ALLOW_RAISE_HAND_STATUS_CHANGED");
                    return;
                }
                // Refreshes both button visibility and state rather than calling updateSheet.
                refreshButtonState();
            }
        });

        change.put(243, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (value == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ALLOW_WEBINAR_REACTION_STATUS_CHANGED");
                    return;
                }
                updateSheet();
            }
        });

        // getViewLifecycleOwnerSafe binds these observers to the view's lifecycle rather than the
        // fragment's.
        liveDataCtrl.addConfCmdLiveData(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), change);
    }

    private void observeConfHostAndHands() {
        // Keys 1, 29 and 53 lead to updateSheet; 43, 44 and 48 to updateEmojiStatus; 13 and 5
        // revalidate the dynamic emojis.
        SparseArray<Observer> liveStatus = new SparseArray<>();
        liveStatus.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo obj) {
                if (obj == null) {
                    ErrorReporter.logNullPointer("CMD_HOST_CHANGED");
                    return;
                }
                updateSheet();
            }
        });

        liveStatus.put(29, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_BO_MODERATOR_CHANGED");
                    return;
                }
                updateSheet();
            }
        });

        liveStatus.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo obj) {
                if (obj == null) {
                    ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                updateSheet();
            }
        });

        liveStatus.put(43, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo obj) {
                if (obj == null) {
                    ErrorReporter.logNullPointer("CMD_USER_RAISE_HAND");
                    return;
                }
                updateEmojiStatus();
            }
        });

        liveStatus.put(44, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo obj) {
                if (obj == null) {
                    ErrorReporter.logNullPointer("CMD_USER_LOWER_HAND");
                    return;
                }
                updateEmojiStatus();
            }
        });

        liveStatus.put(48, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo obj) {
                if (obj == null) {
                    ErrorReporter.logNullPointer("CMD_USER_FEEDBACK_CHANGED");
                    return;
                }
                updateEmojiStatus();
            }
        });

        liveStatus.put(13, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(ActiveVideoInfo obj) {
                if (obj != null) {
                    // Goes through the static accessor, which returns the field and so may be null
                    // before binding.
                    ZmEmojiReactionSendingPanel sendingPanel =
                            MultitaskingReactionsFragment.getSendingPanel(MultitaskingReactionsFragment.this);
                    if (sendingPanel != null) {
                        sendingPanel.refreshDynamicEmojisValidation();
                    }
                }
            }
        });

        // This key delivers a ConfUserListInfo while the others here deliver ActiveVideoInfo; the
        // raw Observer type lets both share the array.
        liveStatus.put(5, new Observer<ConfUserListInfo>() {
            @Override
            public void onChanged(@Nullable ConfUserListInfo confUserListInfo) {
                if (confUserListInfo == null) {
                    ErrorReporter.logNullPointer("CMD_VIDEO_STATUS");
                    return;
                }
                ZmEmojiReactionSendingPanel sendingPanel =
                        MultitaskingReactionsFragment.getSendingPanel(MultitaskingReactionsFragment.this);
                if (sendingPanel != null) {
                    sendingPanel.refreshDynamicEmojisValidation();
                }
            }
        });

        liveDataCtrl.addConfCmdLiveData(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), liveStatus);

    }

    private void observeChatDeleted() {
        HashMap<ZmConfUICmdType, Observer> change = new HashMap<>();
        // The value is ignored, null included, and every deletion leads to a sheet update.
        change.put(ZmConfUICmdType.CHAT_MESSAGE_DELETED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean obj) {
                updateSheet();
            }
        });

        liveDataCtrl.addUICmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), change);
    }

    private void observeChatAndPolling() {
        HashMap<ZmConfLiveDataType, Observer> change = new HashMap<>();
        // Polling status changes and received chat messages both update the sheet; null values are
        // logged and dropped.
        change.put(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED, new Observer<PollingStatus>() {
            @Override
            public void onChanged(@Nullable PollingStatus value) {
                if (value == null) {
                    ErrorReporter.logNullPointer("ON_POLLING_STATUS_CHANGED");
                    return;
                }
                updateSheet();
            }
        });
        change.put(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED,
                new Observer<ItemListInfo>() {
                    @Override
                    public void onChanged(@Nullable ItemListInfo value) {
                        if (value == null) {
                            ErrorReporter.logNullPointer("CHAT_MESSAGES_RECEIVED");
                            return;
                        }
                        updateSheet();
                    }
                });

        liveDataCtrl.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), change);
    }

    private void observeAnnotationStatus() {
        HashMap<ZmAnnotationLiveDataType, Observer> change = new HashMap<>();
        change.put(ZmAnnotationLiveDataType.ANNOTATE_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (value == null) {
                    ErrorReporter.logNullPointer("ANNOTATE_STATUS_CHANGED");
                    return;
                }
                updateSheet();
            }
        });
        // Annotation observers go through their own live-data object, not liveDataCtrl, under the
        // same view lifecycle owner.
        annotationLiveData.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), change);
    }

    private boolean isEmojiReactionAllowed() {
        // With the custom UI enabled the result is false whatever the other settings are.
        if (MeetingUiConfigManager.getInstance().isCustomUiEnabled()) {
            return false;
        }
        // When the feature is enabled the bullet controller's current permission decides;
        // otherwise reactions are always allowed.
        if (MeetingFeatureHelper.isFeatureEnabled()) {
            return ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().isBulletEmojiAllowdNow();
        } else {
            return true;
        }
    }

    private void updateEmojiPanelVisibility() {
        // Hides the emoji grid when the conference does not allow it and stops there. Otherwise
        // the branches below decide the visibility whenever emojiViewParent exists.
        boolean showEmojiView = ConfHelper.isEmojiViewAllowed();
        if (!showEmojiView) {
            if (emojiViewParent != null) {
                emojiViewParent.setVisibility(View.GONE);
            }
            return;
        }
        if (ConfHelper.isBulletEmojiEnabled()) {
            // In the bullet branch the grid shows only if bullet emojis are allowed now, a
            // conference context exists and it uses all emojis; a null context hides it.
            IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
            boolean allowedNow = ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().isBulletEmojiAllowdNow()
                    && context != null && context.isUseAllEmojis();
            if (emojiViewParent != null) {
                emojiViewParent.setVisibility(allowedNow ? View.VISIBLE : View.GONE);
            }
        } else {
            IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
            ZmEmojiReactionMgr mgr = ZmEmojiReactionMgr.getInstance();
            // In this branch a missing context or manager leaves the grid's visibility unchanged
            // instead of hiding it.
            if (emojiViewParent != null && context != null && mgr != null) {
                emojiViewParent.setVisibility(mgr.getVideoEmojiCtrl()
                        .isNormalVideoEmojiReactionEnabled() && context.isUseAllEmojis() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void resetEmojiPanels() {
        // Shows the full grid where allowed, collapses the panel's inline dynamic and normal emoji
        // rows, and shows the top bar; the reverse of half-screen handling.
        updateEmojiPanelVisibility();
        setDynamicEmojiPanelVisible(false);
        setNormalEmojiPanelVisible(false);
        setTopbarVisible(true);
    }

    private void hideEmojiViewParent() {
        // Only a visible grid is changed; an invisible one is left as it is.
        if (emojiViewParent != null && emojiViewParent.getVisibility() == View.VISIBLE) {
            emojiViewParent.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessor that lets the anonymous observers read the panel; it returns null before
     * binding.
     */
    public static ZmMultitaskingEmojiReactionSendingPanel getSendingPanel(@NonNull MultitaskingReactionsFragment multitaskingReactionsFragment) {
        return multitaskingReactionsFragment.sendingPanel;
    }

    @Override
    public void onSelectVideoEmojiReaction(String id) {
        DynamicEmojiHelper dynamicEmojiHelper = DynamicEmojiHelper.INSTANCE;
        // Precedence is dynamic emojis, then bullet emojis, then a plain reaction; the last two
        // send the id with kind 1, and bullet sends an empty index.
        if (dynamicEmojiHelper.getShouldSendDynamicEmojis()) {
            dynamicEmojiHelper.sendDynamicEmoji(id);
        } else if (ConfHelper.isBulletEmojiEnabled()) {
            ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(id, "", 1);
        } else {
            reactionHelper.sendEmojiReaction(id, 1);
        }
        if (callback != null) {
            callback.onEmojiSent();
        }
    }

    @Override
    public void onRightClick() {
        // Opens the emoji sheet only when the host is a ZMActivity; otherwise the click does
        // nothing.
        FragmentActivity ac = getActivity();
        if (ac instanceof ZMActivity) {
            MeetingComposables.openEmojiSheet((ZMActivity) ac);
        }
    }

    @Override
    public void onSelectVideoEmojiReaction(int reactionID, int skinTone, boolean isStatus) {
        DynamicEmojiHelper dynamicEmojiHelper = DynamicEmojiHelper.INSTANCE;
        // Same precedence as the string overload; isStatus matters only on the reaction-helper
        // path, where it sends non-verbal feedback instead of a reaction.
        if (dynamicEmojiHelper.getShouldSendDynamicEmojis()) {
            dynamicEmojiHelper.sendDynamicEmoji(reactionID, skinTone);
        } else if (ConfHelper.isBulletEmojiEnabled()) {
            ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(reactionID, skinTone);
        } else {
            if (isStatus) {
                reactionHelper.sendNonVerbalFeedback(reactionID);
            } else {
                reactionHelper.sendEmojiReaction(reactionID, skinTone);
            }
        }
        if (callback != null) {
            callback.onEmojiSent();
        }
    }

    @Override
    public void onLeftClick() {
        // When the check passes the picker opens at once; otherwise it can open later from
        // onRequestPermissionsResult under the same request code.
        if (ZmPermissionUIUtils.checkStoragePermission(this,
                PERMISSION_REQUEST_CODE_READ_STORAGE)) {
            FileIconUtils.selectImage(this,
                    R.string.zm_select_a_image,
                    REQUEST_CODE_SELECT_IMAGE);
        }
    }

    @Override
    public void onEmojiAdded(EmojiData mInfo) {
        LogHelper.e("TAG", "onCommonEmojiClick 1 : " + mInfo.getIndex() + ", " + mInfo.getGroup() + ", "
                + mInfo.getId() + ", " + mInfo.getIndex());

        // Disabled emojis are dropped, as are Tw-only ones in Greater China or when the Tw emoji
        // library is off.
        if (mInfo.isDisabled()) {
            return;
        }
        if (mInfo.isTwOnly() && (RegionUtils.isGreaterChina()
                || !BusinessFeatureUtils.isTwEmojiLibEnabled())) {
            return;
        }
        String id = String.valueOf(mInfo.getId());
        String idx = String.valueOf(mInfo.getIndex());
        // An emoji counts as custom when its category contains the name of the CustomEmoji special
        // category.
        boolean isCustomEmoji = StringUtils.contains(mInfo.getCategory(),
                EmojiParseHandler.SpecialCategory.CustomEmoji.name());
        DynamicEmojiHelper dynamicEmojiHelper = DynamicEmojiHelper.INSTANCE;
        // In dynamic mode custom emojis load asynchronously; tracking and onEmojiSent run at once,
        // before the load finishes.
        if (dynamicEmojiHelper.getShouldSendDynamicEmojis()) {
            CustomEmojiMgr customEmojiMgr = MeetMessengerProvider.getInstance().getCustomEmojiMgr();
            if (isCustomEmoji) {
                String emojiID = mInfo.getCustomId();
                // With no custom emoji manager or no custom id nothing is sent, yet the send is
                // still tracked and the callback still fires.
                if (customEmojiMgr != null && emojiID != null) {
                    // The file info is created from the web file id that the path request also
                    // uses.
                    customEmojiMgr.createCustomEmojiFileInfoByFileID(emojiID);
                    ZoomCustomEmojiHelper.load(MeetMessengerProvider.getInstance(), this, emojiID,
                            new CustomEmojiLoadListener() {
                                @Override
                                public void onDestroy() {

                                }

                                @Override
                                public void onLoadStarted(@NonNull String fileId) {
                                }

                                @Override
                                public void onResult(@NonNull String fileId, @NonNull String path) {
                                    // The file object is looked up by web file id, its type read
                                    // and the object destroyed before sending. Type 5 goes to GIF
                                    // decoding and types 1 or 4 to single-bitmap loading; any
                                    // other type, or a missing manager or file, sends nothing.
                                    MMFileContentMgr mmFileContentMgr = MeetMessengerProvider.getInstance().getFileContentMgr();
                                    if (mmFileContentMgr != null) {
                                        ZoomFile zoomFile = mmFileContentMgr.getFileWithWebFileID(fileId);
                                        if (zoomFile != null) {
                                            int type = zoomFile.getFileType();
                                            mmFileContentMgr.destroyFileObject(zoomFile);

                                            if (type == 5) {
                                                sendEmojiReactionWithGif(path);
                                                return;
                                            }
                                            if (type == 1 || type == 4) {
                                                sendEmojiFromUrl(path);
                                                return;
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull String fileId, int errorCode) {
                                    // A failed load is only logged; nothing is sent and no error
                                    // is shown.
                                    LogHelper.e(TAG, "[onCommonEmojiClick], "
                                            + "requestLocalPathAndFileTypeOfCustomEmoji failed, resultCode = "
                                            + errorCode);
                                }
                            });
                }
            } else {
                dynamicEmojiHelper.sendDynamicEmoji(id);
            }
            MeetingEmojiTracker.trackDynamicEmojiSend();
        } else {
            if (ConfHelper.isBulletEmojiEnabled()) {
                // The last argument is 2 when the id is a custom emoji's web file id and 1 for a
                // standard emoji id; the grid index goes along as the second argument.
                if (isCustomEmoji) {
                    String webFileId = String.valueOf(mInfo.getCustomId());
                    ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(webFileId, idx, 2);
                } else {
                    String id1 = String.valueOf(mInfo.getId());
                    ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(id1, idx, 1);
                }
            } else {
                // The reaction helper uses the same kind values: 2 with a custom web file id, 1
                // with a standard id.
                if (isCustomEmoji) {
                    String webFileId = String.valueOf(mInfo.getCustomId());
                    reactionHelper.sendEmojiReaction(webFileId, 2);
                } else {
                    String id1 = String.valueOf(mInfo.getId());
                    reactionHelper.sendEmojiReaction(id1, 1);
                }
            }
            // Non-dynamic sends are tracked apart from dynamic ones, which use
            // trackDynamicEmojiSend.
            MeetingEmojiTracker.trackEmojiSend();
        }
        if (callback != null) {
            callback.onEmojiSent();
        }

    }

    private void sendEmojiReactionWithGif(@NonNull String path) {
        // The stream is closed once its bytes have been read.
        Context context = getContext();
        if (context == null) {
            return;
        }
        InputStream isr = null;
        try {
            // A file that cannot be opened is logged and leaves the stream null, so the method
            // returns without sending.
            isr = Files.newInputStream(Paths.get(path));
        } catch (Exception e) {
            LogHelper.w(TAG, BtErrorMessage.formatWithException("[sendEmojiReactionWithGif], e=", e));
        }
        if (isr == null) {
            return;
        }
        try {
            // The whole file is read into memory, then decoded into frame bitmaps and matching
            // per-frame delays.
            byte[] bytes = readStreamBytes(isr);
            ByteBuffer gifBuffer = ByteBuffer.wrap(bytes);
            DynamicEmojiHelper dynamicEmojiHelper = DynamicEmojiHelper.INSTANCE;
            GifDecodeResult result = dynamicEmojiHelper.decodeGifToBitmapLists(context, gifBuffer);
            // Only the result of extractFrames(100) is used from here on.
            result = result.extractFrames(100);

            List<Bitmap> bitmapList = result.getBitmapList();
            int[] delay = result.getDelays();
            // Without delays nothing is sent; otherwise the bitmaps go out with the delay array's
            // length as the frame count.
            if (delay != null) {
                dynamicEmojiHelper.sendDynamicEmoji(bitmapList, delay, delay.length);
            }
        } catch (IOException e) {
            LogHelper.w(TAG, "[sendEmojiReactionWithGif], e=" + e);
        } finally {
            try {
                isr.close();
            } catch (IOException ignored) {
            }
        }
    }

    private byte[] readStreamBytes(InputStream inputStream) throws IOException {
        // Copies the stream in 1024-byte chunks until read returns -1; e.g. a 2500-byte file
        // arrives as 1024, 1024 and 452 when each read fills its buffer. The caller closes the
        // stream.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
        return byteArrayOutputStream.toByteArray();
    }

    private void sendEmojiFromUrl(@NonNull String path) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Glide loads the local path as a bitmap, scoped to this context, and delivers it to the
        // target below.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A still image goes out as a one-frame dynamic emoji: one bitmap, a delay
                        // array of one zero entry and a count of 1.
                        List<Bitmap> bitmaps = new ArrayList<>();
                        bitmaps.add(resource);
                        int[] delays = new int[1];

                        DynamicEmojiHelper dynamicEmojiHelper = DynamicEmojiHelper.INSTANCE;
                        dynamicEmojiHelper.sendDynamicEmoji(bitmaps, delays, 1);
                    }

                    // Nothing to release here, since the bitmap is handed on as soon as it is
                    // ready.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void onEmojiUpdated(EmojiRange mInfo) {
        // Range updates are only logged; the panel is not changed.
        LogHelper.e("TAG", "onZoomEmojiClick");
    }
}
