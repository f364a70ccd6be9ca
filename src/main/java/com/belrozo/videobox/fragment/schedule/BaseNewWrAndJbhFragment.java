/*
 * Shows a waiting-room settings dialog: a checkbox turns the waiting room on or off, two rows pick
 * automatic or manual admission, and a list of rows picks the join-before-host time. onCreateView
 * binds the views, reads the starting values from the arguments and calls refreshViewState, which
 * applies them and the locks reported by PTUserSetting for userId. Clicks in onClick update the
 * shared fields (jbhType, wrEnabled, wrType, extWrType) and then the check icons and row
 * visibility. Only the in-page back button passes those four values to the subclass through
 * onSettingsConfirmed. onSaveInstanceState and onViewStateRestored carry all seven fields across
 * recreation.
 */
package com.belrozo.videobox.fragment.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.BtBuilderCreate;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * WR / JBH 设置页面的基类。
 */
public abstract class BaseNewWrAndJbhFragment extends BaseDialogFragment
        implements View.OnClickListener, SimpleActivity.ActivityEventListener {

    private static final String TAG = "ZmBaseNewWRAndJBHFragment";

    /**
     * Values stored in jbhType; the positive ones double as minute counts, so 5, 10 and 15 mean
     * that many minutes, 0 means no limit and -1 means when the host joins.
     */
    public static final int TIME_WHEN_HOST_JOIN = -1;
    public static final int TIME_UNLIMITED = 0;
    public static final int TIME_5_MIN = 5;
    public static final int TIME_10_MIN = 10;
    public static final int TIME_15_MIN = 15;

    /**
     * Keys for the saved instance state only; the starting values come in under different argument
     * keys, read in onCreateView.
     */
    private static final String KEY_JBH_TYPE = "jbh_type";
    private static final String KEY_WR_STATE = "wr_state";
    private static final String KEY_IS_SUPPORT_JBH = "is_support_jbh";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_WR_TYPE = "wr_type";
    private static final String KEY_EXT_WR_TYPE = "ext_wr_type";
    private static final String KEY_IS_E2EE = "is_e2ee";

    /**
     * Row labels whose current text is read back to build the accessibility announcement after a
     * selection.
     */
    @Nullable
    private TextView label5Min;
    @Nullable
    private TextView label10Min;
    @Nullable
    private TextView label15Min;
    @Nullable
    private TextView labelUnlimited;
    @Nullable
    private TextView labelWhenHostJoin;
    @Nullable
    private TextView labelManually;

    /**
     * Check marks; after any selection the code hides every icon in a group and then shows the one
     * that matches the chosen value.
     */
    @Nullable
    private ImageView icon5Min;
    @Nullable
    private ImageView icon10Min;
    @Nullable
    private ImageView icon15Min;
    @Nullable
    private ImageView iconUnlimited;
    @Nullable
    private ImageView iconWhenHostJoin;
    @Nullable
    private ImageView iconAuto;
    @Nullable
    private ImageView iconManually;

    /**
     * Clickable rows; they get this fragment as click listener only when the waiting-room options
     * are not locked for the user.
     */
    @Nullable
    private View panelManually;
    @Nullable
    private View panelAuto;
    @Nullable
    private View panel15Min;
    @Nullable
    private View panel10Min;
    @Nullable
    private View panel5Min;
    @Nullable
    private View panelUnlimited;
    @Nullable
    private View panelWhenHostJoin;
    @Nullable
    private View optionJBHTime;
    @Nullable
    private View wrTypeOption;
    @Nullable
    private View jbhTypeOption;
    @Nullable
    private View optionWR;
    @Nullable
    private View optionEnableWR;
    @Nullable
    private CheckedTextView chkEnableWR;
    @Nullable
    private View subOption;

    /**
     * Selected JBH type. -1 means "when host joins".
     */
    private int jbhType = -10;

    /**
     * Manual admission variant, handled as 1 to 4; clicking the manual row copies it into wrType,
     * and it picks the manual row's label text.
     */
    private int extWrType;

    /**
     * Selected WR enabled state.
     */
    private boolean wrEnabled = false;

    /**
     * When false, the 5, 10 and 15 minute rows are hidden.
     */
    private boolean supportsJbh = false;

    /**
     * When true, the enable row is disabled while the waiting room is on, and the time is forced
     * to when the host joins.
     */
    private boolean isE2ee = false;

    /**
     * Passed to every PTUserSetting query, so locks and default times are looked up for this user.
     */
    @Nullable
    private String userId;

    /**
     * Selected WR type. 1: auto; the manual option uses the ext WR type.
     */
    private int wrType = -1;

    /**
     * Holds the result of isWaitingRoomOptionsLocked; when true the type and time rows receive no
     * click listener.
     */
    private boolean isJbhEnabled = false;

    /**
     * 选择后给出可访问性提示。
     */
    private void announceItemSelected(View view, @NonNull String label) {
        Context context = getContext();
        // Announces nothing without a view or an active accessibility service; otherwise the row
        // label and the localized "selected" phrase are joined by a space and spoken.
        if (view == null || !AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            return;
        }

        AccessibilityUtils.announceTextWithMode(view,
                BtBuilderCreate.createBuilderPair(label, " ")
                        .append(context.getString(R.string.zm_accessibility_icon_item_selected_19247))
                        .toString(),
                true);
    }

    /**
     * 控制 JBH 时间选择区域显示/隐藏。
     */
    private void setJbhTypeOptionVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden section takes no layout space.
        if (jbhTypeOption == null) {
            return;
        }
        jbhTypeOption.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setClickListener(@Nullable View view) {
        if (view == null) {
            return;
        }
        // Routes the row's clicks to onClick, which tells rows apart by view id.
        view.setOnClickListener(this);
    }

    private void setViewVisibility(@Nullable View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    private void refreshViewState() {
        // Without a user setting this returns before touching any view, so the checkbox stays as
        // inflated and no click listeners are attached, the enable row included.
        PTUserSetting userSetting = UserSettingProvider.getUserSetting();
        if (userSetting == null) {
            return;
        }

        if (chkEnableWR != null) {
            chkEnableWR.setChecked(wrEnabled);
        }

        // The order matters: ensureWrTypeSelected makes wrType one of 1 to 4,
        // updateManualTypeLabel then uses extWrType, loadDefaultJbhTime needs the final wrType,
        // and updateTypeVisibility needs the final jbhType to place the check icon.
        if (wrEnabled) {
            setVisibilityIfPresent(wrTypeOption, View.VISIBLE);
            // E2EE 会议中不能关闭 WR
            if (isE2ee && optionEnableWR != null) {
                optionEnableWR.setEnabled(false);
            }

            // 保证 wrType 有一个确定值，避免两个按钮都显示选中。
            ensureWrTypeSelected();
            updateManualTypeLabel();
            loadDefaultJbhTime();
            updateTypeVisibility();
        } else {
            setVisibilityIfPresent(jbhTypeOption, View.GONE);
            setVisibilityIfPresent(wrTypeOption, View.GONE);
        }

        // A locked setting disables the enable row; a disabled Android view does not fire its
        // click listener, so the listener attached below has no effect on it.
        if (optionEnableWR != null && userSetting.isWaitingRoomEnableLocked(userId)) {
            optionEnableWR.setEnabled(false);
        }

        // When the options are locked, the type and time rows never get a listener, so the values
        // passed in can only be reported back, not changed here.
        isJbhEnabled = userSetting.isWaitingRoomOptionsLocked(userId);
        if (!isJbhEnabled) {
            setClickListener(panel5Min);
            setClickListener(panel10Min);
            setClickListener(panel15Min);
            setClickListener(panelUnlimited);
            setClickListener(panelWhenHostJoin);
            setClickListener(panelManually);
            setClickListener(panelAuto);
        }

        setClickListener(optionEnableWR);
    }

    private void setVisibilityIfPresent(@Nullable View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    public abstract void onSettingsConfirmed(int jbhSelectedType, boolean enableWR, int wrSelType, int extWrSelType);


    private void updateWrTypeSelection() {
        String label = "";
        View target = null;

        // Only 1 counts as automatic; every other wrType, including 2 to 4, marks the manual row.
        if (wrType == 1) {
            // Auto
            target = panelAuto;
            if (iconAuto != null) setViewVisibility(iconAuto, View.VISIBLE);
            if (iconManually != null) setViewVisibility(iconManually, View.INVISIBLE);
            label = getString(R.string.zm_waiting_room_admitted_type_auto_394387);
        } else {
            // Manually
            target = panelManually;
            if (iconManually != null) setViewVisibility(iconManually, View.VISIBLE);
            if (iconAuto != null) setViewVisibility(iconAuto, View.INVISIBLE);
            if (labelManually != null) {
                label = labelManually.getText().toString();
            }
        }

        // Changing the type can change which default time applies and whether the unlimited row is
        // shown, so both are refreshed before announcing.
        loadDefaultJbhTime();
        updateTypeVisibility();
        announceItemSelected(target, label);
    }

    private void updateManualTypeLabel() {
        // Picks the manual row text from extWrType: 1 or 2, 3 and 4 each map to their own string
        // resource.
        if (extWrType == 1 || extWrType == 2) {
            if (labelManually != null) {
                labelManually.setText(R.string.zm_waiting_room_admitted_type_manually_1_394387);
            }
            return;
        }
        if (extWrType == 3) {
            if (labelManually != null) {
                labelManually.setText(R.string.zm_waiting_room_admitted_type_manually_394387);
            }
            return;
        }
        if (extWrType == 4) {
            if (labelManually != null) {
                labelManually.setText(R.string.zm_waiting_room_admitted_type_manually_3_394387);
            }
            return;
        }

        // For any other extWrType, for example 0 when the argument was absent, the variant is
        // derived from wrType and the label keeps its current text.
        extWrType = MeetingUtils.toExtWrType(wrType);
    }

    private void updateTypeVisibility() {
        // Type 2 hides the whole time section and leaves jbhType untouched.
        if (wrType == 2) {
            setJbhTypeOptionVisible(false);
            return;
        }

        setJbhTypeOptionVisible(true);
        // Automatic admission hides the unlimited row.
        if (wrType == 1) {
            setViewVisibility(panelUnlimited, View.GONE);
        } else {
            setViewVisibility(panelUnlimited, View.VISIBLE);
        }

        // In an E2EE meeting, "when host joins" is the only time shown, so it becomes the
        // selected time and its check icon is shown.
        if (isE2ee) {
            // Returns right after showing the host-join icon, so the icon reset and switch below
            // are skipped.
            jbhType = TIME_WHEN_HOST_JOIN;
            setViewVisibility(panel5Min, View.GONE);
            setViewVisibility(panel10Min, View.GONE);
            setViewVisibility(panel15Min, View.GONE);
            setViewVisibility(panelUnlimited, View.GONE);
            setViewVisibility(panelWhenHostJoin, View.VISIBLE);
            setViewVisibility(iconWhenHostJoin, View.VISIBLE);
            return;
        }

        // Without time support only the unlimited row (outside automatic mode) and the host-join
        // row are offered.
        if (!supportsJbh) {
            setViewVisibility(panel5Min, View.GONE);
            setViewVisibility(panel10Min, View.GONE);
            setViewVisibility(panel15Min, View.GONE);
            if (wrType != 1) {
                setViewVisibility(panelUnlimited, View.VISIBLE);
            }
            setViewVisibility(panelWhenHostJoin, View.VISIBLE);
        }

        setViewVisibility(iconWhenHostJoin, View.INVISIBLE);
        setViewVisibility(icon5Min, View.INVISIBLE);
        setViewVisibility(icon10Min, View.INVISIBLE);
        setViewVisibility(icon15Min, View.INVISIBLE);
        setViewVisibility(iconUnlimited, View.INVISIBLE);

        // A jbhType matching none of the constants, such as the unset value -10, leaves every icon
        // hidden.
        switch (jbhType) {
            case TIME_5_MIN:
                setViewVisibility(icon5Min, View.VISIBLE);
                break;
            case TIME_10_MIN:
                setViewVisibility(icon10Min, View.VISIBLE);
                break;
            case TIME_15_MIN:
                setViewVisibility(icon15Min, View.VISIBLE);
                break;
            case TIME_UNLIMITED:
                setViewVisibility(iconUnlimited, View.VISIBLE);
                break;
            case TIME_WHEN_HOST_JOIN:
                setViewVisibility(iconWhenHostJoin, View.VISIBLE);
                break;
        }
    }

    private void loadDefaultJbhTime() {
        // Keeps a jbhType in the range -1 to 15, except 0 under automatic admission, where the
        // unlimited row is hidden. Example: wrType 1 and jbhType 0 reloads getJbhTimeForAutoAdmit;
        // wrType 3 and jbhType 10 keeps 10.
        if (jbhType >= TIME_WHEN_HOST_JOIN && jbhType <= TIME_15_MIN
                && (wrType != 1 || jbhType != 0)) {
            return;
        }

        PTUserSetting userSetting = UserSettingProvider.getUserSetting();
        // Only types 1, 3 and 4 have a default; for type 2, or when no user setting exists,
        // jbhType stays as it was.
        if (wrType == 1) {
            if (userSetting != null) {
                jbhType = userSetting.getJbhTimeForAutoAdmit(userId);
            }
        } else if (wrType == 3) {
            if (userSetting != null) {
                jbhType = userSetting.getJbhTimeForManualAdmit(userId);
            }
        } else if (wrType == 4) {
            if (userSetting != null) {
                jbhType = userSetting.getJbhTimeForManualAdmit3(userId);
            }
        }
    }

    private void ensureWrTypeSelected() {
        // Types 1 to 4 are kept; any other value, such as 0 from getInt when the argument is
        // absent, falls back to automatic and resets the manual label to the first manual text.
        if (wrType != 1) {
            if (wrType != 2 && wrType != 3 && wrType != 4) {
                wrType = 1;
                setViewVisibility(iconAuto, View.VISIBLE);
                setViewVisibility(iconManually, View.INVISIBLE);
                if (labelManually != null) {
                    labelManually.setText(R.string.zm_waiting_room_admitted_type_manually_1_394387);
                }
            } else {
                setViewVisibility(iconAuto, View.INVISIBLE);
                setViewVisibility(iconManually, View.VISIBLE);
            }
        } else {
            setViewVisibility(iconAuto, View.VISIBLE);
            setViewVisibility(iconManually, View.INVISIBLE);
        }
    }

    /**
     * 勾选变化时，更新 WR/JBH 区块的显示。
     */
    private void updateWrOptionVisibility() {
        // Same chain as refreshViewState; the time section is made visible first, and
        // updateTypeVisibility may hide it again for type 2.
        if (wrEnabled) {
            setViewVisibility(wrTypeOption, View.VISIBLE);
            setViewVisibility(jbhTypeOption, View.VISIBLE);
            ensureWrTypeSelected();
            updateManualTypeLabel();
            loadDefaultJbhTime();
            updateTypeVisibility();
        } else {
            setViewVisibility(wrTypeOption, View.GONE);
            setViewVisibility(jbhTypeOption, View.GONE);
        }
    }

    /**
     * 选中 JBH 时间（5/10/15 分钟/不限制/主持人入会时）。
     */
    private void selectJbhTime(int time) {
        // Clears every time icon first so exactly one check shows; callers set jbhType before
        // calling, since this only updates the view.
        setViewVisibility(icon5Min, View.INVISIBLE);
        setViewVisibility(icon10Min, View.INVISIBLE);
        setViewVisibility(icon15Min, View.INVISIBLE);
        setViewVisibility(iconUnlimited, View.INVISIBLE);
        setViewVisibility(iconWhenHostJoin, View.INVISIBLE);

        String label = "";
        if (time == TIME_5_MIN) {
            setViewVisibility(icon5Min, View.VISIBLE);
            if (label5Min != null) {
                label = label5Min.getText().toString();
            }
        } else if (time == TIME_10_MIN) {
            setViewVisibility(icon10Min, View.VISIBLE);
            if (label10Min != null) {
                label = label10Min.getText().toString();
            }
        } else if (time == TIME_15_MIN) {
            setViewVisibility(icon15Min, View.VISIBLE);
            if (label15Min != null) {
                label = label15Min.getText().toString();
            }
        } else if (time == TIME_UNLIMITED) {
            setViewVisibility(iconUnlimited, View.VISIBLE);
            if (labelUnlimited != null) {
                label = labelUnlimited.getText().toString();
            }
        } else if (time == TIME_WHEN_HOST_JOIN) {
            setViewVisibility(iconWhenHostJoin, View.VISIBLE);
            if (labelWhenHostJoin != null) {
                label = labelWhenHostJoin.getText().toString();
            }
        }

        // Announced on the time section container rather than the clicked row; an unmatched time
        // announces an empty label.
        announceItemSelected(optionJBHTime, label);
    }

    public boolean onTipLayerTouched() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Closes without calling onSettingsConfirmed, so this path does not report the current
        // selections.
        finishFragment(true);
        return false;
    }

    public void onKeyboardOpen() {
    }

    public void onKeyboardClosed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_njf_waiting_room_scheule, container, false);

        view.findViewById(R.id.btnBack).setOnClickListener(this);

        optionEnableWR = view.findViewById(R.id.optionEnableWR);
        chkEnableWR = view.findViewById(R.id.chkEnableWR);
        subOption = view.findViewById(R.id.subOption);
        optionWR = view.findViewById(R.id.optionWR);

        panelAuto = view.findViewById(R.id.panelAuto);
        iconAuto = view.findViewById(R.id.imgAuto);

        panelManually = view.findViewById(R.id.panelManually);
        iconManually = view.findViewById(R.id.imgManually);
        labelManually = view.findViewById(R.id.txtManually);

        wrTypeOption = view.findViewById(R.id.wrTypeOption);
        optionJBHTime = view.findViewById(R.id.optionJBHTime);
        jbhTypeOption = view.findViewById(R.id.jbhTypeOption);

        panelWhenHostJoin = view.findViewById(R.id.panelWhenHostJoin);
        panel5Min = view.findViewById(R.id.panel5Min);
        panel10Min = view.findViewById(R.id.panel10Min);
        panel15Min = view.findViewById(R.id.panel15Min);
        panelUnlimited = view.findViewById(R.id.panelUnlimited);

        label5Min = view.findViewById(R.id.txt5Min);
        label10Min = view.findViewById(R.id.txt10Min);
        label15Min = view.findViewById(R.id.txt15Min);
        labelUnlimited = view.findViewById(R.id.txtUnlimited);
        labelWhenHostJoin = view.findViewById(R.id.txtWhenHostJoin);

        iconWhenHostJoin = view.findViewById(R.id.imgWhenHostJoin);
        icon5Min = view.findViewById(R.id.img5Min);
        icon10Min = view.findViewById(R.id.img10Min);
        icon15Min = view.findViewById(R.id.img15Min);
        iconUnlimited = view.findViewById(R.id.imgUnlimited);

        // One string resource formats all three minute labels, given the count as text.
        if (label5Min != null) {
            label5Min.setText(getString(R.string.zm_waiting_room_time_394387, String.valueOf(5)));
        }
        if (label10Min != null) {
            label10Min.setText(getString(R.string.zm_waiting_room_time_394387, String.valueOf(10)));
        }
        if (label15Min != null) {
            label15Min.setText(getString(R.string.zm_waiting_room_time_394387, String.valueOf(15)));
        }

        // 读取调用方传入的初始状态
        Bundle args = getArguments();
        // The starting jbhType defaults to -10, which loadDefaultJbhTime treats as unset; the
        // other values default to 0 or false, which ensureWrTypeSelected and updateManualTypeLabel
        // then map.
        if (args != null) {
            jbhType = args.getInt("njf_selected_jbh_time", -10);
            wrEnabled = args.getBoolean("njf_selected_wr_state");
            supportsJbh = args.getBoolean("support_jbh_time");
            userId = args.getString("arg_user_id");
            wrType = args.getInt("njf_selected_wr_type");
            isE2ee = args.getBoolean("is_e2ee_meeting");
            extWrType = args.getInt("njf_ext_wr_type");
        }

        // Runs after the arguments are read, because it applies those fields to the views.
        refreshViewState();
        return view;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btnBack) {
            // Reports the current selections to the subclass; the fragment itself persists
            // nothing.
            onSettingsConfirmed(jbhType, wrEnabled, wrType, extWrType);
        } else if (i == R.id.optionEnableWR) {
            if (chkEnableWR != null) {
                // The new state is read back from the checkbox, so wrEnabled always matches what
                // is shown.
                chkEnableWR.setChecked(!chkEnableWR.isChecked());
                wrEnabled = chkEnableWR.isChecked();
                updateWrOptionVisibility();
            }
        } else if (i == R.id.panel5Min) {
            // Each time row sets jbhType itself before selectJbhTime, which only updates icons and
            // announces.
            jbhType = TIME_5_MIN;
            selectJbhTime(TIME_5_MIN);
        } else if (i == R.id.panel10Min) {
            jbhType = TIME_10_MIN;
            selectJbhTime(TIME_10_MIN);
        } else if (i == R.id.panel15Min) {
            jbhType = TIME_15_MIN;
            selectJbhTime(TIME_15_MIN);
        } else if (i == R.id.panelUnlimited) {
            jbhType = TIME_UNLIMITED;
            selectJbhTime(TIME_UNLIMITED);
        } else if (i == R.id.panelWhenHostJoin) {
            jbhType = TIME_WHEN_HOST_JOIN;
            selectJbhTime(TIME_WHEN_HOST_JOIN);
        } else if (i == R.id.panelAuto) {
            wrType = 1;
            updateWrTypeSelection();
        } else if (i == R.id.panelManually) {
            // The manual row adopts the variant number, e.g. extWrType 3 makes wrType 3, so
            // loadDefaultJbhTime uses getJbhTimeForManualAdmit if the time is unset.
            wrType = extWrType;
            updateWrTypeSelection();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves every field that refreshViewState reads, so the views can be rebuilt from them
        // after recreation.
        outState.putInt(KEY_JBH_TYPE, jbhType);
        outState.putBoolean(KEY_WR_STATE, wrEnabled);
        outState.putBoolean(KEY_IS_SUPPORT_JBH, supportsJbh);
        outState.putString(KEY_USER_ID, userId);
        outState.putInt(KEY_WR_TYPE, wrType);
        outState.putInt(KEY_EXT_WR_TYPE, extWrType);
        outState.putBoolean(KEY_IS_E2EE, isE2ee);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreateView, so the saved values replace those read from the arguments, and
        // the views are refreshed again from them.
        if (savedInstanceState != null) {
            jbhType = savedInstanceState.getInt(KEY_JBH_TYPE);
            wrEnabled = savedInstanceState.getBoolean(KEY_WR_STATE);
            supportsJbh = savedInstanceState.getBoolean(KEY_IS_SUPPORT_JBH);
            userId = savedInstanceState.getString(KEY_USER_ID);
            wrType = savedInstanceState.getInt(KEY_WR_TYPE);
            extWrType = savedInstanceState.getInt(KEY_EXT_WR_TYPE);
            isE2ee = savedInstanceState.getBoolean(KEY_IS_E2EE);
            refreshViewState();
        }
    }

    public boolean onSearchRequested() {
        return false;
    }
}
