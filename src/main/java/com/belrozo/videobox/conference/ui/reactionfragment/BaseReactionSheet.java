/*
 * Abstract base for reaction bottom-sheet dialog fragments. It opens fully expanded and cannot be
 * dragged, sizes its window by orientation, multi-window and tablet state, and skips show or
 * dismiss calls that would fail after state is saved. Its EventTaskManager lives in a retained
 * companion fragment, found by a tag built from the subclass name, so queued event tasks survive
 * activity re-creation. onActivityCreated finds or adds that fragment and caches its manager;
 * pause, resume, stop and destroy then forward to it. Failures while building the dialog or wiring
 * the view set pendingDismiss, and onStart closes the sheet.
 */
package com.belrozo.videobox.conference.ui.reactionfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import audioroute.device.bluetooth.BtErrorMessage;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.libtools.helper.EventTaskManager;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMBottomSheetDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.model.ZMBaseBottomSheetBehavior;
import us.zoom.videomeetings.R;

public abstract class BaseReactionSheet extends BottomSheetDialogFragment implements
        View.OnClickListener, EventInfo {
    private static final String TAG = "ZmBaseReactionSheet";
    /**
     * Set when onCreateDialog or onViewCreated cannot complete; onStart then dismisses the sheet.
     */
    private boolean pendingDismiss;
    @Nullable
    private ZMBaseBottomSheetBehavior<FrameLayout> behavior;
    @Nullable
    private ConstraintLayout actionSheetContainer;

    /**
     * Cached copy of the retained fragment's manager, set in onActivityCreated; it stays null
     * before then or if no retained fragment could be found or made.
     */
    @Nullable
    private EventTaskManager eventTaskManager = null;

    /**
     * Set by initRetainedFragment; holds a newly created fragment even before its add transaction
     * has run, so lookups can return it immediately.
     */
    @Nullable
    private RetainedFragment retainedFragment = null;

    /**
     * Created with the constructing thread's looper, normally the main thread, and used to defer
     * the resume dispatch in performResume.
     */
    @NonNull
    private Handler handler = new Handler();

    public BaseReactionSheet() {
        pendingDismiss = false;
    }

    public abstract boolean handleEvent(@NonNull Object eventInfo);

    /**
     * Only a Parcelable that is actually a Bundle is passed on as arguments; anything else becomes
     * null.
     */
    public static boolean shouldShow(@Nullable FragmentManager fragmentManager,
            @Nullable String tag, @Nullable Parcelable parcelable) {
        return BaseDialogFragment.shouldShow(fragmentManager, tag, parcelable instanceof Bundle ? (Bundle) parcelable : null);
    }

    /**
     * Returns true only when a BaseReactionSheet is registered under the tag and has been
     * dismissed. A null manager, an empty tag, a fragment of another type or any exception gives
     * false.
     */
    public static boolean dismissExisting(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        if (fragmentManager == null || StringUtils.isEmptyOrNull(tag)) {
            return false;
        }
        try {
            if (!(fragmentManager.findFragmentByTag(tag) instanceof BaseReactionSheet)) {
                return false;
            }

            BaseReactionSheet fragment = (BaseReactionSheet) fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragment.dismiss();
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Nullable
    private RetainedFragment getRetainedFragment() {
        RetainedFragment retainedFragment = this.retainedFragment;
        if (retainedFragment != null) {
            return retainedFragment;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(getClass().getName() + ":" + RetainedFragment.class.getName());
            if (fragment instanceof RetainedFragment) {
                return (RetainedFragment) fragment;
            }
        }
        return null;
    }

    /**
     * A retained fragment left from an earlier instance is reused, so tasks queued before
     * re-creation are kept; only when none exists is a new one created and added.
     */
    private void initRetainedFragment() {
        this.retainedFragment = getRetainedFragment();
        if (retainedFragment != null) {
            return;
        }

        try {
            retainedFragment = new RetainedFragment();

            FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(this.getFragmentManager());
            // The add is done in setupRetainedFragment with the transaction the wrapper supplies;
            // any exception on this path is only logged and leaves the sheet without a manager.
            fragmentManagerWrapper.registerCallback(transaction -> setupRetainedFragment(transaction));
        } catch (Exception e) {
            LogHelper.warn(TAG, "initRetainedFragment exception");
        }
    }

    @Nullable
    public final EventTaskManager getEventTaskManager() {
        RetainedFragment retainedFragment = getRetainedFragment();
        return retainedFragment != null ? retainedFragment.eventTaskManager : null;
    }

    /**
     * Returns the cached field directly, so it is null until onActivityCreated has run;
     * performResume relies on this.
     */
    public static EventTaskManager getEventTaskManagerOf(BaseReactionSheet actionSheet) {
        return actionSheet.eventTaskManager;
    }

    public abstract void initViews();

    /**
     * Without an attached activity the sheet is treated as not in multi-window mode.
     */
    public boolean isInMultiWindow() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        return activity.isInMultiWindowMode();
    }

    public abstract void onAttachContext(@NonNull Context context);

    public int getPeekOffset() {
        return 0;
    }

    /**
     * Default height is the full screen height; subclasses can override it, as
     * ReactionSheetEventFragment does.
     */
    public int getSheetHeight(@NonNull ZMActivity paramZMActivity) {
        return UiUtils.getScreenHeight(paramZMActivity);
    }

    @Override
    public void updateUIElement() {}

    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * The tag passed to add must stay identical to the one getRetainedFragment searches for; here
     * ':' is a char and there ":" is a string, which yield the same text.
     */
    private void setupRetainedFragment(SafeTransaction safeTransaction) {
        safeTransaction.setAllowed(true);
        safeTransaction.setEnabled(true);
        if (retainedFragment != null) {
            safeTransaction.add(retainedFragment, getClass().getName() + ':' + RetainedFragment.class.getName());
        }
    }

    /**
     * setRetainInstance keeps this view-less fragment, and so its EventTaskManager, across
     * activity re-creation while the sheet itself is rebuilt.
     */
    static public class RetainedFragment extends Fragment {
        @NonNull
        EventTaskManager eventTaskManager = new EventTaskManager();

        public RetainedFragment() {
            setRetainInstance(true);
        }
    }

    /**
     * The non-null variant: it throws NullPointerException with the subclass name when no retained
     * fragment exists, for example before onActivityCreated.
     */
    @NonNull
    public final EventTaskManager requireEventTaskManager() {
        RetainedFragment retainedFragment = getRetainedFragment();
        if (retainedFragment != null) {
            return retainedFragment.eventTaskManager;
        }
        throw new NullPointerException("Exception in getNonNullEventTaskManagerOrThrowException. class=" + getClass().getName());
    }

    /**
     * onAttachContext is called only when the fragment is added, not hidden and has a context.
     */
    public void attachIfReady() {
        if (isAdded() && !isHidden()) {
            Context context = getContext();
            if (context != null) {
                onAttachContext(context);
            }
        }
    }

    /**
     * Does nothing once detached from its activity. After state is saved it falls back to
     * dismissAllowingStateLoss, because a normal dismiss would commit a transaction and throw.
     */
    @Override
    public void dismiss() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        if (fragmentActivity.getSupportFragmentManager().isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRetainedFragment();
        RetainedFragment retainedFragment = getRetainedFragment();
        if (retainedFragment != null) {
            this.eventTaskManager = retainedFragment.eventTaskManager;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            pendingDismiss = true;
            return super.onCreateDialog(savedInstanceState);
        }

        try {
            return new ZMBottomSheetDialog(context, R.style.ZMRoundBottomSheetDialogTheme) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // Half-screen width is used in landscape outside multi-window, or on any
                    // tablet-sized screen. A phone in portrait gets false and a full-width window.
                    boolean zoomToHalfScreen = (!UiUtils.isPortrait(context) && !UiUtils.isInMultiWindow(context))
                            || UiUtils.isTabletSized(context);
                    // Layout is applied in the dialog's onCreate, after the dialog exists, because
                    // updateLayoutParams needs getDialog and its window.
                    BaseReactionSheet.applyLayoutParams(BaseReactionSheet.this, zoomToHalfScreen);
                }
            };
        } catch (Exception ex) {
            pendingDismiss = true;
            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and initViews runs before it
        // is returned, so getView is still null inside initViews.
        View rootView = inflater.inflate(getLayoutRes(), container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getView();
        if (eventTaskManager != null) {
            eventTaskManager.onDetach(this);
        }
        Activity hostIActivity = getActivity();
        if ((hostIActivity != null && hostIActivity.isFinishing()) || isRemoving()) {
            if (eventTaskManager != null) {
                eventTaskManager.clear();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (behavior == null) {
                return;
            }
            this.behavior.removeBottomSheetCallback(this.sheetCallback);
        } catch (Exception e) {
        }
        // In multi-window mode the pause is not forwarded, since the sheet can stay visible while
        // paused.
        if (eventTaskManager != null && !isInMultiWindow()) {
            eventTaskManager.onPause(this);
        }
    }

    /**
     * Posting defers the check until after the current lifecycle callback. Outside multi-window
     * the sheet must still be resumed; in multi-window being visible is enough.
     */
    private void performResume() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if ((!isInMultiWindow() && isResumed())
                        || (isInMultiWindow() && isVisible())) {
                    EventTaskManager eventTaskManager = getEventTaskManagerOf(BaseReactionSheet.this);
                    if (eventTaskManager != null) {
                        eventTaskManager.onResume(BaseReactionSheet.this);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (behavior == null) {
                return;
            }
            this.behavior.addBottomSheetCallback(this.sheetCallback);
        } catch (Exception e) {
            LogHelper.info(TAG, BtErrorMessage.formatWithException("onResume: e ", e));
        }
        performResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pendingDismiss) {
            try {
                dismiss();
            } catch (Exception e) {
            }
        }
        if (isInMultiWindow()) {
            performResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventTaskManager != null) {
            eventTaskManager.onStop(this);
        }
    }

    @NonNull
    private ZMBaseBottomSheetBehavior.BottomSheetCallback sheetCallback = new ZMBaseBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View bottomSheet, float newState) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            ZMBottomSheetDialog dialog = (ZMBottomSheetDialog) getDialog();
            if (dialog != null) {
                this.behavior = dialog.getBehavior();
                this.behavior.setSkipCollapsed(true);
                // Together with skipCollapsed and draggable set to false, the sheet always opens
                // fully and cannot be dragged.
                this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                this.behavior.setDraggable(false);
                Context context = getContext();
                if (context != null) {
                    actionSheetContainer = view.findViewById(R.id.action_sheet_container);
                    if (UiUtils.isTabletSized(context) && actionSheetContainer != null) {
                        // On tablets the container is capped at half the larger display dimension;
                        // for example, 2400 gives a maximum width of 1200.
                        int maxWidth = UiUtils.getDisplayMaxSize(context) / 2;
                        actionSheetContainer.setMaxWidth(maxWidth);
                    }
                }
            }
            return;
        } catch (Exception ex) {
            pendingDismiss = true;
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        // Skips showing when this or the manager has saved state, or when the sheet is already
        // added, which would otherwise throw or add it twice.
        if (isStateSaved() || fragmentManager.isStateSaved() || isAdded()) {
            return;
        }
        super.show(fragmentManager, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        // Same guard as show, applied to the synchronous variant.
        if (isStateSaved() || fragmentManager.isStateSaved() || isAdded()) {
            return;
        }
        super.showNow(fragmentManager, tag);
    }

    /**
     * Static bridge used by the anonymous dialog in onCreateDialog to reach the private
     * updateLayoutParams.
     */
    public static void applyLayoutParams(BaseReactionSheet baseReactionSheet, boolean zoomToHalfScreen) {
        baseReactionSheet.updateLayoutParams(zoomToHalfScreen);
    }

    /**
     * Width -1 is the window's match-parent value. With zoomToHalfScreen and a largest display
     * size of 2000, the width becomes 1000. Height is always the screen height, and any exception
     * is only logged.
     */
    private void updateLayoutParams(boolean zoomToHalfScreen) {
        try {
            Dialog dialog = getDialog();
            Objects.requireNonNull(dialog);
            Window window = dialog.getWindow();
            LogHelper.info(TAG, "updateLayoutParams: window " + window);
            if (window != null) {
                Context context = getContext();
                if (context != null) {
                    int width = -1;
                    if (zoomToHalfScreen) {
                        width = UiUtils.getDisplayMaxSize(context) / 2;
                    }
                    // This keeps a half-width window centred at the bottom.
                    window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    window.setLayout(width, UiUtils.getScreenHeight(context));
                }
            }
            return;
        } catch (Exception e) {
            LogHelper.error(TAG, BtErrorMessage.formatWithException("updateLayoutParams: e ", e));
        }
    }
}
