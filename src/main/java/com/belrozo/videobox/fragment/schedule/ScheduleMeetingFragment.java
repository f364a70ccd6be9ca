/*
 * Schedules a new meeting or edits an existing one, attached to the activity content root either
 * as a dialog or full screen. The two static launchers differ only in their arguments: edit mode
 * adds isEditMeeting and the meeting item. Most overrides open one option screen each with its own
 * request code from 2000 to 2016, and no code is repeated, so a returning result can be matched to
 * the screen that produced it. Once scheduling finishes, onMeetingScheduled either updates the
 * home fragment and dismisses, or returns the item to the activity and finishes it.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ApproveOrBlockRegionsOptionActivity;
import com.belrozo.videobox.AudioOptionActivity;
import com.belrozo.videobox.CmcUserTypeActivity;
import com.belrozo.videobox.CompanionPrivilegeOptionActivity;
import com.belrozo.videobox.DataRegionsOptionActivity;
import com.belrozo.videobox.E2EOptionActivity;
import com.belrozo.videobox.TemplateOptionActivity;
import com.belrozo.videobox.TrackFieldOptionActivity;
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.fragment.MeetingInfoFragment;
import com.belrozo.videobox.fragment.tablet.home.HomeFragmentFinder;
import com.belrozo.videobox.ptapp.TemplateItem;
import com.belrozo.videobox.ptapp.TrackingFieldInfo;
import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.proguard.StringFormatUtil;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMSelectContactsActivity;

/**
 * Schedules a new meeting or edits an existing one, shown as a dialog or full screen.
 */
public class ScheduleMeetingFragment extends ZmBaseScheduleFragment {

    /**
     * Uses an empty bundle without isEditMeeting, so the fragment opens for a new meeting. The add
     * runs inside a callback registered on the FragmentManagerWrapper rather than as a direct
     * transaction.
     */
    public static void show(ZMActivity activity) {
        final ScheduleMeetingFragment f = new ScheduleMeetingFragment();
        f.setArguments(new Bundle());
        new FragmentManagerWrapper(activity.getSupportFragmentManager()).registerCallback(
                manager -> attachFragmentRoot(f, manager));
    }

    public ScheduleMeetingFragment() {
        super();
        // Style for a dialog view
        setStyle(STYLE_NO_TITLE,
                R.style.ZMDialog_HideSoftKeyboard);
    }

    /**
     * Enables the transaction, then adds the fragment to the activity's content root, tagged with
     * the class name.
     */
    private static void attachFragmentRoot(
            final ScheduleMeetingFragment f, final SafeTransaction manager) {
        manager.setEnabled(true);
        manager.add(android.R.id.content, f, ScheduleMeetingFragment.class.getName());
    }

    /**
     * Hides the keyboard first. In dialog mode it then tells the home MeetingInfoFragment, if one
     * is found, about the changed item and dismisses. In full screen it returns the item as
     * RESULT_OK under "meetingItem" and finishes the activity.
     */
    @Override
    public void onMeetingScheduled(ScheduledMeetingItem meetingItem) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        KeyboardUtils.hideSoftKeyboard(activity, getView(), 0);
        // The home fragment is only looked up in dialog mode, so full screen leaves it null and
        // skips the in-place update.
        final MeetingInfoFragment homeFragment = getShowsDialog() ?
                HomeFragmentFinder.find(activity.getSupportFragmentManager()) : null;
        if (homeFragment != null) {
            homeFragment.onMeetingItemChanged(meetingItem);
        }
        if (getShowsDialog()) {
            // Calls the inherited dismiss directly, bypassing any override of dismiss in this
            // class.
            super.dismiss();
        } else {
            Intent intent = new Intent();
            // Same key that showForEdit uses for its argument, so a caller reads the edited item
            // under the name it passed in.
            intent.putExtra("meetingItem", meetingItem);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Marks the fragment as an edit and passes the existing item serialized. The attach step is
     * the same as in show.
     */
    public static void showForEdit(ZMActivity activity, ScheduledMeetingItem scheduledMeetingItem) {
        final ScheduleMeetingFragment f = new ScheduleMeetingFragment();
        Bundle args = new Bundle();
        args.putBoolean("isEditMeeting", true);
        args.putSerializable("meetingItem", scheduledMeetingItem);
        f.setArguments(args);
        new FragmentManagerWrapper(activity.getSupportFragmentManager()).registerCallback(
                manager -> attachFragment(f, manager));
    }

    private static void attachFragment(
            final ScheduleMeetingFragment f, final SafeTransaction manager) {
        manager.setEnabled(true);
        manager.add(android.R.id.content, f, ScheduleMeetingFragment.class.getName());
    }

    /**
     * Both contact selectors open the same activity, so only the request code, 2004 here and 2014
     * below, tells their results apart.
     */
    @Override
    public void onContactsSelected(@NonNull SelectContactsParamter selectContactsParamter) {
        MMSelectContactsActivity.show(this, selectContactsParamter,
                2004, null);
    }

    @Override
    public void showContactSelector(@Nullable SelectContactsParamter selectContactsParamter) {
        MMSelectContactsActivity.show(this, selectContactsParamter,
                2014, null);
    }

    @Override
    public void openTrackingField(@NonNull TrackingFieldInfo trackingFieldInfo) {
        TrackFieldOptionActivity.show(this, 2010,
                trackingFieldInfo);
    }

    @Override
    public void onDataRegionsChanged(@NonNull DataRegionsParcelItem parcelItem,
            @Nullable String tag) {
        DataRegionsOptionActivity.show(this, 2008, parcelItem,
                tag);
    }

    @Override
    public void onApproveRegionsChanged(@NonNull ApproveOrBlockRegionsOptionParcelItem parcelItem, @Nullable String tag) {
        ApproveOrBlockRegionsOptionActivity.show(this, 2011, parcelItem, tag);
    }

    @Override
    public void onCompanionPrivilegesChanged(@NonNull List<CompanionPrivilegeItem> dummyItems) {
        CompanionPrivilegeOptionActivity.show(this, 2015,
            dummyItems);
    }

    @Override
    public void onAudioOptionChanged(@NonNull AudioOptionParcelItem audioOptionParcelItem,
            @Nullable String tag) {
        AudioOptionActivity.show(this, 2005, audioOptionParcelItem, tag);
    }

    @Override
    public void onMeetingTypeChanged(boolean isRepeatItem, int cmcUserType, @Nullable String tag) {
        // Logs the repeat flag at error level under the tag "ZmBaseScheduleFragment" before
        // opening the user-type screen.
        LogHelper.e("ZmBaseScheduleFragment", StringFormatUtil.concat(" isRepeatedMeeting ==", isRepeatItem));
        CmcUserTypeActivity.show(this, isRepeatItem, 2016, cmcUserType, tag);
    }

    @Override
    public void openE2EOption(boolean enabled, @Nullable String userId) {
        E2EOptionActivity.show(this, 2009, enabled, userId);
    }

    /**
     * Returns silently unless hosted by a ZMActivity, because the selector's show method takes a
     * ZMActivity.
     */
    @Override
    public void openJbhTime(@NonNull Bundle args) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        // The flag is written into the caller's own bundle, so the caller sees it after this
        // returns.
        args.putBoolean("support_jbh_time", isNonRecurringNonPmi());
        NewWrAndJbhSelectFragment.show((ZMActivity) activity, args,
                2013, ScheduleMeetingFragment.class.getName());
    }

    /**
     * Unlike openJbhTime, a context that is not a ZMActivity is reported as a ClassCastException
     * before returning, while a null context returns quietly.
     */
    @Override
    public void showJbhDialog(@NonNull Bundle args) {
        final Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        if (!(ctx instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(
                    new ClassCastException("ZmBaseScheduleFragment-> goSelectJBHTime: " + ctx));
            return;
        }
        JbhTimeSelectFragment.show((ZMActivity)ctx, args, 2006);
    }

    @Override
    public void openMeetingAuth(@Nullable String loginMeetingAuthID,
            @Nullable String loginMeetingAuthName, @Nullable ArrayList<LoginMeetingAuthItem> authentications,
            @Nullable String loginAuthSiteUrl, boolean isDefaultAuth) {
        // Forwards all five auth values unchanged, with request code 2001.
        ScheduleChooseUserTypeFragment.show(this, 2001, loginMeetingAuthID,
                loginMeetingAuthName, authentications, loginAuthSiteUrl, isDefaultAuth);
    }

    @Override
    public void onTemplateChanged(@Nullable TemplateItem item, @Nullable String tag) {
        TemplateOptionActivity.show(this, 2012, item, tag);
    }

    @Override
    public void onHostIdChanged(@Nullable String hostId) {
        // A host change opens the time zone picker with request code 2000, passing the host id and
        // a null second argument.
        TimeZonePickerFragment.showTimeZonePicker(this, null, 2000, hostId);
    }
}
