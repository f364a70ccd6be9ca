/*
 * Supplies the message fragment for MMFragmentFactory: every createFragment call returns a new
 * SearchResultFragment whose arguments NavigationHelper.buildEmojiArgs builds from the session id,
 * request id, highlight string and guid, any of which may be null.
 */
package us.zoom.zimmsg.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.emoji.AbstractEmojiManager;

import us.zoom.zimmsg.fragment.SearchResultFragment;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.view.mm.MMFragmentFactory;
import us.zoom.zmsg.view.mm.MMMessageFragment;

public class MMFragmentAdapter extends MMFragmentFactory {


    public MMFragmentAdapter(@Nullable Context context,
            @NonNull FragmentManager newFragmentManager,
                             @NonNull AbstractEmojiManager emojiManager) {
        super(context, newFragmentManager,emojiManager);
    }
    @Override
    @NonNull
    public MMMessageFragment createFragment(@Nullable String sessionId, @Nullable String requestId,
            @Nullable String hightLightStr, @Nullable String guid) {
        // A fresh instance is made on each call, and nothing is cached or reused between calls.
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(NavigationHelper.buildEmojiArgs(sessionId, requestId, hightLightStr, guid));
        return fragment;
    }


}
