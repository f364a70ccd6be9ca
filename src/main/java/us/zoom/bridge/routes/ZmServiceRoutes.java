/*
 * Builds the app's module wiring from fixed lists, in three parts. registerAll creates one object
 * from each service factory and registers it in ServiceRegistry under its concrete class and every
 * interface its class chain declares. pages maps each route path, read from a class's @ZmRoute
 * mark, to that class. interceptors builds the route interceptors with the priority, name and
 * description of their @ZmInterceptor mark, sorted by priority. Each call builds fresh objects and
 * maps, so callers that want one table keep the result, as BridgeRouter does by caching pages and
 * interceptors on first use.
 */
package us.zoom.bridge.routes;

import androidx.annotation.NonNull;

import com.belrozo.videobox.SimpleInMeetingActivity;
import com.belrozo.videobox.aicompanion.ZmChatAicServiceImpl;
import com.belrozo.videobox.chat.ZmChatServiceImpl;
import com.belrozo.videobox.conference.service.MeetingShareControllerHostImpl;
import com.belrozo.videobox.conference.service.RemoteControlHostImpl;
import com.belrozo.videobox.conference.service.ShareSourceHostImpl;
import com.belrozo.videobox.conference.service.ZmMeetingServiceForOldImpl;
import com.belrozo.videobox.confapp.personalmeeting.transcripts.ZmTranscriptPage;
import com.belrozo.videobox.fragment.IMMyMeetingsFragment;
import com.belrozo.videobox.interceptor.CheckIMActivityForegroundInterceptor;
import com.belrozo.videobox.interceptor.CustomLauncherInterceptor;
import com.belrozo.videobox.interceptor.IntegrationFrontActivityInterceptor;
import com.belrozo.videobox.provider.IMWindowManagerImpl;
import com.belrozo.videobox.provider.ListenerAddOrRemoveProvider;
import com.belrozo.videobox.signin.ZmSignInServiceImpl;
import com.belrozo.videobox.view.sip.PSIPhoneCallFragment;
import com.belrozo.videobox.view.sip.efax.PBXFaxHistoryFragment;
import com.belrozo.videobox.view.sip.mitel.MitelPhoneCallFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.annotation.ZmInterceptor;
import us.zoom.annotation.ZmRoute;

import us.zoom.bridge.routes.factory.*;
import us.zoom.bridge.template.IZmInterceptor;
import us.zoom.clinical.notes.ZmClinicalNoteServiceImpl;
import us.zoom.clinical.notes.ui.ZmClinicalNotesFragment;
import us.zoom.docs.ui.pt.ZoomDocsPtFragment;
import us.zoom.frontline.fragment.shifts.ZmFrontLineShiftsFragment;
import us.zoom.frontline.fragment.today.ZmFrontLineTodayFragment;
import us.zoom.libtools.services.ServiceRegistry;
import us.zoom.model.ServiceFactory;
import us.zoom.model.ZmInterceptorInfo;
import us.zoom.revenueaccelerator.ZRAServiceImpl;
import us.zoom.revenueaccelerator.ui.ZoomRevenueAcceleratorFragment;
import us.zoom.zapp.fragment.ZappLauncherFragment;
import us.zoom.zapp.workspace.ZmWorkspaceFragment;
import us.zoom.zclips.viewer.ui.ZClipsViewerFragment;
import us.zoom.zimmsg.interceptor.CheckSupportNavigationInterceptor;
import us.zoom.zimmsg.interceptor.NavigationActivityStackCheckInterceptor;
import us.zoom.zimmsg.provider.fragmentnav.IMCommentsFragmentNavProvider;
import us.zoom.zmsg.provider.SessionCommunicationProvider;
import us.zoom.zoomtasks.ZmPTTasksServiceImpl;
import us.zoom.zoomtasks.ui.ZmTasksFragment;
import us.zoom.zspaces.ZSpacesServiceImpl;
import us.zoom.zspaces.view.ZmSpacesFragment;

/**
 * The route table of the module services (the classes marked @ZmRoute that are services): each is made once, by its
 * route factory or its no-argument constructor, and registered under its own class and every interface it implements,
 * so ServiceLocator finds it by its interface.
 */
public final class ZmServiceRoutes {

    /**
     * All members are static; the private constructor keeps the class from being instantiated.
     */
    private ZmServiceRoutes() {
    }

    @NonNull
    private static List<ServiceFactory<?>> factories() {
        // Each entry yields one service when registerAll runs. The named factories build their
        // service, and the constructor references make the class with its no-argument constructor.
        // Arrays.asList gives a fixed-size list built anew on each call, so factory objects are
        // never shared between calls.
        return Arrays.asList(
                new ConfZoomDocsServiceImplFactory(),
                new ContextServiceImplFactory(),
                new CustomActionModeProviderFactory(),
                new DlpActionResolveClassProviderFactory(),
                new GroupActionResolveClassProviderFactory(),
                new MeetingWebWbServiceFactory(),
                new MentionGroupActionProviderFactory(),
                new MitelPhoneCallPathReplaceServiceFactory(),
                new MsgBodyCodingProviderFactory(),
                new PSIPhoneCallPathReplaceServiceFactory(),
                new PinMsgActionResolveClassProviderFactory(),
                new PtZoomDocsServiceImplFactory(),
                new UiRouterNavigationPermissionProviderCheckFactory(),
                new VideoBoxLauncherProviderFactory(),
                new ZAppLauncherPathReplaceServiceFactory(),
                new ZmContactTelemetryServiceFactory(),
                new ZmContactsServiceImplFactory(),
                new ZmIMChatServiceImplFactory(),
                new ZmIMSmartSummaryServiceImplFactory(),
                new ZmImOnlineFileViewerServiceImplFactory(),
                new ZmMeetChatServiceImplFactory(),
                new ZmMainServiceImplFactory(),
                new ZmZappInternalConfServiceImplFactory(),
                new ZmZappInternalPtServiceImplFactory(),
                new ZoomDocsPtPathReplaceServiceFactory(),
                new ZoomTasksServiceFactory(),
                new ActivityNavigationProviderFactory(),
                new IMChatNavRouteProviderFactory(),
                new NavigationExecutorForMobileFactory(),
                new NavigationExecutorForTabletFactory(),
                new UiRouterServiceImplFactory(),
                new UiRouterV2ProviderFactory(),
                new UiUriAssembleProviderFactory(),
                new VideoBoxFragmentContainerProviderFactory(),
                new ZmNewBOServiceImplFactory(),
                new ZmPBOServiceImplFactory(),
                new ZmNewPListServiceImplFactory(),
                new ZmWhiteboardServiceFactory(),
                new ZmZappConfServiceImplFactory(),
                new ZmZRServiceFactory(),
                new ZmMeetingServiceImplFactory(),
                new AdvisoryMessageCenterHostImplFactory(),
                new ToolbarControllerHostFactory(),
                new NewMeetingChatHelperImplFactory(),
                new ZClipsServiceImplFactory(),
                new PresentModeViewerServiceImplFactory(),
                ZmPTTasksServiceImpl::new,
                ZSpacesServiceImpl::new,
                ZmClinicalNoteServiceImpl::new,
                ZRAServiceImpl::new,
                SessionCommunicationProvider::new,
                ListenerAddOrRemoveProvider::new,
                IMWindowManagerImpl::new,
                IMCommentsFragmentNavProvider::new,
                RemoteControlHostImpl::new,
                ShareSourceHostImpl::new,
                MeetingShareControllerHostImpl::new,
                ZmChatServiceImpl::new,
                ZmChatAicServiceImpl::new,
                ZmSignInServiceImpl::new,
                ZmMeetingServiceForOldImpl::new,
                ZmSpacesFragment.ZMWorkspacePathReplaceService::new,
                ZmClinicalNotesFragment.ZmClinicalNotesService::new,
                ZoomRevenueAcceleratorFragment.ZMMailPathReplaceService::new,
                ZmFrontLineShiftsFragment.ZmShiftsPathReplaceService::new,
                ZmFrontLineTodayFragment.ZmTodayPathReplaceService::new,
                IMMyMeetingsFragment.IMMyMeetingPathReplaceService::new,
                ZmTranscriptPage.ZMTranscriptPathReplaceService::new);
    }

    /** The route pages (the fragments and activities marked @ZmRoute), keyed by the path of their mark. */
    @NonNull
    public static Map<String, Class<?>> pages() {
        // Built fresh on every call, and the caller owns the returned map.
        Map<String, Class<?>> table = new HashMap<>();
        for (Class<?> page : Arrays.<Class<?>>asList(
                ZmTasksFragment.class,
                ZmSpacesFragment.class,
                ZmClinicalNotesFragment.class,
                ZoomRevenueAcceleratorFragment.class,
                ZmFrontLineShiftsFragment.class,
                ZmFrontLineTodayFragment.class,
                ZClipsViewerFragment.class,
                ZappLauncherFragment.class,
                ZmWorkspaceFragment.class,
                ZoomDocsPtFragment.class,
                IMMyMeetingsFragment.class,
                SimpleInMeetingActivity.class,
                PSIPhoneCallFragment.class,
                MitelPhoneCallFragment.class,
                ZmTranscriptPage.class,
                PBXFaxHistoryFragment.class)) {
            // The path comes from the class's own @ZmRoute mark, so every listed class must carry
            // one. If two classes share a path, put keeps the one listed later, because the loop
            // walks the list in order.
            table.put(page.getAnnotation(ZmRoute.class).path(), page);
        }
        return table;
    }

    /** Registers every module service; the SDK's application calls it once, when it is set up. */
    public static void registerAll() {
        // This is the same registry that BridgeRouter.getServices and BridgeHolder.sendMessage
        // read back with getAll.
        ServiceRegistry registry = ServiceRegistry.getInstance();
        for (ServiceFactory<?> factory : factories()) {
            // Each factory is called once per registerAll call, so calling registerAll again makes
            // a second set of objects and registers them again.
            Object service = factory.newInstance();
            // The object is keyed by its implementation class as well as by its interfaces.
            register(registry, service.getClass(), service);
            // Walks from the class up through each superclass to Object, whose superclass is null
            // and ends the loop. This picks up interfaces that only a parent class declares.
            for (Class<?> type = service.getClass(); type != null; type = type.getSuperclass()) {
                // getInterfaces returns only the interfaces a class names directly, so an
                // interface reached only by extending another interface gets no key of its own.
                // For example, a service implementing A, where A extends B, is keyed by its class
                // and A, but not B.
                for (Class<?> api : type.getInterfaces()) {
                    register(registry, api, service);
                }
            }
        }
    }

    private static <T> void register(@NonNull ServiceRegistry registry, @NonNull Class<T> key, @NonNull Object service) {
        // key.cast checks the object against the key and gives it the type T, so registry.register
        // receives a matching class and instance. Every key passed here is the object's class or
        // an interface it implements, so the cast succeeds.
        registry.register(key, key.cast(service));
    }

    /**
     * The route interceptors (the classes marked @ZmInterceptor), each made once, with the priority, name and
     * description of their mark, in the order a navigation passes them: the smallest priority (the most critical
     * tier of Priority) first.
     */
    @NonNull
    public static List<ZmInterceptorInfo<IZmInterceptor>> interceptors() {
        // Built anew on each call with fresh interceptor objects, so an interceptor's state lasts
        // only as long as the caller keeps this list.
        List<ZmInterceptorInfo<IZmInterceptor>> table = new ArrayList<>();
        for (IZmInterceptor interceptor : Arrays.asList(
                new CustomLauncherInterceptor(),
                new IntegrationFrontActivityInterceptor(),
                new CheckIMActivityForegroundInterceptor(),
                new CheckSupportNavigationInterceptor(),
                new NavigationActivityStackCheckInterceptor())) {
            // The mark supplies the priority, name and description, so every listed interceptor
            // class must carry @ZmInterceptor.
            ZmInterceptor mark = interceptor.getClass().getAnnotation(ZmInterceptor.class);
            // The info holds the live instance through setInterceptor, and BridgeRouter.proceed
            // calls that instance through getInterceptor.
            table.add(new ZmInterceptorInfo<IZmInterceptor>(interceptor.getClass(), mark.priority(), mark.name(),
                    mark.description()).setInterceptor(interceptor));
        }
        // List.sort is stable, so interceptors with equal priority keep the order listed above.
        // For example, listed priorities 3, 1, 3 come out as 1, 3, 3, with the two 3s in their
        // listed order.
        table.sort(Comparator.comparingInt(ZmInterceptorInfo::getPriority));
        return table;
    }
}
