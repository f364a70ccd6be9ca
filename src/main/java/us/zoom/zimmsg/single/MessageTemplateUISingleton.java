/*
 * Holds one message-template UI callback bound to the messenger module, created lazily under
 * synchronization.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI;

public class MessageTemplateUISingleton extends ZoomMessageTemplateUI {
    @Nullable
    private static MessageTemplateUISingleton instance;

    public MessageTemplateUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    public static synchronized MessageTemplateUISingleton getInstance() {
        if (instance == null) {
            instance = new MessageTemplateUISingleton();
        }
        // Checked on each call, so the instance handed out has always been through init, even if
        // it already existed.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }
}
