/*
 * Shows a marketing notification from a push: execute reads title, body, link and campaignId from
 * the data map, wraps title and body in a NotifyContent, and hands it with the link and campaign
 * id to MarketPushManager. Missing keys are passed on as null.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.push.MarketPushManager;

import java.util.Map;

import us.zoom.business.utils.BusinessNotifyUtils;

public class ZMPushMarketStrategy extends ZMPushBaseStrategy {

    private static final long serialVersionUID = 1;

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> mapData, @NonNull RemoteMessage remoteMessage) {
        String title = mapData.get("title");
        String content = mapData.get("body");
        String link = mapData.get("link");
        String campaignId = mapData.get("campaignId");
        BusinessNotifyUtils.NotifyContent notifyContent = new BusinessNotifyUtils.NotifyContent(title, content);
        MarketPushManager.showMarketPushNotification(context, link, campaignId, notifyContent);
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "marketingPush";
    }
}
