/*
 * Gives typed access to the views of the zm_block_threat_call_dialog layout, so callers reach its
 * two buttons, text views, edit field and container without their own lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves each required child by ID in a
 * fixed order and stops at the first one absent, throwing with that ID's resource name. A
 * successful bind returns an object whose final fields all point into that one tree, and bind can
 * also be called directly on a tree inflated elsewhere.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class BlockThreatCallDialogBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button blockButton;

@NonNull
public final Button cancelButton;

@NonNull
public final LinearLayout threatCallContainer;

@NonNull
public final TextView threatCallDesc;

@NonNull
public final EditText threatCallEditText;

@NonNull
public final TextView threatCallNumber;

@NonNull
public final RelativeLayout rootLayout;

/**
 * Private, so instances come only from bind, which has already found every view. rootView and
 * rootLayout receive the same object.
 */
private BlockThreatCallDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button blockButton,
        @NonNull Button cancelButton, @NonNull LinearLayout threatCallContainer,
        @NonNull TextView threatCallDesc, @NonNull EditText threatCallEditText,
        @NonNull TextView threatCallNumber, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.blockButton = blockButton;
    this.cancelButton = cancelButton;
    this.threatCallContainer = threatCallContainer;
    this.threatCallDesc = threatCallDesc;
    this.threatCallEditText = threatCallEditText;
    this.threatCallNumber = threatCallNumber;
    this.rootLayout = rootLayout;
}

@NonNull
public RelativeLayout getRootLayout() {
    return rootView;
}

@Override
@NonNull
public View getRoot() {
    return rootView;
}

@NonNull
public static BlockThreatCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static BlockThreatCallDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // parameters from parent and leaves attaching to the next line. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.zm_block_threat_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BlockThreatCallDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup leave the block with id still holding the ID just tried. For
    // example, if both buttons are found but threat_call_container is absent, the exception below
    // names threat_call_container.
    missingId: {
      id = R.id.threat_call_block_btn;
      Button blockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.threat_call_cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.threat_call_container;
      LinearLayout threatCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (threatCallContainer == null) {
        break missingId;
      }

      id = R.id.threat_call_desc;
      TextView threatCallDesc = ViewBindings.findChildViewById(rootView, id);
      if (threatCallDesc == null) {
        break missingId;
      }

      id = R.id.threat_call_edittext;
      EditText threatCallEditText = ViewBindings.findChildViewById(rootView, id);
      if (threatCallEditText == null) {
        break missingId;
      }

      id = R.id.threat_call_number;
      TextView threatCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (threatCallNumber == null) {
        break missingId;
      }

      // The root itself is exposed as rootLayout. This cast, like the one in the constructor call,
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new BlockThreatCallDialogBinding((RelativeLayout) rootView, blockButton, cancelButton,
          threatCallContainer, threatCallDesc, threatCallEditText, threatCallNumber, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
