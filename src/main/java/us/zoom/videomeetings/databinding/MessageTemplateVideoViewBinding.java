/*
 * Connects the zm_mm_message_template_video_view layout to seven typed fields: three ImageViews, a
 * ConstraintLayout and three TextViews under a LinearLayout root. inflate builds the tree and
 * hands its root to bind. bind resolves each child id in order and either returns a fully
 * populated instance or throws for the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Instances are immutable holders of view references, and the private constructor leaves bind as
 * the only factory.
 */
public final class MessageTemplateVideoViewBinding implements ViewBinding {
    /**
     * The outermost root layout for `zm_mm_message_template_video_view.xml`.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The `@+id/iv_btn_play` view.
     */
    @NonNull
    public final ImageView ivBtnPlay;

    /**
     * The `@+id/iv_provider_icon` view.
     */
    @NonNull
    public final ImageView ivProviderIcon;

    /**
     * The `@+id/thumbImage` view.
     */
    @NonNull
    public final ImageView thumbImage;

    /**
     * The `@+id/thumbnailContainer` view.
     */
    @NonNull
    public final ConstraintLayout thumbnailContainer;

    /**
     * The `@+id/tv_author_name` view.
     */
    @NonNull
    public final TextView tvAuthorName;

    /**
     * The `@+id/tv_provider_name` view.
     */
    @NonNull
    public final TextView tvProviderName;

    /**
     * The `@+id/tv_video_title` view.
     */
    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Gets the outermost root layout for `zm_mm_message_template_video_view.xml`, as non-null.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        // Same root as getRoot, typed as LinearLayout.
        return rootLayout;
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     */
    @NonNull
    public static MessageTemplateVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     * @param parent The parent for root, if not null.
     * @param attachToParent If true, root will be added to parent.
     */
    @NonNull
    public static MessageTemplateVideoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so LayoutInflater returns the layout root itself; a
        // non-null parent only shapes the root's layout params.
        final View root = inflater.inflate(R.layout.zm_mm_message_template_video_view, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attaching, so on a missing child the exception is raised with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Binds the view from the XML layout file.
     * @param root Root view.
     */
    @NonNull
    public static MessageTemplateVideoViewBinding bind(@NonNull View root) {
        // Kept outside the labeled block so the id of the failed lookup survives the break and
        // reaches the error message.
        int id;
        missingId: {
            // Lookups stop at the first null. If iv_btn_play and iv_provider_icon resolve but
            // thumbImage does not, id stays at R.id.thumbImage and the four later ids are never
            // searched. A view found under an id but of a different class than the variable throws
            // ClassCastException at the assignment.
            id = R.id.iv_btn_play;
            ImageView ivBtnPlay = ViewBindings.findChildViewById(root, id);
            if (ivBtnPlay == null) {
                break missingId;
            }

            id = R.id.iv_provider_icon;
            ImageView ivProviderIcon = ViewBindings.findChildViewById(root, id);
            if (ivProviderIcon == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = ViewBindings.findChildViewById(root, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.thumbnailContainer;
            ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(root, id);
            if (thumbnailContainer == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView tvAuthorName = ViewBindings.findChildViewById(root, id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tv_provider_name;
            TextView tvProviderName = ViewBindings.findChildViewById(root, id);
            if (tvProviderName == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(root, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check; this line is reached only when all
            // seven lookups returned non-null.
            return new MessageTemplateVideoViewBinding((LinearLayout) root, ivBtnPlay, ivProviderIcon, thumbImage,
                    thumbnailContainer, tvAuthorName, tvProviderName, tvVideoTitle);
        }
        // Reachable only through a break; the id becomes a full package:type/entry resource name
        // for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Arguments arrive in field order with the root first, and every one has already been checked
     * for null in bind.
     */
    private MessageTemplateVideoViewBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivBtnPlay,
                                            @NonNull ImageView ivProviderIcon, @NonNull ImageView thumbImage,
                                            @NonNull ConstraintLayout thumbnailContainer,
                                            @NonNull TextView tvAuthorName, @NonNull TextView tvProviderName,
                                            @NonNull TextView tvVideoTitle) {
        this.rootLayout = rootLayout;
        this.ivBtnPlay = ivBtnPlay;
        this.ivProviderIcon = ivProviderIcon;
        this.thumbImage = thumbImage;
        this.thumbnailContainer = thumbnailContainer;
        this.tvAuthorName = tvAuthorName;
        this.tvProviderName = tvProviderName;
        this.tvVideoTitle = tvVideoTitle;
    }

    /**
     * Gets the outermost root layout for `zm_mm_message_template_video_view.xml`, as a View object.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout widened to View, as ViewBinding requires.
        return rootLayout;
    }
}
