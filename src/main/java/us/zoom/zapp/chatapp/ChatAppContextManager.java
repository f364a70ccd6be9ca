/*
 * Remembers the last chat app model opened and asks the conference-side or PT-side chat app for an
 * open-context JSON string. openChatAppContext stores the model before any check. Later,
 * refreshChatAppContext reopens that stored model, but only when the given appId equals its chat
 * title. Both refreshChatAppContext and getOpenChatAppContext find the ZmChatApp in the same way.
 * They take the module holder for the instance from ZappModules and use its chat app only when the
 * holder's app is a ConfZappApp or PtZappApp matching that instance. Any missing piece leads to an
 * error log and an early return.
 */
package us.zoom.zapp.chatapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringConcat;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.data.model.ZmChatAppModel;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.internal.ZappModules;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.conf.ConfZappApp;
import us.zoom.zapp.internal.app.pt.PtZappApp;
import us.zoom.zapp.internal.jni.ZmChatApp;
import us.zoom.zapp.module.ZappAppHolder;

public class ChatAppContextManager {

    public static final String LOG_TAG;

    @Nullable
    private static ZmChatAppModel currentModel = null;

    static {
        LOG_TAG = "us.zoom.zapp.chatapp.b";
    }

    public static void refreshChatAppContext(@NonNull ZappAppInst inst, @NonNull String appId) {
        ZmChatAppModel model = currentModel;
        // Returns silently when nothing has been opened yet or when the stored model's chat title
        // differs from appId.
        if (model == null || !appId.equals(model.getChatTitle())) {
            return;
        }
        // Stays null if the holder is missing or its app is not the expected type.
        // openChatAppContext then logs an error and returns.
        ZmChatApp commonZapp = null;
        if (inst == ZappAppInst.CONF_INST) {
            ZappAppHolder module = ZappModules.getConfModule();
            if (module != null) {
                FeatureListener zappApp = module.getApp();
                if (zappApp instanceof ConfZappApp) {
                    ConfZappApp confZapp = (ConfZappApp) zappApp;
                    commonZapp = confZapp.getChatApp();
                }

            }
        } else if (inst == ZappAppInst.PT_INST) {
            ZappAppHolder module = ZappModules.getPtModule();
            if (module != null) {
                FeatureListener zappApp = module.getApp();
                if (zappApp instanceof PtZappApp) {
                    PtZappApp confZapp = (PtZappApp) zappApp;
                    commonZapp = confZapp.getChatApp();
                }
            }
        }
        // Passes the stored model back in, which stores it again and repeats the same checks.
        openChatAppContext(commonZapp, currentModel);
    }

    public static void openChatAppContext(@Nullable ZmChatApp commonZapp, @NonNull ZmChatAppModel model) {
        // Stored before validation, so a model rejected below still becomes the one that
        // refreshChatAppContext compares against.
        currentModel = model;
        if (commonZapp == null) {
            LogHelper.error(LOG_TAG, "openChatAppContext => commonZapp is not PTZapp");
            return;
        }
        // The checks are on chat title and root URL, which the log messages label appId and
        // actionId.
        if (model.getChatTitle() == null) {
            LogHelper.error(LOG_TAG, "openChatAppContext => appId is null");
            return;
        }

        if (model.getRootUrl() == null) {
            LogHelper.error(LOG_TAG, "openChatAppContext => actionId is null");
            return;
        }
        // The JSON string is only logged here. Callers that need it use getOpenChatAppContext.
        String jsonStr = commonZapp.getOpenChatAppContext(model);
        LogHelper.log(LOG_TAG, StringConcat.concat("openChatAppContext => openChatAppContext:", jsonStr));
    }


    /**
     * Uses the same lookup as refreshChatAppContext, then returns null if there is no chat app or
     * if data has a null appId or actionId; otherwise it returns the chat app's JSON string.
     * currentModel is neither read nor changed.
     */
    @Nullable
    public static String getOpenChatAppContext(@NonNull ZappAppInst inst, @NonNull ZmChatAppModel.Data data) {
        ZmChatApp commonZapp = null;
        if (inst == ZappAppInst.CONF_INST) {
            ZappAppHolder module = ZappModules.getConfModule();
            if (module != null) {
                FeatureListener zappApp = module.getApp();
                if (zappApp instanceof ConfZappApp) {
                    ConfZappApp confZapp = (ConfZappApp) zappApp;
                    commonZapp = confZapp.getChatApp();
                }

            }
        } else if (inst == ZappAppInst.PT_INST) {
            ZappAppHolder module = ZappModules.getPtModule();
            if (module != null) {
                FeatureListener zappApp = module.getApp();
                if (zappApp instanceof PtZappApp) {
                    PtZappApp confZapp = (PtZappApp) zappApp;
                    commonZapp = confZapp.getChatApp();
                }
            }
        }
        if (commonZapp == null) {
            LogHelper.error(LOG_TAG, "openChatAppContext => commonZapp is not PTZapp");
            return null;
        }
        if (data.appId == null) {
            LogHelper.error(LOG_TAG, "openChatAppContext => appId is null");
            return null;
        }

        if (data.actionId == null) {
            LogHelper.error(LOG_TAG, "openChatAppContext => actionId is null");
            return null;
        }
        return commonZapp.getOpenChatAppContext(data);
    }

    /**
     * chatAppAction
     */
    public static class ChatAppActions {
        public static final String CLOSE_MODAL_ACTION = "closeModal";
    }

}
