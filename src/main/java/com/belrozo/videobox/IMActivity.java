package com.belrozo.videobox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.module.constants.HomeConstants;
import us.zoom.module.data.model.ZmLoginCustomiedModel;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The signed-in home: chats, meetings and the other tabs. The tab to open first comes from the
 * launch extras (see IMActivityInjector); notifications reach it through the ACTION_* actions.
 */
public class IMActivity extends ZMActivity {
    public static final String ACTION_SHOW_UNREAD_MESSAGE_MM = IMActivity.class.getName() + ".action.SHOW_UNREAD_MESSAGE_MM";
    public static final String ACTION_SHOW_NEW_MAIL = IMActivity.class.getName() + ".action.SHOW_NEW_MAIL";
    public static final String ACTION_SHOW_NEW_ZOOM_EVENT = IMActivity.class.getName() + ".action.SHOW_NEW_EVENT";
    public static final String ACTION_OPEN_DEEPLINK_PAGE = IMActivity.class.getName() + ".action.OPEN_DEEPLINK_PAGE";
    public static final String ACTION_LOGIN_CUSTOMIZED = IMActivity.class.getName() + ".action.LOGIN_CUSTOMIZED";
    public static final String EXTRA_LOGIN_OTHER_INFO = "login_other_info";
    /** Tab code of the meetings tab. */
    public static final String TAB_CODE_MEETINGS = "meetings";

    @Nullable
    private String initSelectedTabCode;
    @Nullable
    private Bundle initSelectedTabBundle;
    @Nullable
    private String selectedTabCode;

    /**
     * Brings the home forward; with clearTop the activities above it are closed.
     */
    public static void show(@NonNull Context context, boolean clearTop) {
        Intent intent = new Intent(context, IMActivity.class);
        intent.addFlags(clearTop ? Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the home for a signed-in user who came through a customized login (an event link); the
     * model's other info goes along as an extra.
     */
    public static void showForLoginCustomiedModel(@NonNull Context context, @NonNull ZmLoginCustomiedModel model) {
        Intent intent = new Intent(context, IMActivity.class);
        intent.setAction(ACTION_LOGIN_CUSTOMIZED);
        intent.putExtra(EXTRA_LOGIN_OTHER_INFO, model.getOtherInfo());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().getStringExtra(HomeConstants.TARGET_TAB_CODE_IN_HOME);
        selectedTabCode = target != null ? target : initSelectedTabCode;
    }

    public void setInitSelectedTabCode(@Nullable String tabCode) {
        initSelectedTabCode = tabCode;
        selectedTabCode = tabCode;
    }

    @Nullable
    public String getInitSelectedTabCode() {
        return initSelectedTabCode;
    }

    public void setInitSelectedTabBundle(@Nullable Bundle bundle) {
        initSelectedTabBundle = bundle;
    }

    @Nullable
    public Bundle getInitSelectedTabBundle() {
        return initSelectedTabBundle;
    }

    /**
     * A meeting scheduled from the home's dialog: the meetings tab is selected so it shows.
     */
    public void onScheduleSuccess(@Nullable ScheduledMeetingItem item) {
        selectedTabCode = TAB_CODE_MEETINGS;
    }

    public boolean isMeetingTabSelected() {
        return TAB_CODE_MEETINGS.equals(selectedTabCode);
    }
}
