/*
 * Extends the shared phone call screen with a call-forwarding banner and prompts to turn on
 * location when emergency location is available. Two service listeners are added in
 * registerCallLogListener and removed in unregisterCallLogListener: configuration updates set
 * showLocationSettings, and call-forward updates refresh the banner. isLocationOn is seeded in
 * onCreateView, saved across recreation and refreshed in onResume once the call manager is ready.
 * Both location checks do nothing while it is true. Location requests are posted to a Handler and
 * pass request code 11.
 */
package com.belrozo.videobox.view.sip.mitel;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.LocationServiceHelper;
import com.belrozo.videobox.sip.mitel.CmmMitelServiceHelper;
import com.belrozo.videobox.sip.mitel.IMitelCallForwardServiceListenerUI;
import com.belrozo.videobox.sip.mitel.IMitelConfigurationServiceListenerUI;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.view.sip.PSIPhoneCallFragment;

import java.util.Map;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor;
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.videomeetings.R;

/**
 * The nested path-replace service rewrites page paths to this route.
 */
@ZmRoute(path = "/videobox/fragment/MitelPhoneCall")
public class MitelPhoneCallFragment extends PSIPhoneCallFragment {
    private static final String LOG_TAG = "MitelPhoneCallFragment";
    /**
     * Equals the literal 11 passed in both requestLocation calls below.
     */
    public static final int REQUEST_LOCATION_CODE = 11;
    @Nullable
    private View callForwardBannerView;
    /**
     * Set by the configuration listener. checkLocationServiceForNotify clears it before prompting,
     * so each time it is set it yields at most one prompt.
     */
    private boolean showLocationSettings;
    @NonNull
    private Handler handler = new Handler();
    /**
     * True when location services are on and fine location permission is granted.
     */
    private boolean isLocationOn = false;
    private IMitelConfigurationServiceListenerUI.ConfigListener configurationListener = new IMitelConfigurationServiceListenerUI.ConfigListener() {
        @Override
        public void onHomeConfig(@Nullable PhoneProtos.MitelHomeConfigProto config) {
            boolean showSettings = false;
            // A null config leaves showLocationSettings untouched. A non-null config always
            // overwrites it, which clears it when emergency location is unavailable.
            if (config != null) {
                MitelPhoneCallFragment mitelPhoneCallFragment = MitelPhoneCallFragment.this;
                if (config.getIsEmergencyLocationAvailable()) {
                    // XOR with true negates the stored flag, whose default is true. For example, a
                    // stored false gives showSettings true, and a missing key gives false.
                    showSettings = PreferenceUtil.readBooleanValue("PBX_FIRST_REQUEST_LOCATION_PERMISSION", true) ^ true;
                }
                mitelPhoneCallFragment.showLocationSettings = showSettings;
                // If the fragment is not visible and resumed yet, the check does nothing, and the
                // flag stays set for the check in onResume.
                if (MitelPhoneCallFragment.this.showLocationSettings) {
                    MitelPhoneCallFragment.this.checkLocationServiceForNotify();
                }
            }
        }
    };
    private IMitelCallForwardServiceListenerUI.MitelCallForwardListener callForwardListener = new IMitelCallForwardServiceListenerUI.MitelCallForwardListener() {
        @Override
        public void onUpdate(@NonNull PhoneProtos.MitelCFConfigProto cf) {
            // The proto is ignored, and the banner re-reads the forwarding state from
            // CmmMitelServiceHelper.
            MitelPhoneCallFragment.this.updateCallForwardBanner();
        }

        @Override
        public void onQueryConfig(int result, @NonNull String sipUri, @Nullable PhoneProtos.MitelCFConfigProto cf) {
        }
    };

    /**
     * Shows the banner while call forwarding is active and hides it otherwise. If the fragment has
     * no view yet, the method returns without inflating, and a later update tries again.
     */
    private void updateCallForwardBanner() {
        if (CmmMitelServiceHelper.getInstance().isCallForwardingActive()) {
            if (this.callForwardBannerView == null) {
                View view = getView();
                if (view == null) {
                    return;
                }
                // A ViewStub can be inflated only once, so the inflated banner is cached in the
                // field and later calls reuse it.
                this.callForwardBannerView = ((ViewStub) view.findViewById(R.id.stubCallForwardBanner)).inflate().findViewById(R.id.layoutCallForwardBanner);
            }
            View bannerView = this.callForwardBannerView;
            if (bannerView != null) {
                bannerView.setVisibility(View.VISIBLE);
                // The click listener is set again on every show; setting it again only replaces
                // the previous listener.
                this.callForwardBannerView.findViewById(R.id.btnCallForwardSettings).setOnClickListener(v -> onCallForwardSettingsClick(v));
                return;
            }
            return;
        }
        // When forwarding is off and the banner was never inflated, there is nothing to hide.
        View bannerView = this.callForwardBannerView;
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    private void onCallForwardSettingsClick(View view) {
        // Tablets show the tablet variant through the fragment manager from
        // getFragmentManagerByType(1). Other devices show the regular screen from this fragment.
        if (ZmDeviceUtils.isTabletNew()) {
            MitelCallForwardFragment.TabletCallForwardFragment.Companion.show(getFragmentManagerByType(1));
        } else {
            MitelCallForwardFragment.Companion.show(this);
        }
    }

    private void checkLocationServiceForFirstTime() {
        LogHelper.e(LOG_TAG, "[checkLocationServiceForFirstTime], userVisibleHint:%b, isVisible:%b,isResumed:%b,mIsLocationOn:%b", Boolean.valueOf(getUserVisibleHint()), Boolean.valueOf(isVisible()), Boolean.valueOf(isResumed()), Boolean.valueOf(this.isLocationOn));
        // Prompts only when the fragment is user-visible, visible and resumed, and location is
        // off.
        if (getUserVisibleHint() && isVisible() && isResumed() && !this.isLocationOn) {
            boolean firstCheckSettings = PreferenceUtil.readBooleanValue("PBX_FIRST_CHECK_LOCATION_SETTINGS", true);
            boolean firstRequestPermission = PreferenceUtil.readBooleanValue("PBX_FIRST_REQUEST_LOCATION_PERMISSION", true);
            // Both preferences must still hold their default true, and the call manager must allow
            // location requests.
            if (firstCheckSettings && firstRequestPermission && CmmSIPCallManager.getInstance().canRequestLocation()) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Read again when the task runs because the flags may be written between
                        // posting and running. The request is skipped if either flag was cleared
                        // in the meantime.
                        boolean checkSettings = PreferenceUtil.readBooleanValue("PBX_FIRST_CHECK_LOCATION_SETTINGS", true);
                        boolean requestPermission = PreferenceUtil.readBooleanValue("PBX_FIRST_REQUEST_LOCATION_PERMISSION", true);
                        if (checkSettings && requestPermission) {
                            // Passes false as the third argument, while the notify path passes
                            // true.
                            LocationServiceHelper.getInstance().requestLocation(MitelPhoneCallFragment.this, 11, false);
                        }
                    }
                });
            }
        }
    }

    private void checkLocationServiceForNotify() {
        LogHelper.e(LOG_TAG, "[checkLocationServiceForNotify], userVisibleHint:%b, isVisible:%b,isResumed:%b,mShowLocationSettings:%b", Boolean.valueOf(getUserVisibleHint()), Boolean.valueOf(isVisible()), Boolean.valueOf(isResumed()), Boolean.valueOf(this.showLocationSettings));
        // Besides being visible and resumed with location off, this requires showLocationSettings
        // set by the configuration listener.
        if (getUserVisibleHint() && isVisible() && isResumed() && !this.isLocationOn && this.showLocationSettings) {
            // Cleared before the canRequestLocation check. If the request is refused, the prompt
            // does not repeat until the next config update sets the flag again.
            this.showLocationSettings = false;
            if (CmmSIPCallManager.getInstance().canRequestLocation()) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LocationServiceHelper.getInstance().requestLocation(MitelPhoneCallFragment.this, 11, true);
                    }
                });
            }
        }
    }

    // Location counts as on only when the service is enabled and fine location is granted.
    private void updateLocationState() {
        boolean isLocationServiceOpened = ZmDeviceUtils.isLocationServiceOpened(requireContext());
        boolean locationOn = isLocationServiceOpened && checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        // The cached flag changes only when canUpdateLocationState allows it. Otherwise the old
        // value is kept even if the device state differs.
        if (this.isLocationOn != locationOn && CmmSIPCallManager.getInstance().canUpdateLocationState()) {
            this.isLocationOn = locationOn;
        }
    }

    @Override
    public boolean isPhoneCallEnabled() {
        return CmmSIPCallManager.getInstance().isPhoneCallEnabled();
    }

    @Override
    public void registerCallLogListener() {
        // Adds both Mitel listeners before the base registration. unregisterCallLogListener
        // removes these same instances, so the listener fields must not be replaced between the
        // two calls.
        IMitelConfigurationServiceListenerUI.getInstance().addListener(this.configurationListener);
        IMitelCallForwardServiceListenerUI.getInstance().addListener(this.callForwardListener);
        super.registerCallLogListener();
    }

    @Override
    public void unregisterCallLogListener() {
        IMitelConfigurationServiceListenerUI.getInstance().removeListener(this.configurationListener);
        IMitelCallForwardServiceListenerUI.getInstance().removeListener(this.callForwardListener);
        super.unregisterCallLogListener();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached banner belongs to the previous view hierarchy, so it is dropped. The next
        // update then inflates the new stub.
        this.callForwardBannerView = null;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // After recreation the saved flag is restored. A fresh creation computes it with the same
        // rule as updateLocationState, but without the canUpdateLocationState gate.
        if (savedInstanceState != null) {
            this.isLocationOn = savedInstanceState.getBoolean("mIsLocationOn", false);
        } else {
            this.isLocationOn = ZmDeviceUtils.isLocationServiceOpened(requireContext()) && checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing runs until the call manager is ready. Both checks read isLocationOn before
        // updateLocationState refreshes it, so they see the value from creation or from the
        // previous resume.
        if (CmmSIPCallManager.getInstance().isCallManagerReady()) {
            checkLocationServiceForFirstTime();
            checkLocationServiceForNotify();
            updateLocationState();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreateView reads back.
        outState.putBoolean("mIsLocationOn", this.isLocationOn);
    }

    @ZmRoute(path = "/videobox/service/pathReplaceForMitelPhoneCall")
    public static class MitelPhoneCallPathReplaceService implements PathReplaceInterceptorRegisterService {

        @Override
        public void registerPathReplaceInterceptor(Map<String, PathReplaceInterceptor> interceptorMap) {
            // watch accepts every path, and replace always returns the route on this class. Any
            // path checked against the MITEL_PHONE_CALL entry therefore becomes this fragment's
            // route.
            interceptorMap.put(ExportablePageEnum.MITEL_PHONE_CALL.getUiVal(), new PathReplaceInterceptor() {
                @Override
                public boolean watch(@NonNull String path) {
                    return true;
                }

                @Override
                @NonNull
                public String replace(@NonNull String originalPath) {
                    return "/videobox/fragment/MitelPhoneCall";
                }
            });
        }
    }
}
