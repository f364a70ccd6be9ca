package us.zoom.internal.jni.bean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One chat message to send, as the engine takes it: text, receiver user id, message type, thread
 * and the styled ranges of the text keyed by style ordinal. Fields are set directly.
 */
public class ZMBNewChatContext {
    public String content;
    public long receiver;
    public int chatMessageType;
    public String threadId;
    public HashMap<Integer, ArrayList<StyleOffset>> styleOffsetMap;
}
