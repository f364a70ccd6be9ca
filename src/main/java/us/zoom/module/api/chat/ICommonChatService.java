package us.zoom.module.api.chat;

import us.zoom.bridge.template.IZmService;

/**
 * Chat service common to the app and the meeting: binds its UI side once the meeting is ready.
 */
public interface ICommonChatService extends IZmService {
    void registerUI();
}
