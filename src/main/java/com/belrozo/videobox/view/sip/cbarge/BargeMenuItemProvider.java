/*
 * Binds one call party as a single row in the barge menu, showing its name, a description line, a
 * verified badge and a divider. The name falls back from display name to plain name and is wrapped
 * in a "you" string for the local user. The description tries the user's own number with extension
 * first, then the formatted party number, and a "calling" text overrides both while the party is
 * ringing. BargeMenuItemNode carries the party, its verified flag and a position marker that
 * PbxBargeMenuDialog sets while building the list.
 */
package com.belrozo.videobox.view.sip.cbarge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.model.ZmBuddyExtendInfo;
import com.belrozo.videobox.sip.server.CloudPBX;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.BillingDispatcher;
import com.belrozo.videobox.sip.server.SipCallParty;
import com.belrozo.videobox.sip.server.CallParkManager;
import com.belrozo.videobox.sip.server.SipCallingParty;
import com.belrozo.videobox.utils.pbx.PbxUtils;

import java.util.ArrayList;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.BaseViewHolder;
import us.zoom.uicommon.widget.recyclerview.provider.node.BaseNode;
import us.zoom.uicommon.widget.recyclerview.provider.node.BaseNodeProvider;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public class BargeMenuItemProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_item_conference_barge_menu_node_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        BargeMenuItemNode node;
        // Data that is not an item node leaves the row's views as they were.
        if (data instanceof BargeMenuItemNode) {
            node = (BargeMenuItemNode) data;
        } else {
            node = null;
        }
        if (node == null) {
            return;
        }

        // Position stays 0 except on the last row of a group, where the dialog sets 1, so the
        // divider shows on every row but the last in each group.
        helper.setVisible(R.id.menu_divider, BargeMenuItemNode.getPosition(node) == 0);

        String displayName = BargeMenuItemNode.getParty(node).getDisplayName();
        if (StringUtils.isEmptyOrNull(displayName)) {
            displayName = BargeMenuItemNode.getParty(node).getName();
        }

        // Only the local party gets its name passed through the "you" format string.
        if (BargeMenuItemNode.getParty(node).isSelf()) {
            displayName = helper.itemView.getContext().getString(R.string.zm_pbx_you_100064, displayName);
        }
        helper.setText(R.id.menu_text, displayName);

        String description = "";
        // A self description is built only under four conditions: the party has a JID, Cloud PBX
        // calling is enabled, the buddy looked up by that JID has ZmBuddyExtendInfo, and that
        // info's extension number equals the party's number.
        if (BargeMenuItemNode.getParty(node).isSelf() && BargeMenuItemNode.getParty(node).getJid() != null) {
            ZmBuddyMetaInfo buddyByJid = ZmMessengerModule.getInstance().getBuddySyncInstance()
                    .getBuddyByJid(BargeMenuItemNode.getParty(node).getJid());
            if (CmmSIPCallManager.getInstance().isCloudPBXEnabled() && buddyByJid != null && buddyByJid.getBuddyExtendInfo() instanceof ZmBuddyExtendInfo &&
            StringUtils.isSameString(BargeMenuItemNode.getParty(node).getNumber(),
                    ((ZmBuddyExtendInfo) buddyByJid.getBuddyExtendInfo()).getExtensionNumber())) {
                CloudPBX pbx = BillingDispatcher.getCloudPBX();
                String extNumber = CallParkManager.getInstance().getSelfNumber();
                // The self number and extension are formatted together only when a CloudPBX object
                // exists and the self number is non-empty; otherwise description stays empty and
                // the fallback below applies.
                if (pbx != null && !StringUtils.isEmptyOrNull(extNumber)) {
                    description = helper.itemView.getContext().getString(R.string.zm_pbx_number_with_ext_289112, extNumber,
                            StringUtils.safeString(pbx.getExtension()));
                }
            }
        }

        if (TextUtils.isEmpty(description)) {
            description = PbxUtils.formatNumber(BargeMenuItemNode.getParty(node).getNumber(), false);
        }
        boolean isRinging = false;
        SipCallParty party = BargeMenuItemNode.getParty(node);
        // Only a SipCallingParty can be ringing; while it is, its description becomes the
        // "calling" text in place of any number.
        if (party instanceof SipCallingParty) {
            isRinging = ((SipCallingParty) party).isCalling();
            if (isRinging) {
                description = helper.itemView.getContext().getString(R.string.zm_msg_audio_calling);
            }
        }

        helper.setText(R.id.menu_desc, description);
        // The description is hidden only when the party number is empty and the party is not
        // ringing. For example, an empty number with isCalling() true still shows the "calling"
        // text.
        helper.setVisible(R.id.menu_desc, !(TextUtils.isEmpty(BargeMenuItemNode.getParty(node).getNumber()) && !isRinging));
        helper.setVisible(R.id.tv_verified, BargeMenuItemNode.isVerified(node));
    }

    /**
     * A leaf row node: getChildNode returns null, so it has no sub-rows. Position starts at 0, and
     * 1 marks the last row of a group; these match the values of ITEM_TYPE_NORMAL and
     * ITEM_TYPE_LAST.
     */
    public static class BargeMenuItemNode extends BaseNode {

        static final int ITEM_TYPE_NORMAL = 0;
        static final int ITEM_TYPE_LAST = 1;

        @NonNull
        private final SipCallParty party;
        private int position;
        private final boolean verified;

        @Nullable
        @Override
        public ArrayList<BaseNode> getChildNode() {
            return null;
        }

        public BargeMenuItemNode(@NonNull SipCallParty party, boolean verified) {
            this.party = party;
            this.verified = verified;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public static int getPosition(BargeMenuItemNode node) {
            return node.position;
        }

        public static boolean isVerified(BargeMenuItemNode node) {
            return node.verified;
        }

        public static SipCallParty getParty(BargeMenuItemNode node) {
            return node.party;
        }
    }
}
