/*
 * Provides typed references into the unencrypted-connections page of the in-meeting info layout:
 * two ZMCommonTextView fields and a LinearLayout container. inflate creates
 * R.layout.zm_in_meeting_info_unencrypted_connections without attaching it, adds it to a parent if
 * asked, and hands the root to bind. bind checks the three ids in order. It builds the binding
 * only if all three exist, otherwise it throws a NullPointerException naming the missing id.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * {@link ViewBinding} class for {@code zm_in_meeting_info_unencrypted_connections.xml}.
 *
 */
public final class UnencryptedConnectionsBinding implements ViewBinding {
    
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout once all lookups pass, so
     * another root type ends in ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * Found under id back, not btnBack. Removing or renaming the view with id back in the layout
     * is what makes bind fail for this field.
     */
    @NonNull
    public final ZMCommonTextView btnBack;
    
    @NonNull
    public final ZMCommonTextView txtVerifyHint;
    
    /**
     * bind only finds this container and adds no children to it. Anything placed inside at run
     * time is up to the caller.
     */
    @NonNull
    public final LinearLayout verifyCodeContainer;
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UnencryptedConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UnencryptedConnectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params during inflation. When attachToParent is
        // true, addView then attaches the root, so the parent must be non-null in that case.
        View root = inflater.inflate(R.layout.zm_in_meeting_info_unencrypted_connections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UnencryptedConnectionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view not found.
        int id;
        missingId: {
            id = R.id.back;
            ZMCommonTextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.txtVerifyHint;
            ZMCommonTextView txtVerifyHint = ViewBindings.findChildViewById(rootView, id);
            if (txtVerifyHint == null) {
                break missingId;
            }
            id = R.id.verifyCodeContainer;
            LinearLayout verifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeContainer == null) {
                break missingId;
            }
            return new UnencryptedConnectionsBinding((LinearLayout) rootView, btnBack, txtVerifyHint,
                verifyCodeContainer);
        }
        // Example: if back is found but txtVerifyHint is missing, the second check breaks with id
        // at R.id.txtVerifyHint, so the message names that id, and verifyCodeContainer is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    private UnencryptedConnectionsBinding(@NonNull LinearLayout rootView,
            @NonNull ZMCommonTextView btnBack, @NonNull ZMCommonTextView txtVerifyHint,
            @NonNull LinearLayout verifyCodeContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.txtVerifyHint = txtVerifyHint;
        this.verifyCodeContainer = verifyCodeContainer;
    }
}
