package us.zoom.zapp.internal.jni.phoneapp;

import androidx.annotation.Nullable;

import us.zoom.zapp.jni.common.IZappJNICallBackLifeCycle;

/**
 * Japp调sink层
 */
public abstract class AbsZappPhoneAppNativeCall implements IZappJNICallBackLifeCycle {

    /**
     * 加入通道
     */
    public abstract boolean PttConnectChannel(@Nullable String jsRequestId, @Nullable String channelId);

    /**
     * 断开通道
     */
    public abstract boolean PttDisconnectChannel(@Nullable String jsRequestId, @Nullable String channelId);

    /**
     * 获取所在的通道id
     */
    @Nullable
    public abstract byte[] PttGetActiveChannel();

    /**
     * 打开通道
     */
    public abstract void PttOpenChannel(@Nullable String jsRequestId, @Nullable String channelId);

    /**
     * 释放发言
     */
    public abstract boolean PttReleaseTalk(@Nullable String jsRequestId, @Nullable String channelId);

    /**
     * 请求发言
     */
    public abstract boolean PttRequestTalk(@Nullable String jsRequestId, @Nullable String channelId);

    /**
     * 关闭弹框
     */
    public abstract void sinkCloseModal();

    /**
     * 复制内容到剪切板
     */
    public abstract void sinkCopyText(@Nullable String messageBytes);

}
