/*
 * Wires a message text view so that a long press on its text goes to the row's listener and link
 * taps are split three ways. Both bindActionListener overloads adapt their listener type to the
 * private LinkRoute and pass it to routeLinks. routeLinks wraps the view's existing link listener
 * in a RoutingLinkListener. A tapped URL that is a valid join link goes to the route's join
 * method. Otherwise, a URL the messenger reports as a deep link goes to its deep-link method.
 * Every other tap, and every long press on a link, goes to the wrapped listener.
 */
package us.zoom.proguard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Binds a message text view to its row's action listener: a long press on the text goes to the
 * listener, and a tap on a meeting join link or on a deep link goes to the listener's own handling;
 * other link taps stay with the view's link listener.
 */
public final class ChatViewUtils {

    private ChatViewUtils() {
    }

    public static void bindActionListener(@Nullable TextView textView, @Nullable final ChatItemActionListener listener) {
        // With either argument missing, the view's listeners are left as they are.
        if (textView == null || listener == null) {
            return;
        }
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener's return value decides whether the press is consumed; false lets
                // the view go on handling it.
                return listener.onLongClickMessage();
            }
        });
        routeLinks(textView, new LinkRoute() {
            @Override
            public void onJoinLink(@NonNull String url) {
                listener.onJoinMeetingLink(url);
            }

            @Override
            public void onDeepLink(@NonNull String url) {
                listener.onClickDeepLink(url);
            }
        });
    }

    public static void bindActionListener(@Nullable TextView textView,
            @Nullable final MessageContentActionListener listener) {
        if (textView == null || listener == null) {
            return;
        }
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return listener.onLongClickContent();
            }
        });
        routeLinks(textView, new LinkRoute() {
            @Override
            public void onJoinLink(@NonNull String url) {
                listener.onJoinByUrl(url);
            }

            @Override
            public void onDeepLink(@NonNull String url) {
                listener.onDeepLinkClick(url);
            }
        });
    }

    /**
     * Lets both overloads share routeLinks, since their listener types name the join and deep-link
     * callbacks differently.
     */
    private interface LinkRoute {
        void onJoinLink(@NonNull String url);

        void onDeepLink(@NonNull String url);
    }

    private static void routeLinks(@NonNull TextView textView, @NonNull LinkRoute route) {
        // Only a ZMTextView has a link listener to wrap; on a plain TextView only the long press
        // is bound.
        if (!(textView instanceof ZMTextView)) {
            return;
        }
        ZMTextView zmTextView = (ZMTextView) textView;
        ZMTextView.OnClickLinkListener inner = zmTextView.getOnClickLinkListener();
        // Binding the same view again (such as a recycled row) unwraps an earlier
        // RoutingLinkListener first, so wrappers never nest and the view's own listener stays the
        // inner one.
        if (inner instanceof RoutingLinkListener) {
            inner = ((RoutingLinkListener) inner).inner;
        }
        zmTextView.setOnClickLinkListener(new RoutingLinkListener(inner, route));
    }

    private static class RoutingLinkListener implements ZMTextView.OnClickLinkListener {
        @Nullable
        private final ZMTextView.OnClickLinkListener inner;
        @NonNull
        private final LinkRoute route;

        RoutingLinkListener(@Nullable ZMTextView.OnClickLinkListener inner, @NonNull LinkRoute route) {
            this.inner = inner;
            this.route = route;
        }

        @Override
        public boolean onLongClickLink(String url) {
            return inner != null && inner.onLongClickLink(url);
        }

        @Override
        public void onClickLink(String url) {
            // Join links are tested before deep links, so a URL that passes both checks goes to
            // the join handler.
            if (url != null && BusinessAppManager.getInstance().getLinkChecker().isValidJoinMeetingLink(url)) {
                route.onJoinLink(url);
                return;
            }
            // With no messenger, no URL counts as a deep link, and the tap falls through to the
            // inner listener.
            ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
            if (url != null && messenger != null && messenger.isDeepLink(url)) {
                route.onDeepLink(url);
                return;
            }
            // With no inner listener, taps on other links do nothing.
            if (inner != null) {
                inner.onClickLink(url);
            }
        }
    }
}
