/*
 * Turns a template card's blocks into child views stacked vertically. bindData clears the previous
 * rows, adds one row per block in list order, and then adds one row per file attached to the
 * message. Text rows are rendered with markdown and send link taps to the link listener. Button
 * rows send taps to the template click listener, and file rows send them to the message listener.
 * The state kept across calls is the listeners plus the select option and text range from the last
 * bind; a missing listener turns a click into a no-op.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import java.util.List;

import us.zoom.zmsg.interfaces.TemplateSpanListener;
import us.zoom.zmsg.markdown.MarkdownHelper;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.tempbean.ActionButton;
import us.zoom.zmsg.tempbean.BaseBlock;
import us.zoom.zmsg.tempbean.ContextElement;
import us.zoom.zmsg.tempbean.DividerElement;
import us.zoom.zmsg.tempbean.ItemListBlock;
import us.zoom.zmsg.tempbean.NoticeBlock;
import us.zoom.zmsg.tempbean.SelectOption;
import us.zoom.zmsg.tempbean.TextBlock;
import us.zoom.zmsg.tempbean.TextRange2;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

/**
 * The block list of a template card: one row per block (text, notice and context text, a row of
 * buttons, a divider; a block this client cannot show shows its fallback text), then the message's
 * files. Listeners are read when a row is clicked, so they may be set after bindData.
 */
public class MMMessageTemplateItemView extends LinearLayout {

    /** A click on a file of the card's message. */
    public interface OnClickMessageListener {
        void onClickMessage(@NonNull MessageItem messageItem, @NonNull MMZoomFile zoomFile);
    }

    /** A click on a channel the card names. */
    public interface JumpChannelListener {
        void onJumpChannel(@NonNull View v, @NonNull MessageItem messageItem, @NonNull String channelId);
    }

    @Nullable
    private RoundedSpanBgTextView.LinkListener mClickLinkListener;
    @Nullable
    private TemplateSpanListener mSpanListener;
    @Nullable
    private TemplateClickListener mTemplateClickListener;
    @Nullable
    private OnClickMessageListener mOnClickMessageListener;
    @Nullable
    private TemplateImageHolder.ImageLongClickListener mImageLongClickListener;
    @Nullable
    private JumpChannelListener mOnClickJumpChannelListener;
    @Nullable
    private AbsMessageView.MessageBus mScheduleMeetingCallback;
    /**
     * Set by every bindData call, even one that ends up hiding the view; null until the first
     * bind.
     */
    @Nullable
    private SelectOption selectOption;
    @Nullable
    private TextRange2 textRange;

    public MMMessageTemplateItemView(Context context) {
        super(context);
        // Vertical orientation is what stacks the block rows one under another; every constructor
        // sets it.
        setOrientation(VERTICAL);
    }

    public MMMessageTemplateItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public MMMessageTemplateItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setmClickLinkListener(@Nullable RoundedSpanBgTextView.LinkListener listener) {
        this.mClickLinkListener = listener;
    }

    public void setmSpanListener(@Nullable TemplateSpanListener listener) {
        this.mSpanListener = listener;
    }

    @Nullable
    public TemplateSpanListener getmSpanListener() {
        return mSpanListener;
    }

    public void setOnClickTemplateListener(@Nullable TemplateClickListener listener) {
        this.mTemplateClickListener = listener;
    }

    public void setOnClickMessageListener(@Nullable OnClickMessageListener listener) {
        this.mOnClickMessageListener = listener;
    }

    public void setOnImageLongClickListener(@Nullable TemplateImageHolder.ImageLongClickListener listener) {
        this.mImageLongClickListener = listener;
    }

    @Nullable
    public TemplateImageHolder.ImageLongClickListener getOnImageLongClickListener() {
        return mImageLongClickListener;
    }

    public void setmOnClickJumpChannelListener(@Nullable JumpChannelListener listener) {
        this.mOnClickJumpChannelListener = listener;
    }

    @Nullable
    public JumpChannelListener getmOnClickJumpChannelListener() {
        return mOnClickJumpChannelListener;
    }

    public void setScheduleMeetingCallback(@Nullable AbsMessageView.MessageBus callback) {
        this.mScheduleMeetingCallback = callback;
    }

    @Nullable
    public AbsMessageView.MessageBus getScheduleMeetingCallback() {
        return mScheduleMeetingCallback;
    }

    @Nullable
    public SelectOption getSelectOption() {
        return selectOption;
    }

    @Nullable
    public TextRange2 getTextRange() {
        return textRange;
    }

    /** Rebuilds the rows for the blocks; an empty list leaves the view empty and hidden. */
    public void bindData(@NonNull MessengerInstance instance, @Nullable MessageItem messageItem,
            @Nullable List<BaseBlock> blocks, @NonNull SelectOption selectOption, @NonNull TextRange2 textRange) {
        this.selectOption = selectOption;
        this.textRange = textRange;
        // Old rows are removed before the emptiness check, so rebinding with no message or no
        // blocks leaves no stale rows behind.
        removeAllViews();
        // A null message or a null blocks list takes the same path as an empty list.
        if (messageItem == null || blocks == null || blocks.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Null entries are skipped and add no row.
        for (BaseBlock block : blocks) {
            if (block == null) {
                continue;
            }
            // Support is checked first, so an unsupported block shows its fallback text whatever
            // its type.
            if (!block.isSupported(instance)) {
                addTextRow(block.getFallBack(), null);
            } else if (block instanceof TextBlock) {
                TextBlock textBlock = (TextBlock) block;
                addTextRow(textBlock.getText(), textBlock.getLink());
            } else if (block instanceof NoticeBlock) {
                addTextRow(((NoticeBlock) block).getText(), null);
            } else if (block instanceof ContextElement) {
                addTextRow(((ContextElement) block).getText(), null);
            } else if (block instanceof ItemListBlock) {
                addButtonRow(messageItem, ((ItemListBlock) block).getItems());
            } else if (block instanceof DividerElement) {
                addDivider();
            } else {
                // A supported block of a type not handled above also shows its fallback text.
                addTextRow(block.getFallBack(), null);
            }
        }
        // File rows always come after every block row, in the order of the message's file list.
        for (MMZoomFile file : messageItem.files) {
            addFileRow(messageItem, file);
        }
    }

    private void addTextRow(@Nullable String text, @Nullable String link) {
        // Null or empty text adds no row at all, so a block with blank text leaves no gap.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        RoundedSpanBgTextView textView = new RoundedSpanBgTextView(getContext());
        textView.setText(text);
        MarkdownHelper.render(textView);
        textView.setMovementMethod(RoundedSpanBgTextView.SpanMovementMethod.getInstance());
        // Link spans forward to mClickLinkListener as it is at tap time; with no listener set they
        // return false, so the tap is reported as not handled.
        textView.setmLinkListener(new RoundedSpanBgTextView.LinkListener() {
            @Override
            public boolean onLinkClick(@Nullable String url) {
                return mClickLinkListener != null && mClickLinkListener.onLinkClick(url);
            }

            @Override
            public boolean onLinkLongClick(@Nullable String url) {
                return mClickLinkListener != null && mClickLinkListener.onLinkLongClick(url);
            }
        });
        // Only a block with a link makes the whole row clickable; a tap opens that link through
        // the same listener and ignores its return value.
        if (!TextUtils.isEmpty(link)) {
            textView.setOnClickListener(v -> {
                if (mClickLinkListener != null) {
                    mClickLinkListener.onLinkClick(link);
                }
            });
        }
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A button naming an app opens it; the meeting-details button shows the message's meeting; any other
     * button runs as an app shortcut at its position in the row.
     */
    private void addButtonRow(@NonNull MessageItem messageItem, @Nullable List<ActionButton> buttons) {
        // A null or empty button list adds no row.
        if (buttons == null || buttons.isEmpty()) {
            return;
        }
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        for (int i = 0; i < buttons.size(); i++) {
            ActionButton button = buttons.get(i);
            if (button == null) {
                continue;
            }
            // The position passed on is the index in the original list, counting skipped nulls: in
            // [A, null, B], B reports position 2.
            final int position = i;
            TextView buttonView = new TextView(getContext());
            buttonView.setText(button.getText());
            // A style equal to the disabled style in any letter case disables the button; any
            // other style, or a null style, keeps it enabled.
            buttonView.setEnabled(!ActionButton.STYLE_DISABLED.equalsIgnoreCase(button.getStyle()));
            buttonView.setOnClickListener(v -> {
                if (mTemplateClickListener == null) {
                    return;
                }
                // Meeting details is checked before the app id, so a meeting-details button that
                // also names an app still shows the meeting.
                if (ActionButton.MEETING_DETAILS.equalsIgnoreCase(button.getAction())) {
                    mTemplateClickListener.onScheduleMeetingDetails(messageItem);
                } else if (!TextUtils.isEmpty(button.getAppId())) {
                    // Only a non-empty app id counts as naming an app; a null or empty id falls
                    // through to the shortcut path.
                    mTemplateClickListener.onClickOpenApp(messageItem, button);
                } else {
                    mTemplateClickListener.onClickAppShortcut(messageItem, button, position);
                }
            });
            // Zero width with weight 1 splits the row's width equally among the buttons: with
            // three buttons, each takes a third.
            row.addView(buttonView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(0x1F000000);
        // Converts 1 dp to pixels and keeps at least 1 pixel. At density 0.75 the cast gives 0,
        // which is raised to 1; at density 3 the height is 3.
        int height = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Each file row shows the file's name; a tap hands the message and that file to the message
     * listener if one is set.
     */
    private void addFileRow(@NonNull MessageItem messageItem, @NonNull MMZoomFile file) {
        TextView fileView = new TextView(getContext());
        fileView.setText(file.getFileName());
        fileView.setOnClickListener(v -> {
            if (mOnClickMessageListener != null) {
                mOnClickMessageListener.onClickMessage(messageItem, file);
            }
        });
        addView(fileView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
