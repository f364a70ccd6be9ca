/*
 * Keeps one link preview per URL across messages and within a message, and starts preview
 * downloads for a message's cards. Two static collections are shared: recentlyDownloaded lists the
 * message guids that dedupeLinkPreviews has seen, and entryCache maps a normalized URL to the
 * message that claims it. clearPreviewCache drops a message's claims through removeCachedUrl and
 * then dedupes that message again. collectPreviewDownloads separately triggers downloads for
 * nested items, favicons and images.
 */
package us.zoom.zmsg.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.belrozo.annotate.AnnotateFileUtils;
import com.belrozo.videobox.util.AppUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.MsgAppHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.CrawlerLinkPreview;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageCard;
import us.zoom.zmsg.view.mm.MessageItem;

public class LinkPreviewCache {
    /**
     * Membership of a guid here decides whether dedupeLinkPreviews runs its claiming pass or its
     * pruning pass.
     */
    private static final ArrayList<String> recentlyDownloaded = new ArrayList<>();
    /**
     * Maps a normalized URL to its owner; a later put for the same URL replaces the owner.
     */
    private static final HashMap<String, CacheEntry> entryCache = new HashMap<>();

    /**
     * Owner record for one cached URL: the guid of the claiming message and that message's time.
     */
    public static class CacheEntry {
        long timestamp;
        @Nullable
        String messageId;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setMessageId(@Nullable String messageId) {
            this.messageId = messageId;
        }

        public CacheEntry(long timestamp, @Nullable String messageId) {
            this.timestamp = timestamp;
            this.messageId = messageId;
        }

        @Nullable
        public String getMessageId() {
            return messageId;
        }
    }

    /**
     * Collect preview downloads.
     *
     * @param item message item
     * @return list of started downloads, or null if nothing applies.
     */
    @Nullable
    public static List<String> collectPreviewDownloads(@Nullable MessageItem item,
            @NonNull MessengerInstance instance) {
        // Deleted messages, messages without cards and messages without an id return null rather
        // than an empty list, so callers must handle both.
        if (item == null || item.isDeleted || CollectionUtils.isEmpty(item.messageCards) ||
                StringUtils.isEmpty(item.messageId)) {
            return null;
        }
        CrawlerLinkPreview crawler = instance.getCrawlerLinkPreview();
        if (crawler == null) {
            return null;
        }


        // This setting gates only the image downloads below; nested-item and favicon downloads run
        // either way.
        boolean autoDownload = MsgAppHelper.isAutoDownloadEnabled();
        ArrayList<String> mDownloadUrls = new ArrayList<>();
        for (MessageCard card : item.messageCards) {
            // download nested files
            MessageItem nestedItem = card.getNestedItem();
            if (nestedItem != null) {
                ZoomMessenger zoomMessenger = instance.getZoomMessenger();
                if (zoomMessenger != null) {
                    // download giphy
                    if (ZMActivity.getFrontActivity() != null) {
                        zoomMessenger.checkGiphyAutoDownload(ZMActivity.getFrontActivity(), nestedItem.sessionId,
                                nestedItem.messageXmppGuid, false);
                    }
                    // download nested file
                    ZoomChatSession session = zoomMessenger.getSessionById(nestedItem.sessionId);
                    if (session != null) {
                        session.checkAutoDownloadForMessage(nestedItem.messageId);
                        if (nestedItem.hasPreviewAttachment) {
                            // The preview attachment is requested only while its file is missing
                            // on disk, so a repeat call does not download it again.
                            if (!FileUtils.exists(nestedItem.previewAttachmentPath)) {
                                session.downloadPreviewAttachmentForMessage(nestedItem.messageId);
                            }
                        }
                    }
                }
            }

            // This check comes after the nested-item handling, so a type-2 card's nested item is
            // still downloaded.
            if (card.getCardType() == 2) {
                // cards of type 2 have nothing to download
                continue;
            }

            // download the favicon from remote
            if (card.getLocalPath() != null && !new File(card.getLocalPath()).exists()
                    && crawler.NeedDownloadFavicon(card.getLinkUrl())) {
                // A favicon is fetched only when the card has a local path that is missing on disk
                // and the crawler says it is needed. Each download gets a new target path.
                String urlInFilePath = ImHelper.createUrlFilePath();
                String fav_path = crawler.DownloadFavicon(card.getLinkUrl(), urlInFilePath);
                if (!StringUtils.isEmpty(fav_path)) {
                    // The list holds the crawler's return values, not the link URLs; empty returns
                    // are dropped.
                    mDownloadUrls.add(fav_path);
                }
            }

            // download image from remote
            if (autoDownload) {
                String imageUrl = card.getImageUrl();
                // Images that AnnotateFileUtils already treats as local files are skipped.
                if (imageUrl != null && !AnnotateFileUtils.isLocalFile(imageUrl)
                        && crawler.NeedDownloadImage(card.getLinkUrl())) {
                    String urlInFilePath = ImHelper.createUrlFilePath();
                    String image_path = crawler.DownloadImage(card.getLinkUrl(), urlInFilePath);
                    if (!StringUtils.isEmpty(image_path)) {
                        mDownloadUrls.add(image_path);
                    }
                }
            }
        }
        // The list can be empty, for example when every card is type 2. Unlike null, an empty list
        // means the message qualified.
        return mDownloadUrls;
    }

    /**
     * Normalizes url with trailing slash removed (for comparing).
     *
     * @param linkUrl link url
     * @return normalized url
     */
    @NonNull
    private static String normalizeUrl(@NonNull String linkUrl) {
        // Home-page variants map to the web base URL before the slash is trimmed, so they all
        // share one cache key.
        if (isZoomHomeUrl(linkUrl)) {
            linkUrl = AppUtils.getWebBaseUrl();
        }
        if (linkUrl.endsWith("/")) {
            // Only one trailing slash is removed: "a.com//" becomes "a.com/".
            return linkUrl.substring(0, linkUrl.length() - 1);
        }
        return linkUrl;
    }

    private static boolean isZoomHomeUrl(@NonNull String linkUrl) {
        return linkUrl.matches("(https?://)?zoom\\.us/?");
    }

    /**
     * Clear the preview cache of a message and dedupe its link previews again.
     *
     * @param item message item
     */
    public static void clearPreviewCache(@Nullable MessageItem item) {
        if (item != null) {
            // Removal must come first. It drops the guid from recentlyDownloaded, so the dedupe
            // below takes the claiming pass and the message claims its URLs again, replacing any
            // other owners.
            removeCachedUrl(item.messageGuid);
            dedupeLinkPreviews(item);
        }
    }

    /**
     * Removes cached url by the message guid the entries are keyed by.
     *
     * @param messageId message guid
     */
    public static void removeCachedUrl(@Nullable String messageId) {
        // remove(Object) drops only the first matching guid, while the sweep below drops every URL
        // the message owned. Objects.equals lets a null id match entries whose owner is null.
        recentlyDownloaded.remove(messageId);
        Iterator<Map.Entry<String, CacheEntry>> it = entryCache.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, CacheEntry> entry = it.next();
            if (Objects.equals(entry.getValue().getMessageId(), messageId)) {
                it.remove();
            }
        }
    }

    /**
     * To avoid duplicate preview storage, deduplicate linkPreviews
     * such that an identical url gets a single instance of preview, and removes duplicates.
     *
     * @param item message item
     * @return message item
     */
    @Nullable
    private static MessageItem dedupeLinkPreviews(@Nullable MessageItem item) {
        if (item == null) {
            return null;
        }
        MessageItem source = item;

        // Only message types 34, 35, 59 and 60 are deduplicated; other types come back unchanged.
        if (source.messageType == 34
                || source.messageType == 35
                || source.messageType == 59
                || source.messageType == 60) {
            List<MessageCard> cards = source.messageCards;
            long timeStamp = source.time; // message time
            // On a message's first sighting it claims every URL and overwrites any existing owner,
            // but no card is removed.
            if (!recentlyDownloaded.contains(source.messageGuid)) {
                recentlyDownloaded.add(source.messageGuid);
                for (MessageCard card : cards) {
                    // skip unrelevant lpc
                    if (card.getCardType() == 2) {
                        continue;
                    }
                    String url = normalizeUrl(StringUtils.nullToEmpty(card.getLinkUrl()));
                    entryCache.put(url, new CacheEntry(timeStamp, source.messageGuid));
                }
            } else {
                // To make it convenient for removing elements from a list,
                // simply scan from end to start
                HashSet<String> urls = new HashSet<>();
                for (int i = cards.size() - 1; i >= 0; i--) {
                    MessageCard card = cards.get(i);
                    // skip unrelevant lpc
                    if (card.getCardType() == 2) {
                        continue;
                    }
                    String url = normalizeUrl(StringUtils.nullToEmpty(card.getLinkUrl()));
                    if (entryCache.containsKey(url)) {
                        // A URL owned by another message is removed from this message, so the
                        // earlier claimant keeps the preview. A null guid skips this branch.
                        if (source.messageGuid != null
                                && !source.messageGuid.equals(entryCache.get(url).getMessageId())) {
                            cards.remove(i); // url is cached for another message
                        } else if (!urls.contains(url)) {
                            urls.add(url);
                        } else {
                            cards.remove(i); // url is duplicated in this message
                        }
                    } else {
                        // An unclaimed URL is claimed by this message now.
                        entryCache.put(url, new CacheEntry(timeStamp, source.messageGuid));
                    }
                }
            }
        }
        // The cards list was edited in place, so the returned item is the same object that was
        // passed in.
        return item;
    }


    /**
     * Flattens list of message items so it includes the nested message items of their cards.
     *
     * @param items list of items
     * @return flattened message items
     */
    @NonNull
    public static List<MessageItem> flattenMessages(@NonNull List<MessageItem> items) {
        // Each nested item goes right after its parent, in card order. Only one level is expanded,
        // so nested items of nested items are not added.
        ArrayList<MessageItem> newList = new ArrayList<>();
        for (MessageItem item : items) {
            newList.add(item);
            if (!CollectionUtils.isEmpty(item.messageCards)) {
                for (MessageCard card : item.messageCards) {
                    if (card.getNestedItem() != null) {
                        newList.add(card.getNestedItem());
                    }
                }
            }
        }
        return newList;
    }
}
