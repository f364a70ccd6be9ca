package us.zoom.zapp.jni.common;

/**
 * The apps (Zapp) engine's common entry as the JS method registry uses it: native functions the web pages may
 * call are registered by the handler's key and method name, and unregistered by the key.
 */
public class CommonZapp {

    public native void registerJsNativeFunction(int handlerId, String methodName);

    public native void unregisterJsNativeFunction(int handlerId);
}
