package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import us.zoom.zmsg.model.msgbody.MsgBodyProcessor;

/**
 * A structured message body the chat stores as text: it names the tag its coding logs under and
 * the key its decoder reads classes by, and encodes a body of its kind through a processor.
 */
public interface MessageBody extends Serializable {

    /** How a decoder finds the classes of this kind of body. */
    interface Key {
        /** The class-name prefix the decoder's object stream accepts for this body. */
        @Nullable
        String servicePath();
    }

    @NonNull
    String getTag();

    @NonNull
    Key getKey();

    /** The text of body as the processor writes it. */
    @Nullable
    default <B> String encodeWith(@Nullable B body, @NonNull MsgBodyProcessor<B> processor) {
        return processor.serialize(body);
    }
}
