package us.zoom.module.api.chat;

/**
 * The meeting's chat service, registered in the ServiceLocator.
 */
public interface IMeetingChatService extends ICommonChatService {
}
