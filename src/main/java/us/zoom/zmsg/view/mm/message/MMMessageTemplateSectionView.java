/*
 * Renders one template card section inside a chat message row: bindMessage picks either the card's
 * content or an "unsupported" panel showing the card's error text, based on
 * CardContainer.isVisible. For a visible card, the blocks go to MMMessageTemplateItemView, a
 * sidebar is tinted from a card or parameter color, and a footer is built from extracted messages,
 * a title or a time, with an optional image loaded through Glide. Click, link, span and template
 * callbacks coming back from the child views are turned into MessageItemAction events on the
 * listener returned by getOnMessageActionListener(). bindMessage stores the bound MessageItem in
 * the inherited messageItem field, and the click handlers read that field when a click happens,
 * not when they are set up.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belrozo.videobox.ServiceLocator;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.glide.GlideUtil;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.interfaces.TemplateSpanListener;
import us.zoom.zmsg.markdown.DrawableUpdateCallback;
import us.zoom.zmsg.markdown.MarkdownHelper;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.tempbean.ActionButton;
import us.zoom.zmsg.tempbean.BaseBlock;
import us.zoom.zmsg.tempbean.CardContainer;
import us.zoom.zmsg.tempbean.ExtractedMessage;
import us.zoom.zmsg.tempbean.SelectOption;
import us.zoom.zmsg.tempbean.TemplateSectionParams;
import us.zoom.zmsg.tempbean.TextRange2;
import us.zoom.zmsg.util.DrawableTintUtil;
import us.zoom.zmsg.view.mm.AppShortcutArgs;
import us.zoom.zmsg.view.mm.MMMessageTemplateItemView;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.OpenAppArgs;
import us.zoom.zmsg.view.mm.ScheduleMeetingParams;
import us.zoom.zmsg.view.mm.TemplateActionParams;
import us.zoom.zmsg.view.mm.ImageMessageParams;
import us.zoom.zmsg.view.mm.TemplateClickListener;
import us.zoom.zmsg.view.mm.TemplateImageHolder;
import us.zoom.zmsg.view.mm.TemplateMessageParams;

/**
 * Every child view reference is filled in initViews. Each one is null-checked before use, so a
 * layout missing an id just skips that part of the binding.
 */
public class MMMessageTemplateSectionView extends AbsMessageView {

    /**
     * Holds the rendered blocks. When a card has no blocks it is emptied and set to INVISIBLE, so
     * it keeps its layout space.
     */
    @Nullable
    private MMMessageTemplateItemView templateItemView;

    /**
     * Stays GONE unless Glide reports that the footer subtitle URL loaded.
     */
    @Nullable
    private ImageView footerImage;

    /**
     * Shows the footer text, which is either composed in updateFooter or taken from
     * CardContainer.getFooterContent.
     */
    @Nullable
    private RoundedSpanBgTextView footerText;

    @Nullable
    private LinearLayout footerLinear;

    @Nullable
    private TextView unsupportText;

    @Nullable
    private LinearLayout unsupportLinear;

    /**
     * Container for a supported card. It is shown and hidden opposite to unsupportLinear.
     */
    @Nullable
    private LinearLayout sectionLinear;

    /**
     * Shown only when updateSideBar gets sideBarVisible true and sideBarHidden false, and tinted
     * by setSideBarColor.
     */
    @Nullable
    private ImageView sideBarImage;

    /**
     * Each constructor calls initViews right after super, so the child references exist before
     * bindMessage is called.
     */
    public MMMessageTemplateSectionView(@Nullable Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MMMessageTemplateSectionView(@Nullable Context context) {
        super(context);
        initViews(context);
    }

    public MMMessageTemplateSectionView(@Nullable Context context, @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Inflates the section layout directly into this view, then looks up the children.
     * findViewById returns null for any id the layout lacks.
     */
    private void initViews(@Nullable Context context) {
        inflate(context, R.layout.zm_mm_message_template_section, this);

        footerLinear = findViewById(R.id.zm_mm_footer_linear);
        footerImage = findViewById(R.id.zm_mm_footer_img);
        footerText = findViewById(R.id.zm_mm_footer_txt);
        templateItemView = findViewById(R.id.zm_msg_messages);
        sectionLinear = findViewById(R.id.template_section_linear);
        unsupportLinear = findViewById(R.id.template_section_unsupport_linear);
        unsupportText = findViewById(R.id.template_section_unsupport_text);
        sideBarImage = findViewById(R.id.zm_msg_side_bar);
    }

    /**
     * A null card or message returns before anything is touched, so the views keep whatever they
     * showed before. The messageItem field is set before any child binding, because the listeners
     * set below read it at click time.
     */
    public void bindMessage(@Nullable MessageItem messageItem, @Nullable CardContainer templateData,
            @Nullable TemplateSectionParams param,
            @NonNull SelectOption selectOption,
                            @NonNull TextRange2 textRange
    ) {
        if (templateData == null || messageItem == null) {
            return;
        }

        this.messageItem = messageItem;

        MessengerInstance instance = messageItem.getMessengerInst();

        if (templateData.isVisible(instance)) {
            if (sectionLinear != null) {
                sectionLinear.setVisibility(VISIBLE);
            }
            if (unsupportLinear != null) {
                unsupportLinear.setVisibility(GONE);
            }
            List<BaseBlock> blockList = templateData.getBlocks();
            // With no blocks, the old child views are removed. updateSideBar gets sideBarVisible
            // false here, so the sidebar is hidden whatever param says.
            if (CollectionUtils.isEmpty(blockList)) {
                if (templateItemView != null) {
                    templateItemView.removeAllViews();
                    templateItemView.setVisibility(INVISIBLE);
                }
                boolean sideBarHidden = false;
                if (param != null) {
                    sideBarHidden = param.isDisableSidebar();
                }
                updateSideBar(null, null, false, sideBarHidden);
            } else {
                bindTemplateItems(instance, blockList, selectOption, textRange);
                // param.isSplitSidebar() is the flag that turns the sidebar on. The card's own
                // color takes precedence over the parameter color inside updateSideBar.
                if (param != null) {
                    updateSideBar(param.getSidebarColor(), templateData.getSideBarColor(),
                            param.isSplitSidebar(), param.isDisableSidebar()
                    );
                } else {
                    // Without params, the sidebar is hidden.
                    updateSideBar(null, null, false, false);
                }
            }
            if (templateData.isFooterVisible(instance)) {
                updateFooter(
                        instance,
                        templateData.getFooterTitle(),
                        templateData.getFooterSubtitle(),
                        templateData.getFooterTime(),
                        templateData.getFooterMessages()
                );
            } else {
                // When the structured footer is not visible, the plain footer content is shown and
                // the image is hidden.
                if (footerLinear != null) {
                    footerLinear.setVisibility(VISIBLE);
                }
                if (footerText != null) {
                    footerText.setText(templateData.getFooterContent());
                }
                if (footerImage != null) {
                    footerImage.setVisibility(GONE);
                }
            }
            if (footerText != null) {
                // Links in the footer share the handlers used for links inside the template
                // blocks. A long press on a link acts like a long press on the whole message.
                footerText.setmLinkListener(new RoundedSpanBgTextView.LinkListener() {
                    @Override
                    public boolean onLinkClick(@Nullable String link) {
                        return handleLinkClick(link);
                    }

                    @Override
                    public boolean onLinkLongClick(@Nullable String link) {
                        return handleLongClick(MMMessageTemplateSectionView.this.messageItem);
                    }
                });
            }
            if (templateItemView != null) {
                templateItemView.setOnClickListener(this::onItemClick);
                templateItemView.setOnLongClickListener(this::onTemplateLongClick);
            }
        } else {
            // In the unsupported case only the error text is set. The footer, sidebar and
            // listeners keep any state from an earlier binding.
            if (unsupportLinear != null) {
                unsupportLinear.setVisibility(VISIBLE);
            }
            if (sectionLinear != null) {
                sectionLinear.setVisibility(GONE);
            }
            if (unsupportText != null) {
                unsupportText.setText(templateData.getErrorMessage());
            }
        }
    }

    private void onItemClick(View v) {
        handleItemClick(messageItem);
    }

    /**
     * The footer text is chosen in this order: extracted messages, then the title, then the time
     * alone, then empty. The time is formatted by DateTimeFormatter2 and joined with two spaces;
     * for example, title "Bot" plus a positive time gives "Bot" + two spaces + the formatted time.
     * The subtitle is never shown as text. It is used only as an image URL.
     */
    private void updateFooter(
            @NonNull MessengerInstance instance,
            @Nullable String title,
            @Nullable String subtitle,
            long footerTime,
            @Nullable List<ExtractedMessage> footerMessages
    ) {
        // Needs all three footer views and a bound message item. Otherwise nothing changes.
        if (footerText == null || footerImage == null
                || footerLinear == null || getMessageItem() == null) {
            return;
        }
        // The footer is hidden when the title, subtitle and time are all absent, even if
        // footerMessages is not empty.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subtitle) && footerTime <= 0) {
            footerLinear.setVisibility(GONE);
            return;
        }
        footerLinear.setVisibility(VISIBLE);
        // Set so that spans in the footer text respond to touches.
        footerText.setMovementMethod(RoundedSpanBgTextView.SpanMovementMethod.getInstance());
        if (!CollectionUtils.isEmpty(footerMessages)) {
            SpannableStringBuilder footerbuilder = new SpannableStringBuilder();
            // Single space entry used as the successor of the last footer message.
            ExtractedMessage dummy_space = new ExtractedMessage(instance);
            dummy_space.setText(" ");
            // Each message is appended along with the message that follows it. With three
            // messages, 0 gets 1, 1 gets 2, and 2 gets the single-space entry, so the last call
            // always has a successor.
            for (int i = 0; i < footerMessages.size(); i++) {
                final ExtractedMessage next =
                        (i + 1 >= footerMessages.size())
                                ? dummy_space : footerMessages.get(i + 1);
            footerMessages.get(i).appendTo(
                    getContext(), footerbuilder, footerText, next,
                    new DrawableUpdateCallback() {
                        @Override
                        public void onUpdate() {
                            footerText.invalidate();
                        }
                    },
                    instance
            );
        }
            if (footerTime > 0) {
                // The two-space separator is added only after existing content, so a footer that
                // is only a time has no leading spaces.
                if (footerbuilder.length() > 0) {
                    footerbuilder.append("  ").append(
                            DateTimeFormatter2.formatDateTime(
                                    getContext(),
                                    footerTime
                                    )
                            );
                } else {
                    footerbuilder.append(DateTimeFormatter2.formatDateTime(getContext(), footerTime));
                }
            }
            footerText.setText(footerbuilder);
        } else if (!TextUtils.isEmpty(title)){
            StringBuilder builder = new StringBuilder(title);
            if (footerTime > 0) {
                builder.append("  ").append(
                        DateTimeFormatter2.formatDateTime(
                                getContext(),
                                footerTime)
                        );
            }
            footerText.setText(builder.toString());
        } else if (footerTime > 0) {
            footerText.setText(DateTimeFormatter2.formatDateTime(getContext(), footerTime));
        } else {
            footerText.setText("");
        }

        // Markdown rendering runs on the result of every branch above, including the empty string.
        MarkdownHelper.render(footerText);

        // The image is hidden before each load. It becomes visible only in onResourceReady, and a
        // failure keeps it hidden.
        footerImage.setVisibility(GONE);
        if (!TextUtils.isEmpty(subtitle)) {
            GlideUtil.loadImage(
                    getContext(),
                    footerImage,
                    subtitle,
                    R.drawable.zm_image_placeholder,
                    R.drawable.zm_image_download_error,
                    new RequestListener<Bitmap>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                Object model,
                                Target<Bitmap> target,
                                boolean isFirstResource) {
                            footerImage.setVisibility(GONE);
                            // Returning false leaves Glide's normal handling of the target in
                            // place; it does not mark the event as consumed.
                            return false;
                        }


                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                Target<Bitmap> target, DataSource dataSource,
                                boolean isFirstResource) {
                            footerImage.setVisibility(VISIBLE);
                            return false;
                        }
                    }
            );
        }
    }

    /**
     * The sidebar shows only when sideBarVisible is true and sideBarHidden is false. For the
     * color, a non-empty elSideBar wins, then a non-empty fileSideBar, else null, which
     * setSideBarColor turns into the default color. For example, elSideBar "" and fileSideBar
     * "#FF0000" gives "#FF0000".
     */
    private void updateSideBar(@Nullable String fileSideBar, @Nullable String elSideBar,
            boolean sideBarVisible, boolean sideBarHidden) {
        if (sideBarImage == null) {
            return;
        }
        if (!sideBarVisible || sideBarHidden) {
            sideBarImage.setVisibility(GONE);
        } else {
            sideBarImage.setVisibility(VISIBLE);
            // Turns an empty card color into null so that the parameter color can replace it.
            String sideBarColor = !TextUtils.isEmpty(elSideBar) ? elSideBar : null;
            if (TextUtils.isEmpty(sideBarColor) && !TextUtils.isEmpty(fileSideBar)) {
                sideBarColor = fileSideBar;
            }
            setSideBarColor(sideBarColor);
        }
    }

    /**
     * Link and span listeners are set before bindData, and the template, file-click, image,
     * channel and schedule callbacks after it. Each action callback looks up the message action
     * listener when the event fires and drops the event if there is none.
     */
    private void bindTemplateItems(@NonNull MessengerInstance instance,
            List<BaseBlock> templateItems, @NonNull SelectOption selectOption,
                                   @NonNull TextRange2 textRange) {
        if (templateItemView != null) {
            templateItemView.setmClickLinkListener(new RoundedSpanBgTextView.LinkListener() {
                @Override
                public boolean onLinkClick(@Nullable String link) {
                    return handleLinkClick(link);
                }

                @Override
                public boolean onLinkLongClick(@Nullable String link) {
                    return handleLongClick(MMMessageTemplateSectionView.this.messageItem);
                }
            });
            templateItemView.setmSpanListener(new TemplateSpanListener() {
                @Override
                public void onClickMeetingLink(@Nullable String url) {
                    // Meeting links are joined through IMainService from ServiceLocator. If that
                    // service is not registered, the click is ignored.
                    IMainService service = ServiceLocator.getService(IMainService.class);
                    if (service != null) {
                        service.joinByURL(getContext(), url, true);
                    }
                }

                @Override
                public void onClickSpanText(@Nullable String text) {
                    handleSpanTextClick(text);
                }

                @Override
                public void onClickSpanItem(@Nullable String text) {
                    handleSpanItemClick(text);
                }

                @Override
                public void onClickMeetingUrl(@Nullable String url) {
                    IMainService service = ServiceLocator.getService(IMainService.class);
                    if (service != null) {
                        service.joinByURL(getContext(), url, true);
                    }
                }
            });
            templateItemView.bindData(instance, messageItem, templateItems, selectOption, textRange);
            templateItemView.setOnClickTemplateListener(
                    new TemplateClickListener() {

                        @Override
                        public void onClickAppShortcut(@NonNull MessageItem message,
                                                       @NonNull ActionButton actionButton,
                                                       int position) {
                            // The args include selectOption.checked as it is at click time, since
                            // the SelectOption object itself is captured by this callback.
                            MessageBus onMessageActionListener = getOnMessageActionListener();
                            if (onMessageActionListener != null) {
                                onMessageActionListener
                                        .onMessageAction(MessageItemAction.MessageItemClickAppShortcutsAction,
                                                new AppShortcutArgs(message, actionButton,
                                                        selectOption.checked, position));
                            }
                        }

                        @Override
                        public void onClickOpenApp(@NonNull MessageItem message,
                                                   @NonNull ActionButton actionButton
                                                   ) {
                            MessageBus onMessageActionListener = getOnMessageActionListener();
                            if (onMessageActionListener != null) {
                                onMessageActionListener.onMessageAction(
                                        MessageItemAction.MessageItemClickOpenAppAction,
                                        new OpenAppArgs(message, actionButton));
                            }
                        }

                        @Override
                        public void onSelectTemplate(String sessionId, String messageId,
                                                     String elementId,
                                                     String itemId,
                                                     int displayType) {
                            MessageBus onMessageActionListener = getOnMessageActionListener();
                            if (onMessageActionListener != null) {
                                onMessageActionListener
                                        .onMessageAction(MessageItemAction.MessageItemSelectTemplateAction,
                                                new TemplateActionParams(sessionId, messageId,
                                                        elementId, itemId,
                                                        displayType));
                            }
                        }

                        @Override
                        public void onEditTemplate(String sessionId, String messageId,
                                                   String elementId,
                                                   String itemId, String originalTemplateJSON,
                                                   int displayType) {
                            MessageBus onMessageActionListener = getOnMessageActionListener();
                            if (onMessageActionListener != null) {
                                onMessageActionListener
                                        .onMessageAction(MessageItemAction.MessageItemEditTemplateAction,
                                                new TemplateActionParams(sessionId, messageId,
                                                        elementId, itemId,
                                                        originalTemplateJSON,
                                                        displayType));
                            }
                        }

                        // The target page goes in the item-id position of the same five-argument
                        // TemplateActionParams that onSelectTemplate uses.
                        @Override
                        public void onChangePage(String sessionId, String messageId,
                                                 String elementId,
                                                 String targetPage, int displayType) {
                            MessageBus onMessageActionListener = getOnMessageActionListener();
                            if (onMessageActionListener != null) {
                                onMessageActionListener
                                        .onMessageAction(MessageItemAction.MessageItemTemplateChangePageAction,
                                                new TemplateActionParams(sessionId, messageId,
                                                        elementId, targetPage,
                                                        displayType));
                            }
                        }

                        @Override
                        public void onScheduleMeetingDetails(@NonNull MessageItem message) {
                            MessageBus onMessageActionListener = getOnMessageActionListener();
                            // The details action is sent only when the message carries meeting
                            // refs.
                            if (onMessageActionListener != null && message.getMeetingRefs() != null) {
                                onMessageActionListener
                                        .onMessageAction(MessageItemAction.ScheduleMeetingShowMeetingDetails,
                                                new ScheduleMeetingParams(message.getMeetingRefs()));
                            }
                        }
                    });
            templateItemView.setOnClickMessageListener(this::onMessageClick);
            templateItemView.setOnImageLongClickListener(new TemplateImageHolder.ImageLongClickListener() {
                @Override
                public void onImageLongClick(View v, @NonNull ImageMessageParams params) {
                    MessageBus onMessageActionListener = getOnMessageActionListener();
                    if (onMessageActionListener != null) {
                        onMessageActionListener
                                .onMessageAction(MessageItemAction.MessageItemTemplateImageUrl, params);
                    }
                }
            });
            templateItemView
                    .setmOnClickJumpChannelListener(new MMMessageTemplateItemView.JumpChannelListener() {
                        @Override
                        public void onJumpChannel(@NonNull View v,
                                @NonNull MessageItem messageItem,
                                @NonNull String channelId) {
                            MessageBus onMessageActionListener = getOnMessageActionListener();
                            if (onMessageActionListener != null) {
                                onMessageActionListener
                                        .onMessageAction(MessageItemAction.MessageItemTemplateJumpChannel,
                                                new TemplateMessageParams(
                                                        channelId));
                            }
                        }
                    });
            // The listener is passed as it is at bind time. A listener set later reaches this
            // callback only after bindTemplateItems runs again.
            templateItemView.setScheduleMeetingCallback(getOnMessageActionListener());
        }
    }

    /**
     * Only forwards to the base class, with no extra behavior.
     */
    @Override
    public void loadAvatar(@NonNull MessageItem messengerInst, boolean forceReload) {
        super.loadAvatar(messengerInst, forceReload);
    }

    /**
     * File clicks from the template blocks go to the base class handler together with the message
     * that owns the file.
     */
    private void onMessageClick(MessageItem messageItem, MMZoomFile zoomFile) {
        handleFileClick(messageItem, zoomFile);
    }

    private boolean onTemplateLongClick(View v) {
        return handleLongClick(messageItem);
    }

    /**
     * A fresh side-bar drawable is tinted on each call. An empty color uses the default color
     * resource. Otherwise the string goes to Color.parseColor; for example "#3366CC" parses
     * directly, and "Orange" throws. If the drawable resource fails to load, the background is
     * left unchanged.
     */
    private void setSideBarColor(@Nullable String hashColor) {
        if (sideBarImage == null) {
            return;
        }
        Context ctx = getContext();
        Drawable drawable =
                ContextCompat.getDrawable(ctx, R.drawable.zm_mm_template_side_bar);

        if (TextUtils.isEmpty(hashColor)) {
            int color = ContextCompat
                    .getColor(ctx, R.color.zm_ui_kit_color_blue_0E71EB);
            if (drawable != null) {
                sideBarImage.setBackgroundDrawable(
                        DrawableTintUtil.tintDrawableWithColor(drawable, color)
                );
            }
            return;
        }
        if (drawable != null) {
            try {
                int color = Color.parseColor(hashColor);
                sideBarImage.setBackgroundDrawable(
                        DrawableTintUtil.tintDrawableWithColor(drawable, color)
                );
            } catch (Exception e) {
                // "orange" is not a name Color.parseColor understands
                if ("orange".equalsIgnoreCase(hashColor)) {
                    // The case-insensitive match means "Orange" and "ORANGE" also get this fixed
                    // color.
                    int color = Color.parseColor("#FFA500");
                    sideBarImage.setBackgroundDrawable(
                            DrawableTintUtil.tintDrawableWithColor(drawable, color)
                    );
                } else {
                    // Any other color string that cannot be parsed falls back to the same default
                    // as an empty color.
                    int color = ContextCompat
                            .getColor(ctx, R.color.zm_ui_kit_color_blue_0E71EB);
                    sideBarImage.setBackgroundDrawable(
                            DrawableTintUtil.tintDrawableWithColor(drawable, color)
                    );
                }
                // The parse error is logged in both fallback cases, including after the orange
                // substitution.
                LogHelper.error(MMMessageTemplateSectionView.class.getName(), e.getMessage());
            }
        }
    }
}
