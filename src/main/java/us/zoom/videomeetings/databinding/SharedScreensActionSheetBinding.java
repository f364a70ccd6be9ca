package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class SharedScreensActionSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because the layout's root carries the id this field
     * represents. getRoot and rootLayout are interchangeable.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ZMRecyclerView menuList;

    private SharedScreensActionSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull Button cancelButton,
            @NonNull TextView headerText, @NonNull ZMRecyclerView menuList) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.headerText = headerText;
        this.menuList = menuList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharedScreensActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharedScreensActionSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only. Manual attachment afterwards keeps the
        // inflated root as the value passed to bind. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.zm_shared_screens_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharedScreensActionSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root directly, since the child search skips the starting view. The
            // cast runs before id is first assigned, so a non-ConstraintLayout root throws
            // ClassCastException before any lookup.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.btnCancel;
            // Cancel is checked first, then header, then menu_list. If several are missing, the
            // message names the earliest in that order.
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.menu_list;
            // The list must be a ZMRecyclerView, or this typed assignment throws
            // ClassCastException rather than breaking out.
            ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            return new SharedScreensActionSheetBinding((ConstraintLayout) rootView, rootLayout,
                    cancelButton, headerText, menuList);
        }
        // Reached only by break, when id holds a value set by one of the three lookups. The
        // numeric id is turned into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
