/*
 * A bottom action sheet that keeps its contents in step with conference state while it is open.
 * When its view is created it registers observers on several live-data holders: conference
 * commands, conference data, chat UI commands, user commands and annotation status. All of them
 * are bound to the view lifecycle owner. It also registers one Q&A listener that is not
 * lifecycle-aware and has to be removed by hand in onDestroyView. Most observers log and drop a
 * null value, then call updateSheet, refreshPanelStatus or refreshPanelAll, which are inherited.
 * The static helpers show and dismiss a single instance under one fixed fragment tag, and choosing
 * more emoji swaps this sheet for the full emoji sheet.
 */
package com.belrozo.videobox.conference.ui.reaction;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import us.zoom.internal.event.SDKQAUIEventHandler;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.confapp.meeting.reaction.ZmFullEmojiSheet;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.AnnotationLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo;
import com.belrozo.videobox.conference.helper.MeetingHelper;

import java.util.HashMap;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.data.model.PollingStatus;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class NewMoreActionSheet extends EmojiReactionSheet {
    /**
     * Serves as both the log tag and the fragment tag, so showIfNotShown and dismiss depend on the
     * same value to find the instance.
     */
    private static final String LOG_TAG = "ZmNewMoreActionSheet";

    /**
     * Non-null only between registerQAListener in onViewCreated and its removal in onDestroyView.
     */
    @Nullable
    private SDKQAUIEventHandler.ISDKQAUIListener qaListener;
    /**
     * One holder carries the conference command, conference data, chat UI command and user command
     * observers; each registration call binds them to the view lifecycle owner.
     */
    @NonNull
    private final AddOrRemoveConfLiveData confLiveData = new AddOrRemoveConfLiveData();
    @NonNull
    protected AnnotationLiveData annotationLiveData = new AnnotationLiveData();


    /**
     * Fragments are re-created by the framework through a public no-argument constructor, so all
     * state must come from fields set after creation.
     */
    public NewMoreActionSheet() {}

    /**
     * shouldShow is consulted with no arguments bundle. showNow commits synchronously, so a second
     * call right after this one already finds the tagged fragment and does nothing.
     */
    public static void showIfNotShown(@NonNull FragmentManager fragmentManager) {
        if (BaseDialogFragment.shouldShow(fragmentManager, LOG_TAG, null)) {
            new NewMoreActionSheet().showNow(fragmentManager, LOG_TAG);
        }
    }

    /** Dismisses the sheet shown by showIfNotShown; whether there was one. */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        // With no manager there is nothing to look up, so it reports false.
        if (fragmentManager == null) {
            return false;
        }
        // A fragment under this tag of another type is left alone and false is returned.
        Fragment fragment = fragmentManager.findFragmentByTag(LOG_TAG);
        // dismissAllowingStateLoss lets this run even after the host has saved its state, where a
        // plain dismiss would throw.
        if (fragment instanceof NewMoreActionSheet) {
            ((NewMoreActionSheet) fragment).dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * Any non-null annotation status, true or false, triggers a full updateSheet; the value itself
     * is not inspected.
     */
    private void observeAnnotationEvents() {
        HashMap<ZmAnnotationLiveDataType, Observer> observers = new HashMap<>();
        observers.put(ZmAnnotationLiveDataType.ANNOTATE_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isAnnotateDisabled) {
                if (isAnnotateDisabled == null) {
                    ErrorReporter.logNullPointer("ANNOTATE_STATUS_CHANGED");
                    return;
                }

                updateSheet();
            }
        });

        // getViewLifecycleOwnerSafe ties the observers to the view, which exists here because
        // every observe method is called from onViewCreated.
        annotationLiveData.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), observers);
    }

    /**
     * Observers are keyed by integer command codes in a SparseArray rather than by enum, unlike
     * the conference-data and chat maps below.
     */
    private void observeConfCommands() {
        SparseArray<Observer> observers = new SparseArray<>();
        observers.put(120, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEveryOneChanged) {
                if (isEveryOneChanged == null) {
                    ErrorReporter.logNullPointer("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL");
                    return;
                }
                refreshPanelStatus();
            }
        });

        observers.put(177, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEnable) {
                if (isEnable == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LIVE_TRANSCRIPTION_STATUS_CHANGED");
                    return;
                }
                // The event's value is only null-checked; whether to redraw is decided by the
                // current live transcription state read from MeetingHelper at the time the event
                // arrives.
                if(!MeetingHelper.isLiveTranscriptionEnabled()){
                  return;
                }
                updateSheet();
            }
        });
        observers.put(59, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isJoinInLobby) {
                if (isJoinInLobby == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STATUS_CHANGED");
                    return;
                }
            }
        });
        // The only observer in this class that calls refreshPanelAll instead of updateSheet or
        // refreshPanelStatus.
        observers.put(34, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEnabled) {
                if (isEnabled == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ALLOW_RAISE_HAND_STATUS_CHANGED");
                    return;
                }
                refreshPanelAll();
            }
        });
        observers.put(243, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEnabled) {
                if (isEnabled == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ALLOW_WEBINAR_REACTION_STATUS_CHANGED");
                    return;
                }
                updateSheet();
            }
        });
        confLiveData.addConfCmdLiveData(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), observers);
    }

    /**
     * Polling status changes and received chat messages both lead to a full updateSheet once the
     * value is non-null.
     */
    private void observeConfLiveData() {
        HashMap<ZmConfLiveDataType, Observer> observers = new HashMap<>();
        observers.put(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED, new Observer<PollingStatus>() {
            @Override
            public void onChanged(@Nullable PollingStatus pollingStatus) {
                if (pollingStatus == null) {
                    ErrorReporter.logNullPointer("ON_POLLING_STATUS_CHANGED");
                    return;
                }
                updateSheet();
            }
        });

        observers.put(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED, new Observer<ItemListInfo>() {
            @Override
            public void onChanged(@Nullable ItemListInfo itemListInfo) {
                if (itemListInfo == null) {
                    ErrorReporter.logNullPointer("CHAT_MESSAGES_RECEIVED");
                    return;
                }
                updateSheet();
            }
        });

        confLiveData.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), observers);
    }

    /**
     * Unlike the other observers there is no null check, so any emission, including null, triggers
     * updateSheet.
     */
    private void observeChatCommands() {
        HashMap<ZmConfUICmdType, Observer> observers = new HashMap<>();
        observers.put(ZmConfUICmdType.CHAT_MESSAGE_DELETED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isDelete) {
                updateSheet();
            }
        });

        confLiveData.addUICmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), observers);
    }

    /**
     * The Q&A listener is not lifecycle-aware, so it is kept in a field and removed in onDestroyView.
     * Without that removal the singleton would keep this sheet alive and keep calling into it.
     */
    private void registerQAListener() {
        // Only the two hand callbacks are overridden, and userId is ignored, so a hand change by
        // any attendee refreshes the panel status.
        qaListener = new SDKQAUIEventHandler.SimpleSDKQAUIListener() {
            @Override
            public void onWebinarAttendeeLowerHand(long userId) {
                refreshPanelStatus();
            }

            @Override
            public void onWebinarAttendeeRaisedHand(long userId) {
                refreshPanelStatus();
            }
        };
        // The listener goes onto a process-wide singleton, which is why the field is kept for
        // removal in onDestroyView.
        SDKQAUIEventHandler.getInstance().addListener(qaListener);
    }

    /**
     * User command observers: host, breakout moderator and co-host changes redraw the whole sheet,
     * while raise hand, lower hand and key 48 only refresh the panel status.
     */
    private void observeHostCommands() {
        SparseArray<Observer> observers = new SparseArray<>();

        observers.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_HOST_CHANGED");
                    return;
                }
                updateSheet();
            }
        });
        observers.put(29, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_BO_MODERATOR_CHANGED");
                    return;
                }
                updateSheet();
            }
        });
        // host assigns cohost
        observers.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                updateSheet();
            }
        });

        // raise hand
        observers.put(43, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_RAISE_HAND");
                    return;
                }
                refreshPanelStatus();
            }
        });

        // lower hand
        observers.put(44, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_LOWER_HAND");
                    return;
                }
                refreshPanelStatus();
            }
        });
        // Like the hand observers, this only refreshes the panel status after a non-null value.
        observers.put(48, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_FEEDBACK_CHANGED");
                    return;
                }
                refreshPanelStatus();
            }
        });
        // Registered with the same view lifecycle owner as the other groups, so these observers
        // stop when the view is destroyed.
        confLiveData.addUserCmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), observers);
    }

    @Override
    public void onAttachSheet(@NonNull Context context) {}

    @Override
    public int getLayoutResId() {
        return R.layout.zm_reaction_action_sheet;
    }

    /**
     * Returning false reports every event as not handled by this sheet.
     */
    @Override
    public boolean handleEvent(@NonNull Object eventInfo) {
        return false;
    }

    /** qaListener stays null if the view was never created, hence the check. */
    @Override
    public void onDestroyView() {
        if (qaListener != null) {
            SDKQAUIEventHandler.getInstance().removeListener(qaListener);
            qaListener = null;
        }
        // The listener is removed before super.onDestroyView, so no Q&A callback can reach the
        // sheet once its view starts tearing down.
        super.onDestroyView();
    }

    @Override
    public void onMoreEmojiClick() {
        // The sheet is dismissed before the full emoji sheet is shown, so the two are never open
        // together.
        dismiss();
        ZmFullEmojiSheet.show(getFragmentManager());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first so the inherited view setup is complete before any observer can call
        // updateSheet or refreshPanelStatus.
        super.onViewCreated(view, savedInstanceState);
        observeConfCommands();
        observeConfLiveData();
        observeChatCommands();
        observeHostCommands();
        observeAnnotationEvents();
        // Registering in onViewCreated means a re-created view gets fresh observers bound to its
        // own lifecycle owner and a new Q&A listener.
        registerQAListener();
    }
}
