/*
 * Sets up and tears down the SDK-app main module for a meeting. On initialise it registers each
 * business module the BusinessAppManager reports as supported, then either starts the face-to-face
 * personal-meeting manager or, for an ordinary meeting, configures ZmBizMgr, starts the default
 * conference callback and the business manager, and attaches a set of compatibility callback
 * singletons to the conference container's sinks. The audio status and native UI managers start
 * last on both paths. unInitialize stops native UI first, detaches the same singletons, stops the
 * personal-meeting manager when the meeting is face-to-face, and calls the base class last.
 * initialize returns at once when already initialised.
 */
package com.belrozo.videobox.mainboard.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.JbhTimeLauncher;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.compat.BoControlSinkCompat;
import com.belrozo.videobox.compat.FeatureCallbackCompat;
import com.belrozo.videobox.compat.InterpretationCallbackCompat;
import com.belrozo.videobox.compat.LttTextCallbackCompat;
import com.belrozo.videobox.compat.MultiConfEventCallbackCompat;
import com.belrozo.videobox.compat.OldConfCallbackCompat;
import com.belrozo.videobox.compat.QAEventCallbackCompat;
import com.belrozo.videobox.compat.RaiseHandUniversalUICallbackCompat;
import com.belrozo.videobox.compat.SignInterpretationCallbackCompat;
import com.belrozo.videobox.confapp.ZmNativeUIMgr;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;
import com.belrozo.videobox.confapp.personalmeeting.ZmPersonalMeetingDependencyImpl;
import com.belrozo.videobox.conference.jni.ZmConfDefaultCallback;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.utils.ConfParamUtils;

import us.belrozo.mdm.ZoomMdmPolicyProvider;
import us.zoom.aicplus.conf.sink.AicPlusMeetingUiSink;
import us.zoom.aicplus.conf.sink.AicPlusUniversalUiSink;
import us.zoom.biz_wrraper.ZmBizMgr;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.business.model.ZmBusinessModuleType;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.util.AndroidContext;
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr;
import us.zoom.module.api.bo.IZmBOService;
import us.zoom.module.api.bo.IZmNewBOService;
import us.zoom.module.api.captions.ICaptionsService;
import us.zoom.module.api.chat.IMeetingChatService;
import us.zoom.module.api.pbo.IZmPBOService;
import us.zoom.module.api.plist.IZmPListService;
import us.zoom.module.api.polling.IZmPollingService;
import us.zoom.module.api.qa.IZmQAService;
import us.zoom.module.api.qa.IZmQAServiceForOld;
import us.zoom.module.api.webwb.IMeetingWebWbService;
import us.zoom.module.api.zapp.IZmZappConfService;
import us.zoom.module.api.zapp.internal.IZmZappInternalConfService;
import us.zoom.module.api.zapp.internal.IZmZappInternalService;
import us.zoom.module.api.zcalendar.IZCalendarService;
import us.zoom.module.api.zclipsviewer.IZClipsViewerService;
import us.zoom.module.api.zmail.IZMailService;
import us.zoom.module.api.zoomdocs.IConfZoomDocsService;

public class ZmSDKMainModule extends ZmBaseMainModule {

    private static final String TAG = "ZmSDKMainModule";

    /**
     * The board type is fixed to zSdkApp here rather than passed in by the caller.
     */
    public ZmSDKMainModule(@NonNull Mainboard mainBoard) {
        super(mainBoard, TAG, ZmMainboardType.zSdkApp);
    }

    /**
     * Runs only on the ordinary-meeting path; it sets the conference instance type to 1 and sets
     * the same common dependency API that ZmMainBoardMgr.getMainboard installs.
     */
    private void initBiz() {
        ZmBizMgr zmBizMgr = ZmBizMgr.INSTANCE;
        zmBizMgr.setConfInstType(1);
        zmBizMgr.setCommonDependentApi(VideoBoxApplication.getNonNullSelfInstance().getBizDependentProvider().getCommonDependentApi());
    }

    @Override
    public void initialize() {
        // A repeated call returns here, so modules are not registered twice and no sink gets the
        // same observer twice.
        if (isInitialized()) {
            return;
        }

        // Base class set-up runs first, before the app type is set and modules are registered.
        super.initialize();

        // App type 1 is set on the business manager before registerModules, which asks that same
        // manager whether each module type is supported.
        BusinessAppManager.getInstance().setAppType(1);

        registerModules();

        AndroidContext.setContext(VideoBoxApplication.getInstance());

        // Face-to-face meetings take a separate path: only the personal-meeting manager starts,
        // and none of the ZmBizMgr settings, business manager initialisation or sink observers
        // below run.
        if (ConfParamUtils.isF2FMeeting()) {
            ZmPersonalMeetingMgr.INSTANCE.initialize(new ZmPersonalMeetingDependencyImpl());
        } else {
            initBiz();
            ZmConfDefaultCallback.getInstance().initialize();
            // Called only to create the gallery data cache singleton at this point; the returned
            // instance is discarded.
            ZmGalleryDataCache.getInstance();
            BusinessAppManager.getInstance().initialize();

            // register the callback sinks with the conference container
            MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().observe(OldConfCallbackCompat.INSTANCE);

            // Each sink gets a singleton instance, so unInitialize can pass the very same object
            // to unobserve.
            MeetingSdkManager.instance.getConfContainer().getAttendeeUiSink().observe(QAEventCallbackCompat.INSTANCE);

            MeetingSdkManager.instance.getConfContainer().getBoControlSink().observe(BoControlSinkCompat.INSTANCE);

            MeetingSdkManager.instance.getConfContainer().getFeatureUiSink().observe(FeatureCallbackCompat.INSTANCE);

            MeetingSdkManager.instance.getConfContainer().getMultiConfEventSink().observe(MultiConfEventCallbackCompat.INSTANCE);


            MeetingSdkManager.instance.getConfContainer().getInterpretationSink().observe(InterpretationCallbackCompat.INSTANCE);

            MeetingSdkManager.instance.getConfContainer().getSignInterpretationSink().observe(SignInterpretationCallbackCompat.INSTANCE);

            MeetingSdkManager.instance.getConfContainer().getLttTextSink().observe(LttTextCallbackCompat.INSTANCE);

            MeetingSdkManager.instance.getConfContainer().getRaiseHandUniversalUiSink().observe(RaiseHandUniversalUICallbackCompat.INSTANCE);

            // The meeting UI sink gets a second observer here besides OldConfCallbackCompat;
            // unInitialize detaches the two separately.
            MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().observe(AicPlusMeetingUiSink.INSTANCE);

            MeetingSdkManager.instance.getConfContainer().getAicUniversalUiSink().observe(AicPlusUniversalUiSink.INSTANCE);
        }

        // These two managers start after the branch on both paths, so they come up last.
        AudioStatusMgrFactory.getInstance().initialize();

        ZmNativeUIMgr.getInstance().initialize();
    }

    @Override
    public void unInitialize() {

        // Native UI stops first, the reverse of being started last in initialize.
        ZmNativeUIMgr.getInstance().uninitialize();

        // remove the callback sinks from the conference container
        MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().unobserve(OldConfCallbackCompat.INSTANCE);

        MeetingSdkManager.instance.getConfContainer().getAttendeeUiSink().unobserve(QAEventCallbackCompat.INSTANCE);
        MeetingSdkManager.instance.getConfContainer().getBoControlSink().unobserve(BoControlSinkCompat.INSTANCE);
        MeetingSdkManager.instance.getConfContainer().getFeatureUiSink().unobserve(FeatureCallbackCompat.INSTANCE);
        MeetingSdkManager.instance.getConfContainer().getMultiConfEventSink().unobserve(MultiConfEventCallbackCompat.INSTANCE);

        // The face-to-face flag is read again at teardown; only the personal-meeting manager's
        // shutdown depends on it, and the sink calls around it do not.
        if (ConfParamUtils.isF2FMeeting()) {
            ZmPersonalMeetingMgr.INSTANCE.uninitialize();
        }

        MeetingSdkManager.instance.getConfContainer().getInterpretationSink().unobserve(InterpretationCallbackCompat.INSTANCE);
        MeetingSdkManager.instance.getConfContainer().getSignInterpretationSink().unobserve(SignInterpretationCallbackCompat.INSTANCE);
        MeetingSdkManager.instance.getConfContainer().getLttTextSink().unobserve(LttTextCallbackCompat.INSTANCE);

        MeetingSdkManager.instance.getConfContainer().getRaiseHandUniversalUiSink().unobserve(RaiseHandUniversalUICallbackCompat.INSTANCE);

        MeetingSdkManager.instance.getConfContainer().getMeetingUiSink().unobserve(AicPlusMeetingUiSink.INSTANCE);

        MeetingSdkManager.instance.getConfContainer().getAicUniversalUiSink().unobserve(AicPlusUniversalUiSink.INSTANCE);

        // The base class is torn down last, the reverse of initialize, where it runs first.
        super.unInitialize();
    }

    @Override
    public void callNativeTimerProc() {
    }

    @Nullable
    @Override
    public IZmZappInternalService getZappInternalService() {
        // Looks up the conference-side zapp service and returns it as the internal-service
        // interface; a null lookup stays null, but a non-null object that does not implement
        // IZmZappInternalService throws ClassCastException at the cast.
        return (IZmZappInternalService) ServiceLocator.getService(IZmZappInternalConfService.class);
    }

    /**
     * For each module type, the service is looked up and, if it exists and createModule returns a
     * module for this board type, the module is added to the business manager. An unsupported
     * type, a missing service or a null module is skipped without error, so one absent module
     * never stops the others from registering. Modules are added in the order of the blocks below.
     */
    @Override
    public void registerModules() {

        // Reused across all blocks; each assignment sits inside a condition, so a null module
        // never reaches addModule.
        ModuleLifecycle module;
        BusinessAppManager businessAppMgr = BusinessAppManager.getInstance();

        if (businessAppMgr.isModuleSupported(ZmBusinessModuleType.meet_chat)) {
            IMeetingChatService chatService = ServiceLocator.getService(IMeetingChatService.class);
            if (chatService != null && (module = chatService.createModule(this.mMainboardType)) != null) {
                businessAppMgr.addModule(module);
            }
        }
        if (businessAppMgr.isModuleSupported(ZmBusinessModuleType.zapp)) {
            // The zapp module comes from getZappInternalService instead of a direct lookup, so it
            // inherits that method's cast.
            IZmZappInternalService zappInternalService = getZappInternalService();
            if (zappInternalService != null && (module = zappInternalService.createModule(this.mMainboardType)) != null) {
                businessAppMgr.addModule(module);
            }

        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.bo)) {
            IZmBOService boService = ServiceLocator.getService(IZmBOService.class);
            if (boService != null && (module = boService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.newbo)) {
            IZmNewBOService newBOService = ServiceLocator.getService(IZmNewBOService.class);
            if (newBOService != null && (module = newBOService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.plist)) {
            // Only the plist service is fetched through JbhTimeLauncher.getServiceWithLog, which
            // gets the method name, the module label and an empty argument array along with the
            // service class; the result is cast to IZmPListService.
            IZmPListService plistService = (IZmPListService) JbhTimeLauncher.getServiceWithLog(
                    "registerModules",
                    "ZmBusinessModuleType.plist",
                    new Object[0],
                    IZmPListService.class
            );
            if (plistService != null) {
                // The log line comes before createModule, so it shows the service was found even
                // when no module results.
                LogHelper.e("registerModules", "plistService != null");
                if ((module = plistService.createModule(this.mMainboardType)) != null) {
                    BusinessAppManager.getInstance().addModule(module);
                }
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.polling)) {
            IZmPollingService pollingService = ServiceLocator.getService(IZmPollingService.class);
            if (pollingService != null && (module = pollingService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.zclipsviewer)) {
            IZClipsViewerService clipsViewService = ServiceLocator.getService(IZClipsViewerService.class);
            if (clipsViewService != null && (module = clipsViewService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.mail)) {
            IZMailService zMailService = ServiceLocator.getService(IZMailService.class);
            if (zMailService != null && (module = zMailService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.calendar)) {
            IZCalendarService zCalendarService = ServiceLocator.getService(IZCalendarService.class);
            if (zCalendarService != null && (module = zCalendarService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.webwb)) {
            IMeetingWebWbService meetingWebWbService = ServiceLocator.getService(IMeetingWebWbService.class);
            if (meetingWebWbService != null && (module = meetingWebWbService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.qa)) {
            IZmQAService zmQAService = ServiceLocator.getService(IZmQAService.class);
            if (zmQAService != null && (module = zmQAService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.PBO)) {
            IZmPBOService pboService = ServiceLocator.getService(IZmPBOService.class);
            if (pboService != null && (module = pboService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.oldqa)) {
            IZmQAServiceForOld zmQAServiceForOld = ServiceLocator.getService(IZmQAServiceForOld.class);
            if (zmQAServiceForOld != null && (module = zmQAServiceForOld.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        if (BusinessAppManager.getInstance().isModuleSupported(ZmBusinessModuleType.Captions)) {
            ICaptionsService captionsService = ServiceLocator.getService(ICaptionsService.class);
            if (captionsService != null && (module = captionsService.createModule(this.mMainboardType)) != null) {
                BusinessAppManager.getInstance().addModule(module);
            }
        }

        // Unlike the blocks above, this service and the docs service below have no
        // isModuleSupported check; they register whenever the service exists and returns a module.
        IZmZappConfService zapConfService = ServiceLocator.getService(IZmZappConfService.class);
        if (zapConfService != null && (module = zapConfService.createModule(this.mMainboardType)) != null) {
            businessAppMgr.addModule(module);
        }

        IConfZoomDocsService confZoomDocsService = ServiceLocator.getService(IConfZoomDocsService.class);
        if (confZoomDocsService != null && (module = confZoomDocsService.createModule(this.mMainboardType)) != null) {
            businessAppMgr.addModule(module);
        }
    }

    @Nullable
    @Override
    public ZoomMdmPolicyProvider getZoomMdmPolicyProvider() {
        // The provider comes from whichever conference instance ConfInstMgr treats as default at
        // the time of the call.
        return ConfInstMgr.getInstance().getDefaultConfInst().getZoomMdmPolicyProvider();
    }
}
