/*
 * Routes three add-on message actions: opening a menu of extra add-on actions, opening an add-on
 * label's link, and selecting one add-on action directly. handleItem casts the arguments and hands
 * them to handleAddOnAction, which picks a path by the action value. A menu click and a direct
 * selection both end in the abstract onAddOnSelected, which gets the message GUID and the chosen
 * action key. The menu and the link both use the host activity from the fragment module base.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.adapter.ZMMenuAdapter;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.zmsg.dataflow.MMFragmentModule;
import us.zoom.zmsg.message.handler.itf.opt.OptSessionHandler;
import us.zoom.zmsg.view.mm.AddOnArgs;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.ParsedText;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public abstract class AddOnActionHandler extends MMFragmentModule implements OptSessionHandler {

  /**
   * Each of the three actions listed by getActions maps to one branch. Any other action is
   * ignored, and the result is false in every case.
   */
  public boolean handleAddOnAction(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action, @NonNull AddOnArgs args) {
    if (action == MessageItemAction.MessageItemOnAddOnActionMore) {
      showAddOnMenu(args.getMessageGuid(), args.getMoreActionItems());
    } else if (action == MessageItemAction.MessageItemClickAddonLabel) {
      openAddOnUrl(args.getLinkSpan());
    } else if (action == MessageItemAction.MessageItemOnAddOnAction) {
      onAddOnSelected(args.getMessageGuid(), args.getActionId());
    }
    return false;
  }

  private void showAddOnMenu(@Nullable String msgGuid, @Nullable List<ParsedText.Item> addOnMoreActionList) {

    // No menu is shown when the host activity is missing or the action list is null or empty.
    if (getHostActivity() != null && addOnMoreActionList != null
        && addOnMoreActionList.size() != 0) {
      // the first entry is left out of the menu
      ArrayList<ParsedText.Item> list = new ArrayList<>();
      list.addAll(addOnMoreActionList);
      // Removing from a copy leaves the caller's list intact. For a list [A, B, C] the menu offers
      // B and C. A list holding one entry still opens a dialog, but with no rows.
      list.remove(0);
      ZMMenuAdapter<AddOnItem> adapter = new ZMMenuAdapter<>(getHostActivity(), false);

      for (ParsedText.Item curItem : list) {
        // Entries that are not link items are skipped, so a menu position can differ from a list
        // position. The click handler therefore reads the row back from the adapter.
        if (curItem instanceof ParsedText.LinkItem) {
          ParsedText.LinkItem linkItem = (ParsedText.LinkItem) curItem;
          adapter.addItem(new AddOnItem(linkItem.getActionId(), linkItem.getText()));
        }
      }

      ZMAlertDialog dialog = new ZMAlertDialog.Builder(getHostActivity())
          .setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
              AddOnItem addOnItem = adapter.getItem(i);
              if (addOnItem != null) {
                // The row's action key, taken from the link item's action ID, is reported with the
                // message GUID captured when the menu was built.
                onAddOnSelected(msgGuid, addOnItem.getActionKey());
              }

              // The dialog is dismissed after every click, even when the adapter returns no item
              // for the position.
              dialogInterface.dismiss();
            }
          })
          .create();
      dialog.setCanceledOnTouchOutside(true);
      dialog.show();
    }
  }

  private void openAddOnUrl(@Nullable ParsedText.LinkSpan linkSpan) {
    // A null span or an empty URL opens nothing.
    if (linkSpan == null) {
      return;
    } else if (StringUtils.isEmptyOrNull(linkSpan.getUrl())) {
      return;
    }

    // Any exception from parsing the URL or starting the view activity is swallowed, so a bad link
    // leaves the screen as it was.
    try {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse(linkSpan.getUrl()));
      ActivityUtils.safeStartActivity(getHostActivity(), intent);
    } catch (Exception ignored) {
    }
  }

  public abstract void onAddOnSelected(@Nullable String msgGuid, @Nullable String actionKey);

  @Override
  public @NonNull List<MessageItemAction> getActions() {
    // A fresh list is built on each call, in the same order as the branches in handleAddOnAction.
    ArrayList<MessageItemAction> actions = new ArrayList<>();
    actions.add(MessageItemAction.MessageItemOnAddOnActionMore);
    actions.add(MessageItemAction.MessageItemClickAddonLabel);
    actions.add(MessageItemAction.MessageItemOnAddOnAction);
    return actions;
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction itemAction, @NonNull MessageActionArgs args) {
    // The arguments must be AddOnArgs for these actions; any other type throws ClassCastException
    // here.
    this.handleAddOnAction(fragment, messageBus, itemAction, (AddOnArgs) args);
    return false;
  }

  /**
   * A menu row for one add-on action: the label is shown, the action key identifies the choice,
   * and the base model's ID is always 0. actionData and the clickable flag are set only by the
   * four-argument constructor.
   */
  public static class AddOnItem extends MenuItemModel {
    @Nullable
    private String actionKey;
    @Nullable
    private String actionData;

    public AddOnItem(@Nullable String actionKey, @Nullable String label) {
      super(0, label);
      this.setActionKey(actionKey);
    }

    public AddOnItem(@Nullable String actionKey, @Nullable String label,
        @Nullable String actionData, boolean clickable) {
      super(0, label);
      this.setActionKey(actionKey);
      this.setActionData(actionData);
      this.setClickable(clickable);
    }

    @Nullable
    public String getActionKey() {
      return this.actionKey;
    }

    @Nullable
    public String getActionData() {
      return this.actionData;
    }

    public void setActionKey(@Nullable String actionKey) {
      this.actionKey = actionKey;
    }

    public void setActionData(@Nullable String actionData) {
      this.actionData = actionData;
    }
  }
}
