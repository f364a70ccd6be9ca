/*
 * Tracks one join-or-leave transition of a sub-conference and drives the conference activity
 * through it. setState moves the coarse State, while UI lifecycle callbacks (started, created,
 * destroyed, create timeout, join/leave end) OR bit flags into mUIState. On success the prompt is
 * shown, the activity is recreated once, and when the recreated UI reports created,
 * onConfUIStarted checks the result and resets everything to None. A create timeout gets one retry
 * recreate, and a second timeout counts as created. After each relevant change the listener hides
 * the joining/leaving UI once needHideJoinOrLeavingUI holds.
 */
package us.zoom.common.model;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.conference.jni.confinst.IJoinOrLeaveSubConf;

import java.lang.ref.WeakReference;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConfRecreateHelper;
import us.zoom.proguard.ConfStateCleaner;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.proguard.JoinOrLeaveStateManager;
import us.zoom.proguard.ConfUiLifecycleCallbacks;

/**
 * Subclasses supply the log tag, the prompt, the result check and whether a transform activity
 * exists; all transition logic lives here.
 */
public abstract class ZmBaseJoinOrLeaveState implements ConfUiLifecycleCallbacks {

    public static final long RECREATE_TIME_OUT = 3000;

    private boolean isJoin;
    /**
     * Flags are combined with OR, so several can be set at once; UI_NONE means no bit is set, and
     * SHOWN|RECREATED is 1|2 = 3.
     */
    public static class UiStateFlags {
        public static final int UI_NONE = 0;
        public static final int UI_SHOWN = 1;
        public static final int UI_RECREATED = 1 << 1;
        public static final int UI_CREATED = 1 << 2;
        public static final int UI_CREATE_TIMEOUT = 1 << 3;
        public static final int UI_ACTIVITY_MISSING = 1 << 4;

    }

    @NonNull
    private State mState;

    // Bit flags from UiStateFlags tracking the progress of the conf UI
    private int mUIState;

    /**
     * Set only when a second recreate follows a create timeout; a timeout arriving while it is set
     * is taken as success instead of another retry.
     */
    private boolean mTryRecreateInTimeout;

    /**
     * Bound to the main looper; onConfUIDestroyed drops every pending callback and message on it.
     */
    @NonNull
    protected final Handler mMainThreadHandler;

    // Activity that was last recreated
    @Nullable
    protected WeakReference<FragmentActivity> mReferenceActivity;

    /**
     * Called from onStateOrUIStateChanged, and only when needHideJoinOrLeavingUI returns true.
     */
    public interface JoinOrLeaveStateListener {

        void hideJoinOrLeavingUI();
    }

    @Nullable
    private JoinOrLeaveStateListener mJoingOrLeaveStateListener;

    /**
     * Normal flow is None, then BeginJoinOrleave, then JoinOrleavedSucess or JoinOrleavedFailed,
     * and back to None once the UI has been handled.
     */
    public enum State {
        None,
        BeginJoinOrleave,
        JoinOrleavedSucess,
        JoinOrleavedFailed,
    }

    public ZmBaseJoinOrLeaveState() {
        mState = State.None;
        mUIState = UiStateFlags.UI_NONE;
        mTryRecreateInTimeout = false;
        mJoingOrLeaveStateListener = null;
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        // Constructing an instance registers it with JoinOrLeaveStateManager as a side effect.
        JoinOrLeaveStateManager.add(this);
    }

    // ============================ Abstract Interface ====================================

    // 0. get tag
    public abstract String getTag();

    // 1. Display join or leave prompts
    public abstract void showBeginLeaveOrJoin(@NonNull Activity activity);

    // 2. Check Results
    public abstract void checkResult();

    // 3. whether transform activity
    public abstract boolean hasTransformActivity();

    // ============================ Life cycle interface ====================================

    public void onBeforeConfUIRecreate(@NonNull FragmentActivity activity) {
        // Only activities implementing IJoinOrLeaveSubConf are told; others are reported without
        // throwing, and recreate still proceeds.
        if (activity instanceof IJoinOrLeaveSubConf) {
            ((IJoinOrLeaveSubConf) activity).onBeforeConfUIRecreate();
        } else {
            ErrorReporter.report(new ClassCastException("recreate activity="+activity));
        }
    }

    public void onConfUICreateTimeOut() {
        ZMLog.d(getTag(), StringBuilderFactory.create("onConfUICreateTimeOut =").append(toString()).toString());
        if (mState == State.JoinOrleavedSucess) {
            // The retry recreate also timed out, so the created flag is set to let the next
            // onConfUIStarted finish instead of looping.
            if (mTryRecreateInTimeout) {
                mTryRecreateInTimeout = false;

                // the retried recreate timed out as well: treat the UI as created
                mUIState |= UiStateFlags.UI_CREATED;
                onStateOrUIStateChanged();
                return;
            }
            // The first timeout sets this flag, which makes needHideJoinOrLeavingUI true and makes
            // onConfUIStarted recreate once more.
            mUIState |= UiStateFlags.UI_CREATE_TIMEOUT;

            onStateOrUIStateChanged();
        }
    }

    public void onConfUICreated() {
        ZMLog.d(getTag(), StringBuilderFactory.create("onConfUICreated =").append(toString()).toString());
        if (mState == State.JoinOrleavedSucess) {
            // A successful create ends any pending retry, so a late timeout cannot set
            // UI_CREATE_TIMEOUT while the flag is still true.
            mTryRecreateInTimeout = false;

            mUIState |= UiStateFlags.UI_CREATED;

            onStateOrUIStateChanged();
        }
    }

    public void onConfUIDestroyed() {
        ZMLog.d(getTag(), StringBuilderFactory.create("onConfUIDestroyed =").append(toString()).toString());
        mMainThreadHandler.removeCallbacksAndMessages(null);
        if (mState == State.JoinOrleavedSucess) {
            mTryRecreateInTimeout = false;

            // In the success state, a destroyed UI counts as recreated, so onConfUIStarted will
            // not start another recreate.
            mUIState |= UiStateFlags.UI_RECREATED;
        }
    }

    @Override
    public void onConfUIReceiveJoinOrLeaveEnd(@NonNull FragmentActivity activity) {
        if (mState == State.JoinOrleavedSucess) {
            // If there is no transformation interface and nothing was shown yet, return
            if (!hasTransformActivity()) {
                // Without a transform activity nothing is recreated until the prompt has been
                // shown.
                if ((mUIState & UiStateFlags.UI_SHOWN) != UiStateFlags.UI_SHOWN) {
                    ZMLog.d(getTag(), StringBuilderFactory.create("onConfUIReceiveJoinOrLeaveEnd GreenRoomTransformActivity is not show =").append(toString()).toString());
                    return;
                }
            }
            // recreate once, only after the join or leave prompt was shown
            if ((mUIState & UiStateFlags.UI_SHOWN) == UiStateFlags.UI_SHOWN && (mUIState & UiStateFlags.UI_RECREATED) != UiStateFlags.UI_RECREATED) {
                mUIState |= UiStateFlags.UI_RECREATED;
                recreate(activity);
            }
        } else if (mState == State.JoinOrleavedFailed) {
            // Failure clears all flags and notifies, which hides the joining/leaving UI because
            // None satisfies needHideJoinOrLeavingUI.
            mState = State.None;
            mUIState = UiStateFlags.UI_NONE;
            onStateOrUIStateChanged();
        }

    }

    @Override
    public void onConfUIStarted(@NonNull FragmentActivity activity) {
        ZMLog.d(getTag(), "onConfUIStarted =" + this);
        if (mState == State.None) {
            ConfStateCleaner.clean();

        } else if (mState == State.BeginJoinOrleave) {
            // The prompt is shown only while no flag is set, so repeated starts in this state show
            // it once.
            if (mUIState == UiStateFlags.UI_NONE) {
                mUIState |= UiStateFlags.UI_SHOWN;
                showBeginLeaveOrJoin(activity);
            }
        } else if (mState == State.JoinOrleavedSucess) {
            // The state can reach success without passing through a shown prompt; it is shown here
            // first.
            if ((mUIState & UiStateFlags.UI_SHOWN) == 0) {
                showBeginLeaveOrJoin(activity);
                mUIState |= UiStateFlags.UI_SHOWN;
            }
            if ((mUIState & UiStateFlags.UI_RECREATED) == 0) {
                // The flag is set before recreate so that a start callback arriving during the
                // recreate does not trigger it again.
                mUIState |= UiStateFlags.UI_RECREATED;
                recreate(activity);
            }

            if ((mUIState & UiStateFlags.UI_CREATED) == UiStateFlags.UI_CREATED) {
                // checkResult runs while mState is still JoinOrleavedSucess; flags and state are
                // cleared only afterwards.
                ConfStateCleaner.clean();
                checkResult();
                // reset ui state as NONE
                mUIState = UiStateFlags.UI_NONE;

                ZMLog.i(getTag(), "onConfUIStarted0000 mState");
                mState = State.None;
                onStateOrUIStateChanged();
            } else if ((mUIState & UiStateFlags.UI_CREATE_TIMEOUT) == UiStateFlags.UI_CREATE_TIMEOUT) {

                // after UI_CREATE_TIMEOUT, try to recreate once more
                mUIState |= UiStateFlags.UI_RECREATED;
                mTryRecreateInTimeout = true;
                recreate(activity);
            }
        } else if (mState == State.JoinOrleavedFailed) {

            ZMLog.i(getTag(), "onConfUIStarted1111 mState");
            mState = State.None;
            mUIState = UiStateFlags.UI_NONE;
            onStateOrUIStateChanged();
        }

    }

    // ============================ leavejoin interface ====================================
    public void onStateOrUIStateChanged() {
        ZMLog.d(getTag(), "onStateOrUIStateChanged state=%s " + this + ", mJoingOrLeaveStateListener="+mJoingOrLeaveStateListener);
        // Without a listener, or while the transition is still in progress, nothing is notified.
        if (mJoingOrLeaveStateListener != null && needHideJoinOrLeavingUI()) {
            mJoingOrLeaveStateListener.hideJoinOrLeavingUI();
        }
    }

    // =================================== Utils Interface =============================================
    public void recreate(@NonNull FragmentActivity activity) {

        if (mReferenceActivity != null) {
            // Only the latest recreated activity is referenced, weakly, so this state does not
            // keep it alive.
            mReferenceActivity.clear();
        }
        mReferenceActivity = new WeakReference<>(activity);

        onBeforeConfUIRecreate(activity);
        ZMLog.d(getTag(), "recreate start state=%s activity=" + activity, toString());
        try {
            // The manual-recreate mark is set before recreate and cleared if it throws;
            // setRecreating(true) is reached only when recreate returns normally.
            ConfDataHelper.getInstance().setManulRecreate();
            activity.recreate();
            ConfRecreateHelper.setRecreating(true);
        } catch (Exception e) {
            ErrorReporter.report(e);
            ConfDataHelper.getInstance().resetManulRecreate();
        }
        ZMLog.d(getTag(), "recreate end state=%s activity=" + activity, toString());
    }

    /**
     * Unlike setState, reset does not notify the listener.
     */
    public void reset() {
        ZMLog.d(getTag(), "reset =" + this);
        ZMLog.i(getTag(), "reset mState");
        mTryRecreateInTimeout = false;
        mState = State.None;
        mUIState = UiStateFlags.UI_NONE;
    }

    public void setState(@NonNull State state) {
        ZMLog.i(getTag(), "setState mState =%s, state=%s", mState.name(), state.name());
        mState = state;
        if (mState == State.JoinOrleavedSucess) {
            // conf activity is not available: mark it as recreated and missing
            Class<?> cls = MeetingCommonUtils.getConfActivityClass();
            if (cls == null) {
                // With no conf activity class or no live instance, RECREATED|ACTIVITY_MISSING
                // (2|16 = 18) is set, so no recreate follows and the UI can be hidden at once.
                mUIState |= (UiStateFlags.UI_RECREATED | UiStateFlags.UI_ACTIVITY_MISSING);
            } else {
                Activity activity = ZMActivity.getActivity(cls.getName());
                ZMLog.i(getTag(), String.format("setState activity=%s", activity));
                if (activity == null) {
                    mUIState |= (UiStateFlags.UI_RECREATED | UiStateFlags.UI_ACTIVITY_MISSING);
                }
            }
        } else if (mState == State.JoinOrleavedFailed || mState == State.BeginJoinOrleave){
            // Begin and failure both clear the cleaner and manager state before the listener is
            // checked; success does not.
            ConfStateCleaner.clean();
            JoinOrLeaveStateManager.clear();
        }
        ZMLog.d(getTag(), "setState: " +this);
        onStateOrUIStateChanged();
    }

    @NonNull
    public State getState() {
        return mState;
    }

    @Nullable
    public static ConfUiLifecycleCallbacks getJoinOrLeaveState(int conf) {
        // Only conf value 2 returns the manager's state; any other value gives null.
        if (conf == 2) {
            return JoinOrLeaveStateManager.getJoinOrLeaveState();
        }
        return null;
    }

    public boolean isNoneUIState() {
        // True only when no bit at all is set, not merely when UI_SHOWN is missing.
        return mUIState == UiStateFlags.UI_NONE;
    }

    public boolean needHideJoinOrLeavingUI() {
        // For example, success with flags 3 keeps the UI visible; the same state with the timeout
        // bit (11) or the missing bit hides it.
        return mState == State.JoinOrleavedFailed
                || mState == State.None
                || (mUIState & UiStateFlags.UI_CREATED) == UiStateFlags.UI_CREATED
                || (mUIState & UiStateFlags.UI_CREATE_TIMEOUT) == UiStateFlags.UI_CREATE_TIMEOUT
                || (mState == State.JoinOrleavedSucess && (mUIState & UiStateFlags.UI_ACTIVITY_MISSING) == UiStateFlags.UI_ACTIVITY_MISSING);
    }

    public boolean isJoin() {
        // Set from outside and read only here and in toString; no transition in this class depends
        // on it.
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    // Sets the listener of the join or leaving UI
    public void setJoingOrLeaveStateListener(@Nullable JoinOrLeaveStateListener listener) {
        mJoingOrLeaveStateListener = listener;
    }

    @NonNull
    @Override
    public String toString() {
        // Used by the log lines; mUIState prints as a decimal sum of bits, e.g. 11 for
        // SHOWN|RECREATED|CREATE_TIMEOUT.
        return getTag() + "{" +
                "mState=" + mState +
                ", mUIState=" + mUIState +
                ", mTryRecreateInTimeout=" + mTryRecreateInTimeout +
                ", isJoin=" + isJoin +
                ", mJoingOrLeaveStateListener=" + mJoingOrLeaveStateListener +
                '}';
    }
}
