package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class FloatTextViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZMCommonTextView messageText;

    private FloatTextViewBinding(@NonNull FrameLayout rootView,
            @NonNull ZMCommonTextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens afterwards, so the
        // value passed to bind is always the inflated root. A true attachToParent with a null
        // parent cannot be handled.
        View root = inflater.inflate(R.layout.zm_float_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatTextViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textMsg;
            // The generic lookup is assigned to a ZMCommonTextView, so a view under this id of
            // another class fails with ClassCastException at this assignment rather than producing
            // null.
            ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new FloatTextViewBinding((FrameLayout) rootView, messageText);
        }
        // getResourceName turns the numeric id into its package-qualified id/textMsg entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
