/*
 * Shows a dialog of whiteboard actions: back, view, export, feedback and move to trash. `show`
 * adds it under `TAG_NAME` only when `BaseDialogFragment.shouldShow` allows it, and
 * `dismissDialog` finds it again by that same tag. `onViewCreated` dismisses at once when no
 * annotation instance exists; otherwise `initView` wires each row to `onClick` and sets rows
 * visible or gone from the export check, the user role value and the SDK feedback flag. Export,
 * feedback and trash dismiss the dialog after acting, while view opens the view sub-dialog.
 */
package com.belrozo.annotate.more;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.ZmAnnoUtils;
import com.belrozo.annotate.sdk.SDKAnnoUIHelper;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;

import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.bridge.BridgeHolder;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmWhiteboardMoreActionsFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * A single tag is used both to add the dialog in `show` and to look it up in `dismissDialog`,
     * so the two stay in step.
     */
    private static final String TAG_NAME =
            ZmWhiteboardMoreActionsFragment.class.getCanonicalName();

    /**
     * Does nothing when no fragment holds the tag or when the tagged fragment is of another type.
     */
    public static void dismissDialog(@NonNull FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_NAME);
        if (fragment instanceof ZmWhiteboardMoreActionsFragment) {
            ((ZmWhiteboardMoreActionsFragment) fragment).dismiss();
        }
    }

    /**
     * Runs only from `onViewCreated`, after an annotation instance has been confirmed.
     */
    private void initView(@NonNull View view) {
        // Each row is looked up and skipped when it is absent, so a layout without one of these
        // ids does not throw.
        int[] lstViewIds = new int[]{R.id.btnBack, R.id.llView, R.id.llExport, R.id.llFeedback, R.id.llTrash};
        for (int viewId : lstViewIds) {
            View rowView = view.findViewById(viewId);
            if (rowView != null) {
                rowView.setOnClickListener(this);
            }
        }

        // One export check drives both the settings block and the export row, so they always
        // appear or hide together.
        boolean canExport = AnnoUtil.canExport();
        View exportSettingsView = view.findViewById(R.id.ll_settings);
        if (exportSettingsView != null) {
            exportSettingsView.setVisibility(canExport ? View.VISIBLE : View.GONE);
        }
        View exportView = view.findViewById(R.id.llExport);
        if (exportView != null) {
            exportView.setVisibility(canExport ? View.VISIBLE : View.GONE);
        }

        View trashView = view.findViewById(R.id.llTrash);
        // The trash row shows only for a role value of at most 1: role 1 shows it, role 2 hides
        // it.
        boolean isTrashEnabled = AnnoUtil.getCDCUserRole() <= 1;
        if (trashView != null) {
            trashView.setVisibility(isTrashEnabled ? View.VISIBLE : View.GONE);
        }

        // The SDK flag only hides the row; the click listener attached above stays in place.
        boolean hideFeedback = SDKAnnoUIHelper.getInstance().isHideFeedbackButtonOnNewWhiteBoard();
        View feedbackView = view.findViewById(R.id.llFeedback);
        feedbackView.setVisibility(hideFeedback ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        // The branches cover exactly the ids wired in `initView`; any other id falls through with
        // no effect.
        int id = v.getId();
        if (id == R.id.btnBack) {
            dismiss();
        } else if (id == R.id.llView) {
            onClickView();
        } else if (id == R.id.llExport) {
            onClickExport();
        } else if (id == R.id.llFeedback) {
            onClickFeedback();
        } else if (id == R.id.llTrash) {
            onClickTrash();
        }
    }

    private void onClickExport() {
        // Export is only requested through `ZmAnnoUtils`; the dialog closes straight after,
        // without waiting for a result.
        ZmAnnoUtils.notifyToSave();
        dismiss();
    }

    private void onClickFeedback() {
        // When the bridge has no meeting service, the error is reported and the dialog stays open.
        IZmMeetingService meetingService = BridgeHolder.getInstance().getService(IZmMeetingService.class);
        if (meetingService == null) {
            ErrorReporter.report("onFeedback");
            return;
        }

        Context ctx = getActivity();
        // The web page opens, and the dialog closes, only when the host activity is a
        // `ZMActivity`; otherwise the click has no effect.
        if (ctx instanceof ZMActivity) {
            meetingService.showWebPage(ctx, ZmAnnoUtils.getNewWhiteboardFeedbackUrl(), ctx.getString(R.string.zm_whiteborad_feedback_289013));
            dismiss();
        }
    }

    private void onClickTrash() {
        // Any missing link (view model, title LiveData or fragment manager) makes the click return
        // silently, leaving this dialog open.
        ZmAnnoViewModel viewModel = AnnoUtil.getViewModel();
        if (viewModel == null) {
            return;
        }
        LiveData<String> titleLd = viewModel.getAnnoNewOnDocTitleUpdated();
        if (titleLd == null) {
            return;
        }

        FragmentManager manager = getFragmentManagerByType(1);
        if (manager == null) {
            return;
        }

        // The title is read as the LiveData's current value, which is null until a value has been
        // set; the confirm dialog stores whatever it receives.
        ZmWhiteboardMoveToTrashConfirmDialog dialog = ZmWhiteboardMoveToTrashConfirmDialog.newInstance(titleLd.getValue());
        dialog.show(manager, ZmWhiteboardMoveToTrashConfirmDialog.class.getName());
        // The confirm dialog is shown on its own manager before this dialog closes, so the user
        // moves straight from the menu to the confirmation.
        dismiss();
    }

    private void onClickView() {
        FragmentManager manager = getFragmentManagerByType(1);
        if (manager == null) {
            return;
        }

        // The view sub-dialog is added on the manager from `getFragmentManagerByType(1)`.
        ZmWhiteboardMoreActionsViewFragment.show(manager);
    }

    public static void show(@Nullable FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        // The empty bundle is passed to `shouldShow` and then set as the arguments, so any values
        // it adds travel with the fragment.
        if (BaseDialogFragment.shouldShow(fragmentManager, TAG_NAME, args)) {
            ZmWhiteboardMoreActionsFragment fragment = new ZmWhiteboardMoreActionsFragment();
            fragment.setArguments(args);
            // `showNow` commits synchronously, so the fragment can be found by `TAG_NAME` as soon
            // as this returns.
            fragment.showNow(fragmentManager, TAG_NAME);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ZMDialog_NoTitle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no annotation instance the dialog closes and `initView` is skipped, so no row is
        // wired.
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            dismiss();
            return;
        }

        initView(view);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the dialog fragment attaches the returned view
        // itself.
        return inflater.inflate(R.layout.zm_whiteboard_more_actions_fragment, container, false);
    }
}
