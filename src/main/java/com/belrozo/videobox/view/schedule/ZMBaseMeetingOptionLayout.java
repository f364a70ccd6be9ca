package com.belrozo.videobox.view.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;

/**
 * The block of meeting options on the schedule screen. Each option row inside it
 * (a ZmBaseScheduleOptionItemView) reads and writes its state through the activity's
 * ZmScheduleViewModel; this layout binds the meeting to that view model and passes changes on to
 * its listener.
 */
public class ZMBaseMeetingOptionLayout extends LinearLayout {
    private static final String TAG = "ZMBaseMeetingOptionLayout";
    private static final String KEY_ALREADY_TIP_PMI_CHANGE = "meetingOption_alreadyTipPmiChange";
    private static final String KEY_RECURRING = "meetingOption_recurring";

    public interface MeetingOptionListener {
        boolean isFragmentAdded();

        void onMeetingOptionChanged();

        boolean isEditingMeeting();

        @Nullable
        ScheduledMeetingItem getMeetingItem();

        @Nullable
        FrameLayout getSecurityFrameLayout();

        @Nullable
        ScrollView getScrollView();

        @NonNull
        Fragment getFragment();
    }

    @Nullable
    protected MeetingOptionListener meetingOptionListener;
    @Nullable
    protected ZmScheduleViewModel viewModel;
    @Nullable
    protected ScheduledMeetingItem meetingItem;
    @Nullable
    protected String hostId;
    protected boolean isEditMeeting = false;
    protected boolean isUsePmi = false;
    protected boolean isRecurring = false;
    protected boolean isAlreadyTipPmiChange = false;

    @NonNull
    private final Observer<Boolean> optionChangedObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean changed) {
            if (meetingOptionListener != null && meetingOptionListener.isFragmentAdded()) {
                meetingOptionListener.onMeetingOptionChanged();
            }
        }
    };

    public ZMBaseMeetingOptionLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ZMBaseMeetingOptionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ZMBaseMeetingOptionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setmMeetingOptionListener(@Nullable MeetingOptionListener listener) {
        meetingOptionListener = listener;
    }

    /** Joins the activity's schedule view model; call once the layout sits in its activity. */
    public void init() {
        ZMActivity activity = TipDialogUtils.getZMActivity(this);
        if (activity == null) {
            LogHelper.w(TAG, "init: no activity");
            return;
        }
        viewModel = new ViewModelProvider(activity).get(ZmScheduleViewModel.class);
        if (meetingOptionListener != null) {
            ScrollView scrollView = meetingOptionListener.getScrollView();
            if (scrollView != null) {
                viewModel.setScrollView(scrollView);
            }
        }
        viewModel.getOptionChangedLive().subscribe(activity, optionChangedObserver);
    }

    public void release() {
        if (viewModel != null) {
            viewModel.getOptionChangedLive().removeObserver(optionChangedObserver);
        }
        meetingOptionListener = null;
    }

    /**
     * Loads item (null for a new meeting) into the view model for hostId, then has every option row
     * read its state again.
     */
    public void bindMeetingItem(@Nullable ScheduledMeetingItem item, boolean isEditMeeting, boolean usePmi,
                                @Nullable String hostId) {
        this.meetingItem = item;
        this.isEditMeeting = isEditMeeting;
        this.isUsePmi = usePmi;
        this.hostId = hostId;
        if (viewModel == null) {
            return;
        }
        viewModel.loadMeetingWithHost(item, hostId, isEditMeeting, usePmi);
        viewModel.setHostId(hostId);
        viewModel.notifyResetFlag();
    }

    /** Called when the screen switches between scheduling and editing; the rows read the mode again. */
    public void refreshEditState(boolean isEditMeeting) {
        this.isEditMeeting = isEditMeeting;
        refreshView();
    }

    public void refreshView() {
        if (viewModel != null) {
            viewModel.requestRefresh();
        }
    }

    public void setIsUsePmiChecked(boolean checked) {
        isUsePmi = checked;
    }

    public void setIsRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public void setIsAlreadyTipPmiChange(boolean alreadyTip) {
        isAlreadyTipPmiChange = alreadyTip;
        if (alreadyTip) {
            MeetingUtils.setAlreadyTipPmiChange(hostId);
        }
    }

    public boolean isAlreadyTipPmiChange() {
        return isAlreadyTipPmiChange;
    }

    /** Whether end-to-end encryption is on for the meeting being scheduled. */
    public boolean isE2eEnabled() {
        return viewModel != null && Boolean.TRUE.equals(viewModel.getE2eLive().getValue());
    }

    /** Writes the state of every option row into builder. */
    public void fillMeetingInfo(@NonNull MeetingInfoProtos.MeetingInfoProto.Builder builder) {
        for (ZmBaseScheduleOptionItemView row : getOptionRows()) {
            row.applyMeetingInfo(builder);
        }
    }

    /** Editing one occurrence of a recurring meeting leaves its options as they are. */
    public void disableForOccurrenceEdit() {
        for (ZmBaseScheduleOptionItemView row : getOptionRows()) {
            row.setEnabled(false);
        }
    }

    public void saveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(KEY_ALREADY_TIP_PMI_CHANGE, isAlreadyTipPmiChange);
        outState.putBoolean(KEY_RECURRING, isRecurring);
    }

    public void restoreInstanceState(@Nullable Bundle savedState) {
        if (savedState == null) {
            return;
        }
        isAlreadyTipPmiChange = savedState.getBoolean(KEY_ALREADY_TIP_PMI_CHANGE, isAlreadyTipPmiChange);
        isRecurring = savedState.getBoolean(KEY_RECURRING, isRecurring);
    }

    @NonNull
    protected List<ZmBaseScheduleOptionItemView> getOptionRows() {
        List<ZmBaseScheduleOptionItemView> rows = new ArrayList<>();
        collectOptionRows(this, rows);
        return rows;
    }

    private static void collectOptionRows(@NonNull ViewGroup parent, @NonNull List<ZmBaseScheduleOptionItemView> rows) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ZmBaseScheduleOptionItemView) {
                rows.add((ZmBaseScheduleOptionItemView) child);
            } else if (child instanceof ViewGroup) {
                collectOptionRows((ViewGroup) child, rows);
            }
        }
    }

    /**
     * The rows open their menus as dialogs of the activity, which close with it; the layout itself
     * holds no popup.
     */
    public void dismissPopup() {
    }

    /** The option rows only offer choices from fixed lists, so none can hold invalid input. */
    public boolean isInputValid() {
        return true;
    }

    public boolean validateInput(@Nullable ScrollView scrollView) {
        return isInputValid();
    }

    public boolean validateWithActivity(@Nullable ZMActivity activity, @Nullable ScrollView scrollView) {
        return activity != null && isInputValid();
    }

    public boolean validateSecurity(@Nullable ScrollView scrollView) {
        return isInputValid();
    }

    /** Hands a result of an activity an option row started back to the rows, by request code. */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (viewModel == null || data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        viewModel.requestActivity(data, requestCode);
    }
}
