/*
 * Builds the join-before-host chooser in code: a back button, a checkbox for allowing joins before
 * the host, and one radio row per lead time. onCreateView seeds two fields from the arguments, the
 * checkbox and the rows update them, and back passes both to the subclass's onJbhTimeSelected. The
 * time rows show only while the box is checked and support_jbh_time is not false.
 */
package com.belrozo.videobox.fragment.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The join-before-host page of a meeting being scheduled: whether participants may join before
 * the host (selected_jbh_status) and, when support_jbh_time is set, how long before the start
 * (selected_jbh_time: 0 anytime, or 5, 10 or 15 minutes). Back reports the choice through
 * onJbhTimeSelected.
 */
public abstract class BaseJbhTimeFragment extends BaseDialogFragment {

    public static final int TIME_UNLIMITED = 0;
    /**
     * Row order follows this array. 0 is labelled with the anytime string, and any other value
     * uses the minutes format, so 10 reads as the minutes-before string filled with 10.
     */
    private static final int[] TIMES = {TIME_UNLIMITED, 5, 10, 15};

    /**
     * These defaults hold only without arguments; each onCreateView replaces them with the
     * argument values.
     */
    private int jbhTime = TIME_UNLIMITED;
    private boolean jbhStatus;

    public abstract void onJbhTimeSelected(int jbhTime, boolean jbhStatus);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        // Stays true both without arguments and when the key is absent from them.
        boolean supportJbhTime = true;
        if (args != null) {
            jbhTime = args.getInt("selected_jbh_time", TIME_UNLIMITED);
            jbhStatus = args.getBoolean("selected_jbh_status", false);
            supportJbhTime = args.getBoolean("support_jbh_time", true);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        Button backButton = new Button(context);
        backButton.setText(R.string.zm_btn_back);
        backButton.setOnClickListener(v -> onBackPressed());
        root.addView(backButton);

        CheckBox statusBox = new CheckBox(context);
        statusBox.setText(R.string.zm_lbl_jbh_allow_join_before_host);
        statusBox.setChecked(jbhStatus);
        root.addView(statusBox);

        RadioGroup timeGroup = new RadioGroup(context);
        for (int time : TIMES) {
            RadioButton option = new RadioButton(context);
            option.setId(View.generateViewId());
            option.setText(time == TIME_UNLIMITED ? context.getString(R.string.zm_lbl_jbh_time_anytime)
                    : context.getString(R.string.zm_lbl_jbh_time_minutes_before, time));
            // Only the row equal to the stored time starts checked. A stored value outside the
            // array, such as 7, checks no row and is still what back reports until a row is
            // clicked.
            option.setChecked(time == jbhTime);
            // The row's time goes into the field directly; back reports this field, not the
            // group's checked id.
            option.setOnClickListener(v -> jbhTime = time);
            timeGroup.addView(option);
        }
        timeGroup.setVisibility(supportJbhTime && jbhStatus ? View.VISIBLE : View.GONE);
        // supportJbhTime is reassigned above, so the listener below needs this final copy to
        // capture.
        final boolean showTimes = supportJbhTime;
        statusBox.setOnCheckedChangeListener((button, checked) -> {
            // Unchecking keeps jbhTime, so back then reports the last picked time together with a
            // false status.
            jbhStatus = checked;
            timeGroup.setVisibility(showTimes && checked ? View.VISIBLE : View.GONE);
        });
        root.addView(timeGroup);
        return root;
    }

    /** Back reports the current choice. */
    public void onBackPressed() {
        onJbhTimeSelected(jbhTime, jbhStatus);
    }
}
