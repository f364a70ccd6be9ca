/*
 * Hosts the phone-binding screen as a single fragment in a full-screen activity. show starts it
 * with a slide-in from the right and passes the login_sns_type extra, which onCreate copies into
 * the fragment's arguments, and finish slides back the other way. When IMainService is missing or
 * its main board is not initialized, the activity closes instead of adding the fragment.
 */
package com.belrozo.videobox.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;

public class ZmSignInBindPhoneActivity extends ZMActivity {
    /**
     * Looks up the fragment under its class-name tag, which is the tag onCreate adds it with. The
     * instanceof check also covers a null result when no fragment is attached.
     */
    private void dismissWaitDialog() {
        Fragment zmSignInBindPhoneFragment = getSupportFragmentManager().findFragmentByTag(ZmSignInBindPhoneFragment.class.getName());
        if (zmSignInBindPhoneFragment instanceof ZmSignInBindPhoneFragment) {
            ((ZmSignInBindPhoneFragment) zmSignInBindPhoneFragment).dismissWaiting();
        }
    }

    /**
     * Does nothing when activity is null. The value i becomes the login_sns_type extra, and the
     * started activity reads it with 102 as the default.
     */
    public static void show(@Nullable ZMActivity activity, int i) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ZmSignInBindPhoneActivity.class);
        // An existing instance is brought forward instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("login_sns_type", i);
        ActivityUtils.safeStartActivity(activity, intent);
        ActivityAnimationUtils.overrideTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so this exit animation replaces the default one, mirroring the
        // slide used by show.
        ActivityAnimationUtils.overrideTransition(this, R.anim.zm_slide_in_left, R.anim.zm_slide_out_right);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        disableFinishActivityByGesture(true);
        StatusBarUtils.setStatusBarColor(this, !UiUtils.isNightModeActive(), ContextCompat.getColor(this, R.color.zm_white), ThemeHelper.isDarkTheme(this));
        if (!ZmDeviceUtils.isTabletNew(this)) {
            // Tablets keep whatever orientation they have.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        // No fragment is added in this case; the activity closes right away.
        if (iMainService == null || !iMainService.isMainBoardInitialized()) {
            finish();
        } else if (bundle == null) {
            Intent intent = getIntent();
            Bundle arguments = new Bundle();
            ZmSignInBindPhoneFragment zmSignInBindPhoneFragment = new ZmSignInBindPhoneFragment();
            arguments.putInt("login_sns_type", intent.getIntExtra("login_sns_type", 102));
            zmSignInBindPhoneFragment.setArguments(arguments);
            new FragmentManagerWrapper(getSupportFragmentManager()).registerCallback(transaction -> {
                transaction.setReorderingAllowed(true);
                transaction.add(android.R.id.content, zmSignInBindPhoneFragment, ZmSignInBindPhoneFragment.class.getName());
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
