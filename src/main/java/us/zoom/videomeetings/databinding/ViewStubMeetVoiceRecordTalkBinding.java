/*
 * Wraps the viewstub_meet_voice_record_talk_view layout, whose root is a
 * MeetingVoiceTalkRecordView with no children to look up. bind only checks for null and casts, so
 * the binding exposes nothing beyond getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.MeetingVoiceTalkRecordView;

public final class ViewStubMeetVoiceRecordTalkBinding implements ViewBinding {
    @NonNull
    private final MeetingVoiceTalkRecordView rootView;

    @Override
    @NonNull
    public MeetingVoiceTalkRecordView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStubMeetVoiceRecordTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStubMeetVoiceRecordTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewstub_meet_voice_record_talk_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStubMeetVoiceRecordTalkBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently and store a null root, so a null argument is
        // rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is any other view type.
        return new ViewStubMeetVoiceRecordTalkBinding((MeetingVoiceTalkRecordView) rootView);
    }

    private ViewStubMeetVoiceRecordTalkBinding(@NonNull MeetingVoiceTalkRecordView rootView) {
        this.rootView = rootView;
    }
}
