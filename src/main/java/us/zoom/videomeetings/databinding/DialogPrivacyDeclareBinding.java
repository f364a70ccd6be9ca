/*
 * Binds the zm_dialog_privacy_declare layout, a LinearLayout with agree and disagree buttons and a
 * PooledWebviewParent, to typed fields. inflate creates the view tree and delegates to bind. bind
 * looks up the three children in order and returns a fully populated binding, or throws with the
 * name of the first child it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.hybrid.safeweb.core.PooledWebviewParent;
import us.zoom.videomeetings.R;

public final class DialogPrivacyDeclareBinding implements ViewBinding {
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final Button btnDisagree;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PooledWebviewParent webviewPage;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static DialogPrivacyDeclareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPrivacyDeclareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching happens in the addView
        // call, which needs a non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_dialog_privacy_declare, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPrivacyDeclareBinding bind(@NonNull View view) {
        // id is updated before each lookup so the throw below reports whichever view was missing
        // first. For example, if both buttons are found but the web view child is not, id is left
        // at webiewPage.
        int id = R.id.btnAgree;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnAgree);
        if (button != null) {
            id = R.id.btnDisagree;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnDisagree);
            if (button2 != null) {
                // The lookup uses the id webiewPage, and the result is stored in the field
                // webviewPage.
                id = R.id.webiewPage;
                PooledWebviewParent pooledWebviewParent = (PooledWebviewParent) ViewBindings.findChildViewById(view, R.id.webiewPage);
                if (pooledWebviewParent != null) {
                    // The cast requires the root to be a LinearLayout; any other root type throws
                    // ClassCastException instead of returning a binding.
                    return new DialogPrivacyDeclareBinding((LinearLayout) view, button, button2, pooledWebviewParent);
                }
            }
        }
        // Reached only after a null lookup, because every success path returns before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private DialogPrivacyDeclareBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull Button button2, @NonNull PooledWebviewParent pooledWebviewParent) {
        this.rootView = linearLayout;
        this.btnAgree = button;
        this.btnDisagree = button2;
        this.webviewPage = pooledWebviewParent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
