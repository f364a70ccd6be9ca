/*
 * Builds a custom title bar for a chat video app on top of ZappChatAppUi and handles its two
 * buttons. setupTitleBar inflates the bar into the inherited titleBar, fills the title and
 * subtitle from the fragment arguments, and stores the video URL. onClick later passes that URL,
 * together with the message id, to the chat service's context menu. On every page start the
 * WebView's user-gesture rule for media playback is turned off.
 */
package us.zoom.zapp.chatapp.videoapp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.data.model.ZmChatAppModel;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zapp.chatapp.ZappChatAppUi;
import us.zoom.zapp.data.ZappAppInst;

public final class VideoAppPresenter extends ZappChatAppUi {
    @Nullable
    private TextView titleView;

    @Nullable
    private TextView subTitleView;

    @Nullable
    private ImageView rightImageView;

    /**
     * This field is set only in setupTitleBar. It stays null when there are no arguments or no
     * title bar, and it is an empty string when the key is missing.
     */
    @Nullable
    private String videoUrl;

    public VideoAppPresenter(@NonNull BaseDialogFragment dialog, ZappAppInst inst) {
        super(dialog, inst);
    }


    @Override
    public void setupTitleBar(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container) {

        // When titleBar is null, nothing is inflated or bound, and all the view fields and
        // videoUrl stay null.
        if (this.titleBar != null) {
            this.titleBar.addView(
                    inflater.inflate(R.layout.zm_chat_video_app_titlebar, container, false));
            this.titleView = this.titleBar.findViewById(R.id.tv_title);
            this.subTitleView = this.titleBar.findViewById(R.id.tv_sub_title);
            this.rightImageView = this.titleBar.findViewById(
                    R.id.viewRight);

            // Both buttons route to this presenter's onClick, which tells them apart by view id.
            rightImageView.setOnClickListener(this);
            this.titleBar.findViewById(R.id.cancelBtn).setOnClickListener(this);
            Bundle args = fragment.getArguments();
            if (args != null) {
                // Missing keys fall back to empty strings, so the views show blank text rather
                // than null.
                String videoTitle = args.getString("videoTitle","");
                String videoSubTitle = args.getString("videoSubTitle","");
                videoUrl = args.getString("videoUrl","");
                if(titleView!=null){
                    titleView.setText(videoTitle);
                }
                if(subTitleView != null){
                    subTitleView.setText(videoSubTitle);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cancel button goes through onbackpressed, while the right image opens the context
        // menu.
        if(id == R.id.cancelBtn){
            onbackpressed();
        }else if(id == R.id.viewRight){
            IIMChatService service = ServiceLocator.getService(
                    IIMChatService.class);
            // data is read once into a local, so the null check and the use see the same
            // reference.
            ZmChatAppModel.Data appData = this.data;
            // If no chat service is registered or no app data is set, the click does nothing.
            if(service!=null && appData != null){
                service.showVideoAppContextMenu(this.fragment,appData.messageId,videoUrl);
            }
        }
    }

    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url,
            @Nullable Bitmap favicon) {
        // This setting is reapplied at each page start, before the page's media asks to play, so
        // playback is not held back waiting for a tap.
        view.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
}
