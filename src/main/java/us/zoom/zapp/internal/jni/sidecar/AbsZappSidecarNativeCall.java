package us.zoom.zapp.internal.jni.sidecar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zapp.jni.common.IZappJNICallBackLifeCycle;

/**
 * Japp调sink层
 */
public abstract class AbsZappSidecarNativeCall implements IZappJNICallBackLifeCycle {

    /**
     * 关闭侧边栏
     */
    public abstract void sinkCloseSidecar(@Nullable String basicIncomingMessage);

    /**
     * 触发页面调用下载文档
     */
    @NonNull
    public abstract String sinkDownloadDocuments(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes);

    /**
     * 获取当前的区域语言
     */
    @NonNull
    public abstract String sinkGetCurrentLocale();

    /**
     * 获取下载文档的状态
     */
    @NonNull
    public abstract String sinkGetDocumentsStatus(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes);

    /**
     * 获取侧边栏的动作状态
     */
    @NonNull
    public abstract String sinkGetSidecarActionStatus();

    /**
     * 触发页面调用打开下载文档
     */
    @NonNull
    public abstract String sinkOpenDocuments(@Nullable String basicIncomingMessage, @Nullable String messageBytes);

    /**
     * 展示自定义二次确认的dialog
     */
    public abstract void sinkShowUserConfirmDialog(@Nullable byte[] messageBytes);

    /**
     * ZApp 通过 UpdateCTAStatus 返回 CTA 列表中每个 CTA 的执行状态
     */
    public abstract void sinkUpdateCTAStatus(@Nullable byte[] messageBytes, @Nullable String basicIncomingMessageFrom);

    /**
     * 文档变化
     */
    public abstract void sinkUpdateDocumentsChange(@Nullable String basicIncomingMessage, @Nullable String messageBytes);

    /**
     * 文档状态变化
     */
    public abstract void sinkUpdateDocumentsStatus(@Nullable String basicIncomingMessage, @Nullable String messageBytes);

    /**
     * 更新演讲者变化
     */
    public abstract void sinkUpdateSpeakersChange(@Nullable String basicIncomingMessage, @Nullable String messageBytes);

    /**
     * 更新演讲者状态
     */
    public abstract void sinkUpdateSpeakersStatus(@Nullable String basicIncomingMessage, @Nullable String messageBytes);
}
