package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Binds the sharing-code layout, whose only required child is an EditText, to a holder that also
 * keeps the LinearLayout root. The inflate overloads inflate the layout and call bind. bind either
 * returns the holder or throws, naming the missing field id.
 */
public final class PbxSetSharingCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText shareCodeEdit;

    private PbxSetSharingCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText shareCodeEdit) {
        this.rootView = rootView;
        this.shareCodeEdit = shareCodeEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PbxSetSharingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PbxSetSharingCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives its root. It is attached
        // afterwards only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_pbx_set_sharing_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PbxSetSharingCodeBinding bind(@NonNull View rootView) {
        // A single lookup. A non-null result is wrapped along with the root cast to LinearLayout,
        // and a null result drops to the else branch, which reports edtShareCode by its full
        // resource name.
        int id = R.id.edtShareCode;
        EditText shareCodeEdit = ViewBindings.findChildViewById(rootView, id);
        if (shareCodeEdit != null) {
            return new PbxSetSharingCodeBinding((LinearLayout) rootView, shareCodeEdit);
        } else {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
