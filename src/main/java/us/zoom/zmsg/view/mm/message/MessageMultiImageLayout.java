package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.zmsg.model.MMZoomFile;

/**
 * The SDK's plain LinearLayout for the layouts that name MessageMultiImageLayout.
 */
public class MessageMultiImageLayout extends LinearLayout {

    public MessageMultiImageLayout(Context context) {
        super(context);
    }

    public MessageMultiImageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageMultiImageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** One image tile: its file, the size its metadata gives (null when none) and how it is scaled. */
    public static class MultiImageViewBean {
        @Nullable
        public MMZoomFile file;
        @Nullable
        public ZMsgProtos.zImageSize imageSize;
        @Nullable
        public ImageView.ScaleType scaleType;
    }
}
