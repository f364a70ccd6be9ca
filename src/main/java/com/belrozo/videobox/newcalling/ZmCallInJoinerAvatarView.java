/*
 * Custom RelativeLayout that shows a call-in joiner's avatar. It inflates its own layout holding
 * an AvatarView, and bindParticipant fills avatar options from a participant record and shows
 * them. The image comes from a local path resolved through ZoomMessenger when one is found;
 * otherwise the avatar gets only the name.
 */
package com.belrozo.videobox.newcalling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.StringConcat;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.view.AvatarView;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.MessengerProvider;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ZmCallInJoinerAvatarView extends RelativeLayout {
    private static final String TAG = "ZmCallInJoinerAvatarView";
    /**
     * Found after inflation and null if the layout lacks imgJoinerAvatar; in that case binding
     * does nothing.
     */
    @Nullable
    private AvatarView avatarView;
    /**
     * avatarUrl and avatarName keep the values from the latest bindParticipant call.
     */
    @Nullable
    private String avatarUrl;
    @Nullable
    private String avatarName;


    public ZmCallInJoinerAvatarView(@NonNull Context context) {
        super(context);
        this.initViews(context, null);
    }

    public ZmCallInJoinerAvatarView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initViews(context, attributeSet);
    }

    private void initViews(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Inflates into this view as parent, then looks up the avatar child; the attribute set is
        // not read.
        View.inflate(this.getContext(), R.layout.callin_joiner_avatar, this);
        this.avatarView = this.findViewById(R.id.imgJoinerAvatar);
    }

    public void bindParticipant(@NonNull PTAppProtos.callActionParticipant data) {
        AvatarView view = this.avatarView;
        if (view == null) {
            return;
        }

        AvatarView.AvatarOptions avatarOptions = new AvatarView.AvatarOptions(0, true);

        avatarName = data.getName();
        long snsType = data.getSnsType();
        avatarUrl = data.getAvatarUrl();
        LogHelper.e(TAG, ",initJoinerAvatar avatarName==" + avatarName + ",snsType==" + snsType + ",avatarUrl==" + avatarUrl);
        // The name is set first, so the avatar still has something to show when no path is found
        // below.
        avatarOptions.setName(avatarName, avatarName);
        if (!StringUtils.isEmptyOrNull(avatarUrl)) {
            ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
            if (zoomMessenger != null) {

                // The URL and SNS type are turned into a path, and the path is applied only if it
                // is non-empty.
                String smallPath = zoomMessenger.getGenConfParticipantAvatarPathByUrl(avatarUrl, snsType);

                if (!StringUtils.isEmptyOrNull(smallPath)) {
                    LogHelper.e(TAG, StringConcat.concat(",initJoinerAvatar path==", smallPath));
                    avatarOptions.setPath(smallPath);
                }
            }
        }
        view.setCornerRadiusRatio(0.32F);
        view.show(avatarOptions);
    }
}
