/*
 * Helpers for a contact picker. One counts the contact chips in an edit field; the others build
 * list items that are enabled, checked and marked as alternative host, from either an
 * alternative-host record or a typed email address. Each item wraps a new ZmBuddyMetaInfo that is
 * bound to the messenger module.
 */
package com.belrozo.videobox.util;

import android.text.Editable;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.SelectAlterHostItem;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.zimmsg.contacts.CommonHcpEntity;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public class SelectContactsItemUtil {

    /**
     * Counts the CommonHcpEntity spans across the whole text. Null text or a null span array gives
     * 0.
     */
    public static int countContactSpans(@NonNull ZMEditText zmEditText) {
        Editable text = zmEditText.getText();
        if (text == null) {
            return 0;
        }
        CommonHcpEntity[] spans = text.getSpans(0, text.length(), CommonHcpEntity.class);
        return spans == null ? 0 : spans.length;
    }

    @NonNull
    public static MMSelectContactsListItem createAlternativeHostItem(@NonNull SelectAlterHostItem addAlterHostItem) {
        ZmBuddyMetaInfo zmBuddyMetaInfo = new ZmBuddyMetaInfo(ZmMessengerModule.getInstance());
        zmBuddyMetaInfo.setAccoutEmail(addAlterHostItem.getEmail());
        zmBuddyMetaInfo.setPmi(addAlterHostItem.getPmi());
        zmBuddyMetaInfo.setScreenName(addAlterHostItem.getScreenName());
        zmBuddyMetaInfo.setJid(addAlterHostItem.getHostID());
        MMSelectContactsListItem item = new MMSelectContactsListItem(zmBuddyMetaInfo);
        if (StringUtils.isEmptyOrNull(zmBuddyMetaInfo.getAccountEmail())) {
            zmBuddyMetaInfo.setAccoutEmail(addAlterHostItem.getEmail());
        }
        if (StringUtils.isEmptyOrNull(zmBuddyMetaInfo.getScreenName())) {
            zmBuddyMetaInfo.setScreenName(addAlterHostItem.getScreenName());
        }
        if (StringUtils.isEmptyOrNull(item.getEmail())) {
            item.setEmail(addAlterHostItem.getEmail());
        }
        if (StringUtils.isEmptyOrNull(item.getScreenName())) {
            item.setScreenName(addAlterHostItem.getScreenName());
        }
        item.setDisable(false);
        item.setIsChecked(true);
        item.setAlternativeHost(true);
        return item;
    }

    @NonNull
    public static MMSelectContactsListItem createManualInputItem(String email) {
        ZmBuddyMetaInfo zmBuddyMetaInfo = new ZmBuddyMetaInfo(ZmMessengerModule.getInstance());
        zmBuddyMetaInfo.setAccoutEmail(email);
        zmBuddyMetaInfo.setManualInput(true);
        MMSelectContactsListItem item = new MMSelectContactsListItem(zmBuddyMetaInfo);
        if (StringUtils.isEmptyOrNull(zmBuddyMetaInfo.getAccountEmail())) {
            zmBuddyMetaInfo.setAccoutEmail(email);
        }
        if (StringUtils.isEmptyOrNull(zmBuddyMetaInfo.getScreenName())) {
            zmBuddyMetaInfo.setScreenName(email);
        }

        if (StringUtils.isEmptyOrNull(item.getEmail())) {
            item.setEmail(email);
        }
        if (StringUtils.isEmptyOrNull(item.getScreenName())) {
            item.setScreenName(email);
        }
        item.setDisable(false);
        item.setIsChecked(true);
        // Typed entries are marked as alternative hosts too, the same as items built from a
        // SelectAlterHostItem.
        item.setAlternativeHost(true);
        return item;
    }
}
