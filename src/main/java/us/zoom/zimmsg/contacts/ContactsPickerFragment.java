/*
 * Builds the picker's parameters and opens the picker in one of two ways. show adds it as a dialog
 * in the parent's child fragment manager, set up to invite contacts into a session. launch starts
 * it in its own activity and passes requestCode, so the result comes back to the parent. Both
 * return without doing anything when the parent is null or not added.
 */
package us.zoom.zimmsg.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.videomeetings.R;

/**
 * The contacts picker shown over a session's screen to invite contacts into that session.
 */
public class ContactsPickerFragment extends ContactsBaseFragment {
    private static final String TAG = "ContactsPickerFragment";

    public static void show(@Nullable Fragment parent, @NonNull String sessionId) {
        // Resource lookups and the child fragment manager need an attached fragment, so a null or
        // detached parent returns with nothing shown.
        if (parent == null || !parent.isAdded()) {
            return;
        }
        SelectContactsParamter parameter = new SelectContactsParamter();
        parameter.title = parent.getString(R.string.zm_mm_title_select_contacts);
        parameter.btnOkText = parent.getString(R.string.zm_btn_add_33300);
        parameter.instructionMessage = parent.getString(R.string.zm_msg_select_buddies_to_join_group_instructions_59554);
        parameter.sessionId = sessionId;
        // The session id also goes in as the group id, and isGroup marks the target as a group.
        parameter.groupId = sessionId;
        parameter.isGroup = true;
        parameter.minSelectCount = 1;
        parameter.includeRobot = false;
        parameter.isContainsAllInGroup = false;
        parameter.isNotReturnSelectedData = true;
        parameter.isInvitingMember = true;
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMTERS, parameter);
        ContactsPickerFragment fragment = new ContactsPickerFragment();
        fragment.setArguments(args);
        // The dialog goes into the parent's child fragment manager under TAG, so its lifetime
        // follows the parent.
        fragment.show(parent.getChildFragmentManager(), TAG);
    }

    /** Opens the picker full screen; the selected contacts come back to parent's onActivityResult with requestCode. */
    public static void launch(@Nullable Fragment parent, int requestCode) {
        if (parent == null || !parent.isAdded()) {
            return;
        }
        SelectContactsParamter parameter = new SelectContactsParamter();
        parameter.title = parent.getString(R.string.zm_mm_title_select_contacts);
        parameter.minSelectCount = 1;
        parameter.includeRobot = false;
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMTERS, parameter);
        // Only the title, the minimum count and the robot flag are set here; every other field
        // keeps SelectContactsParamter's defaults.
        SimpleActivity.show(parent, ContactsPickerFragment.class.getName(), args, requestCode);
    }
}
