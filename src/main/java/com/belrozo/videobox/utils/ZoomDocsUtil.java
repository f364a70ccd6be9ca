/*
 * Wraps the conference Docs service, fetched from ServiceLocator, behind static helpers grouped
 * into nested classes for navigation, status checks, a refresher, LiveData access, info lookup and
 * initialization. Each helper looks up IConfZoomDocsService again on every call and keeps no
 * state, so results follow whether the service is registered at that moment. Without the service,
 * actions do nothing and getters return null. Most boolean checks return false, while the checks
 * for a missing or unsupported service return true, apart from the third-party-assistant case.
 * isZoomDocsAvailable also checks feature restriction, PBO and third-party-assistant state before
 * asking the service.
 */
package com.belrozo.videobox.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.zoomdocs.DocsShareDialogType;
import us.zoom.module.api.zoomdocs.DocsShareViewModelType;
import us.zoom.module.api.zoomdocs.IConfZoomDocsService;
import us.zoom.module.api.zoomdocs.IZoomDocsService;

/**
 * 该类为 ZoomDocs 相关内容的辅助类。作用为封装相关使用逻辑，并对传入数据做处理，对业务层直接暴露使用方法。
 * 目前该分装覆盖范围：
 * 1、ZoomDocs Navigator 相关操作的快速使用。
 * 2、ZoomDocs 状态查询
 * 3、ZoomDocs 模块初始化
 * 4、ZoomDocs 共享相关信息获取
 * 5、ZoomDocs LiveData
 */
public final class ZoomDocsUtil {

    /**
     * Fire-and-forget actions: when the service is not registered, each one is skipped silently
     * and nothing tells the caller.
     */
    public static class ZoomDocsNavigator {
        /**
         * 打开 ZoomDocs 界面
         */
        public static void showHomePage() {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                service.showZoomDocsHomePage();
            }
        }

        /**
         * 显示分享 ZoomDocs 的 Tips 弹框
         *
         * @param activity FragmentActivity
         * @param type     {@link DocsShareDialogType}
         */
        public static void showShareTipDialog(@NonNull FragmentActivity activity, @NonNull DocsShareDialogType type) {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                service.showDocsShareTipDialog(activity, type);
            }
        }

        /**
         * 停止 ZoomDocs 分享
         */
        public static void stopShare() {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                service.stopDocsShare(true);
            }
        }

    }

    /**
     * Fallbacks differ by method: checks of a positive state return false without the service,
     * while the missing or unsupported checks return true.
     */
    public static class ZoomDocsStatus {
        /**
         * 判断当前 ZoomDocs 是否在分享中
         *
         * @return true 表示 ZoomDocs 正在分享， false 为未分享或服务不存在
         */
        public static boolean isSharingDocs() {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service == null) {
                return false;
            }
            return service.isSharingDocs();
        }

        /**
         * 判断是否存在其他人分享 ZoomDocs
         *
         * @return true 表示是其他人共享 ZoomDocs， false 为否或服务不存在
         */
        public static boolean isOtherSharingDocs() {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service == null) {
                return false;
            }
            return service.isOtherSharingDocs();
        }

        /**
         * 判断 ZoomDocs 是否可用且传入界面不是 ZoomDocs 分享界面
         *
         * @return true 为可用且不是分享界面，fragment 为 null 或服务不存在时为 false
         */
        public static boolean isAvailableOutsideShareFragment(@Nullable Fragment fragment) {
            // The null fragment is rejected before any lookup. Unlike isZoomDocsAvailable, this
            // check ignores feature restriction, PBO and third-party-assistant state.
            if (fragment == null) {
                return false;
            }
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service == null) {
                return false;
            }
            return service.isZoomDocsAvailable() && !service.isZoomDocsShareFragment(fragment);
        }

        /**
         * 判断 ZoomDocs 服务是否可用
         *
         * @return true 为不可用，false 为可用
         */
        public static boolean isServiceUnavailable() {
            // Only registration is checked; the service's own isZoomDocsAvailable is never
            // consulted, so a registered service always yields false here.
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            return service == null;
        }

        /**
         * 判断 ZoomDocs 服务是否不存在，不使用 zoomDocsShareType
         *
         * @return true 为服务不存在
         */
        public static boolean isShareTypeUnsupported(int zoomDocsShareType) {
            return ServiceLocator.getService(IConfZoomDocsService.class) == null;
        }

        /**
         * 判断 ZoomDocs 服务是否不存在，不使用 zoomDocsShareType
         *
         * @return true 为服务不存在
         */
        public static boolean isShareSourceUnsupported(int zoomDocsShareType) {
            return ServiceLocator.getService(IConfZoomDocsService.class) == null;
        }


        /**
         * 判断当前会议中 ZoomDocs 是否可用
         *
         * @return true 为可用，false 为不可用
         */
        public static boolean isZoomDocsAvailable() {
            // The order means a restricted feature or being in PBO returns false before the
            // assistant state or the service is queried. For example, a third-party assistant gets
            // false even when the service is registered and reports Docs as available.
            if (ConfFeatureHelper.isFeatureRestricted() || PboHelper.isInPbo()) {
                return false;
            }

            boolean isThirdPartyAssistant = ConfHelper.isThirdPartyAssistant();
            if (isThirdPartyAssistant) {
                return false;
            }
            // The variable is declared as IZoomDocsService although it is looked up as
            // IConfZoomDocsService. Only the base interface's isZoomDocsAvailable is needed, and
            // the assignment compiles because the conference type is assignable to it.
            IZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service == null) {
                return false;
            }
            return service.isZoomDocsAvailable();
        }

        /**
         * 判断 ZoomDocs 服务是否不存在
         *
         * @return true 为不存在，false 为存在
         */
        public static boolean isDocsServiceMissing() {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            return service == null;
        }

        /**
         * 判断 ZoomDocs 正在分享，且当前为分享演示者或主持人
         *
         * @return true 为是，false 为否
         */
        public static boolean isSharingAsPresenterOrHost() {
            // isHost is computed before the sharing check, so it is queried even when nothing is
            // shared. Examples: sharing, not the presenter but host gives true; not sharing gives
            // false whatever the role.
            boolean isHost = MeetingCommonUtils.isHost();
            return isSharingDocs() && (isSharingPresenter() || isHost);
        }

        /**
         * 判断当前是否为 ZoomDocs 分享的演示者
         *
         * @return true 为是，false 为否或服务不存在
         */
        public static boolean isSharingPresenter() {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service == null) {
                return false;
            }
            return service.isSharingPresenter();
        }

        /**
         * 非第三方助手时，判断 ZoomDocs 服务是否不存在
         *
         * @return true 为服务不存在，第三方助手或服务存在时为 false
         */
        public static boolean isServiceMissingOutsideAssistant() {
            boolean isThirdPartyAssistant = ConfHelper.isThirdPartyAssistant();
            // A third-party assistant always gets false, so it is never reported as missing the
            // service, whether or not the service is registered.
            if (isThirdPartyAssistant) {
                return false;
            }
            return ServiceLocator.getService(IConfZoomDocsService.class) == null;
        }

        /** A Docs share is open in the meeting, by this user or by another. */
        public static boolean isDocsOpened() {
            // Makes two separate service lookups, one per check, and is true if either check is
            // true.
            return isSharingDocs() || isOtherSharingDocs();
        }

        /** The open Docs share is presented by this user. */
        public static boolean isDocsActive() {
            // Returns the same value as isSharingPresenter, including false when the service is
            // absent; it does not separately check that a share is open.
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service == null) {
                return false;
            }
            return service.isSharingPresenter();
        }
    }

    public static class ZoomDocsShareRefresher {
        /**
         * 仅获取服务，不做其他处理
         */
        public static void refresh(boolean isDark) {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
        }
    }

    /**
     * Each getter passes a DocsShareViewModelType and the element class to the service's
     * getLiveData, scoped to the given activity. A missing service yields null rather than an
     * empty LiveData, so observers must null-check before subscribing.
     */
    public static class ZoomDocsLiveData {
        /**
         * ZoomDocs 开启分享的广播
         *
         * @param activity 界面
         * @return 开启分享的 LiveData，服务不存在时为 null
         */
        @Nullable
        public static LiveData<String> getStartLiveData(@NonNull FragmentActivity activity) {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                // String.class matches the declared LiveData<String> element type; the Boolean
                // getters below pass Boolean.class for the same reason.
                return service.getLiveData(activity, DocsShareViewModelType.START, String.class);
            }
            return null;
        }

        /**
         * ZoomDocs 停止分享的广播
         *
         * @param activity 界面
         * @return 停止分享的 LiveData，服务不存在时为 null
         */
        @Nullable
        public static LiveData<String> getStopLiveData(@NonNull FragmentActivity activity) {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                return service.getLiveData(activity, DocsShareViewModelType.STOP, String.class);
            }
            return null;
        }

        /**
         * ZoomDocs 状态改变广播
         *
         * @param activity 界面
         * @return 状态改变的 LiveData，服务不存在时为 null
         */
        @Nullable
        public static LiveData<Boolean> getStatusChangeLiveData(@NonNull FragmentActivity activity) {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                return service.getLiveData(activity, DocsShareViewModelType.STATUS_CHANGE, Boolean.class);
            }
            return null;
        }

        /**
         * ZoomDocs ToolBar 刷新广播
         *
         * @param activity 界面
         * @return true 表示要刷新一次工具条显示状态
         */
        @Nullable
        public static LiveData<Boolean> getRefreshToolbarLiveData(@NonNull FragmentActivity activity) {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                return service.getLiveData(activity, DocsShareViewModelType.REFRESH_TOOLBAR, Boolean.class);
            }
            return null;
        }

        /**
         * ZoomDocs 分享图标刷新广播
         *
         * @param activity 界面
         * @return true 表示要刷新一次分享图标
         */
        @Nullable
        public static LiveData<Boolean> getRefreshShareIconLiveData(@NonNull FragmentActivity activity) {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                return service.getLiveData(activity, DocsShareViewModelType.REFRESH_SHARE_ICON, Boolean.class);
            }
            return null;
        }
    }

    public static class ZoomDocsInfoProvider {
        /**
         * 获取 ZoomDocs 共享用户的信息
         *
         * @return {@link ConfAppProtos.CollaborationDocsInfo} 数据 为null 表示未共享
         */
        @Nullable
        public static ConfAppProtos.CollaborationDocsInfo getCollaborationDocsInfo() {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                // The service hands the info over as serialized protobuf bytes; an empty array
                // means nothing is shared, and parsing is skipped.
                byte[] docsInfoBytes = service.getCollaborationDocsInfo();
                if (docsInfoBytes.length != 0) {
                    try {
                        return ConfAppProtos.CollaborationDocsInfo.parseFrom(docsInfoBytes);
                    } catch (InvalidProtocolBufferException e) {
                        // A parse failure is logged and falls through to the null return, so
                        // callers cannot tell corrupt data from no share.
                        ErrorReporter.logThrowable(e);
                    }
                }
            }
            return null;
        }

        /**
         * 获取 ZoomDocs Share 界面 Fragment
         *
         * @return 为 null 时，表示不存在
         */
        @Nullable
        public static Fragment getShareFragment() {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            if (service != null) {
                return service.getZoomDocsShareFragment();
            }
            return null;
        }
    }


    public static class ZoomDocsInitializer {
        /**
         * ZoomDocs 初始化
         */
        public static void init() {
            IConfZoomDocsService service = ServiceLocator.getService(IConfZoomDocsService.class);
            // Initialization is skipped silently when the service is not registered, and no result
            // tells the caller whether it ran.
            if (service != null) {
                service.initConfDocsModule();
            }
        }
    }

}
