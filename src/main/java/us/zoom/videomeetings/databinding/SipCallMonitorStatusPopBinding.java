package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.ZMMenuListView;
import us.zoom.videomeetings.R;

public final class SipCallMonitorStatusPopBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ZMMenuListView menuListView;

    private SipCallMonitorStatusPopBinding(@NonNull CardView rootView,
            @NonNull ZMMenuListView menuListView) {
        this.rootView = rootView;
        this.menuListView = menuListView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SipCallMonitorStatusPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipCallMonitorStatusPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the root stays unattached. The optional addView
        // below keeps the card as the view bind receives. A true attachToParent requires a parent.
        View root = inflater.inflate(R.layout.zm_sip_call_monitor_status_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SipCallMonitorStatusPopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.menuListView;
            // The search covers the card's descendants but not the card itself. A view under
            // menuListView that is not a ZMMenuListView fails this assignment with
            // ClassCastException.
            ZMMenuListView menuListView = ViewBindings.findChildViewById(rootView, id);
            if (menuListView == null) {
                break missingId;
            }

            // The layout root must be a CardView. Any other root type throws ClassCastException
            // here rather than taking the missing-id path.
            return new SipCallMonitorStatusPopBinding((CardView) rootView, menuListView);
        }
        // After a break, id equals menuListView, the only lookup. getResourceName gives its
        // package-qualified entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
