/*
 * A message view that turns a message template into a list of section views. bindSections keeps
 * blocks that already are CardContainer sections, gathers all other blocks into one new section
 * placed first, and hands the list to addSectionViews. addSectionViews clears existing children
 * and adds one MMMessageTemplateSectionView per section. setMessageItem only updates the avatar,
 * so sections appear only after bindSections is called.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.zmsg.tempbean.BaseBlock;
import us.zoom.zmsg.tempbean.CardContainer;
import us.zoom.zmsg.tempbean.MessageTemplate;
import us.zoom.zmsg.tempbean.SelectOption;
import us.zoom.zmsg.tempbean.TemplateSectionParams;
import us.zoom.zmsg.tempbean.TextRange2;
import us.zoom.zmsg.view.mm.MessageItem;

public class MMMessageTemplateSectionGroupView extends AbsMessageView {
    public MMMessageTemplateSectionGroupView(Context context) {
        super(context);
        initView();
    }

    public MMMessageTemplateSectionGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MMMessageTemplateSectionGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {}

    @Override
    public void setMessageItem(@NonNull MessageItem messageItem, boolean isRobotMessage) {
        com.belrozo.videobox.view.AvatarView avatarView = this.getAvatarView();
        if (avatarView != null && messageItem.fromContact != null) {
            avatarView.show(us.zoom.zmsg.AvatarUtils.buildAvatarOptions(messageItem.fromContact));
        }
    }

    public void bindSections(@Nullable MessageItem message, @Nullable MessageTemplate messageTemplate, int itemBackground, @NonNull SelectOption selectedOptions) {
        // A missing template or message returns without touching existing children, while an empty
        // block list clears them.
        if (messageTemplate == null) {
            return;
        }

        if (message == null) {
            return;
        }

        List<BaseBlock> blocks = messageTemplate.getItems();
        if (CollectionUtils.isEmpty(blocks)) {
            removeAllViews();
            return;
        }

        ArrayList<CardContainer> sections = new ArrayList<>();
        ArrayList<BaseBlock> sectionBlocks = new ArrayList<>();
        for (BaseBlock b : blocks) {
            if (b == null) {
                continue;
            }

            // keep blocks that already are sections
            if (b instanceof CardContainer) {
                sections.add((CardContainer) b);
            } else {
                // collect all leftover blocks and wrap them into one section
                sectionBlocks.add(b);
            }
        }

        if (!CollectionUtils.isEmpty(sectionBlocks)) {
            CardContainer returnSection = new CardContainer();
            returnSection.setType("section");
            returnSection.setVersion(1);
            returnSection.setItems(sectionBlocks);
            sections.add(0, returnSection);
        }

        TemplateSectionParams settings = messageTemplate.getSettings();
        this.addSectionViews(message, sections, settings, itemBackground, selectedOptions);
    }

    private void addSectionViews(@NonNull MessageItem message, @Nullable List<CardContainer> sections, @Nullable TemplateSectionParams settings, int itemBackground, @NonNull SelectOption selectedOptions) {
        if (CollectionUtils.isEmpty(sections)) {
            return;
        }

        int i = 0;
        // Children are removed only after the empty check, so an empty section list leaves the old
        // views in place.
        removeAllViews();
        for (CardContainer section : sections) {
            if (section != null) {
                MMMessageTemplateSectionView sectionView = new MMMessageTemplateSectionView(getContext());
                sectionView.setBackgroundResource(itemBackground);
                sectionView.setOnMessageActionListener(getOnMessageActionListener());

                TextRange2 textRange2 = new TextRange2(section.getId());
                // Each range records the section's index and the total count, so three sections
                // give (0,3), (1,3) and (2,3); the index advances even for null entries, so it
                // always equals the list position.
                textRange2.start = i;
                textRange2.end = sections.size();

                // Every section view is bound with the same message, settings and selected options
                // before it is added.
                sectionView.bindMessage(message, section, settings, selectedOptions, textRange2);

                addView(sectionView);
            }
            ++i;
        }
    }
}
