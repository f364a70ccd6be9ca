/*
 * Binds the top bar that holds a single approve button, so callers get a typed reference instead
 * of searching the view tree themselves. Both inflate overloads build the tree from a fixed layout
 * and pass its root to bind. bind can also wrap a tree that was inflated elsewhere. It finds the
 * one required child and stores it with the root in an immutable holder, or throws a
 * NullPointerException that names the missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class EncryptDataBackupKeyTopBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button approveButton;

    private EncryptDataBackupKeyTopBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button approveButton) {
        this.rootView = rootView;
        this.approveButton = approveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EncryptDataBackupKeyTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EncryptDataBackupKeyTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params for the
        // root, and the call returns the layout's own root rather than the parent. Adding the root
        // by hand afterwards keeps that return value for bind. When attachToParent is true, the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.zm_encrypt_data_new_backup_key_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EncryptDataBackupKeyTopBarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for any failed lookup: break skips the
        // constructor, and id still holds the id that was not found.
        missingId: {
            id = R.id.btnApprove;
            Button approveButton = ViewBindings.findChildViewById(rootView, id);
            if (approveButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here instead of reaching the labeled exit.
            return new EncryptDataBackupKeyTopBarBinding((ConstraintLayout) rootView,
                    approveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
