package us.zoom.zmsg.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.emoji.AbstractEmojiManager;

/**
 * Makes the message fragments of a chat screen; subclasses pick the fragment class and pass the
 * four values on as its arguments.
 */
public abstract class MMFragmentFactory {

    @Nullable
    protected final Context context;
    @NonNull
    protected final FragmentManager fragmentManager;
    @NonNull
    protected final AbstractEmojiManager emojiManager;

    public MMFragmentFactory(@Nullable Context context, @NonNull FragmentManager fragmentManager,
            @NonNull AbstractEmojiManager emojiManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.emojiManager = emojiManager;
    }

    @NonNull
    public abstract MMMessageFragment createFragment(@Nullable String sessionId, @Nullable String messageId,
            @Nullable String text, @Nullable String extra);
}
