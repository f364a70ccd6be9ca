/*
 * Shows a temporary status view while the user moves between conference features, for joining,
 * switching or leaving, including a branch marked backstage. showStatusChangeUI inflates the view
 * into the container, caches its children, stores the join/leave info and dispatches on the
 * join/leave type to showJoinUI, showSwitchUI or showLeaveUI, which set visibility and text by
 * feature type. It then posts a start of the waiting animation and arms a ten-second timeout on a
 * Handler. hideStatusChangeUI, reached from that timeout, from the ON_END_TRANSFORM_VIEW UI
 * command or from a caller, removes the view and drops the cached references, so every show
 * inflates again. Both public methods check for the main thread.
 */
package com.belrozo.videobox.conference.ui.container.state;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.ZmFeatureManagerSink;
import com.belrozo.videobox.confapp.feature.ZmBaseBeginJoinOrLeaveInfo;
import com.belrozo.videobox.confapp.feature.newbo.ZmNewBOBeginJoinOrLeaveInfo;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class TransFormViewContainer extends BaseContainer {

    private static final String TAG = "ZmTransFormViewContainer";
    /**
     * After the most recent show, the view is force-hidden once 10000 ms (10 s) have passed.
     */
    public static final long DELAY_HIDE_MS = 10000;

    /**
     * Created in init; if it is null, showStatusChangeUI still shows the view but neither starts
     * the animation nor arms the timeout.
     */
    @Nullable
    private Handler handler;

    @Nullable
    private View transformView;
    @Nullable
    private ImageView joiningImage;
    @Nullable
    private ImageView leavingImage;
    @Nullable
    private ImageView waitingAnimation;
    @Nullable
    private ImageView goBackstageImage;
    @Nullable
    private TextView joiningPrompt;
    @Nullable
    private TextView leavingPrompt;
    @Nullable
    private TextView transformTips;

    /**
     * Set by showStatusChangeUI only after all required views are found; the show*UI helpers read
     * it and do nothing while it is null.
     */
    @Nullable
    private ZmBaseBeginJoinOrLeaveInfo joinOrLeaveInfo;
    /**
     * Refreshed on every showStatusChangeUI call; the show*UI helpers return early while it is
     * null.
     */
    @Nullable
    private FragmentActivity activity;

    /**
     * True by default. The backstage branches clear it so the posted runnable does not start the
     * waiting animation, and resetViews sets it back for the next show.
     */
    private boolean isAnimationEnabled = true;

    /**
     * Timeout posted with DELAY_HIDE_MS; it runs hideStatusChangeUI, which also cancels any other
     * pending copy of this runnable.
     */
    @NonNull
    private Runnable forceHideRunnable = new Runnable() {
        @Override
        public void run() {
            LogHelper.info(TAG, "hideStatusChangeUI, handle in mForceHideRunnable");
            hideStatusChangeUI();
        }
    };

    @Override
    public void init(@NonNull ViewGroup container) {
        super.init(container);
        // A no-argument Handler uses the Looper of the thread running init, so the posts below run
        // on that thread.
        handler = new Handler();
        attachObserver(getActivity());
    }

    /**
     * Fills the joining layout by the new feature type. 2 uses the room name for getNewRoomId(), 4
     * uses PboHelper's personal room name, and 1, the backstage branch, swaps the animation for a
     * static image. Any other type only gets the visibility changes. If any required view or state
     * is null, nothing changes.
     */
    private void showJoinUI(int newFeatureType) {
        if (activity == null || joinOrLeaveInfo == null
                || joiningImage == null || joiningPrompt == null || leavingImage == null || leavingPrompt == null || transformTips == null || goBackstageImage == null || waitingAnimation == null
        ) {
            return;
        }
        FragmentActivity act = activity;

        joiningImage.setVisibility(View.VISIBLE);
        joiningPrompt.setVisibility(View.VISIBLE);
        transformTips.setVisibility(View.VISIBLE);
        leavingImage.setVisibility(View.GONE);
        leavingPrompt.setVisibility(View.GONE);

        // Stays empty when the info is not a ZmNewBOBeginJoinOrLeaveInfo, so types 2 and 4 then
        // clear the joining prompt.
        String prompt = "";
        if (newFeatureType == 2) {
            if (joinOrLeaveInfo instanceof ZmNewBOBeginJoinOrLeaveInfo) {
                String roomName = ConfFeatureHelper.getRoomName(((ZmNewBOBeginJoinOrLeaveInfo) joinOrLeaveInfo).getNewRoomId());
                prompt = act.getString(R.string.zm_bo_lbl_joining_prompt_183819, roomName);
            }
            joiningPrompt.setText(prompt);
        } else if (newFeatureType == 4) {
            if (joinOrLeaveInfo instanceof ZmNewBOBeginJoinOrLeaveInfo) {
                String roomName = StringUtils.safeString(PboHelper.getPersonalBreakoutRoomName());
                prompt = act.getString(R.string.zm_bo_lbl_joining_prompt_183819, roomName);
            }
            joiningPrompt.setText(prompt);
        } else if (newFeatureType == 1) {
            // backstage
            isAnimationEnabled = false;
            goBackstageImage.setVisibility(View.VISIBLE);
            waitingAnimation.setVisibility(View.GONE);
            joiningPrompt.setText(R.string.zm_gr_joining_backstage);

            ZmBaseBeginJoinOrLeaveInfo info = joinOrLeaveInfo;
            // Reason 2 replaces the tip text; any other reason keeps the text the tip already has.
            if (info.getReason() == 2) {
                transformTips.setText(R.string.zm_gr_host_move_you_to_backstage);
            }
        }
    }

    /**
     * Types 2 and 4 switch to the leaving image and prompt; type 1, the backstage branch, rewrites
     * the joining prompt by reason. Any other type changes nothing, and any null view or state
     * also makes it return unchanged.
     */
    private void showLeaveUI(int oldFeatureType) {
        if (activity == null || joinOrLeaveInfo == null
                || joiningImage == null || joiningPrompt == null || leavingImage == null || leavingPrompt == null || transformTips == null || goBackstageImage == null || waitingAnimation == null
        ) {
            return;
        }
        if (oldFeatureType == 2 || oldFeatureType == 4) {
            joiningImage.setVisibility(View.GONE);
            joiningPrompt.setVisibility(View.GONE);
            leavingImage.setVisibility(View.VISIBLE);
            leavingPrompt.setVisibility(View.VISIBLE);
            transformTips.setVisibility(View.VISIBLE);
        } else if (oldFeatureType == 1) {

            // backstage
            isAnimationEnabled = false;
            goBackstageImage.setVisibility(View.VISIBLE);
            waitingAnimation.setVisibility(View.GONE);

            ZmBaseBeginJoinOrLeaveInfo info = joinOrLeaveInfo;

            // The default text is set first so that reason 3 can overwrite it. Reason 3 gives the
            // ended-for-attendees prompt plus the moved-to-webinar tip; reason 2 keeps the default
            // prompt and adds the host-moved tip.
            joiningPrompt.setText(R.string.zm_gr_returning_webinar);

            if (info.getReason() == 3) {
                joiningPrompt.setText(R.string.zm_gr_webinar_ended_for_attendees);
                transformTips.setText(R.string.zm_gr_everyone_movedto_webinar);
                transformTips.setVisibility(View.VISIBLE);
            } else if (info.getReason() == 2) {
                transformTips.setText(R.string.zm_gr_host_move_you_to_webinar);
                transformTips.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Registers the hide trigger; it does nothing without an activity or when no conf view model
     * exists, and the view model is only checked, not used further.
     */
    private void attachObserver(@Nullable ZMActivity activity) {
        if (activity == null) {
            return;
        }

        ZmBaseConfViewModel confMainViewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (confMainViewModel == null) {
            ErrorReporter.logNullPointer("attach");
            return;
        }

        // Any value, null included, hides the status view.
        Observer<Boolean> changeHide = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideStatusChangeUI();
            }
        };

        // Registered through liveDataHelper, so the subscription follows the container lifecycle.
        java.util.HashMap<ZmConfUICmdType, Observer> hideObservers = new java.util.HashMap<>();
        hideObservers.put(ZmConfUICmdType.ON_END_TRANSFORM_VIEW, changeHide);
        liveDataHelper.addUICmdObservers(activity, activity, hideObservers);
    }


    @NonNull
    @Override
    public String getContainerName() {
        return TAG;
    }

    public void showStatusChangeUI(@NonNull ZmBaseBeginJoinOrLeaveInfo info) {
        ThreadUtils.checkMainThread("ZmTransFormViewContainer showTransFormUI");
        ZMActivity zmActivity = getActivity();
        activity = zmActivity;
        if (zmActivity == null) {
            return;
        }

        // Inflated into containerView under R.id.transformView; hideStatusChangeUI later removes
        // it by the same id.
        transformView = com.belrozo.videobox.conference.ui.container.BaseContainer.inflate(zmActivity, containerView, R.id.transformView, R.layout.zm_newbo_status_change);
        if (transformView == null) {
            return;
        }
        joiningImage = transformView.findViewById(R.id.joiningImage);
        leavingImage = transformView.findViewById(R.id.leavingImage);
        waitingAnimation = transformView.findViewById(R.id.waitingAnimation);
        goBackstageImage = transformView.findViewById(R.id.goBackstageImgView);
        joiningPrompt = transformView.findViewById(R.id.txtJoiningPrompt);
        leavingPrompt = transformView.findViewById(R.id.txtLeavingPrompt);
        transformTips = transformView.findViewById(R.id.transformTextTips);

        // Sets the connecting drawable before dispatch; the runnable posted below starts it only
        // if it is an AnimationDrawable and the animation is still enabled.
        if (waitingAnimation != null) {
            waitingAnimation.setImageResource(R.drawable.zm_bo_connecting);
        }

        // If the layout lacks a required child, this returns before storing the info, so no text
        // is set and no timeout is armed.
        if (joiningImage == null ||
                joiningPrompt == null ||
                leavingImage == null ||
                leavingPrompt == null ||
                transformView == null ||
                goBackstageImage == null
        )  {
            return;
        }

        joinOrLeaveInfo = info;

        int joinLeaveType = joinOrLeaveInfo.getJoinOrLeaveType();
        int oldFeatureType = joinOrLeaveInfo.getOldFeatureType();
        int newFeatureType = joinOrLeaveInfo.getNewFeatureType();

        StringBuilder builder = new StringBuilder();
        builder.append("showStatusChangeUI");
        builder.append(" joinLeaveType==");
        builder.append(joinLeaveType);
        builder.append("oldFeatureType ==");
        builder.append(oldFeatureType);
        builder.append(" newFeatureType==");
        builder.append(newFeatureType);
        LogHelper.info(TAG, builder.toString());
        // Compares the raw int with enum ordinals, so the stored type must follow the declaration
        // order of JoinOrLeaveType. A value matching none of them still makes the view visible
        // below, with the layout's default content.
        if (joinLeaveType == ZmBaseBeginJoinOrLeaveInfo.JoinOrLeaveType.isJoin.ordinal()) {
            showJoinUI(newFeatureType);
        } else if (joinLeaveType == ZmBaseBeginJoinOrLeaveInfo.JoinOrLeaveType.isSwitch.ordinal()) {
            showSwitchUI(oldFeatureType, newFeatureType);
        } else if (joinLeaveType == ZmBaseBeginJoinOrLeaveInfo.JoinOrLeaveType.isLeave.ordinal()) {
            showLeaveUI(oldFeatureType);
        }

        // Made visible whichever branch ran, including none.
        transformView.setVisibility(View.VISIBLE);
        if (handler != null) {
            // Posted rather than run inline, so it runs after the current main-thread work, once
            // the show*UI call has decided isAnimationEnabled and the view is visible.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isAnimationEnabled && waitingAnimation != null) {
                        Drawable drawable = waitingAnimation.getDrawable();
                        if (drawable instanceof AnimationDrawable ) {
                            ((AnimationDrawable) drawable).start();
                        }
                    }
                }
            });
            // Each call replaces any earlier timeout; hideStatusChangeUI also removes it.
            handler.removeCallbacks(forceHideRunnable);
            handler.postDelayed(forceHideRunnable, DELAY_HIDE_MS);
        }
    }


    /**
     * Intentionally empty: this view is driven only by showStatusChangeUI and hideStatusChangeUI.
     */
    @Override
    public void updateUI() {
    }

    @Override
    public void applyPadding(@NonNull PaddingInfo paddingInfo) {
        super.applyPadding(paddingInfo);
    }

    /**
     * Builds the switch prompt from old and new feature types. A new type of 2 needs
     * ZmNewBOBeginJoinOrLeaveInfo: when the old type is the same, both names come from room ids,
     * for example rooms A to B gives the prompt filled with (A, B); when the old type is 1, the
     * backstage label is the old name. A new type of 1 from old type 2 takes the old name from
     * ZmFeatureManagerSink's last old room id. Other combinations leave the views as inflated.
     */
    private void showSwitchUI(int oldFeatureType, int newFeatureType) {
        LogHelper.info(TAG, "showStatusChangeUI oldFeatureType==" + oldFeatureType + " newFeatureType==" + newFeatureType);
        if (activity == null || joinOrLeaveInfo == null || joiningImage == null || joiningPrompt == null || leavingImage == null || leavingPrompt == null || transformTips == null || goBackstageImage == null || waitingAnimation == null) {
            return;
        }
        FragmentActivity act = activity;
        if (newFeatureType == 2) {
            if (joinOrLeaveInfo instanceof ZmNewBOBeginJoinOrLeaveInfo) {
                joiningImage.setVisibility(View.VISIBLE);
                joiningPrompt.setVisibility(View.VISIBLE);
                leavingImage.setVisibility(View.GONE);
                leavingPrompt.setVisibility(View.GONE);
                if (oldFeatureType == newFeatureType) {
                    String oldRoomName = ConfFeatureHelper.getRoomName(((ZmNewBOBeginJoinOrLeaveInfo) joinOrLeaveInfo).getOldRoomId());
                    String newRoomName = ConfFeatureHelper.getRoomName(((ZmNewBOBeginJoinOrLeaveInfo) joinOrLeaveInfo).getNewRoomId());
                    String switchPrompt = act.getString(R.string.zm_bo_lbl_switch_bo_prompt_359980,
                            oldRoomName,
                            newRoomName);
                    joiningPrompt.setText(switchPrompt);
                } else if (oldFeatureType == 1) {
                    String oldRoomName = act.getString(R.string.zm_bo_lbl_backstage_359980);
                    String newRoomName = ConfFeatureHelper.getRoomName(((ZmNewBOBeginJoinOrLeaveInfo) joinOrLeaveInfo).getNewRoomId());
                    String switchPrompt = act.getString(R.string.zm_bo_lbl_switch_bo_prompt_359980,
                            oldRoomName,
                            newRoomName);
                    joiningPrompt.setText(switchPrompt);
                }
            }
        } else if (newFeatureType == 1) {
            if (oldFeatureType == 2) {
                // safeString below guards this name, because the last old room id may resolve to
                // null.
                String oldRoomName = ConfFeatureHelper.getRoomName(ZmFeatureManagerSink.getsInstance().getLastOldRoomId());
                String newRoomName = act.getString(R.string.zm_bo_lbl_backstage_359980);
                String switchPrompt = act.getString(R.string.zm_bo_lbl_switch_bo_prompt_359980,
                        StringUtils.safeString(oldRoomName),
                        newRoomName);
                joiningPrompt.setText(switchPrompt);
            }
        }
    }


    /**
     * removeCallbacksAndMessages(null) drops every pending post, both the animation starter and
     * the timeout, before the cached views are released.
     */
    private void resetViews() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        transformView = null;
        joiningImage = null;
        leavingImage = null;
        waitingAnimation = null;
        joiningPrompt = null;
        leavingPrompt = null;
        isAnimationEnabled = true;
    }

    /**
     * Order matters: cancel the timeout, remove the inflated view by id, then clear the
     * references; afterwards the next show inflates a new view.
     */
    public void hideStatusChangeUI() {
        ThreadUtils.checkMainThread("hideStatusChangeUI");
        if (handler != null) {
            handler.removeCallbacks(forceHideRunnable);
        }
        com.belrozo.videobox.conference.ui.container.BaseContainer.removeChildView(containerView, R.id.transformView);
        resetViews();
    }

}
