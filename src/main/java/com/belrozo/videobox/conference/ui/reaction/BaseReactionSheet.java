/*
 * Base for bottom-sheet dialog fragments that show a reaction panel, keep an event task queue
 * alive when the activity is recreated, and size their window to the screen. In onActivityCreated
 * the sheet finds its RetainedEventFragment, or creates one and registers a transaction callback
 * that adds it. It then copies that fragment's EventTaskManager into the eventTaskManager field,
 * and the lifecycle callbacks forward pause, resume, stop and destroy to it. onCreateDialog builds
 * a themed dialog that applies the layout when it is created, and onViewCreated expands the
 * behavior and wires the cancel button. Failures while building the dialog or view set
 * dismissPending, which onStart turns into a dismiss.
 */
package com.belrozo.videobox.conference.ui.reaction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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

public abstract class BaseReactionSheet extends BottomSheetDialogFragment implements View.OnClickListener, EventInfo {

    private static final String TAG = "ZmBaseReactionSheet";

    /**
     * Taken from the dialog in onViewCreated; while it is null, onResume and onPause return early
     * without touching the bottom-sheet callback.
     */
    @Nullable
    private ZMBaseBottomSheetBehavior<FrameLayout> behavior;

    @Nullable
    private ConstraintLayout actionSheetContainer;

    @Nullable
    private Button cancelButton;

    /**
     * The retained fragment's manager, copied in onActivityCreated; it stays null if no retained
     * fragment was found then, so every forward checks it first.
     */
    @Nullable
    private EventTaskManager eventTaskManager = null;

    /**
     * Cached retained fragment; once set, findRetainedFragment returns it without searching the
     * fragment manager.
     */
    @Nullable
    private RetainedEventFragment retainedFragment = null;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment, so
     * performResume's posts run there.
     */
    @NonNull
    private Handler handler = new Handler();

    // 在onCreateDialog中执行失败的时，利用onStart进行兜底处理
    private boolean dismissPending = false;

    public static boolean showSheet(@Nullable FragmentManager fragmentManager, @Nullable String tag, @Nullable Parcelable parcelable) {
        // Only a Bundle is passed on as arguments; any other Parcelable, or null, becomes null
        // before the shared check.
        return BaseDialogFragment.shouldShow(fragmentManager, tag, parcelable instanceof Bundle ? (Bundle) parcelable : null);
    }

    public static boolean dismissSheet(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        boolean ret = false;
        // Returns true only when a fragment with the tag was found and dismissed; a null manager
        // or empty tag returns false at once.
        if (fragmentManager == null || StringUtils.isEmpty(tag)) {
            return ret;
        }
        try {
            // A fragment under this tag that is not a BaseReactionSheet fails the cast, which is
            // caught, so the result stays false.
            BaseReactionSheet dialog = (BaseReactionSheet) fragmentManager.findFragmentByTag(tag);
            if (dialog != null) {
                dialog.dismiss();
                ret = true;
            }
        } catch (Exception e) {
            // ignore
        }
        return ret;
    }

    @Nullable
    private RetainedEventFragment findRetainedFragment() {
        // The cached field wins; otherwise the sheet's fragment manager is searched, and a missing
        // manager or a fragment of another type gives null.
        if (retainedFragment != null) {
            return retainedFragment;
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // The lookup key is the class name plus RetainedEventFragment, the key
            // attachRetainedFragment adds it under.
            Fragment f = fm.findFragmentByTag(getClass().getName() + ":" + RetainedEventFragment.class.getName());
            if (f instanceof RetainedEventFragment) {
                return (RetainedEventFragment) f;
            }
        }
        return null;
    }

    /**
     * 获取内容的高度
     */
    public int getContentHeight() {
        // The base content height is 0; subclasses with measured content override this.
        return 0;
    }

    /**
     * @throws NullPointerException 如果为Null则抛出这个异常
     */
    @NonNull
    public final EventTaskManager getEventTaskManagerOrThrow() {
        // This reads the retained fragment, not the eventTaskManager field, so it can succeed
        // before onActivityCreated has copied the manager.
        RetainedEventFragment f = findRetainedFragment();
        if (f == null) {
            throw new NullPointerException("Exception in getNonNullEventTaskManagerOrThrowException. class="
                    + this.getClass().getName());
        }
        return f.eventTaskManager;
    }

    /**
     * @return 如果为Null则返回Null
     */
    @Nullable
    public final EventTaskManager getEventTaskManagerOrNull() {
        RetainedEventFragment f = findRetainedFragment();
        if (f != null) {
            return f.eventTaskManager;
        }
        return null;
    }

    private void attachRetainedFragment(SafeTransaction transaction) {
        // Both flags are set before the add; if retainedFragment is null the transaction is left
        // without an add.
        transaction.setAllowed(true);
        transaction.setEnabled(true);
        if (retainedFragment != null) {
            transaction.add(retainedFragment, getClass().getName() + ":" + RetainedEventFragment.class.getName());
        }
    }

    /**
     * Landscape uses half the display size as width, centred at the bottom; portrait fills the
     * width, and height is always the full screen height. Any exception, including one from a
     * missing dialog, is logged and the window is left as it was.
     */
    private void updateLayoutParams(boolean isLandscape) {
        try {
            Window window = getDialog().getWindow();
            LogHelper.info(TAG, "updateLayoutParams: window " + window);
            if (window != null) {
                Context context = getContext();
                if (context != null) {
                    // For example, a getDisplayMaxSize of 2400 px gives a landscape width of 1200
                    // px.
                    int lw = UiUtils.getDisplayMaxSize(context) / 2;
                    int width;
                    if (isLandscape) {
                        width = lw;
                    } else {
                        width = WindowManager.LayoutParams.MATCH_PARENT;
                    }
                    window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                    int height = UiUtils.getScreenHeight(context);
                    window.setLayout(width, height);
                }
            }
        } catch (Exception e) {
            LogHelper.error(TAG, BtErrorMessage.formatWithException("updateLayoutParams: e ", e));
        }
    }

    /**
     * @return sheet的高度
     */
    public int getSheetHeight(@NonNull ZMActivity context) {
        // The default is the full screen height; BaseSinkReactionSheet overrides it.
        return UiUtils.getScreenHeight(context);
    }

    private void initRetainedFragment() {
        // A new fragment is stored in the field at once, so later lookups return it even before
        // the deferred transaction has added it. If building the wrapper throws, the instance
        // stays cached but is never added.
        retainedFragment = findRetainedFragment();
        if (retainedFragment == null) {
            try {
                retainedFragment = new RetainedEventFragment();
                FragmentManagerWrapper fmw = new FragmentManagerWrapper(getFragmentManager());
                fmw.registerCallback(transaction -> attachRetainedFragment(transaction));
            } catch (Exception e) {
                LogHelper.warn(TAG, "initRetainedFragment exception");
            }
        }
    }

    @Override
    public void updateUIElement() {

    }

    public abstract void onAttachSheet(@NonNull Context context);

    public abstract boolean handleEvent(@NonNull Object event);

    public abstract void initViews();

    @LayoutRes
    public abstract int getLayoutResId();

    public boolean isMultiWindowActive() {
        final Activity activity = getActivity();
        // Without an attached activity this reports false, so the lifecycle code treats the sheet
        // as single-window.
        if (activity == null) {
            return false;
        }
        return activity.isInMultiWindowMode();
    }

    public void updateSheet() {
        if (isAdded() && !isHidden()) {
            Context context = getContext();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run before the lookup below, so a first-time sheet gets the newly cached
        // fragment's manager.
        initRetainedFragment();
        RetainedEventFragment f = findRetainedFragment();
        if (f != null) {
            eventTaskManager = f.eventTaskManager;
        }
    }

    /**
     * 点击关闭按钮
     */
    @Override
    public void onClick(View v) {
        // Only the cancel button's id dismisses; other clicks are ignored.
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.info(TAG, "onConfigurationChanged, object=" + this);
        // Any exception from dismissing during a configuration change is swallowed, so the
        // callback still completes.
        try {
            // 这里的处理方式是直接关闭它
            dismiss();
        } catch (Exception e) {
            // ignore
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        try {
            if (context != null) {
                return new ZMBottomSheetDialog(context, R.style.ZMRoundBottomSheetDialogTheme) {
                    @Override
                    public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        // This runs once the dialog's window exists. The wide layout is chosen
                        // when the context is landscape and not in multi-window, or on any
                        // tablet-sized device, because && binds tighter than ||.
                        applyLayoutParams(BaseReactionSheet.this,
                                !UiUtils.isPortrait(context) && !UiUtils.isInMultiWindow(context) || UiUtils.isTabletSized(context));
                    }
                };
            }
            // With no context the default dialog is returned, and onStart dismisses it.
            dismissPending = true;
            return super.onCreateDialog(savedInstanceState);
        } catch (Exception e) {
            dismissPending = true;
            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutResId(), container, false);
        // initViews runs before the inflated view is returned, so getView() is still null inside
        // it; view lookups belong in onViewCreated.
        initViews();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        View view = getView();
        if (eventTaskManager != null) {
            // Every destroy detaches this sheet from the manager.
            eventTaskManager.onDestroy(this);
        }
        FragmentActivity activity = getActivity();
        // Queued tasks are cleared only when the activity is finishing or this fragment is being
        // removed; on a recreation they stay in the retained manager for the new instance.
        if ((activity != null && activity.isFinishing()) || isRemoving()) {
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
                // With no behavior the method returns here, before the event manager is paused.
                return;
            }
            behavior.removeBottomSheetCallback(behaviorCallback);
        } catch (Exception e) {
            // ignore
        }
        if (eventTaskManager != null) {
            // In multi-window mode pause is not forwarded, matching performResume, which tracks
            // visibility instead of the resumed state there.
            if (!isMultiWindowActive()) {
                eventTaskManager.onPause(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (behavior == null) {
                // With no behavior the method returns here, so performResume is not called from
                // onResume.
                return;
            }
            behavior.addBottomSheetCallback(behaviorCallback);
        } catch (Exception e) {
            LogHelper.info(TAG, BtErrorMessage.formatWithException("onResume: e ", e));
        }
        performResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dismissPending) {
            try {
                dismiss();
            } catch (Exception e) {
                // ignore
            }
        }
        // In multi-window mode resume is also triggered from onStart, because the sheet can be
        // visible without being resumed.
        if (isMultiWindowActive()) {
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The cast throws if the dialog is the default one from the super.onCreateDialog
            // fallback, and the catch marks the sheet for dismissal.
            ZMBottomSheetDialog dialog = (ZMBottomSheetDialog) getDialog();
            if (dialog != null) {
                behavior = dialog.getBehavior();
                behavior.setSkipCollapsed(true);
                // With skipCollapsed and not hideable, the sheet stays fully open.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setHideable(false);
                Context context = getContext();
                if (context != null) {
                    cancelButton = view.findViewById(R.id.btnCancel);
                    actionSheetContainer = view.findViewById(R.id.action_sheet_container);
                    if (UiUtils.isTabletSized(context)) {
                        if (actionSheetContainer != null) {
                            // On tablets the container is capped at half of getDisplayMaxSize, the
                            // same width the landscape window uses.
                            actionSheetContainer.setMaxWidth(UiUtils.getDisplayMaxSize(context) / 2);
                        }
                    }
                    if (cancelButton != null) {
                        cancelButton.setOnClickListener(this);
                    }
                }
            }
        } catch (Exception e) {
            dismissPending = true;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A repeated show, or a show after either this fragment or the manager has saved state, is
        // ignored rather than committing a transaction that would throw.
        if (!isStateSaved() && !manager.isStateSaved() && !isAdded()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!isStateSaved() && !manager.isStateSaved() && !isAdded()) {
            super.showNow(manager, tag);
        }
    }

    @Override
    public void dismiss() {
        final FragmentActivity activity = getActivity();
        // Without an activity nothing happens. Once the activity's manager has saved state,
        // dismissAllowingStateLoss is used so the call does not throw.
        if (activity == null) {
            return;
        }
        if (activity.getSupportFragmentManager().isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    @NonNull
    private final ZMBaseBottomSheetBehavior.BottomSheetCallback behaviorCallback = new ZMBaseBottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View view, int newState) {

        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {

        }
    };

    private void performResume() {
        // The post defers the check until the current lifecycle call has finished. It then
        // forwards onResume only when single-window and resumed, or multi-window and visible, so a
        // sheet paused or hidden in between is skipped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if ((!isMultiWindowActive() && BaseReactionSheet.this.isResumed())
                        || (isMultiWindowActive() && BaseReactionSheet.this.isVisible())) {
                    EventTaskManager eventTaskManager = getEventTaskManager(BaseReactionSheet.this);
                    if (eventTaskManager != null) {
                        eventTaskManager.onResume(BaseReactionSheet.this);
                    }
                }
            }
        });
    }

    public static EventTaskManager getEventTaskManager(BaseReactionSheet emojiReactionSheet) {
        // Reads the field copied in onActivityCreated, so it returns null before then.
        return emojiReactionSheet.eventTaskManager;
    }

    public static void applyLayoutParams(BaseReactionSheet emojiReactionSheet, boolean isLandscape) {
        // Gives the anonymous dialog in onCreateDialog access to the private updateLayoutParams.
        emojiReactionSheet.updateLayoutParams(isLandscape);
    }

    /**
     * Holds the EventTaskManager; because the instance is retained across activity recreation, the
     * manager and its queued tasks outlive a recreated sheet.
     */
    public static class RetainedEventFragment extends Fragment {

        @NonNull
        EventTaskManager eventTaskManager = new EventTaskManager();

        public RetainedEventFragment() {
            // always retain this fragment
            setRetainInstance(true);
        }
    }
}
