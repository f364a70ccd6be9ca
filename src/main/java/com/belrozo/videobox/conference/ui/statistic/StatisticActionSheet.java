/*
 * Shows connection statistics in a bottom-sheet dialog as four tabbed pages (overall, audio,
 * video, share), each a StatisticFragment held in a ViewPager linked to a TabLayout. An
 * EventTaskManager is kept in a retained, UI-less fragment so it survives activity recreation. The
 * sheet forwards its resume, pause, stop and destroy callbacks to that manager, and fully destroys
 * it only when the activity is finishing or the sheet is being removed. If dialog or view setup
 * fails, the createFailed flag is set and onStart dismisses the sheet, and any configuration
 * change also dismisses it.
 */
package com.belrozo.videobox.conference.ui.statistic;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.belrozo.videobox.conference.ui.record.BaseRecordActionSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Objects;

import audioroute.device.bluetooth.BtErrorMessage;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.libtools.helper.EventTaskManager;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMBottomSheetDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.model.ZMBaseBottomSheetBehavior;
import us.zoom.videomeetings.R;

public class StatisticActionSheet extends BottomSheetDialogFragment implements
        View.OnClickListener, EventInfo {
    /**
     * Also used as the fragment tag in showIfAllowed, so dismissByTag with this value finds a
     * sheet shown that way.
     */
    private static final String TAG = "ZmStatisticActionSheet";

    /**
     * Taken from the dialog in onViewCreated and null before that; while it is null, onResume
     * returns before performResume and onPause returns before forwarding the pause.
     */
    @Nullable
    private ZMBaseBottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    @NonNull
    private String[] tabNames = new String[]{"Overall", "Audio", "Video", "Share"};

    @NonNull
    private ArrayList<StatisticFragment> fragments = new ArrayList<>();

    @Nullable
    private EventTaskManager eventTaskManager = null;

    @Nullable
    private StatisticActionSheet.RetainedFragment retainedFragment = null;

    /**
     * The no-argument constructor binds the handler to the creating thread's looper; performResume
     * posts here so its visibility check runs after the current lifecycle callback returns.
     */
    @NonNull
    private Handler handler = new Handler();

    /**
     * Set when onCreateDialog falls back to the default dialog or onViewCreated throws; onStart
     * then dismisses the sheet.
     */
    private boolean createFailed = false;


    @NonNull
    private ZMBaseBottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new ZMBaseBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }
    };


    @NonNull
    private Runnable noOpRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    public int getDefaultTheme() {
        return 0;
    }


    /**
     * Only a Bundle is passed on as arguments; any other Parcelable is passed as null.
     */
    public static boolean shouldShow(@Nullable FragmentManager fragmentManager, @Nullable String tag, @Nullable Parcelable args) {
        return BaseDialogFragment.shouldShow(fragmentManager, tag, args instanceof Bundle ? (Bundle) args : null);
    }


    /**
     * Shows synchronously under TAG; the overridden showNow also skips the call if state is
     * already saved or the sheet is already added.
     */
    public static void showIfAllowed(@Nullable FragmentManager fragmentManager) {
        if (BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            StatisticActionSheet statisticActionSheet = new StatisticActionSheet();
            statisticActionSheet.showNow(fragmentManager, TAG);
        }
    }


    @Nullable
    private StatisticActionSheet.RetainedFragment findRetainedFragment() {
        if (this.retainedFragment != null) {
            return this.retainedFragment;
        } else {
            FragmentManager fragmentManager = this.getFragmentManager();
            if (fragmentManager != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(
                        this.getClass().getName() + ":"
                        + BaseRecordActionSheet.RetainedFragment.class.getName()
                );
                return fragment instanceof StatisticActionSheet.RetainedFragment ? (StatisticActionSheet.RetainedFragment) fragment : null;
            } else {
                return null;
            }
        }
    }

    @Nullable
    public final EventTaskManager getEventTaskManagerOrNull() {
        StatisticActionSheet.RetainedFragment fragment = this.findRetainedFragment();
        return fragment != null ? fragment.eventTaskManager : null;
    }

    @NonNull
    public final EventTaskManager requireEventTaskManager() {
        StatisticActionSheet.RetainedFragment fragment = this.findRetainedFragment();
        if (fragment == null) {
            throw new NullPointerException(
                    "Exception in getNonNullEventTaskManagerOrThrowException. class=" + this.getClass().getName());
        } else {
            return fragment.eventTaskManager;
        }
    }

    /**
     * Adds the cached retained fragment under the same tag findRetainedFragment searches for;
     * nothing is added while the field is null.
     */
    private void configureTransaction(SafeTransaction safeTransaction) {
        safeTransaction.setAllowed(true);
        safeTransaction.setReorderingAllowed(true);

        if (this.retainedFragment != null) {
            safeTransaction.add(
                    this.retainedFragment,
                    this.getClass().getName() + ":" + BaseRecordActionSheet.RetainedFragment.class.getName());
        }

    }


    /**
     * Reuses a retained fragment already in the manager, for example after recreation, and
     * otherwise creates one and registers configureTransaction to add it. The field is assigned
     * before the wrapper is built, so findRetainedFragment returns it from the cache even if later
     * steps throw; such exceptions are only logged.
     */
    private void initRetainedFragment() {
        this.retainedFragment = this.findRetainedFragment();
        if (this.retainedFragment == null) {
            try {
                this.retainedFragment = new StatisticActionSheet.RetainedFragment();
                FragmentManagerWrapper fragmentManager = new FragmentManagerWrapper(this.getFragmentManager());

                fragmentManager.registerCallback(transaction -> configureTransaction(transaction));
            } catch (Exception e) {
                LogHelper.error(TAG, "initRetainedFragment exception");
            }
        }

    }

    // Anchors the sheet at the bottom; half the display width when the flag is set, full width otherwise.
    private void updateLayoutParams(boolean landscape) {
        try {
            Dialog dialog = this.getDialog();
            Objects.requireNonNull(dialog);
            Window window = dialog.getWindow();
            LogHelper.info(TAG, "updateLayoutParams: window " + window);
            if (window != null) {
                Context context = this.getContext();
                if (context != null) {
                    int height;
                    // With a display 1080 wide, width and height both start at 540; without the
                    // flag, width becomes -1 (MATCH_PARENT). Height is then overwritten with
                    // width, so the first setLayout argument is the sheet width, and the second is
                    // always the full display height.
                    int width = (height = UiUtils.getDisplayWidth(context) / 2);
                    if (!landscape) {
                        width = -1;
                    }

                    height = width;
                    window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    window.setLayout(height, UiUtils.getDisplayHeight(context));
                }
            }
        } catch (Exception e) {
            // Any failure, including a null dialog from requireNonNull, is logged and the window
            // keeps its existing layout.
            LogHelper.warn(TAG, BtErrorMessage.formatWithException("updateLayoutParams: e ", e));
        }
    }

    /**
     * Uses the display height, not the activity's own bounds.
     */
    public int getActivityHeight(@NonNull ZMActivity zmActivity) {
        return UiUtils.getDisplayHeight(zmActivity);
    }

    public boolean isInMultiWindow() {
        Activity activity = this.getActivity();
        return activity == null ? false : activity.isInMultiWindowMode();
    }

    /**
     * Outside multi-window the sheet must be resumed; in multi-window being visible is enough,
     * which matches onStart calling this there. The field eventTaskManager is read when the post
     * runs, so nothing happens before onActivityCreated has set it.
     */
    private void performResume() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isInMultiWindow() && isResumed() || isInMultiWindow() && isVisible()) {
                    EventTaskManager taskManager = eventTaskManager;
                    if (taskManager != null) {
                        taskManager.onResume(StatisticActionSheet.this);
                    }
                }

            }
        });
    }


    /**
     * Returns false for a null manager, an empty tag or no fragment under the tag. A fragment of
     * another type makes the cast throw, which is caught and also gives false.
     */
    public static boolean dismissByTag(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        if (fragmentManager != null && !StringUtils.isEmptyOrNull(tag)) {
            try {
                StatisticActionSheet dlg = (StatisticActionSheet) fragmentManager.findFragmentByTag(tag);
                if (dlg != null) {
                    dlg.dismiss();
                    return true;
                }
            } catch (Exception e) {
            }
        }

        return false;
    }


    /**
     * Does nothing when detached. Once the activity's state is saved, a normal dismiss would
     * throw, so it dismisses allowing state loss instead.
     */
    @Override
    public void dismiss() {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (activity.getSupportFragmentManager().isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before reading the manager below, since it sets up the cached retained fragment
        // that findRetainedFragment returns.
        initRetainedFragment();
        StatisticActionSheet.RetainedFragment fragment = this.findRetainedFragment();
        if (fragment != null) {
            this.eventTaskManager = fragment.eventTaskManager;
        }

    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled; clicks on any other view are ignored.
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.info(TAG, "onConfigurationChanged, object=" + this);

        // Any configuration change closes the sheet rather than re-laying it out; failures are
        // swallowed.
        try {
            this.dismiss();
        } catch (Exception e) {
        }

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Context context = this.getContext();

        try {
            // Without a context the default dialog is returned and createFailed is set, so onStart
            // dismisses it.
            if (context == null) {
                createFailed = true;
                return super.onCreateDialog(savedInstanceState);
            } else {
                return new ZMBottomSheetDialog(context, R.style.ZMRoundBottomSheetDialogTheme) {
                    @Override
                    public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        // The flag is true for a phone-sized device in portrait or any extra-large
                        // screen, giving half width. A phone in landscape or a tablet-sized device
                        // that is not extra-large gets false, so the sheet is full width.
                        updateLayoutParams(!UiUtils.isTabletSized(context) && !UiUtils.isLandscape(context) || UiUtils.isXLargeScreen(context));
                    }
                };
            }
        } catch (Exception e) {
            // Also falls back to the default dialog, which makes the cast in onViewCreated fail as
            // well.
            createFailed = true;
            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.statistic_panel_sheet, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        View decorView = this.getView();
        if (decorView != null) {
            decorView.removeCallbacks(this.noOpRunnable);
        }

        // The manager is told of every destroy, but destroy() runs only below, when the activity
        // is finishing or this fragment is being removed. A recreation for configuration therefore
        // keeps the retained manager alive.
        if (this.eventTaskManager != null) {
            this.eventTaskManager.onDestroy(this);
        }

        Activity activity = this.getActivity();
        if (activity != null && activity.isFinishing() || this.isRemoving()) {
            if (this.eventTaskManager != null) {
                this.eventTaskManager.destroy();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A return inside the try skips forwarding the pause when the behavior is null. The pause is
     * not forwarded in multi-window, so the manager stays active while the sheet is visible beside
     * another window.
     */
    @Override
    public void onPause() {
        super.onPause();

        try {
            ZMBaseBottomSheetBehavior<FrameLayout> behavior = this.bottomSheetBehavior;
            if (behavior == null) {
                return;
            }

            behavior.removeBottomSheetCallback(this.bottomSheetCallback);
        } catch (Exception e) {
        }

        if (this.eventTaskManager != null && !this.isInMultiWindow()) {
            this.eventTaskManager.onPause(this);
        }

    }

    /**
     * When the behavior is null, the early return also skips performResume.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            ZMBaseBottomSheetBehavior<FrameLayout> behavior = this.bottomSheetBehavior;
            if (behavior == null) {
                return;
            }

            behavior.addBottomSheetCallback(this.bottomSheetCallback);
        } catch (Exception e) {
            LogHelper.info(TAG, BtErrorMessage.formatWithException("onResume: e ", e));
        }

        this.performResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.createFailed) {
            try {
                this.dismiss();
            } catch (Exception e) {
            }
        }

        // In multi-window the sheet counts as visible from onStart, so resume forwarding starts
        // here as well as in onResume.
        if (this.isInMultiWindow()) {
            this.performResume();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Forwarded on every stop, including in multi-window, unlike the pause.
        if (this.eventTaskManager != null) {
            this.eventTaskManager.onStop(this);
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // If onCreateDialog fell back to the default dialog, this cast throws and the catch
            // sets createFailed.
            ZMBottomSheetDialog dialog = (ZMBottomSheetDialog) this.getDialog();
            if (dialog != null) {
                this.bottomSheetBehavior = dialog.getBehavior();
                this.bottomSheetBehavior.setSkipCollapsed(true);
                // Together with skipCollapsed and hideable set to false, the sheet opens fully and
                // cannot be dragged into a hidden state.
                this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                this.bottomSheetBehavior.setHideable(false);

                Context context = this.getContext();
                if (context == null) {
                    return;
                }

                // The pages are built in a posted runnable, so they are created on a later message
                // rather than during onViewCreated.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewPager mStatisticalPanel = view.findViewById(R.id.statistical_panel);
                        TabLayout mTab_layout = view.findViewById(R.id.tab_layout);
                        StatisticFragment mStatisticFragOverall = new StatisticFragment();
                        Bundle bundle =new Bundle();
                        // Each page gets the key INDEX_NAME with its own value, added in the same
                        // order as tabNames so position i shows title i.
                        bundle.putString("INDEX_NAME","INDEX_OVER_ALL");
                        mStatisticFragOverall.setArguments(bundle);
                        fragments.add(mStatisticFragOverall);
                        StatisticFragment mStatisticFragAudio = new StatisticFragment();
                        Bundle bundleaudio =new Bundle();
                        bundleaudio.putString("INDEX_NAME","INDEX_AUDIO");
                        mStatisticFragAudio.setArguments(bundleaudio);
                        fragments.add(mStatisticFragAudio);
                        StatisticFragment mStatisticFragVideo = new StatisticFragment();
                        Bundle bundlevideo =new Bundle();
                        bundlevideo.putString("INDEX_NAME","INDEX_VIDEO");
                        mStatisticFragVideo.setArguments(bundlevideo);
                        fragments.add(mStatisticFragVideo);
                        StatisticFragment mStatisticFragShare = new StatisticFragment();
                        Bundle bundleshare =new Bundle();
                        bundleshare.putString("INDEX_NAME","INDEX_SHARE");
                        mStatisticFragShare.setArguments(bundleshare);
                        fragments.add(mStatisticFragShare);


                        StatisticActionSheet.TabPagerAdapter adapter = null;
                        try {
                            // The child fragment manager ties the pages to this sheet's lifecycle.
                            // If the adapter cannot be created, the error is reported and the
                            // pager gets a null adapter.
                            FragmentManager fragmentManager = getChildFragmentManager();
                            adapter = new StatisticActionSheet.TabPagerAdapter(fragmentManager);
                        }catch (Exception e) {
                            ErrorReporter.logRuntimeException( new RuntimeException(e));
                        }
                        mStatisticalPanel.setAdapter(adapter);
                        // Keeps pages within two positions of the current one: on page 0, pages 1
                        // and 2 are kept and page 3 is created when the user moves on.
                        mStatisticalPanel.setOffscreenPageLimit(2);
                        mStatisticalPanel.setCurrentItem(0);
                        mTab_layout.setupWithViewPager(mStatisticalPanel);
                    }
                });
            }
        } catch (Exception e) {
            createFailed = true;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The guard skips showing after state is saved or when already added, so repeated calls
        // neither throw nor add the sheet twice.
        if (!this.isStateSaved() && !manager.isStateSaved() && !this.isAdded()) {
            super.show(manager, tag);
        }

    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!this.isStateSaved() && !manager.isStateSaved() && !this.isAdded()) {
            super.showNow(manager, tag);
        }

    }

    @Override
    public void updateUIElement() {
    }

    /**
     * An inner class, so it reads the sheet's fragments list and tabNames directly; the page count
     * follows the list size.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        @Nullable
        public Fragment getItem(int i) {
            return i >= 0 && i <= fragments.size() ? (Fragment) fragments.get(i) : null;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Indexes tabNames directly, so positions at or beyond its four entries would throw.
            return tabNames[i];
        }
    }


    /**
     * setRetainInstance(true) keeps this instance across activity recreation, so its
     * EventTaskManager outlives the sheet. The sheet reads the package-private field through
     * findRetainedFragment.
     */
    public static class RetainedFragment extends Fragment {
        @NonNull
        EventTaskManager eventTaskManager = new EventTaskManager();

        public RetainedFragment() {
            this.setRetainInstance(true);
        }
    }
}
