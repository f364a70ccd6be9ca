/*
 * Provides a lazily created TranslationMgrUI for the meeting messenger, bound to
 * MeetMessengerProvider.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.TranslationMgrUI;

public class MeetingTranslationMgrUI extends TranslationMgrUI {

    @Nullable
    private static MeetingTranslationMgrUI instance = null;

    /**
     * Readiness is checked with isInitialized() on every call, and init runs whenever it is false;
     * the result is never null despite the missing annotation.
     */
    synchronized public static MeetingTranslationMgrUI getInstance() {
        if (instance == null) {
            instance = new MeetingTranslationMgrUI();
        }
        if (!instance.isInitialized()) {
            instance.init();
        }
        return instance;
    }

    public MeetingTranslationMgrUI() {
        super(MeetMessengerProvider.getInstance());
    }
}
