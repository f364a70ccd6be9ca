/*
 * Binds the zm_mm_message_template_image layout, a LinearLayout root with a single required
 * ImageView child. inflate creates the layout and defers to bind, which throws a
 * NullPointerException naming the id when that child is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageTemplateImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the child with id img; the field name does not match its layout id.
     */
    @NonNull
    public final ImageView imageView;

    private MessageTemplateImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTemplateImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTemplateImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_message_template_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTemplateImageBinding bind(@NonNull View rootView) {
        int id;
        // Even with one lookup, the labeled block matters: breaking out skips the return and falls
        // to the error path below, with id holding R.id.img.
        missingId: {
            id = R.id.img;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the child is found, so a missing img is
            // reported before a wrong root type would be.
            return new MessageTemplateImageBinding((LinearLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
