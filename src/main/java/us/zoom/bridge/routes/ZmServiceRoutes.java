package us.zoom.bridge.routes;

import androidx.annotation.NonNull;

import com.belrozo.videobox.aicompanion.ZmChatAicServiceImpl;
import com.belrozo.videobox.chat.ZmChatServiceImpl;
import com.belrozo.videobox.conference.service.MeetingShareControllerHostImpl;
import com.belrozo.videobox.conference.service.RemoteControlHostImpl;
import com.belrozo.videobox.conference.service.ShareSourceHostImpl;
import com.belrozo.videobox.provider.IMWindowManagerImpl;
import com.belrozo.videobox.provider.ListenerAddOrRemoveProvider;
import com.belrozo.videobox.signin.ZmSignInServiceImpl;

import java.util.Arrays;
import java.util.List;

import us.zoom.bridge.routes.factory.*;
import us.zoom.clinical.notes.ZmClinicalNoteServiceImpl;
import us.zoom.libtools.services.ServiceRegistry;
import us.zoom.model.ServiceFactory;
import us.zoom.revenueaccelerator.ZRAServiceImpl;
import us.zoom.zimmsg.provider.fragmentnav.IMCommentsFragmentNavProvider;
import us.zoom.zmsg.provider.SessionCommunicationProvider;
import us.zoom.zoomtasks.ZmPTTasksServiceImpl;
import us.zoom.zspaces.ZSpacesServiceImpl;

/**
 * The route table of the module services (the classes marked @ZmRoute that are services): each is made once, by its
 * route factory or its no-argument constructor, and registered under its own class and every interface it implements,
 * so ServiceLocator finds it by its interface.
 */
public final class ZmServiceRoutes {

    private ZmServiceRoutes() {
    }

    @NonNull
    private static List<ServiceFactory<?>> factories() {
        return Arrays.asList(
                new ConfZoomDocsServiceImplFactory(),
                new ContextServiceImplFactory(),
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
                new ZmIMSmartSummaryServiceImplFactory(),
                new ZmImOnlineFileViewerServiceImplFactory(),
                new ZmMainServiceImplFactory(),
                new ZmZappInternalConfServiceImplFactory(),
                new ZmZappInternalPtServiceImplFactory(),
                new ZoomDocsPtPathReplaceServiceFactory(),
                new ZoomTasksServiceFactory(),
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
                ZmSignInServiceImpl::new);
    }

    /** Registers every module service; the SDK's application calls it once, when it is set up. */
    public static void registerAll() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        for (ServiceFactory<?> factory : factories()) {
            Object service = factory.newInstance();
            register(registry, service.getClass(), service);
            for (Class<?> type = service.getClass(); type != null; type = type.getSuperclass()) {
                for (Class<?> api : type.getInterfaces()) {
                    register(registry, api, service);
                }
            }
        }
    }

    private static <T> void register(@NonNull ServiceRegistry registry, @NonNull Class<T> key, @NonNull Object service) {
        registry.register(key, key.cast(service));
    }
}
