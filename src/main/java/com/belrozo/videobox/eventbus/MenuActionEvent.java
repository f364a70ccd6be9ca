package com.belrozo.videobox.eventbus;

/**
 * Posted on the event bus when the chat app message's context menu asks to reload the app.
 */
public class MenuActionEvent {
}
