/*
 * Shows a bottom-sheet panel with a live thumbnail render of the current conference instance, and
 * ties an EventTaskManager to the fragment's lifecycle. The manager lives in a view-less
 * RetainedFragment kept in the fragment manager under a tag built from two class names, so it can
 * outlive a recreated fragment. onActivityCreated finds or creates that fragment and copies its
 * manager into taskManager. Later callbacks (onResume through a posted runnable, onPause, onStop,
 * onDestroy) forward to that manager. onCreateDialog builds and sizes the dialog, onViewCreated
 * locks the sheet expanded, and a failure in either sets dismissPending so onStart dismisses;
 * show, showNow and dismiss are guarded against saved state.
 */
package com.belrozo.videobox.conference.ui.container.control.zapp;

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
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;
import com.belrozo.videobox.view.video.VideoRenderer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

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

public class ZappActionSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener, EventInfo {
    /**
     * Serves both as the fragment-manager tag used by showIfAllowed and as the log tag.
     */
    private static final String TAG = "ZmZappActionSheet";

    /**
     * Copy of the retained fragment's manager, set in onActivityCreated; while it is null, the
     * lifecycle forwards below are skipped.
     */
    @Nullable
    private EventTaskManager taskManager = null;

    /**
     * Holds the RetainedFragment once initRetainedFragment creates or finds it;
     * getRetainedFragment returns it before searching the fragment manager.
     */
    @Nullable
    private RetainedFragment retainedFragment = null;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment;
     * performResume posts through it.
     */
    @NonNull
    private Handler handler = new Handler();

    /**
     * Set when the dialog cannot be built or its sheet behavior cannot be configured; onStart
     * reads it and dismisses.
     */
    private boolean dismissPending = false;

    /**
     * Assigned in onViewCreated; while null, onResume and onPause skip adding and removing
     * behaviorCallback.
     */
    @Nullable
    private ZMBaseBottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    @NonNull
    private ZMBaseBottomSheetBehavior.BottomSheetCallback behaviorCallback = new ZMBaseBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @NonNull
    private Runnable pendingRunnable = new Runnable() {
        public void run() {
        }
    };

    /**
     * 判断是否允许面板显示
     */
    public static boolean canShow(@Nullable FragmentManager fragmentManager, @Nullable String tag, @Nullable Parcelable parcelable) {
        // Only a Bundle is passed on; any other Parcelable is treated as null.
        return BaseDialogFragment.shouldShow(fragmentManager, tag, parcelable instanceof Bundle ? (Bundle) parcelable : null);
    }

    @Nullable
    public final EventTaskManager getTaskManager() {
        // Resolves through the retained fragment instead of the cached field, so it can return a
        // manager before onActivityCreated has copied it.
        RetainedFragment rf = getRetainedFragment();
        if (rf != null) {
            return rf.taskManager;
        }
        return null;
    }

    /**
     * Returns the cached field directly, which is null until onActivityCreated has run.
     */
    public static EventTaskManager getTaskManagerOf(ZappActionSheetFragment fragment) {
        return fragment.taskManager;
    }

    /**
     * 显示面板
     */
    public static void showIfAllowed(@NonNull FragmentManager fragmentManager) {
        // showNow commits at once, and the overridden showNow below also skips when state is saved
        // or the fragment is already added.
        if (canShow(fragmentManager, TAG, null)) {
            ZappActionSheetFragment bottomSheetFragment = new ZappActionSheetFragment();
            bottomSheetFragment.showNow(fragmentManager, TAG);
        }
    }

    /**
     * 从FragmentManager查找RetainedFragment
     */
    @Nullable
    private RetainedFragment getRetainedFragment() {
        if (retainedFragment != null) {
            return retainedFragment;
        }
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            // The key is this class name, a colon, then the RetainedFragment class name, which is
            // the same key setupRetainedFragment adds under. A fragment found under it that is not
            // a RetainedFragment yields null.
            Fragment candidateFragment = fragmentManager.findFragmentByTag(this.getClass().getName() + ":" + RetainedFragment.class.getName());
            if (!(candidateFragment instanceof RetainedFragment)) {
                return null;
            } else {
                return (RetainedFragment) candidateFragment;
            }
        }
        return null;
    }

    /**
     * Creates a RetainedFragment only when none is cached or found, and hands the add to a
     * FragmentManagerWrapper callback. The field is set at once, so getRetainedFragment returns
     * the new instance even before the add runs. Exceptions are only logged.
     */
    private void initRetainedFragment() {
        retainedFragment = getRetainedFragment();
        if (retainedFragment == null) {
            try {
                retainedFragment = new RetainedFragment();
                new FragmentManagerWrapper(getFragmentManager()).registerCallback(transaction -> setupRetainedFragment(transaction));
            } catch (Exception e) {
                LogHelper.warn(TAG, "initRetainedFragment exception");
            }
        }
    }

    /**
     * Enables the transaction before adding, and skips the add if the field was cleared.
     */
    private void setupRetainedFragment(SafeTransaction treansaction) {
        treansaction.setAllowed(true);
        treansaction.setEnabled(true);
        if (retainedFragment != null) {
            treansaction.add(retainedFragment, this.getClass().getName() + ":" + RetainedFragment.class.getName());
        }
    }


    public boolean isInMultiWindow() {
        Activity activity = getActivity();
        // False when the fragment is detached from its activity.
        return activity != null && activity.isInMultiWindowMode();
    }

    /**
     * On a large screen the width is half of UiUtils.getDisplayMaxSize; for example 2400 gives
     * 1200. Otherwise the width is MATCH_PARENT. The height is always the full screen height. Any
     * exception, including one from a missing dialog or window access, is logged and the window is
     * left as it was.
     */
    private void updateLayoutParams(boolean isLargeScreen) {
        try {
            Window window = getDialog().getWindow();
            LogHelper.info(TAG, "updateLayoutParams: window " + window);
            if (window == null) {
                return;
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Determine the width and height based on screen size
            int width = UiUtils.getDisplayMaxSize(context) / 2;
            int height = UiUtils.getScreenHeight(context);

            if (!isLargeScreen) {
                width = ViewGroup.LayoutParams.MATCH_PARENT; // Use full width on smaller screens
            }
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
            // Set the dialog's width and height
            window.setLayout(width, height);
        } catch (Exception e) {
            LogHelper.error(TAG, BtErrorMessage.formatWithException("updateLayoutParams: e ", e));
        }
    }

    /**
     * Same full screen height that updateLayoutParams sets on the window.
     */
    public int getDialogHeight(@NonNull ZMActivity activity) {
        return UiUtils.getScreenHeight(activity);
    }

    @Override
    public void dismiss() {
        // Does nothing when detached. After the activity's fragment manager has saved state, a
        // normal dismiss would throw IllegalStateException, so dismissAllowingStateLoss is used
        // instead.
        FragmentActivity fa = getActivity();
        if (fa == null) {
            return;
        }
        if (fa.getSupportFragmentManager().isStateSaved()) {
            this.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Must run before the lookup below so the cached or newly created retained fragment is the
        // one read.
        initRetainedFragment();
        RetainedFragment rf = getRetainedFragment();
        if (rf != null) {
            this.taskManager = rf.taskManager;
        }
    }

    public void onClick(View v) {
        // Only the cancel button id dismisses; other views are ignored.
        if (v.getId() == R.id.btnCancel) {
            this.dismiss();
        }
    }

    /**
     * Any configuration change dismisses the sheet instead of laying it out again; exceptions from
     * dismiss are swallowed.
     */
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        LogHelper.info(TAG, "onConfigurationChanged, object=" + this);
        try {
            this.dismiss();
        } catch (Exception e) {
        }

    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = this.getContext();
        try {
            if (context != null) {
                return new ZMBottomSheetDialog(context, R.style.ZMRoundBottomSheetDialogTheme) {
                    public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        // Runs inside the dialog's onCreate so that its window already exists when
                        // the layout is set.
                        updateLayoutFor(ZappActionSheetFragment.this,
                                (!UiUtils.isPortrait(context) && !UiUtils.isInMultiWindow(context)) || UiUtils.isTabletSized(context));
                    }
                };
            } else {
                dismissPending = true;
                return super.onCreateDialog(savedInstanceState);
            }
        } catch (Exception e) {
            dismissPending = true;
            return super.onCreateDialog(savedInstanceState);
        }
    }

    public static void updateLayoutFor(ZappActionSheetFragment fragment, boolean isLargeScreen) {
        fragment.updateLayoutParams(isLargeScreen);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_zapp_panel_sheet, container, false);
        ZmThumbnailRenderView thumbnailRenderView = view.findViewById(R.id.appThumbnailRenderView);
        thumbnailRenderView.init(view.getContext(), VideoRenderer.Type.MultiTaskThumbnail, true, true);
        thumbnailRenderView.setVisibility(View.VISIBLE);
        // Rendering starts as soon as the view is inflated, for the type of the current conference
        // instance, so getCurrentConfInst must return an instance here.
        thumbnailRenderView.startRunning(ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType(), 1L, 0L);
        thumbnailRenderView.setRoundRadius(5,80);
        ImageView topbarCloseBtn = view.findViewById(R.id.topbarCloseBtn);
        // The top-bar close button is optional in the layout and dismisses like the cancel button.
        if (topbarCloseBtn != null) {
            topbarCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZappActionSheetFragment.this.dismiss();
                }
            });
        }
        return view;
    }

    public void onDestroy() {
        // taskManager.onDestroy runs on every destroy. clear runs only when the activity is
        // finishing or the fragment is being removed, so a recreation caused by configuration
        // keeps queued tasks in the retained manager.
        super.onDestroy();
        View view = this.getView();
        if (view != null) {
            view.removeCallbacks(this.pendingRunnable);
        }

        if (this.taskManager != null) {
            this.taskManager.onDestroy(this);
        }

        Activity activity = this.getActivity();
        if ((activity != null && activity.isFinishing()) || this.isRemoving()) {
            if (this.taskManager != null) {
                this.taskManager.clear();
            }
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onPause() {
        super.onPause();
        try {
            if (bottomSheetBehavior == null) {
                return;
            }
            bottomSheetBehavior.removeBottomSheetCallback(this.behaviorCallback);
        } catch (Exception e) {
        }

        // Pauses only outside multi-window, matching performResume, which in multi-window relies
        // on visibility instead of the resumed state.
        if (this.taskManager != null && !this.isInMultiWindow()) {
            this.taskManager.onPause(this);
        }

    }

    public void onResume() {
        super.onResume();
        try {
            if (bottomSheetBehavior == null) {
                return;
            }
            // Re-adds the callback that onPause removes.
            bottomSheetBehavior.addBottomSheetCallback(this.behaviorCallback);
        } catch (Exception e) {
            LogHelper.info(TAG, BtErrorMessage.formatWithException("onResume: e ", e));
        }

        this.performResume();
    }

    private void performResume() {
        // Posted so the check runs after the current lifecycle callback returns. It proceeds when
        // outside multi-window and resumed, or inside multi-window and visible. In multi-window
        // while invisible, both clauses are true and it returns.
        this.handler.post(new Runnable() {
            public void run() {
                if ((ZappActionSheetFragment.this.isInMultiWindow() || !ZappActionSheetFragment.this.isResumed())
                        && (!ZappActionSheetFragment.this.isInMultiWindow() || !ZappActionSheetFragment.this.isVisible())) {
                    return;
                }

                // Uses the cached field, so nothing is resumed before onActivityCreated.
                EventTaskManager taskManager = getTaskManagerOf(ZappActionSheetFragment.this);
                if (taskManager != null) {
                    taskManager.onResume(ZappActionSheetFragment.this);
                }
            }
        });
    }

    public void updateUIElement() {
    }


    public int getDefaultHeight() {
        return 0;
    }

    @NonNull
    public final EventTaskManager getNonNullTaskManager() {
        RetainedFragment rf = getRetainedFragment();
        if (rf == null) {
            // Thrown when no retained fragment is cached or registered under the lookup tag.
            throw new NullPointerException(
                    "Exception in getNonNullEventTaskManagerOrThrowException. class=" + this.getClass()
                            .getName());
        }
        return rf.taskManager;
    }

    public void onStart() {
        super.onStart();
        // Acts on the flag set during dialog creation or view setup, once the fragment has
        // started.
        if (this.dismissPending) {
            try {
                this.dismiss();
            } catch (Exception e) {
            }
        }

        // In multi-window the resume is also tried on start, where visibility decides.
        if (this.isInMultiWindow()) {
            this.performResume();
        }

    }

    public void onStop() {
        super.onStop();
        if (this.taskManager != null) {
            this.taskManager.onStop(this);
        }

    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The cast throws when onCreateDialog returned the default dialog, and the catch then
            // sets dismissPending.
            ZMBottomSheetDialog dialog = (ZMBottomSheetDialog) getDialog();
            if (dialog == null) {
                return;
            }
            bottomSheetBehavior = dialog.getBehavior();
            // The sheet opens fully expanded and cannot be dragged or swiped away, so it closes
            // only through dismiss calls.
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setDraggable(false);
            getContext();
        } catch (Exception e) {
            this.dismissPending = true;
        }
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Skips showing when this fragment or the manager has saved state, or when the fragment is
        // already added, which avoids a second add or a commit after state is saved.
        if (!this.isStateSaved() && !manager.isStateSaved() && !this.isAdded()) {
            super.show(manager, tag);
        }
    }

    public static boolean dismissByTag(@Nullable FragmentManager fm, @Nullable String tag) {
        if (fm == null || StringUtils.isEmptyOrNull(tag)) {
            return false;
        } else {
            try {
                // A fragment under the tag that is not this type throws ClassCastException, which
                // is swallowed and gives false.
                ZappActionSheetFragment frg = (ZappActionSheetFragment) fm.findFragmentByTag(tag);
                if (frg != null) {
                    frg.dismiss();
                    // true only when a fragment was found and dismiss was called; a null manager,
                    // an empty tag or no match give false.
                    return true;
                }
            } catch (Exception e) {
            }

            return false;
        }
    }

    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        // Same guards as show, applied to the synchronous commit.
        if (!this.isStateSaved() && !manager.isStateSaved() && !this.isAdded()) {
            super.showNow(manager, tag);
        }
    }

    /**
     * Has no view; setRetainInstance keeps this instance and its EventTaskManager across activity
     * recreation. Each new instance starts with a fresh manager.
     */
    public static class RetainedFragment extends Fragment {
        @NonNull
        EventTaskManager taskManager;

        public RetainedFragment() {
            this.taskManager = new EventTaskManager();
            this.setRetainInstance(true);
        }
    }
}
