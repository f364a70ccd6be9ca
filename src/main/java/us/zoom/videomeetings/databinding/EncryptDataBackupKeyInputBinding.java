/*
 * Wraps the zm_item_encrypt_data_backup_key_input layout. inflate builds the view tree without
 * attaching it, adds it to a parent only on request, and then calls bind. bind finds the
 * etBackupKey child and stores it with the FrameLayout root. Callers reach the root through
 * getRoot or the FrameLayout-typed getRootView, and the input through backupKeyInput.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.voicemail.encryption.BackupKeyEditText;

import us.zoom.videomeetings.R;

public final class EncryptDataBackupKeyInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up by R.id.etBackupKey rather than by a matching name, so the missing-view error
     * names etBackupKey, not backupKeyInput.
     */
    @NonNull
    public final BackupKeyEditText backupKeyInput;

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static EncryptDataBackupKeyInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EncryptDataBackupKeyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // adding the view; the addView step below does the attaching, so attachToParent set to
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_item_encrypt_data_backup_key_input, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static EncryptDataBackupKeyInputBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.etBackupKey;
        BackupKeyEditText backupKeyInput = ViewBindings.findChildViewById(rootView, id);
        // The FrameLayout cast runs only after the child is found, so a root of another type
        // throws ClassCastException instead of the missing-view error.
        if (backupKeyInput != null)
            return new EncryptDataBackupKeyInputBinding((FrameLayout)rootView, backupKeyInput);
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private EncryptDataBackupKeyInputBinding(@NonNull FrameLayout rootView, @NonNull BackupKeyEditText backupKeyInput) {
        this.rootView = rootView;
        this.backupKeyInput = backupKeyInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View)this.rootView;
    }
}
