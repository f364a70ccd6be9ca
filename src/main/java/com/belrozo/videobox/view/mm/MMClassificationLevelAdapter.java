/*
 * Feeds a RecyclerView list of classification choices that mixes four item kinds: DefaultItem,
 * ChatClassificationInfo, TagItem and CustomTagItem. getItemViewType picks an ItemType ordinal
 * from the item's class. onCreateViewHolder inflates the layout and holder for that ordinal, and
 * onBindViewHolder hands the item to the matching holder. selectedId and selectionEnabled are
 * plain fields read at bind time, so a change shows only when rows are bound again.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.proguard.DeepLinkSettings;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class MMClassificationLevelAdapter extends SectionHolders<Object> {
    @Nullable
    private String selectedId;
    private boolean selectionEnabled;

    public enum ItemType {
        DEFAULT,
        NORMAL,
        TAG,
        CUSTOM_TAG
    }

    public void setSelectedId(@Nullable String id) {
        selectedId = id;
    }

    /**
     * Ordinals: DEFAULT 0, NORMAL 1, TAG 2, CUSTOM_TAG 3. Any unmatched object, including TagItem,
     * falls to TAG, so the tag row is the default. Both this method and onCreateViewHolder use
     * ordinal(), so reordering the enum stays consistent.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof DefaultItem) {
            return ItemType.DEFAULT.ordinal();
        } else if (item instanceof IMProtos.ChatClassificationInfo) {
            return ItemType.NORMAL.ordinal();
        } else if (item instanceof CustomTagItem) {
            return ItemType.CUSTOM_TAG.ordinal();
        }
        return ItemType.TAG.ordinal();
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        // A null item binds nothing, and the recycled row keeps its previous content.
        Object item = getItem(position);
        if (item == null) {
            return;
        }
        // The last parameter hides the divider on the final row. With mData holding 3 items,
        // positions 0 and 1 show it and position 2 does not.
        if (holder instanceof LevelViewHolder) {
            ((LevelViewHolder) holder).bindItem(item, selectedId, selectionEnabled, position != mData.size() - 1);
        } else if (holder instanceof TagViewHolder) {
            ((TagViewHolder)holder).bindTag(item);
        } else if (holder instanceof CustomTagViewHolder) {
            ((CustomTagViewHolder) holder).bindCustomTag(item);
        }
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DEFAULT and NORMAL share the layout and the holder. viewType is passed on so the holder
        // can make only these two kinds clickable.
        if (viewType == ItemType.DEFAULT.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.zm_classification_label_item, parent, false);
            return new LevelViewHolder(view, viewType, mListener);
        } else if (viewType == ItemType.NORMAL.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.zm_classification_label_item, parent, false);
            return new LevelViewHolder(view, viewType, mListener);
        } else if (viewType == ItemType.CUSTOM_TAG.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.zm_classification_label_custom_tag_item, parent, false);
            return new CustomTagViewHolder(view);
        }
        // Every remaining viewType, including TAG, gets the tag layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.zm_classification_label_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    public MMClassificationLevelAdapter(Context context) {
        super(context);
    }

    public static class DefaultItem {
        @Nullable
        public String title;
    }

    public static class CustomTagItem {
        @Nullable
        public String text;

        public CustomTagItem(@Nullable String text) {
            this.text = text;
        }
    }

    /**
     * Has no fields; its class alone selects the tag row.
     */
    public static class TagItem {

    }

    public static class CustomTagViewHolder extends SectionViewHolder {
        @Nullable
        private TextView titleView;

        public CustomTagViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_level_custom_tag_title);
        }

        public void bindCustomTag(@Nullable Object item) {
            if (item instanceof CustomTagItem) {
                CustomTagItem customTagItem = (CustomTagItem) item;
                if (titleView != null) {
                    titleView.setText(customTagItem.text);
                }
            }
        }
    }

    public static class TagViewHolder extends SectionViewHolder {
        @Nullable
        private TextView tagView;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.txtOrTag);
        }

        /**
         * A TagItem only makes the tag view visible. No text is set here, and any other item
         * leaves the view untouched.
         */
        public void bindTag(@Nullable Object item) {
            if (item instanceof TagItem) {
                if (tagView != null) {
                    tagView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static class LevelViewHolder extends SectionViewHolder implements View.OnClickListener {
        @Nullable
        private TextView titleView;
        @Nullable
        private TextView tagView;
        @Nullable
        private TextView descView;
        @Nullable
        private ImageView selectedIcon;
        @Nullable
        private View dividerView;

        @Nullable
        private OnItemClickListener clickListener;

        public LevelViewHolder(View itemView, int viewType, @Nullable OnItemClickListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_level_title);
            tagView = itemView.findViewById(R.id.txt_level_tag);
            descView = itemView.findViewById(R.id.txt_level_desc);
            selectedIcon = itemView.findViewById(R.id.img_selected);
            dividerView = itemView.findViewById(R.id.divider);

            // Only DEFAULT and NORMAL rows report clicks; the same holder class created with
            // another viewType would stay inert.
            if (viewType == ItemType.DEFAULT.ordinal() || viewType == ItemType.NORMAL.ordinal()) {
                itemView.setOnClickListener(this);
            }

            clickListener = listener;
        }

        /**
         * Each row kind fills its own subset of views. The default row shows a formatted title and
         * a fixed description. An info row hides the title and shows the name as a coloured tag.
         * showDivider is applied to info rows only.
         */
        public void bindItem(@Nullable Object item, @Nullable String selectedId, boolean selectionEnabled, boolean showDivider) {
            if (item instanceof DefaultItem) {
                DefaultItem defaultItem = (DefaultItem) item;
                if (titleView != null) {
                    titleView.setText(itemView.getContext().getString(R.string.zm_lbl_classification_item_default_title_285659, defaultItem.title));
                }
                if (tagView != null) {
                    tagView.setVisibility(View.GONE);
                }
                if (descView != null) {
                    descView.setText(R.string.zm_lbl_classification_item_default_desc_285659);

                }
                if (selectedIcon != null) {
                    // The default row is marked when no id is selected (null or empty), whatever
                    // selectionEnabled is.
                    if (StringUtils.isEmpty(selectedId)) {
                        selectedIcon.setVisibility(View.VISIBLE);
                    } else {
                        selectedIcon.setVisibility(View.GONE);
                    }
                }
            } else if (item instanceof IMProtos.ChatClassificationInfo) {
                IMProtos.ChatClassificationInfo classificationInfo = (IMProtos.ChatClassificationInfo) item;
                if (titleView != null) {
                    titleView.setVisibility(View.GONE);
                }
                if (tagView != null) {
                    // The background colour resource comes from DeepLinkSettings.getLabelColorRes
                    // applied to the info's colour value.
                    tagView.setBackgroundColor(itemView.getResources().getColor(DeepLinkSettings.getLabelColorRes(classificationInfo.getColor())));
                    tagView.setText(classificationInfo.getName());
                }
                if (descView != null) {
                    descView.setText(classificationInfo.getDescription());
                    // An empty description hides the text view, so the row takes less height.
                    descView.setVisibility(StringUtils.isEmpty(classificationInfo.getDescription()) ? View.GONE : View.VISIBLE);
                }
                if (selectedIcon != null) {
                    // An info row is marked only when selection is enabled and its id equals
                    // selectedId. With selectedId "a" and selection disabled, no row shows a mark.
                    if (selectionEnabled && StringUtils.isSameString(selectedId, classificationInfo.getId())) {
                        selectedIcon.setVisibility(View.VISIBLE);
                    } else {
                        selectedIcon.setVisibility(View.GONE);
                    }
                }
                if (dividerView != null) {
                    dividerView.setVisibility(showDivider ? View.VISIBLE : View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Reports the holder's current adapter position rather than the position at bind
                // time, so the listener receives where the row is now.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
