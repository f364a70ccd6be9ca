/*
 * Callback contract that tells a listener which UI commands a UICommandHandler has enabled or
 * disabled, with single-command and set-based forms for each direction.
 */
package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.Set;

public interface ConfUICmdListener {

    /**
     * 使能某个命令
     */
    void onCmdEnabled(@NonNull UICommandHandler handler, @NonNull ZmConfUICmdType which);

    /**
     * Set-based form of onCmdEnabled, covering several commands in one call.
     */
    void onCmdsEnabled(@NonNull UICommandHandler handler, @NonNull Set<ZmConfUICmdType> which);

    /**
     * 禁用某个命令
     */
    void onCmdDisabled(@NonNull UICommandHandler handler, @NonNull ZmConfUICmdType which);

    /**
     * Set-based form of onCmdDisabled.
     */
    void onCmdsDisabled(@NonNull UICommandHandler handler, @NonNull Set<ZmConfUICmdType> which);
}
