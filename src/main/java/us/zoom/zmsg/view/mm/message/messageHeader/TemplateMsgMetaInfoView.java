package us.zoom.zmsg.view.mm.message.messageHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * The header of a template message. Its labels are the children its layout gives it, found by id;
 * a label the layout does not hold is null and its setters do nothing.
 */
public class TemplateMsgMetaInfoView extends AbsMessageTitlebar {

    public TemplateMsgMetaInfoView(Context context) {
        super(context);
    }

    public TemplateMsgMetaInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateMsgMetaInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    @Override
    public TextView getScreenNameView() {
        return findViewById(R.id.txtScreenName);
    }

    @Nullable
    @Override
    public TextView getTallyLabel() {
        return null;
    }

    @Nullable
    @Override
    public TextView getEdited() {
        return null;
    }

    @Nullable
    @Override
    public TextView getUnread() {
        return null;
    }

    @Nullable
    @Override
    public TextView getReadReceiptText() {
        return null;
    }

    @Nullable
    @Override
    public View getZoomRoomLabel() {
        return null;
    }

    @Nullable
    @Override
    public TextView getAccessibilityTalkbackText() {
        return null;
    }

    @Nullable
    @Override
    public View getVisibleToYouLabel() {
        return null;
    }
}
