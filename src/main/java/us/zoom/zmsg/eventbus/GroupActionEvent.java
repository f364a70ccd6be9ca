package us.zoom.zmsg.eventbus;

/**
 * Event-bus event posted when the engine answered a group action (members added to a chat or
 * channel), so open member lists reload.
 */
public class GroupActionEvent {
}
