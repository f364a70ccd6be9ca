/*
 * Binds a system-message row whose root is a LinearLayout and whose only bound child is the stub
 * for its sub-message, which callers can expand on demand. inflate builds the row and attaches it
 * if asked; bind then checks for the stub before constructing the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageSystemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewStub subMessageStub;

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MessageSystemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MessageSystemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching resolves the row's layout parameters;
        // attachToParent true requires a non-null parent for the addView call.
        View root = layoutInflater.inflate(R.layout.zm_message_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageSystemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required view, a missing stub is the only path to the exception, and
            // id then names R.id.subMessage.
            id = R.id.subMessage;
            ViewStub subMessageStub = ViewBindings.findChildViewById(rootView, id);
            if (subMessageStub == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new MessageSystemBinding((LinearLayout) rootView, subMessageStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MessageSystemBinding(@NonNull LinearLayout rootView, @NonNull ViewStub subMessageStub) {
        this.rootView = rootView;
        this.subMessageStub = subMessageStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
