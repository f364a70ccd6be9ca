/*
 * Builds two pop-up menus for turning a jid into a contact. The caller passes a list of source
 * codes (1000, 1001, 1002); each code becomes a labelled SipMenuItem carrying one of the private
 * action ids, and a click handler later matches that id to open a create or add-to-existing
 * screen. The show*Fragment helpers use a fragment-manager overload on tablets and an activity
 * overload otherwise, and they do nothing unless the context is a ZMActivity. appendXmppDomain
 * qualifies a bare jid with the messenger's XMPP domain.
 */
package com.belrozo.videobox.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.utils.pbx.PbxUtils;
import com.belrozo.videobox.view.sip.SipMenuItem;

import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.HcpEntity;
import us.zoom.zimmsg.contacts.ButtonWithCallbackPreviewLambda;
import us.zoom.zimmsg.contacts.ChatTransactions;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;

public class ContactMenuUtils {

    /**
     * All six action ids are distinct, which the click handlers rely on because they dispatch on
     * the id alone.
     */
    private static final int CREATE_PERSONAL_CONTACT = 36;
    private static final int CREATE_TEAM_CONTACT = 39;
    private static final int ADD_TO_CONTACT = 37;
    private static final int ADD_TO_PERSONAL_CONTACT = 38;
    private static final int ADD_TO_TEAM_CONTACT = 40;

    private static final int CREATE_NEW_CONTACT = 35;

    /**
     * Maps 1 to 40 (the same value as ADD_TO_TEAM_CONTACT) and 2 to 46; every other input,
     * including 0 and negatives, gives 1.
     */
    public static int getContextMenuType(int action) {
        switch (action) {
            case 1:
                return ADD_TO_TEAM_CONTACT;
            case 2:
                return 46;
        }
        return 1;
    }

    public static void showCreateContactMenu(
            @Nullable Context context,
            @Nullable List<Integer> zmAddToContactContextMenuInfo,
            @Nullable String jid) {
        // A null list shows nothing, but an empty list still shows the titled dialog with no
        // items.
        if (context == null || zmAddToContactContextMenuInfo == null) {
            return;
        }

        // Each item's avatar comes from AvatarUtils using the messenger module instance; the click
        // lambda captures this same adapter.
        BaseListAdapter adapter = new BaseListAdapter(context) {
            @NonNull
            @Override
            public String getItemAvatar(@Nullable Object item) {
                return AvatarUtils.getChatAppShortCutPicture(ZmMessengerModule.getInstance(), item);
            }
        };

        SipMenuItem menuItem;
        // Items follow the list order. Codes other than 1000, 1001 and 1002 are skipped, and a
        // repeated code adds a repeated item.
        for (int action : zmAddToContactContextMenuInfo) {
            switch (action) {
                // Code 1000 gives a team entry titled by AppResources with true, 1001 a personal
                // entry and 1002 a generic new-contact entry.
                case 1000:
                    menuItem = new SipMenuItem(
                            AppResources.Companion.getTeamContactMenuTitle(true),
                            ContactMenuUtils.CREATE_TEAM_CONTACT,
                            false);
                    adapter.add(menuItem);
                    break;
                case 1001:
                    menuItem = new SipMenuItem(
                            context.getString(R.string.zm_mm_contact_menu_item_create_personal_contact_836058),
                            ContactMenuUtils.CREATE_PERSONAL_CONTACT,
                            false);
                    adapter.add(menuItem);
                    break;
                case 1002:
                    menuItem = new SipMenuItem(
                            context.getString(R.string.zm_mi_create_new_contact),
                            ContactMenuUtils.CREATE_NEW_CONTACT,
                            false);
                    adapter.add(menuItem);
                    break;
            }
        }

        // The context must be a ZMActivity here, because it is cast without a check.
        ZMActivity zmActivity = (ZMActivity) context;
        FragmentManager fm = zmActivity.getSupportFragmentManager();
        SimpleReactionContextMenuDialog.Builder builder =
                SimpleReactionContextMenuDialog.createBuilder(context);

        View anchorView = DialogUtils.createTitleView(
                context,
                null,
                context.getString(R.string.zm_mm_contact_menu_item_create_title_836058),
                1);
        builder.setAnchorView(anchorView);

        // Passing the same adapter lets the handler read `which` as an index into the items added
        // above.
        builder.setAdapter(adapter, (v, which) -> onCreateContactMenuClick(adapter, context, jid, v, which));
        builder.build().show(fm, "BaseReactionContextMenuDialog");
    }

    public static void showAddToContactMenu(
            @Nullable Context context,
            @Nullable List<Integer> zmAddToContactContextMenuInfo,
            @Nullable String jid) {
        if (context == null || zmAddToContactContextMenuInfo == null) {
            return;
        }

        BaseListAdapter adapter = new BaseListAdapter(context) {
            @NonNull
            @Override
            public String getItemAvatar(@Nullable Object item) {
                return AvatarUtils.getChatAppShortCutPicture(ZmMessengerModule.getInstance(), item);
            }
        };

        int addTeamContactAction = ContactMenuUtils.ADD_TO_TEAM_CONTACT;
        SipMenuItem menuItem;
        // Uses the same code-to-item mapping as the create menu but with add-to-existing ids; the
        // team title comes from AppResources with false.
        for (int action : zmAddToContactContextMenuInfo) {
            switch (action) {
                case 1001:
                    menuItem = new SipMenuItem(
                            context.getString(R.string.zm_mm_contact_menu_item_add_to_existing_personal_title_836058),
                            ContactMenuUtils.ADD_TO_PERSONAL_CONTACT,
                            false);
                    adapter.add(menuItem);
                    break;
                case 1002:
                    menuItem = new SipMenuItem(
                            context.getString(R.string.zm_mi_add_to_existing_contact),
                            ContactMenuUtils.ADD_TO_CONTACT,
                            false);
                    adapter.add(menuItem);
                    break;
                case 1000:
                    menuItem = new SipMenuItem(
                            AppResources.Companion.getTeamContactMenuTitle(false),
                            addTeamContactAction,
                            false);
                    adapter.add(menuItem);
                    break;
            }
        }

        // As in the create menu, the context must be a ZMActivity for this unchecked cast.
        ZMActivity zmActivity = (ZMActivity) context;
        FragmentManager fm = zmActivity.getSupportFragmentManager();
        SimpleReactionContextMenuDialog.Builder builder =
                SimpleReactionContextMenuDialog.createBuilder(context);

        View anchorView = DialogUtils.createTitleView(
                context,
                null,
                context.getString(R.string.zm_mm_contact_menu_item_add_to_contact_859197),
                1);
        builder.setAnchorView(anchorView);

        builder.setAdapter(adapter, (v, which) -> onAddToContactMenuClick(adapter, context, jid, v, which));
        builder.build().show(fm, "BaseReactionContextMenuDialog");
    }

    private static void onCreateContactMenuClick(BaseListAdapter adapter, Context context, String jid, View view, int which) {
        // Items are SipMenuItem instances held as MenuItemModel, so getAction returns the id set
        // when the item was built; a null item at that index ends the click.
        MenuItemModel item = (SipMenuItem) adapter.getItem(which);
        if (item == null) {
            return;
        }

        // Personal creation opens HcpEntity, a generic new contact opens the PBX contact editor
        // with false, and team creation opens ButtonWithCallbackPreviewLambda; any other id does
        // nothing.
        if (item.getAction() == ContactMenuUtils.CREATE_PERSONAL_CONTACT) {
            showCreateContactFragment(context, jid);
        } else if (item.getAction() == ContactMenuUtils.CREATE_NEW_CONTACT) {
            PbxUtils.openContactEditor(context, jid, false);
        } else if (item.getAction() == ContactMenuUtils.CREATE_TEAM_CONTACT) {
            showContactFragment(context, jid);
        }

    }

    private static void onAddToContactMenuClick(BaseListAdapter adapter, Context context, String jid, View view, int which) {
        MenuItemModel item = (SipMenuItem) adapter.getItem(which);
        if (item == null) {
            return;
        }

        // The type passed on equals the source code that produced the item, 1001 for personal and
        // 1000 for team, while a generic add opens the contact editor with true.
        if (item.getAction() == ContactMenuUtils.ADD_TO_PERSONAL_CONTACT) {
            showContactFragmentWithType(context, jid, 1001);
        } else if (item.getAction() == ContactMenuUtils.ADD_TO_CONTACT) {
            PbxUtils.openContactEditor(context, jid, true);
        } else if (item.getAction() == ContactMenuUtils.ADD_TO_TEAM_CONTACT) {
            showContactFragmentWithType(context, jid, 1000);
        }
    }

    public static void showCreateContactFragment(
            @Nullable Context context,
            @Nullable String jid) {
        if (context == null) {
            return;
        }
        // Tablets get the fragment-manager overload and phones the activity overload; a context
        // that is not a ZMActivity shows nothing on either path.
        boolean isTablet = ZmDeviceUtils.isTabletNew(context);
        if (isTablet) {
            if (context instanceof ZMActivity) {
                HcpEntity.show(((ZMActivity) context).getSupportFragmentManager(), jid);
            }
        } else {
            if (context instanceof ZMActivity) {
                HcpEntity.show((ZMActivity) context, jid);
            }
        }
    }

    public static void showContactFragment(
            @Nullable Context context,
            @Nullable String jid) {
        if (context == null) {
            return;
        }
        // Uses the same tablet and phone split as showCreateContactFragment.
        boolean isTablet = ZmDeviceUtils.isTabletNew(context);
        if (isTablet) {
            if (context instanceof ZMActivity) {
                ButtonWithCallbackPreviewLambda.show(((ZMActivity) context).getSupportFragmentManager(), jid);
            }
        } else {
            if (context instanceof ZMActivity) {
                ButtonWithCallbackPreviewLambda.show((ZMActivity) context, jid);
            }
        }
    }

    public static void showContactFragmentWithType(
            @Nullable Context context,
            @Nullable String jid,
            int type) {
        if (context == null) {
            return;
        }
        // Uses the same split again, and also forwards type unchanged to both overloads.
        boolean isTablet = ZmDeviceUtils.isTabletNew(context);
        if (isTablet) {
            if (context instanceof ZMActivity) {
                ChatTransactions.show(((ZMActivity) context).getSupportFragmentManager(), jid, type);
            }
        } else {
            if (context instanceof ZMActivity) {
                ChatTransactions.show((ZMActivity) context, jid, type);
            }
        }
    }

    /**
     * Returns jid unchanged when it is null or empty, when there is no messenger or its domain is
     * empty, or when jid already contains the domain. Otherwise it appends '@' and the domain, so
     * jid 'abc' with domain 'xyz' becomes 'abc@xyz'.
     */
    @Nullable
    public static String appendXmppDomain(@Nullable String jid) {
        if (!StringUtils.isEmpty(jid)) {
            ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
            String xmppDomain = null;
            if (zoomMessenger != null) {
                xmppDomain = zoomMessenger.getXmppDomain();
            }

            if (!StringUtils.isEmpty(xmppDomain)) {
                // This is a substring test, so a jid that contains the domain text anywhere, not
                // only after '@', is left as is.
                if (!jid.contains(xmppDomain)) {
                    jid = jid + "@" + xmppDomain;
                }
            }
        }

        return jid;
    }
}
