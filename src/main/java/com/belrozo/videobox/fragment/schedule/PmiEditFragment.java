/*
 * Edits meeting settings inside a host activity. show adds the fragment into android.R.id.content
 * under its class name, and findInstance and openJbhSelect both rely on that tag. Each open hook
 * launches a chooser with this fragment as the caller and its own request code, so the codes 2001,
 * 2004, 2005, 2008, 2009, 2010, 2011, 2013 and 2015 tell the results apart. onMeetingSaved and
 * onClose hide the keyboard and finish the host, and onMeetingSaved first sets the saved meeting
 * as a RESULT_OK result.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ApproveOrBlockRegionsOptionActivity;
import com.belrozo.videobox.AudioOptionActivity;
import com.belrozo.videobox.CompanionPrivilegeOptionActivity;
import com.belrozo.videobox.DataRegionsOptionActivity;
import com.belrozo.videobox.E2EOptionActivity;
import com.belrozo.videobox.TrackFieldOptionActivity;
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.ptapp.TrackingFieldInfo;
import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.contacts.MMSelectContactsActivity;

public class PmiEditFragment extends BasePmiEditFragment {
    private final static String pmiEditTag = "ZmPMIEditFragment";

    /**
     * Uses the class name as tag, the same tag that findInstance searches for and that
     * openJbhSelect passes as the result target.
     */
    private static void attachFragment(PmiEditFragment fragment,
            SafeTransaction finder) {
        finder.add(
                android.R.id.content,
                fragment,
                PmiEditFragment.class.getName());
    }

    @Override
    public void bindView(@NonNull View view) {
    }

    /**
     * The contact picker is started with request code 2004 and this fragment as the caller.
     */
    @Override
    public void openContactPicker(@NonNull SelectContactsParamter paramter) {
        MMSelectContactsActivity.show(this, paramter, 2004, null);
    }

    /**
     * Returns null for a null host, when no fragment carries the tag, or when the tagged fragment
     * is of another type.
     */
    @Nullable
    public static PmiEditFragment findInstance(@Nullable ZMActivity hostActivity) {
        if (hostActivity == null) {
            return null;
        }
        Fragment fragment = hostActivity.getSupportFragmentManager().findFragmentByTag(PmiEditFragment.class.getName());
        if (fragment instanceof PmiEditFragment) {
            return (PmiEditFragment) fragment;
        }
        return null;
    }

    /**
     * The saved meeting is returned under "meetingItem" with RESULT_OK before the activity
     * finishes; a detached fragment sets no result.
     */
    @Override
    public void onMeetingSaved(ScheduledMeetingItem item) {
        KeyboardUtils.hideSoftKeyboard(getActivity(), getView(), 0);
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("meetingItem", item);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void openTrackFieldEditor(@NonNull TrackingFieldInfo trackFieldInfo) {
        // Request code 2010 marks the track field result.
        TrackFieldOptionActivity.show(this, 2010, trackFieldInfo);
    }

    @Override
    public void openDataRegions(@NonNull DataRegionsParcelItem dataRegionsParcelItem,
            @Nullable String userId) {
        // Request code 2008 marks the data regions result.
        DataRegionsOptionActivity.show(this, 2008, dataRegionsParcelItem,
                userId);
    }

    @Override
    public void openApproveRegions(@NonNull ApproveOrBlockRegionsOptionParcelItem parcelItem,
            @Nullable String userId) {
        // Request code 2011 marks the approve or block regions result.
        ApproveOrBlockRegionsOptionActivity.show(this, 2011, parcelItem, userId);
    }

    @Override
    public void openAudioOption(@NonNull AudioOptionParcelItem parcelItem, @Nullable String userId) {
        // Request code 2005 marks the audio option result.
        AudioOptionActivity.show(this, 2005, parcelItem, userId);
    }

    @Override
    public void openE2EOption(boolean isE2EncType, @Nullable String userId) {
        // Request code 2009 marks the encryption type result.
        E2EOptionActivity.show(this, 2009, isE2EncType, userId);
    }

    /**
     * The host must be a ZMActivity, or nothing opens. The caller's bundle itself gets
     * "support_jbh_time" set to false before the selector is launched with code 2013. The result
     * target is found by this class's tag, so the fragment must have been added through show.
     */
    @Override
    public void openJbhSelect(@NonNull Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        bundle.putBoolean("support_jbh_time", false);
        NewWrAndJbhSelectFragment.show((ZMActivity) activity,
                bundle, 2013, PmiEditFragment.class.getName());
    }

    @Override
    public void openUserTypeChooser(@Nullable String meetingAuthId,
            @Nullable String deletedMethodAuthId, @Nullable ArrayList<LoginMeetingAuthItem> meetingAuthList,
            @Nullable String userId, boolean usePmi) {
        // Launched with request code 2001; this screen always passes true for usePmi.
        ScheduleChooseUserTypeFragment.show(this,
                2001,
                meetingAuthId,
                deletedMethodAuthId,
                meetingAuthList,
                userId,
                true);
    }

    /**
     * A null host is ignored, and the fragment gets an empty arguments bundle before it is added
     * through the wrapper's callback.
     */
    public static void show(@Nullable ZMActivity hostActivity) {
        if (hostActivity == null) {
            return;
        }
        PmiEditFragment fragment = new PmiEditFragment();
        Bundle bu = new Bundle();
        fragment.setArguments(bu);
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(
                hostActivity.getSupportFragmentManager());
        fragmentManagerWrapper.registerCallback(
            (SafeTransaction safeTransaction) -> {
                safeTransaction.setEnabled(true);
                attachFragment(fragment, safeTransaction);
            });
    }

    /**
     * On discard the activity finishes with its default transition; otherwise
     * overridePendingTransition(0, 0) turns the finish animation off.
     */
    @Override
    public void onClose(boolean isDiscard) {
        KeyboardUtils.hideSoftKeyboard(getActivity(), getView(), 0);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
            if (!isDiscard) {
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public void openCompanionPrivilege(@NonNull List<CompanionPrivilegeItem> items) {
        // Request code 2015 marks the companion privilege result.
        CompanionPrivilegeOptionActivity.show(this, 2015, items);
    }
}
