/*
 * Binds a voicemail topic item whose root is a ZMSettingsCategory containing an option
 * LinearLayout and a topic-name TextView. inflate creates the view and passes it to bind, which
 * finds both children and builds the instance, or throws naming the first one missing. getRoot and
 * getRootView return the same root, the latter with its concrete type.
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

import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class VoicemailTopicItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout optionView;
    @NonNull
    private final ZMSettingsCategory rootView;
    @NonNull
    public final TextView topicName;

    @NonNull
    public ZMSettingsCategory getRootView() {
        return this.rootView;
    }

    @NonNull
    public static VoicemailTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VoicemailTopicItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches only when asked, which requires
        // a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_item_voicemail_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VoicemailTopicItemBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the single throw names the missing view. For
        // example, if optionView is found but topicName is not, id holds topicName when the
        // message is built.
        int id = R.id.optionView;
        LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (optionLayout != null) {
            id = R.id.topicName;
            TextView topicNameView = (TextView) ViewBindings.findChildViewById(view, id);
            if (topicNameView != null) {
                // The root is cast to ZMSettingsCategory only after both children are found, so a
                // missing child is reported before a wrong root type.
                return new VoicemailTopicItemBinding((ZMSettingsCategory) view, optionLayout, topicNameView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The constructor is private; bind is the only caller and passes only non-null views.
     */
    private VoicemailTopicItemBinding(@NonNull ZMSettingsCategory rootView, @NonNull LinearLayout optionView, @NonNull TextView topicName) {
        this.rootView = rootView;
        this.optionView = optionView;
        this.topicName = topicName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
