package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.handler.MessageFilter;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;

import java.lang.ref.WeakReference;

/**
 * Base inner-message handler with a weakly held target; every message returns false, meaning not
 * handled, until a subclass overrides handleInnerMsg.
 */
public class InnerMsgHandler<V> implements MessageFilter {
    @Nullable
    protected WeakReference<V> mRef;

    public InnerMsgHandler(@NonNull V target) {
        this.mRef = new WeakReference<>(target);
    }

    /** @return true if the inner message was handled */
    public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
        return false;
    }

    @Override
    public <T> boolean accept(@NonNull ConferenceMessage<T> msg) {
        return handleInnerMsg(msg);
    }

    /** Clears the old reference, then wraps the new target in a fresh weak reference. */
    public void setTarget(@NonNull V target) {
        if (this.mRef != null) {
            this.mRef.clear();
        }
        this.mRef = new WeakReference<>(target);
    }
}
