/*
 * Wraps the fragment_call_to_carrier layout so callers get its root LinearLayout and the
 * editNumber text field without looking them up by hand. The inflate overloads build the view tree
 * and pass it to bind. bind finds the one child by id and returns a binding. If the child is
 * absent, bind throws a NullPointerException naming the missing resource. bind can also be called
 * directly on a tree that was inflated elsewhere.
 */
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

public final class CallToCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNumber;

  private CallToCarrierBinding(@NonNull LinearLayout rootView, @NonNull EditText editNumber) {
    this.rootView = rootView;
    this.editNumber = editNumber;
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
  public static CallToCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallToCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_call_to_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallToCarrierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      return new CallToCarrierBinding((LinearLayout) rootView, editNumber);
    }
    // id still holds the lookup that failed, so a tree without the field yields a message ending
    // in id/editNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
