/*
 * Binds the zm_meeting_topic layout: a LinearLayout root holding two buttons, an edit field, an
 * image and a title view. Inflation builds the tree detached, optionally adds it to a parent, and
 * hands the root to bind. bind resolves all five children by id before the private constructor
 * stores them in final fields, so a returned binding never has a null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class MeetingTopicBinding implements ViewBinding {
    /**
     * Exposed as a LinearLayout by getRootLayout for layout-specific calls, and as a View by
     * getRoot for the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText edtMeetingTopic;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    private MeetingTopicBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull Button btnSave,
                                @NonNull EditText edtMeetingTopic, @NonNull ImageView imgClear,
                                @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.edtMeetingTopic = edtMeetingTopic;
        this.imgClear = imgClear;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent is used only to generate layout params. Attaching happens separately below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_meeting_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a missing child fails the same way whether the tree
        // was just inflated or built elsewhere.
        return bind(root);
    }

    @NonNull
    public static MeetingTopicBinding bind(@NonNull View rootView) {
        // The first required view that is missing breaks out and is reported by its id.
        int id;
        // id is assigned before each lookup so the code after the block can report which view was
        // absent. For example, with btnBack, btnSave and edtMeetingTopic present but imgClear
        // missing, three checks pass and the break leaves id at R.id.imgClear.
        missingId: {
            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.edtMeetingTopic;
            EditText edtMeetingTopic = ViewBindings.findChildViewById(rootView, id);
            if (edtMeetingTopic == null) {
                break missingId;
            }

            id = R.id.imgClear;
            ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast, which happens only after all five
            // children are found.
            return new MeetingTopicBinding((LinearLayout) rootView, btnBack, btnSave, edtMeetingTopic,
                    imgClear, txtTitle);
        }
        // The failure is reported as a NullPointerException whose message ends with the resource
        // name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
