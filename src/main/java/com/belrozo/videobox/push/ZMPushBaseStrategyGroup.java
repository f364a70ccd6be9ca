/*
 * Base for push strategy groups. A subclass init fills parallel lists of server push tags and
 * strategies, and handlePush runs the strategies whose tags appear in a push's active tag map.
 */
package com.belrozo.videobox.push;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ZMPushBaseStrategyGroup implements Serializable {

    @NonNull
    final protected List<String> serverPushTagList = new ArrayList<>();

    @NonNull
    final protected List<ZMPushBaseStrategy> strategyList = new ArrayList<>();

    /**
     * Field initializers run before this body, so both lists already exist when the subclass init
     * is called.
     */
    public ZMPushBaseStrategyGroup() {
        init();
    }

    public abstract void init();

    @NonNull
    public List<String> getServerPushTagList() {
        return serverPushTagList;
    }

    @NonNull
    public List<ZMPushBaseStrategy> getStrategyList() {
        return strategyList;
    }

    /**
     * Runs every matching strategy in list order, each followed by its recovery check; with no
     * active tag it does nothing.
     */
    public void handlePush(@NonNull Context context, @NonNull Map<String,
            String> activePushTagMap, @NonNull RemoteMessage remoteMessage) {
        List<ZMPushBaseStrategy> strategyList = getStrategyList();
        for (ZMPushBaseStrategy curStrategy : strategyList) {
            String curServerPushTag = curStrategy.getServerPushTag();
            if (activePushTagMap.containsKey(curServerPushTag)) {
                curStrategy.execute(context, activePushTagMap, remoteMessage);
                curStrategy.checkIsNeedRecoveryToAutoLogin();
            }
        }

    }
}
