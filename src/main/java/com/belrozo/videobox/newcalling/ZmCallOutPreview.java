package com.belrozo.videobox.newcalling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import com.belrozo.videobox.view.AvatarView;

/**
 * The preview of the user being called: their avatar (or their name's initials) while the call is
 * placed.
 */
public class ZmCallOutPreview extends FrameLayout {

    public ZmCallOutPreview(Context context) {
        super(context);
    }

    public ZmCallOutPreview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmCallOutPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private AvatarView avatarView;

    /** Shows the called user's avatar image at avatarPath, or their name's initials without one. */
    public void updateInfo(@NonNull String name, @NonNull String avatarPath) {
        if (avatarView == null) {
            avatarView = new AvatarView(getContext());
            addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(0, true);
        options.setName(name, name);
        options.setPath(avatarPath);
        avatarView.show(options);
    }

    /** The call screen went away: the preview drops what it showed. */
    public void release() {
        if (avatarView != null) {
            removeView(avatarView);
            avatarView = null;
        }
    }
}
