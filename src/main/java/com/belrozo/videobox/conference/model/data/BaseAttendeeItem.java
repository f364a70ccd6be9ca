package com.belrozo.videobox.conference.model.data;

import java.io.Serializable;

/**
 * A recipient of the in-meeting chat handed to the chat screen (its "EXTRA_CHAT_ITEM" argument).
 */
public abstract class BaseAttendeeItem implements Serializable {
}
