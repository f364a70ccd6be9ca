package us.zoom.bridge.template;

/**
 * Bridge custom interceptor, you can define interceptors by inheriting this
 * interface.
 * 支持自定义拦截器的接口
 */
public interface ICustomInterceptor extends IZmInterceptor {
}
