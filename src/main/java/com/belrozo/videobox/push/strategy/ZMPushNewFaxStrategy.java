/*
 * Shows a new-fax notification when a push carries a mailbox value. execute checks that mb is not
 * blank, builds the title from a string resource with a fixed body text, and passes it to
 * NotificationMgr under the fixed jid faxSessionTempNullJid.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.Map;

import us.zoom.business.utils.BusinessNotifyUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class ZMPushNewFaxStrategy extends ZMPushBaseStrategy {

    private static final String TAG = "ZMPushNewFaxStrategy";
    private static final long serialVersionUID = 1;

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> mapData, @NonNull RemoteMessage remoteMessage) {
        String mailBox = mapData.get("mb");
        // A blank mb shows nothing; the mailbox value itself only goes to the log, not into the
        // notification.
        if (!StringUtils.isEmptyOrSpace(mailBox)) {
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG,  ", onSipNewFaxReceived, mb:" + mailBox);
            String title = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_pbx_fax_title_new_fax_644913);
            BusinessNotifyUtils.NotifyContent notifyContent = new BusinessNotifyUtils.NotifyContent(title, "Vidmeet");
            NotificationMgr.showNewFaxNotification(context, "faxSessionTempNullJid", notifyContent);
        }
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "phoneFax";
    }
}
