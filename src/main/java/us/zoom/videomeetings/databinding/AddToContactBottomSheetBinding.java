/*
 * Binds the views of the add-to-contact bottom sheet layout to typed fields, so callers skip
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * can also be called directly on a root inflated elsewhere. It finds four required child views, a
 * Button and three TextViews, and only then builds the binding through the private constructor. If
 * any of them is absent, no binding is made and a NullPointerException names the missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * {@link ViewBinding} class for the add-to-contact bottom sheet layout.
 *
 */
public final class AddToContactBottomSheetBinding implements ViewBinding {
    
    /**
     * Returned by getRoot. bind casts its argument to NestedScrollView once every lookup has
     * succeeded, so a layout whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;
    
    /**
     * Each public view field is set once by the constructor. It is never null, because bind throws
     * before construction whenever a lookup fails.
     */
    @NonNull
    public final Button btnSend;
    
    @NonNull
    public final TextView textContactEmail;
    
    @NonNull
    public final TextView textContactName;
    
    @NonNull
    public final TextView textDesc;
    
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static AddToContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The parent goes to the inflater so the root's layout params are built for it, but attaching
     * is left to addView. With attachToParent true the parent must be non-null, or the call fails
     * before bind runs.
     */
    @NonNull
    public static AddToContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_im_add_to_zoom_contact_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static AddToContactBottomSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view not found.
        int id;
        missingId: {
            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.textContactEmail;
            TextView textContactEmail = ViewBindings.findChildViewById(rootView, id);
            if (textContactEmail == null) {
                break missingId;
            }
            id = R.id.textContactName;
            TextView textContactName = ViewBindings.findChildViewById(rootView, id);
            if (textContactName == null) {
                break missingId;
            }
            id = R.id.textDesc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }
            return new AddToContactBottomSheetBinding((NestedScrollView) rootView, btnSend,
                textContactEmail, textContactName, textDesc);
        }
        // Example: if btnSend and textContactEmail are found but textContactName is not, the break
        // leaves id at R.id.textContactName. getResourceName then gives its full resource name for
        // the message, and textDesc is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    private AddToContactBottomSheetBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnSend, @NonNull TextView textContactEmail,
            @NonNull TextView textContactName, @NonNull TextView textDesc) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.textContactEmail = textContactEmail;
        this.textContactName = textContactName;
        this.textDesc = textDesc;
    }
}
