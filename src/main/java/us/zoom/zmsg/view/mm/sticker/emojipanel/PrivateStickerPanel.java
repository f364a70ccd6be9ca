/*
 * Shows the user's private stickers in a list inflated from a ViewStub, with the data held by a
 * StickerManager. Taps on the list become AddSticker or EditStickers actions on
 * config.actionListener. registerListeners and unregisterListeners add and remove a listener on
 * the PrivateStickerUICallBack singleton. That listener reloads the stickers after list updates,
 * successful uploads, creations and discards, and passes download results on to the list.
 * onPanelShow asks the private sticker manager to sync, but only on the first show and when more
 * than ten seconds have passed since the previous show. A failed upload that carries a maximum
 * count shows a toast naming that count.
 */
package us.zoom.zmsg.view.mm.sticker.emojipanel;

import android.view.View;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.composebox.EmojiPanelAction;
import us.zoom.zmsg.fragment.composebox.StickerEventData;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.sticker.StickerItem;
import us.zoom.zmsg.sticker.StickerManager;
import com.belrozo.videobox.view.mm.sticker.PrivateStickerListView;
import us.zoom.zmsg.view.mm.sticker.StickerInputView;
import us.zoom.zmsg.view.mm.sticker.StickerPanel;

public class PrivateStickerPanel extends StickerPanel {

    /**
     * Time in milliseconds of the last onPanelShow call, 0 before the first one. It changes on
     * every show, not only when a sync is started.
     */
    private long lastSyncTime = 0;

    @Nullable
    private PrivateStickerListView privateStickerListView;
    @NonNull
    protected final StickerManager stickerHelper;

    public PrivateStickerPanel(@NonNull StickerInputView inputView,
                               @NonNull MessengerInstance messageApp,
                               @NonNull NavigationComponent nav,
                               @NonNull StickerInputView.Config config) {
        super(inputView, messageApp, nav, config);
        stickerHelper = new StickerManager(inputView.getContext(), messageApp);
    }

    /**
     * Refreshes the manager's data first and then pushes it to the list. Before createView has
     * built the list, only the manager's data is updated.
     */
    private void reloadStickers() {
        stickerHelper.updateStickers(messageApp);
        if (privateStickerListView != null) {
            privateStickerListView.setStickers(messageApp, stickerHelper.getStickers());
        }
    }

    @Override
    public int measureHeight(int widthMeasureSpec, int heightMeasureSpec, int defaultHeight) {
        // The height is at least defaultHeight, or the preview width when that is larger. Example:
        // a preview width of 300 and a default of 250 give 300.
        return Math.max(stickerHelper.getPreviewWidth(), defaultHeight);
    }

    /**
     * The singleton keeps the listener until unregisterListeners removes it, so the two calls must
     * be paired.
     */
    @Override
    public void registerListeners() {
        PrivateStickerUICallBack.getInstance().addListener(stickerUiListener);
    }

    @Override
    @Nullable
    public View createView() {
        if (privateStickerListView == null) {
            // A ViewStub removes itself once inflated. If an earlier inflation did not produce a
            // PrivateStickerListView, the stub can no longer be found and this method returns
            // null.
            ViewStub stub = inputView.findViewById(R.id.stickerStub);
            if (stub == null) {
                return null;
            }
            // This callback runs inside inflate(), before privateStickerListView is assigned, so
            // reloadStickers here only refreshes the manager's data. The setStickers call below
            // then shows the refreshed list.
            stub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    reloadStickers();
                }
            });
            View inflated = stub.inflate();
            if (inflated instanceof PrivateStickerListView) {
                privateStickerListView = (PrivateStickerListView)inflated;
                privateStickerListView.setStickers(messageApp, stickerHelper.getStickers());
                privateStickerListView.setOnStickerClickListener(new PrivateStickerListView.OnStickerClickListener() {
                    @Override
                    public void onStickerClick(StickerItem sticker) {
                        if (sticker != null) {
                            // Type 3 sends AddSticker with the tapped item, type 5 sends
                            // EditStickers with no data, and any other type is ignored.
                            if (sticker.getType() == 3) {
                                if (config.actionListener != null) {
                                    config.actionListener.onAction(EmojiPanelAction.AddSticker,
                                            new StickerEventData(sticker));
                                }
                            } else if (sticker.getType() == 5) {
                                if (config.actionListener != null) {
                                    config.actionListener.onAction(EmojiPanelAction.EditStickers,
                                            null);
                                }
                            }
                        }
                    }
                });
            }
        }
        return privateStickerListView;
    }

    @Override
    public void unregisterListeners() {
        PrivateStickerUICallBack.getInstance().removeListener(stickerUiListener);
    }

    @Override
    public void onPanelReload() {
        reloadStickers();
    }

    @Override
    public void onPanelShow() {
        super.onPanelShow();
        long currentTime = System.currentTimeMillis();
        // Example: the first show at 0 ms syncs because lastSyncTime is 0. A show at 5000 ms does
        // not sync. A show at 12000 ms does not sync either, because 12000 - 5000 is only 7000,
        // the timestamp having moved on at the previous show.
        if (lastSyncTime == 0 ||
                currentTime - lastSyncTime > 10 * 1000) {  //10s no sync
            MMPrivateStickerMgr mgr = messageApp.getPrivateStickerMgr();
            if (mgr != null) {
                mgr.syncStickerList();
            }
        }
        // Updated on every show, so a sync needs a gap of more than ten seconds between
        // consecutive shows.
        lastSyncTime = currentTime;
    }

    /**
     * Created along with the panel and able to fire before createView, so every callback that
     * touches the list checks it for null.
     */
    @NonNull
    private final PrivateStickerUICallBack.IZoomPrivateStickerUIListener stickerUiListener = new PrivateStickerUICallBack.SimpleZoomPrivateStickerUIListener() {
        @Override
        public void OnPrivateStickersUpdated() {
            LogHelper.e("StickerInputView", "OnPrivateStickersUpdated ");
            reloadStickers();
        }

        @Override
        public void OnNewStickerUploaded(@Nullable String reqId, int result, String fileIds, int maxStickerCount, int role) {
            LogHelper.e("StickerInputView", "OnNewStickerUploaded req_id:%s result:%d  ", reqId, result);
            handleUploadResult(reqId, result, fileIds, maxStickerCount, role);
        }

        @Override
        public void OnMakePrivateSticker(int result, String src_file_id, String new_file_id) {
            LogHelper.e("StickerInputView", "OnMakePrivateSticker src_file_id:%s result:%d  ", src_file_id, result);
            // Only result 0 triggers a reload; other results are only logged.
            if (result == 0) {
                reloadStickers();
            }
        }

        @Override
        public void OnStickerDownloaded(@Nullable String file_id, int result) {
            super.OnStickerDownloaded(file_id, result);
            // The field is read once into a local, and the null check and the call use that same
            // reference.
            PrivateStickerListView stickerListView = privateStickerListView;
            if (stickerListView != null) {
                stickerListView.onStickerDownloaded(messageApp, file_id, result);
            }
        }

        @Override
        public void OnStickerDownloadedV2(@Nullable String file_id, int result, @Nullable IMProtos.StickerInfo stickerInfo) {
            super.OnStickerDownloadedV2(file_id, result, stickerInfo);
            PrivateStickerListView stickerListView = privateStickerListView;
            if (stickerListView != null) {
                stickerListView.onStickerDownloaded(messageApp, file_id, result);
            }
        }

        @Override
        public void OnDiscardPrivateSticker(int result, String sticker_id) {
            LogHelper.e("StickerInputView", "OnDiscardPrivateSticker stickerId:%s result:%d  ", sticker_id, result);
            if (result == 0) {
                reloadStickers();
            }
        }
    };

    /**
     * Result 0 reloads the stickers. Any other result shows a long toast, but only when
     * maxStickerCount is non-zero: role 1 uses the sender message, any other role uses the
     * receiver message, and both are formatted with maxStickerCount.
     */
    private void handleUploadResult(@Nullable String reqId, int result, String fileIds, int maxStickerCount, int role) {
        if (result == 0) {
            reloadStickers();
        } else {
            if (maxStickerCount != 0) {
                String msg;
                if (role == 1) {
                    msg = inputView.getContext().getString(R.string.zm_msg_cmk_upload_emoji_fail_by_non_cmk_sender_501736, maxStickerCount);
                } else {
                    msg = inputView.getContext().getString(R.string.zm_msg_cmk_upload_emoji_fail_by_non_cmk_receiver_501736, maxStickerCount);
                }

                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.show(msg, Toast.LENGTH_LONG);
                }
            }
        }
    }
}
