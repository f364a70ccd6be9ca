/*
 * Base for conference UI sessions that show dialogs. It holds the sets of UI command types and
 * inner message types that a subclass works with, and the message set starts with the two dialog
 * message types. It also holds maps from each dialog type to the dialog currently tracked for it.
 * Subclasses add their own types in their constructors and share these collections.
 */
package com.belrozo.videobox.conference.context.uisession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.BaseUISession;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;

import java.util.HashMap;
import java.util.HashSet;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;

public class ConfSessionBase extends BaseUISession {
    /**
     * Starts empty here; each subclass adds the command types it handles, and the whole set is
     * handed to the parent node as one group.
     */
    protected final HashSet<ZmConfUICmdType> uiCmdTypes = new HashSet<>();
    protected final HashSet<ZmConfInnerMsgType> innerMsgTypes = new HashSet<>();

    // 弹 dialog
    @NonNull
    protected HashMap<ZmAlertDialogType, ZMAlertDialog> alertDialogs = new HashMap<>();
    // 弹 dialog fragment
    @NonNull
    protected HashMap<ZmDialogFragmentType, BaseDialogFragment> dialogFragments = new HashMap<>();

    public ConfSessionBase(@Nullable ConfUIEventsNode parent,
                           @Nullable ConfInnerMsgNode uiEventNode) {
        super(parent, uiEventNode);

        this.innerMsgTypes.add(ZmConfInnerMsgType.SHOW_ALERT_DIALOG); // 启用 dialog 消息
        this.innerMsgTypes.add(ZmConfInnerMsgType.SHOW_DIALOG_FRAGMENT); // 启用 dialog fragment 消息
    }
}
