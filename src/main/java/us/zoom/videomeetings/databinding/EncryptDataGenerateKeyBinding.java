/*
 * Binds the generate-key screen's constraint layout to typed fields for its copy and done buttons,
 * its BackupKeyEditText, a Group, a loading image and two text views. Callers get an instance from
 * one of the inflate overloads or from bind on an existing tree. inflate only produces the tree
 * and defers to bind, which resolves all seven IDs in a fixed order and either builds the binding
 * or throws. Instances hold no other state, and every field is final and non-null after
 * construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.voicemail.encryption.BackupKeyEditText;

import us.zoom.videomeetings.R;

public final class EncryptDataGenerateKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyKey;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final BackupKeyEditText edtBackupKey;

  /**
   * Group is a ConstraintLayout helper that refers to other views by ID; it is still bound here
   * like any child view and must be present in the tree.
   */
  @NonNull
  public final Group gpKeyInfo;

  @NonNull
  public final ImageView ivKeyLoading;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView title;

  private EncryptDataGenerateKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyKey, @NonNull Button btnDone,
      @NonNull BackupKeyEditText edtBackupKey, @NonNull Group gpKeyInfo,
      @NonNull ImageView ivKeyLoading, @NonNull TextView prompt, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCopyKey = btnCopyKey;
    this.btnDone = btnDone;
    this.edtBackupKey = edtBackupKey;
    this.gpKeyInfo = gpKeyInfo;
    this.ivKeyLoading = ivKeyLoading;
    this.prompt = prompt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncryptDataGenerateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncryptDataGenerateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_encrypt_data_generate_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptDataGenerateKeyBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view; with both btnDone and title
    // missing, the error names btnDone only.
    missingId: {
      id = R.id.btnCopyKey;
      Button btnCopyKey = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyKey == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtBackupKey;
      BackupKeyEditText edtBackupKey = ViewBindings.findChildViewById(rootView, id);
      if (edtBackupKey == null) {
        break missingId;
      }

      id = R.id.gpKeyInfo;
      Group gpKeyInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpKeyInfo == null) {
        break missingId;
      }

      id = R.id.ivKeyLoading;
      ImageView ivKeyLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyLoading == null) {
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

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout, even when all seven children were found.
      return new EncryptDataGenerateKeyBinding((ConstraintLayout) rootView, btnCopyKey, btnDone,
          edtBackupKey, gpKeyInfo, ivKeyLoading, prompt, title);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
