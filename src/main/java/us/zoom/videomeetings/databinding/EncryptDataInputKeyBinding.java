/*
 * Inflates or wraps the encrypted-data key-input layout and exposes its six required child views
 * as typed final fields, so callers avoid repeated lookups. Both inflate overloads end in bind.
 * bind resolves each ID in alphabetical order and, on success, hands the views to the private
 * constructor. If a view is absent, bind instead throws NullPointerException naming the first ID
 * it could not find. The root is kept as a ConstraintLayout and is returned by both getRootView
 * and getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.voicemail.encryption.BackupKeyEditText;

import us.zoom.videomeetings.R;

public final class EncryptDataInputKeyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.etBackupKey, whose name differs from the field, so renaming that ID in the
     * layout means editing bind as well.
     */
    @NonNull
    public final BackupKeyEditText backupKeyInput;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnNext;

    /**
     * Filled from R.id.ivInputLoading.
     */
    @NonNull
    public final ImageView inputLoading;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final TextView title;

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
     * layout-specific methods without casting.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static EncryptDataInputKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout parameters from the XML are not resolved against
        // any container, and the returned view is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EncryptDataInputKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout parameters and
        // the view is added once, below. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_encrypt_data_input_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EncryptDataInputKeyBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.btnCancel;
            // The lookups stop at the first failure, so a layout lacking both btnCancel and title
            // reports btnCancel.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.etBackupKey;
            BackupKeyEditText backupKeyInput = ViewBindings.findChildViewById(rootView, id);
            if (backupKeyInput == null) {
                break missingId;
            }

            id = R.id.ivInputLoading;
            ImageView inputLoading = ViewBindings.findChildViewById(rootView, id);
            if (inputLoading == null) {
                break missingId;
            }

            id = R.id.prompt;
            TextView prompt = ViewBindings.findChildViewById(rootView, id);
            if (prompt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view exception when the layout's
            // root is not a ConstraintLayout.
            return new EncryptDataInputKeyBinding((ConstraintLayout) rootView, btnCancel,
                    btnNext, backupKeyInput, inputLoading, prompt, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private EncryptDataInputKeyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnNext,
            @NonNull BackupKeyEditText backupKeyInput, @NonNull ImageView inputLoading,
            @NonNull TextView prompt, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.backupKeyInput = backupKeyInput;
        this.inputLoading = inputLoading;
        this.prompt = prompt;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
