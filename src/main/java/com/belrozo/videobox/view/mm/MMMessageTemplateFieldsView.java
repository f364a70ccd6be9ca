/*
 * A vertical list with one key/value row for each template message field. setTemplateFields hides
 * the view when it has no item or no fields; otherwise it stores the item, clears the old rows and
 * builds new ones through addFieldView. A row can show its value as a colored clickable link, show
 * an edit button that reports the session id and field id to the listener, apply the field's
 * action to the value text, and highlight a value equal to the current user's screen name. The
 * listener is read at click time, so it can be set after the rows are built.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.template.TemplateField;
import com.belrozo.videobox.template.TemplateFieldAction;

import java.util.List;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.resources.R;

public class MMMessageTemplateFieldsView extends LinearLayout {

    /**
     * Edit clicks read this field when they fire, so they report the item stored by the latest
     * setTemplateFields call.
     */
    private MessageItem messageItem;

    private TemplateEditListener listener;

    public MMMessageTemplateFieldsView(Context context) {
        super(context);
        initView(context);
    }

    public MMMessageTemplateFieldsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MMMessageTemplateFieldsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MMMessageTemplateFieldsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
    }

    /**
     * A null field adds no row, so the margin rule below counts only rows that were actually
     * added.
     */
    private void addFieldView(final TemplateField field) {
        if (field != null) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only rows after the first get the 7 dp top margin, so the first row sits flush with
            // the top.
            if (getChildCount() > 0) {
                layoutParams.topMargin = UiUtils.dpToPx(getContext(), 7);
            }
            // Inflated without a parent; the layout params built above take effect through addView
            // at the end.
            View contentView = inflate(getContext(), R.layout.zm_mm_message_template_fields, null);
            TextView key = (TextView) contentView.findViewById(R.id.key);
            TextView value = (TextView) contentView.findViewById(R.id.value);
            ImageView edit = (ImageView) contentView.findViewById(R.id.edit);
            key.setText(field.getKey());
            CharSequence tempValue;
            // An empty link URL leaves the value as plain text.
            if (!TextUtils.isEmpty(field.getLinkUrl())) {
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                value.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableString ss = new SpannableString(field.getValue());
                tempValue = ss;
                // The span covers the whole value and draws it in the link color without an
                // underline.
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        UiUtils.openUrl(getContext(), field.getLinkUrl());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.zm_template_link));
                        ds.setUnderlineText(false);
                    }
                }, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                tempValue = field.getValue();
            }
            value.setText(tempValue);
            // Fields that are not editable leave the edit icon in the layout's default state and
            // give it no click handler.
            if (field.isEditable()) {
                edit.setVisibility(VISIBLE);
                edit.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEditField(messageItem.sessionId, field.getFieldId());
                        }
                    }
                });
            }
            // The action runs after the text and link span are set, so it works on the final value
            // view.
            TemplateFieldAction action = field.getAction();
            if (action != null) {
                action.apply(value);
            }
            if (field.isHighlightable()) {
                ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
                if (zoomMessenger != null) {
                    String currentUserName = zoomMessenger.getMyself().getScreenName();
                    // The match ignores case: screen name "Ann" highlights the value "ANN". An
                    // empty name or value never highlights.
                    if (!TextUtils.isEmpty(currentUserName) && !TextUtils.isEmpty(field.getValue()) &&
                            currentUserName.equalsIgnoreCase(field.getValue())) {
                        value.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_template_fields_txt_light));
                        value.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.zm_template_link));
                    }
                }
            }

            addView(contentView, layoutParams);
        }
    }

    public void setTemplateFields(MessageItem messageItem, List<TemplateField> fieldList) {
        // Hiding leaves the previous rows and stored item in place.
        if (messageItem == null || fieldList == null || fieldList.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.messageItem = messageItem;
            // Clearing first lets the first new row skip the top margin.
            removeAllViews();
            for (TemplateField field : fieldList) {
                addFieldView(field);
            }
        }
    }

    public void setmEditTemplateListener(TemplateEditListener mEditTemplateListener) {
        this.listener = mEditTemplateListener;
    }
}
