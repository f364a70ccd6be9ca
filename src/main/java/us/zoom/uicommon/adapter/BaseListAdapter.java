/*
 * Binds the rows of a context menu list: each row is inflated from zm_context_menu_item, filled by
 * bind, then given the click listener from SectionHolders. For the label, bind tries the text
 * hooks, then the ActionItem label, then toString. For the icon, it tries the picture hooks, then
 * the ActionItem icon path, then its drawable, then a MenuItemModel icon resource. Hooks are asked
 * in a fixed order and the first non-null answer wins, so overriding an earlier hook hides the
 * later ones.
 */
package us.zoom.uicommon.adapter;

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

import us.zoom.libtools.glide.GlideUtil;
import us.zoom.uicommon.interfaces.ActionItem;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;

/**
 * List adapter of a context menu: one row per item, showing the item's label, description and icon.
 * Subclasses may supply the label of an item (the text hooks) or the path of its picture, such as a chat
 * app's shortcut picture (the picture hooks); a hook that returns null leaves the item's own value.
 */
public class BaseListAdapter<T> extends SectionHolders<T> {

    public BaseListAdapter(@Nullable Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached (false),
        // because the list attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.zm_context_menu_item, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        // bindClickListener runs even when bind returns early for a null item.
        bind(holder, getItem(position));
        bindClickListener(holder);
    }

    /** Shows the item in the row: label, description and icon of an {@link ActionItem}. */
    public void bind(@NonNull SectionViewHolder holder, @Nullable T item) {
        if (item == null) {
            return;
        }
        TextView textView = holder.itemView.findViewById(R.id.menu_text);
        TextView descView = holder.itemView.findViewById(R.id.menu_desc);
        ImageView iconView = holder.itemView.findViewById(R.id.menu_icon);
        // Items that are not ActionItems get only a hooked label or toString, a hooked picture or
        // a MenuItemModel icon; colour, enabled state, description, icon path and drawable all
        // need an ActionItem.
        ActionItem actionItem = item instanceof ActionItem ? (ActionItem) item : null;
        String label = labelOf(item);
        if (label == null) {
            // toString is the last resort, so an item of any type T still shows some text.
            label = actionItem != null ? actionItem.getLabel() : item.toString();
        }
        if (textView != null) {
            textView.setText(label);
            // The row's original colours are kept in the view's tag on the first bind. A recycled
            // row tinted by one item can then be reset for a later item whose text colour is 0,
            // instead of keeping the tint.
            Object defaultColors = textView.getTag(R.id.menu_text);
            if (!(defaultColors instanceof ColorStateList)) {
                defaultColors = textView.getTextColors();
                textView.setTag(R.id.menu_text, defaultColors);
            }
            if (actionItem != null) {
                // A text colour of 0 means the item has no colour of its own.
                if (actionItem.getTextColor() != 0) {
                    textView.setTextColor(actionItem.getTextColor());
                } else {
                    textView.setTextColor((ColorStateList) defaultColors);
                }
                // Lets the ColorStateList show its disabled colour for items that are not
                // clickable.
                textView.setEnabled(actionItem.isClickable());
            }
        }
        if (descView != null) {
            String desc = actionItem != null ? actionItem.getDescription() : null;
            descView.setText(desc);
            // A null or empty description hides the view, so the row shows no blank line.
            descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }
        if (iconView != null) {
            String picture = pictureOf(item);
            if (picture == null && actionItem != null) {
                picture = actionItem.getIconPath();
            }
            // An empty string from a picture hook stops the hook chain, so getIconPath is not
            // asked. Being empty, it still falls through to the drawable and then to the resource
            // checks below, like a missing picture. With no picture, no drawable and a resource id
            // of 0, the icon is hidden.
            if (!TextUtils.isEmpty(picture)) {
                iconView.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mContext, iconView, picture, -1, -1, null);
            } else if (actionItem != null && actionItem.getIcon() != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(actionItem.getIcon());
            } else if (item instanceof MenuItemModel && ((MenuItemModel) item).getIconRes() != 0) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(((MenuItemModel) item).getIconRes());
            } else {
                // Hiding matters for recycled rows that showed an icon for an earlier item.
                iconView.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    private String labelOf(@NonNull Object item) {
        // An empty string counts as an answer here: it stops the fallback to the ActionItem label
        // and toString and leaves the row's text blank.
        String label = getItemLabel(item);
        if (label == null) label = getItemString(item);
        if (label == null) label = getItemText(item);
        if (label == null) label = getTitle(item);
        if (label == null) label = getText(item);
        if (label == null) label = getChatAppName(item);
        return label;
    }

    @Nullable
    private String pictureOf(@NonNull Object item) {
        String picture = getAvatarPath(item);
        if (picture == null) picture = getItemImagePath(item);
        if (picture == null) picture = getItemAvatarUrl(item);
        if (picture == null) picture = getItemAvatar(item);
        if (picture == null) picture = getItemIcon(item);
        if (picture == null) picture = getChatAppShortCutPicture(item);
        // Both spellings are asked, getShortcutPicture first, so a subclass may override either
        // one.
        if (picture == null) picture = getShortcutPicture(item);
        if (picture == null) picture = getShortCutPicture(item);
        return picture;
    }

    // Text hooks: the label shown for an item; null keeps the item's own label.

    @Nullable
    public String getItemLabel(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getItemString(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getItemText(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getTitle(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getText(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getChatAppName(@Nullable Object item) {
        return null;
    }

    // Picture hooks: the path or url of an item's picture; null keeps the item's own icon.

    @Nullable
    public String getAvatarPath(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getItemImagePath(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getItemAvatarUrl(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getItemAvatar(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getItemIcon(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getChatAppShortCutPicture(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getShortcutPicture(@Nullable Object item) {
        return null;
    }

    @Nullable
    public String getShortCutPicture(@Nullable Object item) {
        return null;
    }
}
