/*
 * Holds typed references to the views of one contact row: an add button and three text views under
 * a LinearLayout root. Both inflate overloads end in bind, which looks up each child by id and
 * throws if any is absent. The result never changes after the private constructor sets its fields.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ContactsInZoomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final ZMCommonTextView txtAdded;

    @NonNull
    public final ZMCommonTextView txtContactName;

    @NonNull
    public final ZMCommonTextView txtContactNumber;

    /**
     * Returns the same object as getRoot, but typed as LinearLayout so callers can use layout
     * methods without a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;

    }

    @NonNull
    public static ContactsInZoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes have no container to be applied
        // against, so the row starts without layout params from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactsInZoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The parent is passed only so layout params are built for it; attaching is done below, so
        // root stays the inflated row rather than the parent that an attaching inflate would
        // return. A true attachToParent needs a non-null parent, which is dereferenced.
        View root = inflater.inflate(R.layout.zm_item_contacts_in_zoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactsInZoomItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before the null test, so a break leaves id holding the
        // first missing view. Lookups run in field order: if btnAdd and txtAdded are both absent,
        // only btnAdd is reported.
        missingId: {
            Button btnAdd = ViewBindings.findChildViewById(rootView, id = R.id.btnAdd);
            if (btnAdd == null) {
                break missingId;
            }

            ZMCommonTextView txtAdded = ViewBindings.findChildViewById(rootView, id = R.id.txtAdded);
            if (txtAdded == null) {
                break missingId;
            }

            ZMCommonTextView txtContactName = ViewBindings.findChildViewById(rootView, id = R.id.txtContactName);
            if (txtContactName == null) {
                break missingId;
            }

            ZMCommonTextView txtContactNumber = ViewBindings.findChildViewById(rootView, id = R.id.txtContactNumber);
            if (txtContactNumber == null) {
                break missingId;
            }

            // The cast needs the bound root to be a LinearLayout; any other type throws
            // ClassCastException even after every child was found.
            return new ContactsInZoomItemBinding((LinearLayout) rootView, btnAdd, txtAdded,
                    txtContactName, txtContactNumber);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ContactsInZoomItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
            @NonNull ZMCommonTextView txtAdded, @NonNull ZMCommonTextView txtContactName,
            @NonNull ZMCommonTextView txtContactNumber) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.txtAdded = txtAdded;
        this.txtContactName = txtContactName;
        this.txtContactNumber = txtContactNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
