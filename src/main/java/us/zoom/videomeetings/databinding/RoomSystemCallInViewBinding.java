package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * A {@link ViewBinding} for the {@code R.layout.zm_room_system_call_in_view} layout resource.
 *
 * @see ViewBinding
 */
public final class RoomSystemCallInViewBinding implements ViewBinding {
    /** The root view of the layout */
    @NonNull
    private final ZMSettingsLayout rootLayout;
    
    /** Button to initiate a call invite */
    @NonNull
    public final Button inviteButton;
    
    /** Edit text for entering the pairing code */
    @NonNull
    public final EditText pairingCodeEdit;
    
    /** Text view to display H.323 IP information */
    @NonNull
    public final TextView h323IpInfo;
    
    /** Text view to display H.323 meeting ID */
    @NonNull
    public final TextView h323MeetingId;
    
    /** Text view to display H.323 meeting password */
    @NonNull
    public final TextView h323MeetingPassword;
    
    /** Text view for the address prompt */
    @NonNull
    public final TextView addressPromptText;
    
    /** Text view for display notifications */
    @NonNull
    public final TextView notificationText;
    
    /** Table row containing H.323 information */
    @NonNull
    public final TableRow h323InfoRow;
    
    /** Table row containing H.323 password information */
    @NonNull
    public final TableRow h323PasswordRow;

    /**
     * Same object that getRoot returns, typed as the ZMSettingsLayout root.
     */
    @NonNull
    public ZMSettingsLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @return A new instance of RoomSystemCallInViewBinding
     */
    @NonNull
    public static RoomSystemCallInViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to the parent ViewGroup, and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @param parent The parent ViewGroup to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup
     * @return A new instance of RoomSystemCallInViewBinding
     */
    @NonNull
    public static RoomSystemCallInViewBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // attachToParent is not passed to the inflater, which keeps the returned view the layout
        // root for bind.
        View view = inflater.inflate(R.layout.zm_room_system_call_in_view, parent, false);
        // A null parent with this flag true throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the provided root view.
     *
     * @param rootView The root view containing the views to bind
     * @return A new instance of RoomSystemCallInViewBinding
     * @throws NullPointerException If any required view is missing
     */
    @NonNull
    public static RoomSystemCallInViewBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups in a fixed order; binding stops at the first missing view, so later ones
        // are never checked.
        missingId: {
            // The view ids differ from the field names: btnInvite, editPairingCode and so on map
            // to the names below, so layout ids and fields must be changed together.
            id = R.id.btnInvite;
            Button inviteButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteButton == null) {
                break missingId;
            }

            id = R.id.editPairingCode;
            EditText pairingCodeEdit = ViewBindings.findChildViewById(rootView, id);
            if (pairingCodeEdit == null) {
                break missingId;
            }

            id = R.id.tH323IpInfo;
            TextView h323IpInfo = ViewBindings.findChildViewById(rootView, id);
            if (h323IpInfo == null) {
                break missingId;
            }

            id = R.id.tH323MeetingID;
            TextView h323MeetingId = ViewBindings.findChildViewById(rootView, id);
            if (h323MeetingId == null) {
                break missingId;
            }

            id = R.id.tH323MeetingPassword;
            TextView h323MeetingPassword = ViewBindings.findChildViewById(rootView, id);
            if (h323MeetingPassword == null) {
                break missingId;
            }

            // The id is spelled txtAddressPromt in the layout and must be matched exactly here.
            id = R.id.txtAddressPromt;
            TextView addressPromptText = ViewBindings.findChildViewById(rootView, id);
            if (addressPromptText == null) {
                break missingId;
            }

            id = R.id.txtNotification;
            TextView notificationText = ViewBindings.findChildViewById(rootView, id);
            if (notificationText == null) {
                break missingId;
            }

            // vH323Info is looked up as a TableRow; if the layout declares another type here, the
            // generic lookup throws ClassCastException on assignment.
            id = R.id.vH323Info;
            TableRow h323InfoRow = ViewBindings.findChildViewById(rootView, id);
            if (h323InfoRow == null) {
                break missingId;
            }

            id = R.id.vH323MeetingPassword;
            TableRow h323PasswordRow = ViewBindings.findChildViewById(rootView, id);
            if (h323PasswordRow == null) {
                break missingId;
            }

            // The root must be a ZMSettingsLayout or this cast throws ClassCastException.
            return new RoomSystemCallInViewBinding((ZMSettingsLayout) rootView, inviteButton,
                pairingCodeEdit, h323IpInfo, h323MeetingId, h323MeetingPassword, addressPromptText,
                notificationText, h323InfoRow, h323PasswordRow
            );
        }
        // Reached only when a lookup returned null; id names that view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so every field is guaranteed non-null once a binding exists.
     */
    private RoomSystemCallInViewBinding(
        @NonNull ZMSettingsLayout rootLayout, 
        @NonNull Button inviteButton, 
        @NonNull EditText pairingCodeEdit, 
        @NonNull TextView h323IpInfo, 
        @NonNull TextView h323MeetingId, 
        @NonNull TextView h323MeetingPassword, 
        @NonNull TextView addressPromptText, 
        @NonNull TextView notificationText, 
        @NonNull TableRow h323InfoRow, 
        @NonNull TableRow h323PasswordRow
    ) {
        this.rootLayout = rootLayout;
        this.inviteButton = inviteButton;
        this.pairingCodeEdit = pairingCodeEdit;
        this.h323IpInfo = h323IpInfo;
        this.h323MeetingId = h323MeetingId;
        this.h323MeetingPassword = h323MeetingPassword;
        this.addressPromptText = addressPromptText;
        this.notificationText = notificationText;
        this.h323InfoRow = h323InfoRow;
        this.h323PasswordRow = h323PasswordRow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
