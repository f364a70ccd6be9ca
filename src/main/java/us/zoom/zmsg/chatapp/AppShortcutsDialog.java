/*
 * Shows a chat app's shortcuts as a context-menu dialog anchored on a header that holds the
 * robot's name and icon. When there is only one shortcut, it skips the dialog and hands that
 * shortcut straight to the click listener. showShortcuts builds a ShortcutHeader and a
 * ShortcutAdapter of ShortcutItem rows, then shows the dialog under a fixed tag. dismissDialog and
 * updateShortcutIcon find that same dialog again by the tag through the host fragment's
 * FragmentManager. Icon paths take the dark or light variant by night mode, both when the list is
 * built and when updated icons arrive later.
 */
package us.zoom.zmsg.chatapp;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.ZMsgProtos.OneChatAppShortcut;
import com.belrozo.videobox.ptapp.ZMsgProtos.OneChatAppShortcutIcon;
import com.belrozo.videobox.ptapp.ZMsgProtos.OneChatAppShortcuts;

import java.util.List;

import us.zoom.libtools.glide.GlideUtil;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.widget.recyclerview.SectionHolders.SectionViewHolder;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.util.ImageLoader;
import us.zoom.zmsg.view.BaseReactionContextMenuDialog;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;
import us.zoom.zmsg.view.reactions.ChatAppShortcutUtils;

public class AppShortcutsDialog {

    /**
     * Tag under which the dialog is shown and later looked up; showShortcuts dismisses whatever is
     * under it first, so later lookups reach the dialog from the latest call.
     */
    @NonNull
    private static final String DIALOG_TAG = "appShortcutsDialog";

    @NonNull
    private final Fragment fragment;

    @Nullable
    private OnShortcutClickListener clickListener;

    public AppShortcutsDialog(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public void setOnClickActionListener(@Nullable OnShortcutClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 展示 shortcuts 列表，若仅有一条则直接点击
     */
    public void showShortcuts(@NonNull MessengerInstance msgAppHelper, @NonNull OneChatAppShortcuts oneShortcuts){
        // Any dialog still showing from an earlier call is closed first, even when the new list is
        // empty and nothing replaces it.
        dismissDialog();
        List<OneChatAppShortcut> shortcuts = oneShortcuts.getShortcutsList();
        String robotJid = oneShortcuts.getRobotJid();
        if (shortcuts == null || shortcuts.isEmpty()) {
            return;
        }

        //仅一个，直接触发 onclick 回调
        if (shortcuts.size() == 1) {
            // 进行 onclick 回调
            if (this.clickListener != null) {
                // With exactly one shortcut no dialog, header or icon load is created; the
                // listener gets index 0 directly.
                this.clickListener.onShortcutClick(robotJid, oneShortcuts.getShortcuts(0));
            }
            return ;
        }

        FragmentActivity activity = fragment.getActivity();
        String robotName = oneShortcuts.getRobotName();
        // The header icon comes from the robot's light and dark local paths via
        // ChatAppShortcutUtils, while each row below picks its own variant directly by night mode.
        String iconUrl = ChatAppShortcutUtils.getIconPath(msgAppHelper, null, null, oneShortcuts.getRobotIconLocalPath(),
                oneShortcuts.getRobotDarkIconLocalPath(), oneShortcuts.getRobotJid());

        if (activity == null) {
            return;
        }
        ShortcutHeader header = createHeader(activity, robotName, iconUrl, oneShortcuts.getRobotJid());
        //显示多条的样式
        ShortcutAdapter adapter = new ShortcutAdapter(activity, msgAppHelper, header);

        // Rows are added in list order and each row's action is its index, so with three shortcuts
        // the rows get actions 0, 1 and 2, and the row at adapter position i stands for
        // getShortcuts(i) in the click callback below.
        int position = 0;
        for (OneChatAppShortcut shortcut : shortcuts) {
            String url;
            if (UiUtils.isNightModeActive()) {
                url = shortcut.getDarkIconLocalPath();
            } else {
                url = shortcut.getIconLocalPath();
            }

            ShortcutItem item = new ShortcutItem(position, shortcut.getLabel(), url);
            // The actionId is kept on the row so updateShortcutIcon can match later icon updates
            // to it.
            item.setActionId(shortcut.getActionId());
            adapter.add(item);

            position++;
        }

        // A fragment that is not attached has no FragmentManager, and then nothing is shown even
        // though the adapter and header are already built.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        new SimpleReactionContextMenuDialog.Builder(activity)
                .setAnchorView(header.view)
                .setAdapter(adapter, new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (clickListener != null) {
                            // position is the tapped row's adapter position, read at click time by
                            // the adapter, and indexes the original proto list.
                            clickListener.onShortcutClick(robotJid, oneShortcuts.getShortcuts(position));
                        }
                    }
                })
                .build()
                .show(fragmentManager, DIALOG_TAG);
    }

    public void dismissDialog() {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // This local shadows the field, which was used just above to reach the manager; only an
        // AppCompatDialogFragment found under the tag is dismissed, and anything else under it is
        // left alone.
        Fragment fragment = fragmentManager.findFragmentByTag(DIALOG_TAG);
        if (fragment instanceof AppCompatDialogFragment) {
            ((AppCompatDialogFragment) fragment).dismiss();
        }
    }

    /**
     * 更新 shortcuts icon
     */
    public void updateShortcutIcon(@NonNull OneChatAppShortcutIcon icon) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(DIALOG_TAG);
        ShortcutAdapter adapter = null;
        // The adapter is reached through the dialog, so updates apply only while a dialog shown by
        // showShortcuts is present.
        if (fragment instanceof BaseReactionContextMenuDialog) {
            BaseReactionContextMenuDialog dialog = (BaseReactionContextMenuDialog) fragment;
            if (dialog.getAdapter() instanceof ShortcutAdapter) {
                adapter = (ShortcutAdapter) dialog.getAdapter();
            }
        }
        // Updates for a different robot are dropped; the header's robotJid records which robot the
        // open dialog belongs to.
        if (adapter == null || !StringUtils.isSameString(adapter.header.robotJid, icon.getRobotId())) {
            return;
        }
        List<ShortcutItem> data = adapter.getData();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        // An update without an actionId is for the robot itself and repaints only the header icon,
        // leaving the rows unchanged.
        if (StringUtils.isEmptyOrNull(icon.getActionId())) {
            String iconPath = UiUtils.isNightModeActive() ? icon.getDarkIconPath() : icon.getIconPath();
            loadIcon(adapter.header.iconView, iconPath);
            return ;
        }
        // Only the first row with a matching actionId is updated; with duplicate actionIds, later
        // rows keep their old icon. The whole list is then refreshed rather than the one row.
        for (ShortcutItem shortcutItem : data) {
            if (StringUtils.isSameString(shortcutItem.getActionId(), icon.getActionId())) {
                String iconPath = UiUtils.isNightModeActive() ? icon.getDarkIconPath() : icon.getIconPath();
                shortcutItem.setIconPath2(iconPath);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @NonNull
    private ShortcutHeader createHeader(@Nullable Context context, @Nullable String name, @Nullable String iconUrl, @NonNull String robotJid) {
        View headerView = View.inflate(context, R.layout.zm_drawable_dialog_header, null);
        TextView headerName = headerView.findViewById(R.id.txtName);
        headerName.setText(StringUtils.safeString(name));
        ImageView headerIcon = headerView.findViewById(R.id.appIcon);
        loadIcon(headerIcon, iconUrl);
        return new ShortcutHeader(headerView, headerName, headerIcon, robotJid);
    }

    /**
     * Shared by the header and the rows; a missing or failing path shows the default app icon,
     * since both the empty and the error resource are set to it.
     */
    public static void loadIcon(@NonNull ImageView imageView, @Nullable String iconUrl) {
        Context context = imageView.getContext();
        ImageLoader.builder(context)
                .setImageUrl(iconUrl)
                .setErrorRes(R.drawable.zm_zoom_apps_default_icon)
                .setEmptyRes(R.drawable.zm_zoom_apps_default_icon)
                .setUseFileSignature(true).into(imageView);
    }

    /**
     * Carried by the adapter so updateShortcutIcon can both check which robot the dialog shows and
     * reach the header icon view.
     */
    public static class ShortcutHeader {

        @NonNull
        private final View view;
        @NonNull
        private final TextView nameView;
        @NonNull
        private final ImageView iconView;
        @NonNull
        private final String robotJid;

        public ShortcutHeader(@NonNull View view, @NonNull TextView nameView, @NonNull ImageView iconView, @NonNull String robotJid) {
            this.view = view;
            this.nameView = nameView;
            this.iconView = iconView;
            this.robotJid = robotJid;
        }
    }

    /**
     * Binds ShortcutItem rows into the context-menu item layout and reports taps through the
     * inherited mListener with the holder's adapter position.
     */
    public static class ShortcutAdapter extends BaseListAdapter<ShortcutItem> {

        @NonNull
        private final MessengerInstance msgApp;

        @NonNull
        private final ShortcutHeader header;

        public ShortcutAdapter(@Nullable Context context, @NonNull MessengerInstance msgApp, @NonNull ShortcutHeader header) {
            super(context);
            this.msgApp = msgApp;
            this.header = header;
        }

        @Override
        public void bind(@NonNull final SectionViewHolder holder, @Nullable final ShortcutItem item) {
            // A null item binds nothing, so the recycled view keeps whatever the previous binding
            // left in it.
            if (item == null) {
                return;
            }
            TextView textView = holder.itemView.findViewById(R.id.menu_text);
            ImageView iconView = holder.itemView.findViewById(R.id.menu_icon);
            TextView descView = holder.itemView.findViewById(R.id.menu_desc);
            if (textView != null) {
                textView.setText(item.getLabel());
                // The text view's original colors are stored in its own tag on first bind. A
                // recycled view whose item has no custom color (0) is then restored to them
                // instead of keeping another row's color.
                Object defaultColors = textView.getTag(R.id.menu_text);
                if (!(defaultColors instanceof ColorStateList)) {
                    defaultColors = textView.getTextColors();
                    textView.setTag(R.id.menu_text, defaultColors);
                }
                if (item.getTextColor() != 0) {
                    textView.setTextColor(item.getTextColor());
                } else {
                    textView.setTextColor((ColorStateList) defaultColors);
                }
                textView.setEnabled(!item.isClickable());
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine(true);
            }

            if (iconView != null) {
                iconView.setEnabled(!item.isClickable());
                // A row without an icon path hides the icon and clears any Glide load on it, so an
                // image requested for an earlier item on this recycled view cannot show up later.
                if (!StringUtils.isEmptyOrNull(item.iconPath2)) {
                    iconView.setVisibility(View.VISIBLE);
                    loadIcon(iconView, item.iconPath2);
                } else {
                    GlideUtil.clear(holder.itemView.getContext(), iconView);
                    iconView.setVisibility(View.GONE);
                }
                if (item.getHint() != null) {
                    iconView.setContentDescription(item.getHint());
                }
            }
            // The description line of the shared menu layout is never used by these rows.
            if (descView != null) {
                descView.setVisibility(View.GONE);
            }
            // The position is read when tapped, not when bound, so it follows moves made since
            // binding; it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
            bind(holder, getItem(position));
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_context_menu_item, parent, false);
            return new SectionViewHolder(view);
        }

        @Nullable
        @Override
        public String getItemText(@Nullable Object o) {
            // Display text comes from AvatarUtils using the messenger instance given at
            // construction.
            return AvatarUtils.getDisplayText(msgApp, o);
        }
    }

    /**
     * A menu row that also carries its own icon path and the shortcut's actionId. The action
     * passed to the base class is the row's index from showShortcuts, and the title doubles as the
     * hint used for the icon's content description.
     */
    public static class ShortcutItem extends MenuItemModel {

        @Nullable
        private String iconPath2;
        @Nullable
        private String actionId;

        public ShortcutItem(int action, @Nullable String title, @Nullable String iconPath) {
            super(action, title);
            this.iconPath2 = iconPath;
            setHint(title);
        }

        /**
         * Set by updateShortcutIcon; the new icon appears only after the adapter is notified.
         */
        public void setIconPath2(@Nullable String iconPath2) {
            this.iconPath2 = iconPath2;
        }

        public void setActionId(@Nullable String actionId) {
            this.actionId = actionId;
        }

        @Nullable
        public String getActionId() {
            return actionId;
        }
    }

    /**
     * robotJid is the robot of the whole shortcut list, and shortcut is the proto entry chosen,
     * either the only one or the tapped row.
     */
    public interface OnShortcutClickListener {

        void onShortcutClick(@NonNull String robotJid, @NonNull OneChatAppShortcut shortcut);
    }
}
