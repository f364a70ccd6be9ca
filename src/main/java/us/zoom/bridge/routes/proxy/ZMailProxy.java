/*
 * Static facade over the IZMailService registered with BridgeRouter, where every call goes through
 * a dynamic proxy that runs IServiceProxy hooks around the real method. getMailService resolves
 * the service and wraps it in a fresh proxy with a new DefaultServiceProxtImpl, and each public
 * wrapper calls one interface method on that proxy. The proxy's handler, invokeWithProxy, calls
 * before, then the real method unless skipNative is true, then after.
 */
package us.zoom.bridge.routes.proxy;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import us.zoom.bridge.core.BridgeRouter;
import us.zoom.model.IServiceProxy;
import us.zoom.module.api.zmail.FirstStatus;
import us.zoom.module.api.zmail.IZMailService;

public final class ZMailProxy {
    // Runs the proxy's before/after hooks around the call; the real call is skipped if the proxy asks for it.
    private static Object invokeWithProxy(IServiceProxy proxy, IZMailService service, Object o, Method method, Object[] objects) throws Throwable {
        proxy.before(service, objects);
        // If the real method throws, method.invoke wraps the exception in an
        // InvocationTargetException, and after is not called for that call.
        Object result = !proxy.skipNative() ? method.invoke(service, objects) : null;
        proxy.after(service, objects);
        return result;
    }

    /**
     * Each wrapper fetches a newly proxied service, so every call runs the before and after hooks
     * exactly once around its single interface method.
     */
    public static boolean showMailSendWindow2(String address) {
        return getMailService().showMailSendWindow(address);
    }

    public static String getMailMainFragmentClass2() {
        return getMailService().getMailMainFragmentClass();
    }

    public static String getMailMainUIPath2() {
        return getMailService().getMailMainUIPath();
    }

    public static void jumpToMailClient2(String link) {
        getMailService().jumpToMailClient(link);
    }

    public static Fragment getMailFragment2() {
        return getMailService().getMailFragment();
    }

    public static boolean isLinkCanJumpToMailClient2(String link) {
        return getMailService().isLinkCanJumpToMailClient(link);
    }

    public static void showNewMailDetailFromMobile2(String mailId, String threadId) {
        getMailService().showNewMailDetailFromMobile(mailId, threadId);
    }

    public static void onInitDeviceManagementFinished2(boolean success, FirstStatus firstStatus) {
        getMailService().onInitDeviceManagementFinished(success, firstStatus);
    }

    /*
        ----------------------------------------
        ZMailProxy Service Instance
        ----------------------------------------
     */

    /**
     * Returns the mail service wrapped in a dynamic proxy that applies the default service hooks.
     */
    private static IZMailService getMailService() {
        IZMailService service = BridgeRouter.getService(IZMailService.class);
        if (service == null) {
            throw new RuntimeException("IZMailService has been not found!");
        }
        // A new hooks object and a new proxy are built on every lookup, so no hook state carries
        // over between wrapper calls.
        IServiceProxy proxy = new IServiceProxy.DefaultServiceProxtImpl();
        // The proxy lists the IZMailService interface, as Proxy.newProxyInstance accepts only
        // interfaces.
        Object proxyObject = Proxy.newProxyInstance(service.getClass().getClassLoader(), new Class[]{IZMailService.class}, (o, method, objects) -> invokeWithProxy(proxy, service, o, method, objects));
        // The cast holds because the proxy class implements the IZMailService interface listed
        // above.
        return (IZMailService) proxyObject;
    }

    public static long getUnreadCount2() {
        return getMailService().getUnreadCount();
    }

    public static int getUnreadCountShowType2() {
        return getMailService().getUnreadCountShowType();
    }

    /**
     * true表示已经登录，false表示未登录
     */
    public static boolean isZmailLoggedIn2() {
        return getMailService().isZmailLoggedIn();
    }
}
