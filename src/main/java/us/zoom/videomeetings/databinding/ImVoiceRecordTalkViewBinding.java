/*
 * Wraps a layout whose root is itself the IMVoiceTalkRecordView, so the binding holds that single
 * view and looks up no children. inflate builds the layout and passes it to bind, which checks the
 * view for null and casts it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMVoiceTalkRecordView;

public final class ImVoiceRecordTalkViewBinding implements ViewBinding {
    @NonNull
    private final IMVoiceTalkRecordView rootView;

    private ImVoiceRecordTalkViewBinding(@NonNull IMVoiceTalkRecordView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public IMVoiceTalkRecordView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImVoiceRecordTalkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImVoiceRecordTalkViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewstub_im_voice_record_talk_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImVoiceRecordTalkViewBinding bind(@NonNull View rootView) {
        // No child lookup happens here, so this explicit check is the only guard before the cast.
        // A root of another type throws ClassCastException on the next statement.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // getRoot returns this same cast view, typed as IMVoiceTalkRecordView, so callers need no
        // cast of their own.
        return new ImVoiceRecordTalkViewBinding((IMVoiceTalkRecordView) rootView);
    }
}
