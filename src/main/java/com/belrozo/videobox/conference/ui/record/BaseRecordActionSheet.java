/*
 * Provides a bottom-sheet menu base: subclasses pick the layout, set the public adapter, fill it
 * in initContent and decide in shouldDismissOnItemClick whether a tap closes the sheet. The dialog
 * opens fully expanded and cannot be dragged, its width is capped on tablets and in landscape, and
 * after layout the list's visible row count is set from the height left beside the cancel button.
 * An EventTaskManager lives in a retained companion fragment so it outlives activity recreation;
 * onActivityCreated finds or creates it, and the resume, pause, stop and destroy callbacks are
 * forwarded to it. A failure while building the dialog or its views sets initFailed, and onStart
 * then dismisses the sheet.
 */
package com.belrozo.videobox.conference.ui.record;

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
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belrozo.videobox.conference.ui.toolbarpopbase.ToolbarPopMenuAdapter;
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
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public abstract class BaseRecordActionSheet extends BottomSheetDialogFragment implements SectionHolders.OnItemClickListener, View.OnClickListener, EventInfo {

    private static final String TAG = "ZmBaseRecordActionSheet";

    @Nullable
    private EventTaskManager taskManager = null;

    @Nullable
    private RetainedFragment retainedFragment = null;

    @NonNull
    private Handler handler = new Handler();

    private boolean initFailed = false;

    @Nullable
    private ZMBaseBottomSheetBehavior<FrameLayout> behavior;

    @NonNull
    private ZMBaseBottomSheetBehavior.BottomSheetCallback behaviorCallback = new ZMBaseBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View view, float slideOffset) {

        }

        @Override
        public void onStateChanged(@NonNull View view, int newState) {

        }
    };

    @Nullable
    private ZMRecyclerView recyclerView;

    @Nullable
    private Button cancelButton;

    @Nullable
    private ConstraintLayout container;

    @Nullable
    public ToolbarPopMenuAdapter adapter;

    /**
     * Only a Parcelable that is a Bundle is passed on; any other value, null included, reaches
     * shouldShow as a null bundle.
     */
    public static boolean shouldShowDialog(@Nullable FragmentManager fragmentManager, @Nullable String tag, @Nullable Parcelable parcelable) {
        return BaseDialogFragment.shouldShow(fragmentManager, tag, parcelable instanceof Bundle ? (Bundle) parcelable : null);
    }

    public static boolean dismissByTag(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        BaseRecordActionSheet sheet;
        // Returns true only when a fragment stands under the tag and was dismissed; a missing
        // manager, an empty tag or no match gives false.
        if (fragmentManager == null || StringUtils.isEmptyOrNull(tag)) {
            return false;
        }
        // Any exception, such as a fragment of another type failing the cast, is swallowed and the
        // result is false.
        try {
            sheet = (BaseRecordActionSheet) fragmentManager.findFragmentByTag(tag);
            if (sheet != null) {
                sheet.dismiss();
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    @Nullable
    private RetainedFragment findRetainedFragment() {
        // The cached field wins; after recreation it is null and the surviving companion is found
        // by the class-qualified tag, so each subclass has its own companion.
        RetainedFragment retainedFragment = this.retainedFragment;
        if (retainedFragment != null) {
            return retainedFragment;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag(getClass().getName() + ":" + RetainedFragment.class.getName());
            if (findFragmentByTag instanceof RetainedFragment) {
                return (RetainedFragment) findFragmentByTag;
            }
        }
        return null;
    }

    /**
     * This adds the retained fragment under a tag ending in the RetainedFragment class name, the
     * one findRetainedFragment searches for.
     */
    private void configureTransaction(SafeTransaction safeTransaction) {
        safeTransaction.setAllowed(true);
        safeTransaction.setEnabled(true);
        if (this.retainedFragment != null) {
            safeTransaction.add(this.retainedFragment, getClass().getName() + ":" + RetainedFragment.class.getName());
        }
    }

    private void initRetainedFragment() {
        // Reuses a companion that already exists, so a recreated sheet keeps the same task
        // manager.
        this.retainedFragment = findRetainedFragment();
        if (this.retainedFragment == null) {
            try {
                // The field is set before registration, so this instance reaches the new companion
                // through the field even if registerCallback throws and the fragment is never
                // added.
                this.retainedFragment = new RetainedFragment();
                new FragmentManagerWrapper(getFragmentManager()).registerCallback(safeTransaction -> BaseRecordActionSheet.this.configureTransaction(safeTransaction));
            } catch (Exception unused) {
                LogHelper.warn(TAG, "initRetainedFragment exception");
            }
        }
    }

    public boolean isInMultiWindow() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        return activity.isInMultiWindowMode();
    }

    @NonNull
    public final EventTaskManager getNonNullTaskManager() {
        // Throws NullPointerException naming the concrete class when no companion is cached or
        // tagged, so callers such as the update sinks need onActivityCreated to have run.
        RetainedFragment findRetainedFragment = findRetainedFragment();
        if (findRetainedFragment != null) {
            return findRetainedFragment.taskManager;
        }
        throw new NullPointerException("Exception in getNonNullEventTaskManagerOrThrowException. class=" + getClass().getName());
    }

    @Nullable
    public final EventTaskManager getTaskManager() {
        RetainedFragment findRetainedFragment = findRetainedFragment();
        if (findRetainedFragment != null) {
            return findRetainedFragment.taskManager;
        }
        return null;
    }

    public void refreshItems() {
        // Skipped while detached or hidden; otherwise initContent rebuilds the content, and a
        // missing or empty adapter afterwards closes the sheet.
        if (isAdded() && !isHidden()) {
            Context context = getContext();
            if (context != null) {
                initContent(context);
                SectionHolders sectionHolders = this.adapter;
                if (sectionHolders == null || sectionHolders.getItemCount() < 1) {
                    dismiss();
                }
            }
        }
    }

    /**
     * Runs inside onCreateView before the inflated view is returned, so getView() is still null
     * here; the adapter must exist by the end of this call, since onViewCreated wires the list and
     * cancel button only when it is non-null.
     */
    public abstract void initViews();

    public abstract void initContent(@NonNull Context context);

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // onActivityCreated comes after onViewCreated, so the cached taskManager is still null
        // during view setup.
        initRetainedFragment();
        RetainedFragment findRetainedFragment = findRetainedFragment();
        if (findRetainedFragment != null) {
            this.taskManager = findRetainedFragment.taskManager;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        LogHelper.info(TAG, "onConfigurationChanged, object=" + this);
        // Every configuration change closes the sheet rather than laying it out again; a failing
        // dismiss is ignored.
        try {
            dismiss();
        } catch (Exception unused) {
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        final Context context = getContext();
        try {
            // Without a context a plain dialog is returned, and initFailed makes onStart close it.
            if (context == null) {
                this.initFailed = true;
                return super.onCreateDialog(bundle);
            }
            return new ZMBottomSheetDialog(context, R.style.ZMRoundBottomSheetDialogTheme) {
                @Override
                public void onCreate(Bundle bundle) {
                    super.onCreate(bundle);
                    // Width is limited on tablets in any orientation and on phones only in
                    // landscape outside multi-window; a portrait phone, or a landscape phone in
                    // split screen, gets full width.
                    BaseRecordActionSheet.this.applyLayoutParams((!UiUtils.isPortrait(context) && !UiUtils.isInMultiWindow(context)) || UiUtils.isTabletSized(context));
                }
            };
        } catch (Exception unused) {
            this.initFailed = true;
            return super.onCreateDialog(bundle);
        }
    }

    /**
     * The width is -1 (MATCH_PARENT) unless limited: on a 2400px display, limitWidth gives 1200. The height
     * is always the screen height.
     */
    private void applyLayoutParams(boolean limitWidth) {
        try {
            Window window = getDialog().getWindow();
            LogHelper.info(TAG, "updateLayoutParams: window " + window);
            if (window != null) {
                Context context = getContext();
                if (context != null) {
                    window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    int width = -1;
                    if (limitWidth) {
                        width = UiUtils.getDisplayMaxSize(context) / 2;
                    }
                    window.setLayout(width, UiUtils.getScreenHeight(context));
                }
            }
        } catch (Exception e) {
            LogHelper.error(TAG, BtErrorMessage.formatWithException("updateLayoutParams: e ", e));
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        initViews();
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        View view = getView();
        if (view != null) {
            view.removeCallbacks(this.updateMenuRunnable);
        }
        EventTaskManager eventTaskManager = this.taskManager;
        if (eventTaskManager != null) {
            eventTaskManager.onDestroy(this);
        }
        Activity activity = getActivity();
        // The manager is told on every destroy but cleared only when the activity is finishing or
        // this fragment is being removed, not when the sheet is recreated.
        if ((activity != null && activity.isFinishing()) || isRemoving()) {
            EventTaskManager finishingTaskManager = this.taskManager;
            if (finishingTaskManager != null) {
                finishingTaskManager.clear();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int position) {
        SectionHolders sectionHolders;
        // The bound accepts position equal to getItemCount(), one past the last index, so getItem has to
        // cope with that value.
        if (position >= 0 && (sectionHolders = this.adapter) != null && position <= sectionHolders.getItemCount()) {
            Object item = this.adapter.getItem(position);
            // Null items and items the subclass rejects leave the sheet open.
            if (item != null && shouldDismissOnItemClick(item)) {
                dismiss();
            }
        }
    }

    public abstract boolean shouldDismissOnItemClick(@NonNull Object item);

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (this.behavior == null) {
                return;
            }
            this.behavior.removeBottomSheetCallback(this.behaviorCallback);
        } catch (Exception unused) {
        }
        // In multi-window the manager is not paused here; onStart resumes it instead, so
        // visibility rather than focus governs it there.
        if (this.taskManager != null && !isInMultiWindow()) {
            this.taskManager.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            SectionHolders sectionHolders = this.adapter;
            // A missing or empty adapter after the subclass has built its content closes the
            // sheet.
            if (sectionHolders == null || sectionHolders.getItemCount() < 1) {
                dismiss();
            }
            if (this.behavior == null) {
                return;
            }
            this.behavior.addBottomSheetCallback(this.behaviorCallback);
        } catch (Exception e) {
            LogHelper.info(TAG, BtErrorMessage.formatWithException("onResume: e ", e));
        }
        performResume();
    }

    private void performResume() {
        // Posted so the check runs after the current callback returns; it resumes the manager only
        // when the sheet is resumed outside multi-window or visible inside it, so a sheet paused
        // again before the post runs is skipped.
        this.handler.post(new Runnable() {
            public void run() {
                if ((BaseRecordActionSheet.this.isInMultiWindow() || !BaseRecordActionSheet.this.isResumed()) && (!BaseRecordActionSheet.this.isInMultiWindow() || !BaseRecordActionSheet.this.isVisible())) {
                    return;
                }
                EventTaskManager eventTaskManager = BaseRecordActionSheet.this.taskManager;
                if (eventTaskManager != null) {
                    eventTaskManager.onResume(BaseRecordActionSheet.this);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Closes a sheet whose dialog or views failed to build; the multi-window resume below
        // still runs.
        if (this.initFailed) {
            try {
                dismiss();
            } catch (Exception unused) {
            }
        }
        if (isInMultiWindow()) {
            performResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventTaskManager eventTaskManager = this.taskManager;
        if (eventTaskManager != null) {
            eventTaskManager.onStop(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            Dialog dialog = getDialog();
            Context context = getContext();
            if (dialog != null) {
                // The cast fails when onCreateDialog fell back to a plain dialog, and the catch
                // below then sets initFailed.
                this.behavior = ((ZMBottomSheetDialog) dialog).getBehavior();
                this.behavior.setSkipCollapsed(true);
                this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                this.behavior.setDraggable(false);
                if (context != null && this.adapter != null) {
                    this.adapter.setOnRecyclerViewListener(this);
                    this.recyclerView = (ZMRecyclerView) view.findViewById(R.id.menu_list);
                    this.cancelButton = (Button) view.findViewById(R.id.btnCancel);
                    this.container = (ConstraintLayout) view.findViewById(R.id.action_sheet_container);
                    if (UiUtils.isTabletSized(context) && this.container != null) {
                        // On tablets the content is capped at half of getDisplayMaxSize, e.g. 2560
                        // gives 1280, matching the window width from applyLayoutParams.
                        this.container.setMaxWidth(UiUtils.getDisplayMaxSize(context) / 2);
                    }
                    Button button = this.cancelButton;
                    if (button != null) {
                        button.setOnClickListener(this);
                    }
                    if (this.recyclerView != null) {
                        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        this.recyclerView.setAdapter(this.adapter);
                        UiUtils.setRoundedOutline(this.recyclerView, UiUtils.dpToPx(getContext(), 16.0f));
                        // 1 is DividerItemDecoration.VERTICAL, so the divider drawable is drawn
                        // between stacked rows.
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
                        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.zm_divider_line_decoration));
                        this.recyclerView.addItemDecoration(dividerItemDecoration);
                    }
                    view.post(this.updateMenuRunnable);
                }
            }
        } catch (Exception unused) {
            this.initFailed = true;
        }
    }

    @Override
    public void dismiss() {
        // Does nothing when detached; once the activity has saved state it uses
        // dismissAllowingStateLoss, avoiding the IllegalStateException a normal dismiss throws
        // then.
        FragmentActivity activity = getActivity();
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
    private Runnable updateMenuRunnable = new Runnable() {
        public void run() {
            BaseRecordActionSheet.this.updateMenuCount();
        }
    };

    // Fits as many menu rows as the height left beside the cancel button allows, at least one.
    private void updateMenuCount() {
        Context context = getContext();
        // Needs a ZMActivity context and both views; otherwise the row count is left unchanged.
        if ((context instanceof ZMActivity) && this.recyclerView != null && this.cancelButton != null) {
            ZMActivity zMActivity = (ZMActivity) context;
            int activityHeight = getActivityHeight(zMActivity);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.cancelButton.getLayoutParams();
            int cancelButtonHeight = 0;
            if (this.cancelButton.getVisibility() == View.VISIBLE) {
                // Integer.MIN_VALUE is the AT_MOST mode, so the button is measured at its
                // wrap-content height with no practical limit; a hidden button takes no space.
                this.cancelButton.measure(View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, Integer.MIN_VALUE));
                cancelButtonHeight = marginLayoutParams.topMargin + this.cancelButton.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            }
            // Example: height 2000, cancel 150 (10 + 130 + 10), 24dp as 48px and a row minimum of
            // 100 give 18.02; minus 0.5 and floored gives 17, plus 0.5 gives 17.5, so the count
            // ends in a half unless it drops to the minimum of 1.0.
            this.recyclerView.setMenuCount((float) Math.max(Math.floor((activityHeight - cancelButtonHeight - UiUtils.dpToPx(context, 24.0f)) / getResources().getDimension(R.dimen.zm_action_sheet_menu_min_height) - 0.5) + 0.5, 1.0));
        }
    }

    /**
     * Height the row count is fitted into; the base uses the screen height and subclasses may give
     * a smaller one.
     */
    public int getActivityHeight(@NonNull ZMActivity zMActivity) {
        return UiUtils.getScreenHeight(zMActivity);
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        // Skips showing when this fragment or the manager has saved state, or when the sheet is
        // already added, so a repeat call cannot add it twice; showNow keeps the same guard.
        if (!isStateSaved() && !fragmentManager.isStateSaved() && !isAdded()) {
            super.show(fragmentManager, tag);
        }
    }

    @Override
    public void showNow(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        if (!isStateSaved() && !fragmentManager.isStateSaved() && !isAdded()) {
            super.showNow(fragmentManager, tag);
        }
    }

    public int getExtraPadding() {
        return 0;
    }

    @Override
    public void updateUIElement() {
    }

    /**
     * Viewless companion kept across activity recreation by setRetainInstance, so its task manager
     * outlives the sheet instances that use it.
     */
    public static class RetainedFragment extends Fragment {
        @NonNull
        EventTaskManager taskManager = new EventTaskManager();

        public RetainedFragment() {
            setRetainInstance(true);
        }
    }
}
