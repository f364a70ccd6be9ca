/*
 * Holds panel-wide schedule state that option rows read through
 * ScheduleBaseOptionData.getOptionState: the approve-or-block and data region choices, the
 * screen's ScrollView and an enabled flag.
 */
package com.belrozo.videobox.view.schedule;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;

public class SchedulePanelState {
    @NonNull
    private ApproveOrBlockRegionsOptionParcelItem approveOrBlockRegionsOption = new ApproveOrBlockRegionsOptionParcelItem();
    @NonNull
    private DataRegionsParcelItem dataRegionsOption = new DataRegionsParcelItem();
    /**
     * Null until setScrollView is called; while set it keeps a reference to a live view.
     */
    @Nullable
    private ScrollView scrollView;
    private boolean enabled = false;

    public SchedulePanelState() {
    }

    public void setApproveOrBlockRegionsOption(@NonNull ApproveOrBlockRegionsOptionParcelItem approveOrBlockRegionsOption) {
        this.approveOrBlockRegionsOption = approveOrBlockRegionsOption;
    }

    public void setDataRegionsOption(@NonNull DataRegionsParcelItem dataRegionsOption) {
        this.dataRegionsOption = dataRegionsOption;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public ScrollView getScrollView() {
        return scrollView;
    }

    /**
     * Passing null drops the view reference.
     */
    public void setScrollView(@Nullable ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @NonNull
    public ApproveOrBlockRegionsOptionParcelItem getApproveOrBlockRegionsOption() {
        return approveOrBlockRegionsOption;
    }

    @NonNull
    public DataRegionsParcelItem getDataRegionsOption() {
        return dataRegionsOption;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
