package com.belrozo.videobox.conference.module.confinst;

/**
 * Per-instance-type setup and teardown of event sinks and sessions; init and uninit calls are
 * meant to be paired.
 */
public interface ConfInstLifecycle {
    // 初始化指定实例类型的事件监听模块 sink
    void initConfInstSink(int confinstType);

    // 删除指定实例类型的事件监听模块 sink
    void unInitConfInstSink(int confinstType);

    // 初始化指定实例的 Session
    void initConfInstSession(int confinstType);

    // 删除指定实例的 Session
    void uninitConfInstSession(int confinstType);
}
