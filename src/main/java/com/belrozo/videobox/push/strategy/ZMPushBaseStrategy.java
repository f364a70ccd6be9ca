/*
 * Defines the contract every push strategy fulfils. The contract is an optional init hook, an
 * execute step that receives the context, the message data map and the RemoteMessage, and the
 * server push tag a group uses to index the strategy. It is Serializable, and subclasses declare
 * their own serialVersionUID.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.ZMFirebaseMessagingService;

import java.io.Serializable;
import java.util.Map;

public abstract class ZMPushBaseStrategy implements Serializable {

    /**
     * Called once per strategy by group init, as ZMPushZMEventStrategyGroup does, before the
     * strategy's tag is collected.
     */
    public void init() {
        //do nothing
    }

    /**
     * 检查是否需要登录恢复
     * 必须显式地设置 isNeedRecoveryToAutoLogin() 的返回值才算需要恢复
     */
    public void checkIsNeedRecoveryToAutoLogin() {
        // A strategy that needs recovery stores 0. One that does not stores the current time in
        // milliseconds.
        long setNeedRecoveryTimeMs = isNeedRecoveryToAutoLogin() ? 0 : System.currentTimeMillis();
        ZMFirebaseMessagingService.setRecoveryToAutoLoginTime(setNeedRecoveryTimeMs);
    }

    /**
     * 是否需要登录恢复
     */
    public boolean isNeedRecoveryToAutoLogin() {
        return false;
    }

    /**
     * 执行相应业务的代码，子类需要重写
     */
    public abstract void execute(@NonNull Context context,
                                 @NonNull Map<String, String> infoMap,
                                 @NonNull RemoteMessage remoteMessage);

    /**
     * Must return a non-null tag. Groups collect it alongside the strategy at the same index.
     */
    @NonNull
    public abstract String getServerPushTag();

}
