package com.belrozo.videobox.conference.context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashMap;

/**
 * Which UI command a native conference message becomes: the UI command of the same name; native
 * messages with no such command have no entry.
 */
public final class UICmdTypeMap {
    @NonNull
    public static final HashMap<ZmConfNativeMsgType, ZmConfUICmdType> cmdTypeMap = new HashMap<>();

    static {
        for (ZmConfNativeMsgType msgType : ZmConfNativeMsgType.values()) {
            for (ZmConfUICmdType cmdType : ZmConfUICmdType.values()) {
                if (cmdType.name().equals(msgType.name())) {
                    cmdTypeMap.put(msgType, cmdType);
                    break;
                }
            }
        }
    }

    private UICmdTypeMap() {
    }
}
