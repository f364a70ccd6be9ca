/*
 * Gives value-style equality to two payload types: a reply chain of message details and a list of
 * reactions. ChatListItemBase setters compare these payloads to decide whether to mark a change.
 * Each type flattens its contents into a key string, and equals compares those strings, so two
 * separately built objects with the same content match. The outer class has no logic and only
 * holds five display flags and one nullable instance of each payload in package-private fields.
 */
package us.zoom.zmsg.proto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import com.belrozo.videobox.emoji.CustomEmojiHandler;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.chatapp.model.ChatMessageDetail;
import us.zoom.zmsg.view.mm.MessageReaction;

public class MessageDiffHelper {
    boolean showAvatar;
    boolean showName;
    boolean showTime;
    boolean showReply;
    boolean showLink;
    @Nullable ReplyChain replyChain;
    @Nullable MessageItemList messageContent;

    public static class ReplyChain {
        public @Nullable ChatMessageDetail parent;
        public @Nullable ChatMessageDetail previous;
        public @Nullable List<ChatMessageDetail> children;

        /**
         * Flattens parent, then previous, then each child in list order, skipping null slots. Each
         * entry is written as "id,title,subtitle;", so an entry with id m1, title T and subtitle S
         * contributes "m1,T,S;". A null children list and an empty one give the same key.
         */
        private static String buildKey(@NonNull ReplyChain e) {
            LinkedList<ChatMessageDetail> replyChain = new LinkedList<>();
            if (e.parent != null) {
                replyChain.add(e.parent);
            }
            if (e.previous != null) {
                replyChain.add(e.previous);
            }
            if (e.children != null) {
                replyChain.addAll(e.children);
            }
            StringBuilder sb = new StringBuilder();
            for (ChatMessageDetail ei : replyChain) {
                sb.append(ei.getId())
                        .append(",")
                        .append(StringUtils.safeString(ei.getTitle()))
                        .append(",")
                        .append(StringUtils.safeString(ei.getSubtitle())).append(";");
            }
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            // Any object that is not a ReplyChain, including null, fails the instanceof test and
            // yields false.
            final ReplyChain b = o instanceof ReplyChain
                    ? (ReplyChain) o : null;
            if (b == null) {
                return false;
            }
            // Only the flattened sequence counts, so two chains match when their entries line up
            // in the same order with the same ids, titles and subtitles.
            return Objects.equals(buildKey(this), buildKey(b));
        }
    }

    public static class MessageItemList {
        /**
         * The list is public, but only addItem also extends keyBuilder. Appending to items
         * directly leaves the two out of step, which changes the key that equals compares.
         */
        public final @NonNull List<MessageReaction> items = new ArrayList<>();
        /**
         * Holds one comma-separated digit per item added through addItem, in insertion order.
         */
        private final @NonNull StringBuilder keyBuilder = new StringBuilder();

        public void addItem(@NonNull MessageReaction item) {
            items.add(item);

            if (keyBuilder.length() > 0) {
                keyBuilder.append(",");
            }
            String url = item.getUrl();
            // A reaction scores "0" only when its url is non-null and CustomEmojiHandler.isMarked
            // accepts it. A null url or an unmarked one scores "1".
            String isShortCode = url != null && CustomEmojiHandler.isMarked(url) ? "0" : "1";
            keyBuilder.append(isShortCode);
        }

        /**
         * Writes each reaction as "emoji-url-count", substituting "null" for missing parts. The
         * emoji text is getEmoji when url is null and getName otherwise. For example, a reaction
         * with no url, emoji X and count 2, followed by one with url u, name n and count 1 that is
         * not marked, gives "X-null-2,n-u-1;1,1".
         */
        private static String buildKey(@NonNull MessageItemList e) {
            StringBuilder builder = new StringBuilder();
            for (MessageReaction i : e.items) {
                if (builder.length() > 0) {
                    builder.append(",");
                }

                String url = i.getUrl();
                String emoji = url == null ? i.getEmoji()
                        : i.getName();

                builder.append(((emoji == null) ? "null" : emoji)
                        + "-" + ((url == null) ? "null" : url)
                        + "-" + i.getCount());
            }
            // The per-item digits are appended after a semicolon, so two lists with the same
            // names, urls and counts still differ if their marked status differs.
            builder.append(";" + e.keyBuilder);
            return builder.toString();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            final MessageItemList b = o instanceof MessageItemList
                    ? (MessageItemList) o : null;
            if (b == null) {
                return false;
            }

            // Comparing sizes first rejects lists of different lengths without building either key
            // string.
            if (items.size() != b.items.size()) {
                return false;
            }

            return Objects.equals(buildKey(this), buildKey(b));
        }
    }
}
