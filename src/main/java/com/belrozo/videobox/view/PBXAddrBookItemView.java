/*
 * An address-book row for a PBX entry. Every constructor inflates the row layout into the view
 * itself and hides the custom message, wait-approval and presence widgets. setPBXAddrBookItem then
 * shows the entry's display name through one of two format strings, chosen by whether it is a
 * phone contact, and hands the raw name to the avatar.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.zoom.resources.R;
import us.zoom.zmsg.view.PresenceStateView;

public class PBXAddrBookItemView extends LinearLayout {

    private TextView screenNameView;

    private TextView waitApprovalView;

    protected TextView customMessageView;

    protected PresenceStateView presenceStateView;

    private AvatarView avatarView;

    public PBXAddrBookItemView(Context context) {
        super(context);
        initView(context);
    }

    public PBXAddrBookItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PBXAddrBookItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this makes the layout's children direct children of the row, so the
        // findViewById calls below find them.
        inflater.inflate(R.layout.zm_addrbook_item, this, true);
        screenNameView = (TextView) findViewById(R.id.txtScreenName);
        avatarView = (AvatarView) findViewById(R.id.avatarView);
        customMessageView = (TextView) findViewById(R.id.txtCustomMessage);
        waitApprovalView = (TextView) findViewById(R.id.waitApproval);
        presenceStateView = (PresenceStateView) findViewById(R.id.presenceStateView);
        // Nothing in this class makes these views visible again; the protected fields leave that
        // to subclasses.
        customMessageView.setVisibility(GONE);
        waitApprovalView.setVisibility(GONE);
        presenceStateView.setVisibility(GONE);
    }

    /**
     * A null entry changes nothing, so a reused row keeps the name and avatar it showed before.
     */
    public void setPBXAddrBookItem(PBXAddrBookEntry entry) {
        if (entry != null) {
            String screenName = entry.getDisplayName();
            boolean isPhoneContact = entry.isPhoneContact();
            if (isPhoneContact) {
                screenNameView.setText(getContext().getString(R.string.zm_mm_msg_pbx_phone_contact_name_48764, screenName));
            } else {
                screenNameView.setText(getContext().getString(R.string.zm_mm_msg_pbx_pc_contact_name_48764, screenName));
            }
            // The avatar gets the unformatted name, not the text built from the format string.
            avatarView.setName(screenName);
        }
    }
}
