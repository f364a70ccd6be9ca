/*
 * Base class for one schedule-option row. It keeps a ScheduleBaseOptionData snapshot in step with
 * a ZmScheduleViewModel shared across the activity. Subclasses read XML attributes at
 * construction. On each window attach the row fetches the view model, copies its state into
 * optionData, subscribes three Boolean observers and one meeting-info observer, then runs
 * onBindViewModel, onAttachComplete, initViewData (skipped right after a restore) and refreshView.
 * Detaching removes the observers and drops the view model reference, so the next attach
 * subscribes again. optionData is saved and restored through SavedState.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.view.ZMCommonTextView;

public abstract class ZmBaseScheduleOptionItemView extends LinearLayout implements View.OnClickListener {


    /**
     * True only between onRestoreInstanceState and the end of the next onAttachedToWindow, where
     * it is cleared.
     */
    private boolean restoring = false;

    @Nullable
    protected View contentView;

    @Nullable
    protected ZMCommonTextView titleView;

    @Nullable
    protected ZmScheduleViewModel viewModel;

    /**
     * May be null. pushModelToOption and each observer check it before use.
     */
    @Nullable
    protected ScheduleBaseOptionData optionData;

    /**
     * Called from every constructor through initView. By Java rules this runs before the
     * subclass's own field initializers, so those fields still hold default values here. getTAG is
     * called at the same point too.
     */
    public abstract void parseAttributes(@Nullable Context context, @Nullable AttributeSet attrs);

    public abstract void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder builder);

    public abstract void initViewData();

    public abstract void refreshSelection();

    public abstract void onBindViewModel();

    public abstract void refreshView();

    public abstract void onAttachComplete();

    public abstract String getTAG();


    /**
     * setOptionState runs twice, so the value from getScheduleOptionState, set last, is the one
     * that remains.
     */
    private void pushModelToOption() {
        if (optionData != null && viewModel != null) {
            optionData.setOptionState(viewModel.getMeetingOptionState());
            optionData.setEditMeeting(viewModel.isEditMode());
            optionData.setMeetingItem(viewModel.getEffectiveMeetingItem());
            optionData.setOptionState(viewModel.getScheduleOptionState());
            optionData.setAdvanceShow(viewModel.isAdvanceShow());
            optionData.setWebinar(viewModel.isWebinar());
            optionData.setUserType(viewModel.getUserType());
        }
    }


    @Nullable
    public Pair<Integer, Integer> getOptionRange(int optionType) {
        // Returns null before the first attach and after any detach, because onDetachedFromWindow
        // clears viewModel.
        if (viewModel == null) {
            return null;
        }
        return viewModel.getOptionViewIds(optionType);
    }

    public ZmBaseScheduleOptionItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public ZmBaseScheduleOptionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ZmBaseScheduleOptionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // LogHelper.e is used for tracing the lifecycle here and throughout the class.
        LogHelper.e(getTAG(), ", initView");
        parseAttributes(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogHelper.e(getTAG(), " onAttachedToWindow");
        // Runs before initViewData so the view model and optionData are in place when the subclass
        // reads them.
        observeViewModel();
        if (!restoring) {
            LogHelper.e(getTAG(), " onAttachedToWindow initViewData");
            initViewData();
        }
        refreshView();
        restoring = false;
    }

    private void observeViewModel() {
        ZMActivity zmActivity = TipDialogUtils.getZMActivity(this);
        if (zmActivity != null) {
            if (viewModel == null) {
                // ViewModelProvider scoped to the activity returns the same instance for every row
                // in that activity, so all rows share one model.
                viewModel = new ViewModelProvider(zmActivity).get(ZmScheduleViewModel.class);
            }
            // Copies the model into optionData on every attach, including one right after a
            // restore.
            pushModelToOption();
            // Observers are tied to the activity lifecycle; onDetachedFromWindow removes them and
            // the next attach registers them again.
            viewModel.getMeetingInfoBuilderLive().subscribe(zmActivity, meetingInfoObserver);
            viewModel.getAdvanceShowLiveData().subscribe(zmActivity, selectedObserver);
            viewModel.getRefreshLive().subscribe(zmActivity, refreshObserver);
            viewModel.getResetLive().subscribe(zmActivity, resetObserver);
            onBindViewModel();
        }
        // Runs even when no ZMActivity is found. In that case viewModel stays null and no
        // observers are registered.
        onAttachComplete();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogHelper.e(getTAG(), " onDetachedFromWindow");
        if (viewModel != null) {
            viewModel.getMeetingInfoBuilderLive().removeObserver(meetingInfoObserver);
            viewModel.getAdvanceShowLiveData().removeObserver(selectedObserver);
            viewModel.getRefreshLive().removeObserver(refreshObserver);
            viewModel.getResetLive().removeObserver(resetObserver);
            viewModel = null;
        }
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        LogHelper.e(getTAG(), ", onRestoreInstanceState");
        // Any other state type goes only to super, and restoring stays false, so the next attach
        // still runs initViewData.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        restoring = true;
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        optionData = ss.optionData;
        // Can run before the next attach, while viewModel is null, so refreshView must work from
        // optionData alone.
        refreshView();
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        LogHelper.e(getTAG(), ", onSaveInstanceState");
        SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.optionData = optionData;
        return ss;
    }

    /**
     * Static entry point that lets code holding a row copy the view model into that row's
     * optionData.
     */
    public static void syncOptionData(ZmBaseScheduleOptionItemView itemView) {
        itemView.pushModelToOption();
    }

    /**
     * Hands each new meeting-info builder to the subclass. It is subscribed on attach and removed
     * on detach.
     */
    Observer<MeetingInfoProtos.MeetingInfoProto.Builder> meetingInfoObserver = new Observer<MeetingInfoProtos.MeetingInfoProto.Builder>() {
        @Override
        public void onChanged(MeetingInfoProtos.MeetingInfoProto.Builder builder) {
            applyMeetingInfo(builder);
        }
    };

    Observer<Boolean> f2fViewObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean isCheck) {
            // A row created without XML attributes has no optionData, so the observers skip it.
            if (optionData != null && optionData.isControlByF2f()) {
                LogHelper.e("mOnF2fViewObserve",
                        ",isCheck==" + isCheck + ",getmOptionType==" + optionData.getOptionType());
                if (isCheck) {
                    setVisibility(GONE);
                } else {
                    initViewData();
                    refreshView();
                }
            }
        }
    };

    Observer<Boolean> selectedObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean isAdvan) {
            // Reacts only for rows controlled by the advanced toggle. It updates the stored flag
            // and calls refreshSelection, with no full reinitialisation.
            if (optionData != null && optionData.isControlByAdvance()) {
                optionData.setAdvanceShow(isAdvan);
                refreshSelection();
            }
        }
    };

    Observer<Boolean> resetObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean isAdvan) {
            // Applies to every row that has optionData. It syncs from the model before
            // initViewData and refreshView so the subclass rebuilds from current values.
            if (optionData == null) {
                return;
            }
            LogHelper.e(getTAG(),
                    ",mOnResetViewObserve mBaseScheduleOptionData.getmOptionType()==" + optionData.getOptionType());
            syncOptionData(ZmBaseScheduleOptionItemView.this);
            initViewData();
            refreshView();
        }
    };

    Observer<Boolean> refreshObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean isAdvan) {
            // Unlike the reset path, this runs only for rows whose optionData reports needRefresh.
            // The sync, init and refresh steps run in the same order.
            if (optionData != null && optionData.needRefresh()) {
                LogHelper.e(getTAG(),
                        ",mBaseScheduleOptionData.getmOptionType()==" + optionData.getOptionType());
                syncOptionData(ZmBaseScheduleOptionItemView.this);
                initViewData();
                refreshView();
            }
        }
    };

    /**
     * Carries optionData through view state saving alongside the base view state.
     */
    public static class SavedState extends BaseSavedState {
        @Nullable
        protected ScheduleBaseOptionData optionData;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel source) {
            super(source);
            // The ScheduleBaseOptionData class loader is passed so the parcel can rebuild that
            // class.
            optionData = source.readParcelable(ScheduleBaseOptionData.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // writeParcelable also accepts null, and readParcelable then returns null, so a row
            // without optionData restores as null.
            dest.writeParcelable(this.optionData, flags);
        }

        /**
         * The Parcelable framework uses this creator to rebuild SavedState from a parcel and to
         * allocate arrays of it.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }



}
