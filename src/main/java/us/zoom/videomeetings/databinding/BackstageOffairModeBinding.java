/*
 * Binds the zm_backstage_offair_mode_view layout: the root plus three children found by id, namely
 * dynamicOffair, txtTopic and txtTopicPip. inflate creates the view tree and passes it to bind,
 * which looks up the children in that order. bind builds the binding only when all three exist and
 * otherwise throws with the name of the first missing id. The root is stored twice, privately for
 * getRoot and publicly as rootViewAlias, and it is never cast, so any View type can serve as root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class BackstageOffairModeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Same object as rootView, exposed as a public field; it is not a separate view from the
     * layout.
     */
    @NonNull
    public final View rootViewAlias;

    @NonNull
    public final LinearLayout dynamicOffair;

    /**
     * txtTopic and txtTopicPip are typed as plain View, so callers must cast them before calling
     * any subclass method.
     */
    @NonNull
    public final View txtTopic;

    @NonNull
    public final View txtTopicPip;

    private BackstageOffairModeBinding(@NonNull View rootView, @NonNull View rootViewAlias,
            @NonNull LinearLayout dynamicOffair, @NonNull View txtTopic, @NonNull View txtTopicPip) {
        this.rootView = rootView;
        this.rootViewAlias = rootViewAlias;
        this.dynamicOffair = dynamicOffair;
        this.txtTopic = txtTopic;
        this.txtTopicPip = txtTopicPip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BackstageOffairModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackstageOffairModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_backstage_offair_mode_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackstageOffairModeBinding bind(@NonNull View rootView) {
        // The alias is taken from the incoming root itself, so rootViewAlias and getRoot always
        // return the same instance.
        View rootViewAlias = rootView;

        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.dynamicOffair;
            LinearLayout dynamicOffair = ViewBindings.findChildViewById(rootView, id);
            if (dynamicOffair == null) {
                break missingId;
            }

            id = R.id.txtTopic;
            View txtTopic = ViewBindings.findChildViewById(rootView, id);
            if (txtTopic == null) {
                break missingId;
            }

            id = R.id.txtTopicPip;
            View txtTopicPip = ViewBindings.findChildViewById(rootView, id);
            if (txtTopicPip == null) {
                break missingId;
            }

            return new BackstageOffairModeBinding(rootView, rootViewAlias, dynamicOffair, txtTopic,
                    txtTopicPip);
        }
        // Reached only through a break, with id holding the lookup that returned null; for
        // example, it is R.id.txtTopic when dynamicOffair was found but txtTopic was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
