/*
 * Routes a link click, packed as a ClickRequest, through a fixed, ordered chain of UrlFilter
 * handlers held by a lazily created singleton. The handlers are registered once in the private
 * constructor. handleClick asks each handler in turn and stops at the first one whose isBlocked
 * and isAllowed both return true.
 */
package us.zoom.zmsg.url;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.zmsg.interfaces.StringUpdateListener;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.url.impl.CommonUrlClickHandler;
import us.zoom.zmsg.url.impl.ChatUrlHandler;
import us.zoom.zmsg.url.impl.DeepLinkUrlHandler;
import us.zoom.zmsg.url.impl.InternalNavigationUrlHandler;
import us.zoom.zmsg.url.impl.JoinByUrlHandler;
import us.zoom.zmsg.url.impl.JoinMeetingUrlHandler;
import us.zoom.zmsg.url.impl.MeetingInviteUrlHandler;
import us.zoom.zmsg.url.impl.MessageUrlHandler;
import us.zoom.zmsg.url.impl.PhoneUrlHandler;
import us.zoom.zmsg.url.impl.ShareUrlHandler;
import us.zoom.zmsg.url.impl.SimpleUrlHandler;
import us.zoom.zmsg.url.impl.WebLinkUrlHandler;

/**
 * Dispatches a link click to a list of UrlFilter handlers.
 */
public class UrlClickDispatcher {

    /**
     * Carries everything a handler gets for one click. The type is the link id or type code chosen
     * by the span that built it. The same mutable instance is passed to each handler in turn.
     */
    public static class ClickRequest {
        @NonNull
        public Context context;
        public int type;
        @Nullable
        public StringUpdateListener listener;
        @NonNull
        public MessengerInstance messenger;
        @NonNull
        public String url;
        @Nullable
        public ZMTextView.LinkCallback callback;

        public ClickRequest(@NonNull Context context,
                            int type,
                            @Nullable StringUpdateListener listener,
                            @NonNull MessengerInstance messenger,
                            @NonNull String url,
                            @Nullable ZMTextView.LinkCallback callback) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            this.messenger = messenger;
            this.url = url;
            this.callback = callback;
        }
    }

    @Nullable
    private static UrlClickDispatcher instance = null;

    /**
     * Registry of known handlers.
     */
    private final List<UrlFilter> handlers = new ArrayList<>();

    /**
     * Synchronized on the class, so concurrent first calls create only one dispatcher and one
     * handler list.
     */
    @NonNull
    public synchronized static UrlClickDispatcher getInstance() {
        if (instance == null) {
            instance = new UrlClickDispatcher();
        }
        return instance;
    }

    /**
     * Returns true when the click was allowed by some filter.
     */
    public boolean handleClick(@NonNull ClickRequest request) {
        // Order matters here. isAllowed runs only when isBlocked is true for that handler, and the
        // first handler where both hold ends the walk, so later handlers never see the request.
        // Returns false when no handler accepts it.
        for (UrlFilter handler : handlers) {
            if (handler.isBlocked(request) && handler.isAllowed(request)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registration order is the order in which handleClick tries the handlers, with
     * CommonUrlClickHandler last.
     */
    private UrlClickDispatcher() {
        this.handlers.add(new ChatUrlHandler());
        this.handlers.add(new DeepLinkUrlHandler());
        this.handlers.add(new MeetingInviteUrlHandler());
        this.handlers.add(new JoinMeetingUrlHandler());
        this.handlers.add(new JoinByUrlHandler());
        this.handlers.add(new MessageUrlHandler());
        this.handlers.add(new ShareUrlHandler());
        this.handlers.add(new PhoneUrlHandler());
        this.handlers.add(new SimpleUrlHandler());
        this.handlers.add(new InternalNavigationUrlHandler());
        this.handlers.add(new WebLinkUrlHandler());
        this.handlers.add(new CommonUrlClickHandler());
    }
}
