/*
 * Relays real-name SMS verification events from SDKCustomEventHandler to every registered
 * SmsListener, subscribing in the constructor. The country-code notification converts the native
 * country list to ZoomSDKCountryCode objects and caches it for getSupportPhoneNumberCountryList
 * before notifying. Handler getters, the default phone setter and the UI switch go to
 * SmsVerificationHelper; the privacy URL comes from the current conference context.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeContextHolder;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SmsVerificationHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.sdk.IZoomRetrieveSMSVerificationCodeHandler;
import us.zoom.sdk.IZoomVerifySMSVerificationCodeHandler;
import us.zoom.sdk.SmsListener;
import us.zoom.sdk.SmsService;
import us.zoom.sdk.ZoomSDKCountryCode;

public class RealNameSmsService implements SmsService {
    /**
     * Holds the listeners added through addListener; the callbacks cast each entry to SmsListener,
     * which holds because only SmsListener instances are added here.
     */
    private ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Empty until the first country-code notification, then replaced wholesale by each later one.
     */
    private List<ZoomSDKCountryCode> countryCodes = new ArrayList<>();

    private SDKCustomEventHandler.ISDKCustomEventHandlerListener realNameListener = new SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener() {

        @Override
        public void onVerifySMSCodeResultNotification(int code) {
            FeatureMarker[] listeners = getListeners().getAll();
            for (FeatureMarker listener : listeners) {
                ((SmsListener)listener).onVerifySMSVerificationCodeResultNotification(SmsVerificationHelper.toVerifyResult(code));
            }
        }

        @Override
        public void onRequestRealNameAuthSMSNotification(int code) {
            FeatureMarker[] listeners = getListeners().getAll();
            // One verify handler is fetched per event and the same instance goes to every
            // listener.
            IZoomVerifySMSVerificationCodeHandler verifyHandler = SmsVerificationHelper.getInstance().getVerifyHandler();
            for (FeatureMarker listener : listeners) {
                ((SmsListener)listener).onRetrieveSMSVerificationCodeResultNotification(SmsVerificationHelper.toRetrieveResult(code), verifyHandler);
            }
        }

        @Override
        public void onNeedRealNameAuthMeetingNotification(
                ArrayList<MeetingInfoProtos.CountryCode> countrycodes,
                String country) {
            FeatureMarker[] listeners = getListeners().getAll();
            ArrayList<ZoomSDKCountryCode> sdkCountryCodes = new ArrayList<>();
            // A null list is treated as empty: the cache is still cleared and listeners are still
            // notified with an empty list.
            if (countrycodes != null) {
                for (MeetingInfoProtos.CountryCode code : countrycodes) {
                    sdkCountryCodes.add(new ZoomSDKCountryCode(code.getId(), code.getName(), code.getCode(), code.getNumber()));
                }
            }
            // The cache is replaced before the loop, so a listener that calls
            // getSupportPhoneNumberCountryList during the callback already sees the new list.
            countryCodes.clear();
            countryCodes.addAll(sdkCountryCodes);
            IZoomRetrieveSMSVerificationCodeHandler retrieveHandler = SmsVerificationHelper.getInstance().getRetrieveHandler();
            for (FeatureMarker listener : listeners) {
                ((SmsListener)listener).onNeedRealNameAuthMeetingNotification(sdkCountryCodes, country, retrieveHandler);
            }
        }
    };

    public RealNameSmsService() {
        SDKCustomEventHandler.getInstance().addListener(realNameListener);
    }

    @Override
    public void addListener(SmsListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(SmsListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean enableZoomAuthRealNameMeetingUIShown(boolean show) {
        // The choice is both saved to preferences and applied to the helper in memory; the method
        // reports true regardless.
        PreferenceUtil.saveBooleanValue("sdk_enable_zoomauthrealname_meetingui_shown", show);
        SmsVerificationHelper.getInstance().setRealNameMeetingUIShown(show);
        return true;
    }

    @Override
    public boolean setDefaultCellPhoneInfo(String countryNum, String phoneNum) {
        return SmsVerificationHelper.getInstance().setDefaultCellPhoneInfo(countryNum, phoneNum);
    }

    @Override
    public IZoomVerifySMSVerificationCodeHandler getReVerifySMSVerificationCodeHandler() {
        return SmsVerificationHelper.getInstance().getVerifyHandler();
    }

    @Override
    public IZoomRetrieveSMSVerificationCodeHandler getResendSMSVerificationCodeHandler() {
        return SmsVerificationHelper.getInstance().getRetrieveHandler();
    }

    @Override
    public List<ZoomSDKCountryCode> getSupportPhoneNumberCountryList() {
        // Returns a fresh list so callers cannot change the cache by editing it; the
        // ZoomSDKCountryCode elements themselves are shared.
        List<ZoomSDKCountryCode> result = new ArrayList<>();
        result.addAll(countryCodes);
        return result;
    }

    @Override
    public String getRealNameAuthPrivacyURL() {
        // Outside a meeting, or when no conference context exists, an empty string is returned
        // instead of null.
        if (!MeetingStateHelper.isInMeeting()) {
            return "";
        }
        CmmConfContext context = CompanionModeContextHolder.getCurrentConfContext();
        if (context == null) {
            return "";
        }
        return context.getRealNameAuthPrivacyURL();
    }

    private ListenerRegistry getListeners() {
        return listeners;
    }
}
