/*
 * Adapts the shared sticker input view for phone messages: recent emojis are always off, the
 * selected-emoji row can be turned on or off at runtime, and the panel it builds is a
 * PhoneStickerPanel.
 */
package com.belrozo.videobox.view.sip.sms.sticker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.sticker.StickerInputView;
import us.zoom.zmsg.view.mm.sticker.StickerPanel;

public class PhoneStickerInputView extends StickerInputView {
    /**
     * Starts false, so the selected-emoji row is off until setSelectedEmojisEnable(true) is
     * called.
     */
    private boolean selectedEmojisEnabled;

    public PhoneStickerInputView(@NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent navigation, @Nullable Context context, @Nullable AttributeSet attrs) {
        super(messengerInstance, navigation, context, attrs);
    }

    public PhoneStickerInputView(@NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent navigation, @Nullable Context context) {
        super(messengerInstance, navigation, context);
    }

    @Override
    public boolean isSelectedEmojisEnable() {
        return this.selectedEmojisEnabled;
    }

    @Override
    public boolean isRecentEmojisEnable() {
        return false;
    }

    @Override
    public StickerPanel createStickerPanel() {
        // Hands the panel this view's messenger, navigation and config, so the panel's taps reach
        // config's action listener.
        return new PhoneStickerPanel(this, messengerInstance, navigation, config);
    }

    public void setSelectedEmojisEnable(boolean selectedEmojisEnabled) {
        // Refreshes only when the value actually changes, so repeating the same value costs
        // nothing.
        if (this.selectedEmojisEnabled != selectedEmojisEnabled) {
            this.selectedEmojisEnabled = selectedEmojisEnabled;
            this.refresh();
        }
    }
}
