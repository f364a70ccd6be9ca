/*
 * Hosts the contact picker full screen. show packs the picker's parameters and the optional result
 * data into the launch intent, then starts this activity for a result from the given fragment.
 * onCreate copies both into the arguments of a ContactsBaseFragment and adds it over the whole
 * content area. onCreateGroupSuccess sets RESULT_OK for the opener.
 */
package us.zoom.zimmsg.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.utils.ActivityAnimationUtils;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Full-screen host for the contacts picker (phones); the picked contacts go back to the launching
 * fragment's onActivityResult under "selectedItems", with the caller's result data.
 */
public class MMSelectContactsActivity extends ZMActivity {

    /**
     * These reuse ContactsBaseFragment's argument keys, so the intent extras and the hosted
     * fragment's arguments share the same names.
     */
    private static final String ARG_PARAMTERS = ContactsBaseFragment.ARG_PARAMTERS;
    private static final String ARG_RESULT_DATA = ContactsBaseFragment.ARG_RESULT_DATA;

    public static void show(@Nullable Fragment fragment, @Nullable SelectContactsParamter paramters,
            int requestCode, @Nullable Bundle resultData) {
        // Without a fragment, or with a fragment not attached to an activity, nothing starts and
        // the call simply returns.
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MMSelectContactsActivity.class);
        intent.putExtra(ARG_PARAMTERS, paramters);
        if (resultData != null) {
            intent.putExtra(ARG_RESULT_DATA, resultData);
        }
        // The activity is started from the fragment, so the result reaches that fragment's
        // onActivityResult with requestCode.
        ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode);
        // The bottom-up slide replaces the default transition only when the parameters ask for it.
        // It has to follow the start call directly to take effect.
        if (paramters != null && paramters.isAnimBottomTop) {
            ActivityAnimationUtils.overridePendingTransition(activity, R.anim.zm_slide_in_bottom, R.anim.zm_fade_out);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing picker, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        Bundle args = new Bundle();
        // The parameters are copied even when they are null; the result data is added only when
        // the intent carries it.
        args.putSerializable(ARG_PARAMTERS, intent.getSerializableExtra(ARG_PARAMTERS));
        Bundle resultData = intent.getBundleExtra(ARG_RESULT_DATA);
        if (resultData != null) {
            args.putBundle(ARG_RESULT_DATA, resultData);
        }
        ContactsBaseFragment fragment = new ContactsBaseFragment();
        fragment.setArguments(args);
        // The add runs inside FragmentManagerWrapper's callback rather than in a direct
        // transaction. The fragment goes into android.R.id.content, so it fills the window, with
        // its class name as the tag.
        new FragmentManagerWrapper(getSupportFragmentManager()).registerCallback(safeTransaction -> {
            safeTransaction.setEnabled(true);
            safeTransaction.add(android.R.id.content, fragment, ContactsBaseFragment.class.getName());
        });
    }

    /** The group made from the picked contacts exists: the opener is told the pick succeeded. */
    public void onCreateGroupSuccess() {
        // Only the result code is set here; the activity is not finished.
        setResult(Activity.RESULT_OK);
    }
}
