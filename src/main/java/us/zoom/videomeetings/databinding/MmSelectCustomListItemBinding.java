/*
 * Binds a selectable list row, rooted in a LinearLayout, made of an avatar, a check box and a
 * label. inflate creates the row, and bind resolves the three children by ID, returning a binding
 * only when all of them are present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class MmSelectCustomListItemBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatarView;
    /**
     * Found under the check ID. It must be a ZMCheckedTextView for bind's cast to succeed.
     */
    @NonNull
    public final ZMCheckedTextView checkBox;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView selectText;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MmSelectCustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmSelectCustomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. addView runs only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.zm_mm_select_custom_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmSelectCustomListItemBinding bind(@NonNull View rootView) {
        // If avatarView is missing, id stays R.id.avatarView and the later lookups are skipped.
        // The same holds at each step, so the exception always names the first missing view.
        int id = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.check;
            ZMCheckedTextView checkBox = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.select_text;
                TextView selectText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (selectText != null) {
                    // Casting the root to LinearLayout throws ClassCastException for any other
                    // root type.
                    return new MmSelectCustomListItemBinding((LinearLayout) rootView, avatarView, checkBox, selectText);
                }
            }
        }
        // Resolves the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MmSelectCustomListItemBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarView avatarView2, @NonNull ZMCheckedTextView checkBox2, @NonNull TextView selectText2) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView2;
        this.checkBox = checkBox2;
        this.selectText = selectText2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
