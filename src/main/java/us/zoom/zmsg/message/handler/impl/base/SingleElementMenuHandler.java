/*
 * Shows a small action menu for one file or sticker inside a chat message and carries out the
 * chosen action. handleItem sends the single-element action to showReactionMenu, which fills a
 * menu from getMenuItems and calls performAction with the file's index on a click. The download
 * action goes through a view model created in onAttach. Its results return through onItemsChanged,
 * which opens each element the same way a direct click would. Until onAttach runs, the download
 * action does nothing.
 */
package us.zoom.zmsg.message.handler.impl.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.dataflow.MMViewOwner;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageUtils;
import us.zoom.zmsg.message.comm.FileAndStickerActions;
import us.zoom.zmsg.message.handler.itf.base.BaseMessageObserver;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.repository.MessageFileRepository;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;
import us.zoom.zmsg.view.mm.MessageActionItem;
import us.zoom.zmsg.view.mm.MessageFileUtils;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.ReactionListAdapter;
import us.zoom.zmsg.viewmodel.MMMessageFileDownloadViewModel;
import us.zoom.zmsg.viewmodel.factory.MMMessageFileDownloadViewModelFactory;

public abstract class SingleElementMenuHandler extends FileAndStickerActions implements BaseMessageObserver {
    /**
     * The open menu, kept so that a new menu or dismissContextMenuDialog can close it.
     */
    @Nullable
    private SimpleReactionContextMenuDialog contextMenuDialog;
    /**
     * Set in onAttach; null before that.
     */
    @Nullable
    private MMMessageFileDownloadViewModel fileDownloadViewModel;

    public SingleElementMenuHandler(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @NonNull
    @Override
    public List<MessageItemAction> getActions() {
        return Collections.singletonList(MessageItemAction.MessageItemShowContextMenuForSingleElement);
    }

    @Override
    public void onAttach(@NonNull Fragment fragment, @NonNull MMViewOwner viewOwner) {
        // The view model is scoped to the fragment, but its results are observed with the
        // fragment's view lifecycle. The fragment must already have a view when this runs, and
        // observation stops when that view is destroyed.
        MMMessageFileDownloadViewModelFactory fileDownloadViewModelFactory = new MMMessageFileDownloadViewModelFactory(new MessageFileRepository(getMessengerInst()));
        fileDownloadViewModel = new ViewModelProvider(fragment, fileDownloadViewModelFactory).get(MMMessageFileDownloadViewModel.class);
        fileDownloadViewModel.getDownloadResult().observe(fragment.getViewLifecycleOwner(), this::onItemsChanged);
    }

    @Override
    public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction messageItemAction, @NonNull MessageItem2 args) {
        switch (messageItemAction) {
            case MessageItemShowContextMenuForSingleElement:
                // Returns showReactionMenu's result; any other action returns false.
                return showReactionMenu(args.getMessageItem(), args.getZoomFile());
        }

        return false;
    }

    /**
     * Returning null or an empty list means no menu is shown.
     */
    @Nullable
    public abstract List<MessageActionItem> getMenuItems(@NonNull MessageItem messageItem, @NonNull MMZoomFile zoomFile);

    /**
     * Each result is a Pair of a MessageItem and a Long file index, and the casts throw if an
     * entry holds other types. The index is narrowed to int and the element is opened as if
     * clicked.
     */
    private void onItemsChanged(List fileDownloadResult) {
        for (Pair pair : (List<Pair>) fileDownloadResult) {
            onSingleElementClicked((MessageItem) pair.getFirst(), ((Long) pair.getSecond()).intValue());
        }

    }

    private boolean showReactionMenu(@Nullable final MessageItem messageItem,
                                     @Nullable final MMZoomFile file) {

        // Returns false and shows nothing when the message, file, activity, messenger, menu items
        // or fragment manager is missing.
        if (messageItem == null) {
            return false;
        }

        if (file == null) {
            return false;
        }

        ZMActivity activity = getHostActivity();
        if (activity == null) {
            return false;
        }

        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }

        final ReactionListAdapter adapter = new ReactionListAdapter(activity, getMessengerInst(), messageItem);
        List<MessageActionItem> menuItems = getMenuItems(messageItem, file);
        if (menuItems == null || CollectionUtils.isEmpty((Collection) menuItems)) {
            return false;
        }
        adapter.addAll(menuItems);
        TextView title = new TextView(activity);
        title.setTextAppearance(R.style.ZMTextView_Medium);

        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return false;
        }

        // Any open menu is dismissed before the new one is built; the field is then overwritten.
        if (contextMenuDialog != null) {
            contextMenuDialog.dismiss();
        }
        SimpleReactionContextMenuDialog.Builder builder = new SimpleReactionContextMenuDialog.Builder(activity).setAdapter(adapter, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks after the fragment is detached are ignored; the file index from the
                // MMZoomFile is cast from long to int.
                if (fragment != null && fragment.isAdded()) {
                    MessageActionItem item = (MessageActionItem) adapter.getItem(position);
                    if (item != null) {
                        performAction(item, messageItem, (int) file.getFileIndex(), file);
                    }
                }
            }
        });
        contextMenuDialog = builder.build();
        // Shown under a fixed tag on the host's fragment manager.
        contextMenuDialog.show(fm, "BaseReactionContextMenuDialog");
        return true;
    }

    /**
     * A giphy element is downloaded instead of opened; any other element opens the message detail
     * at that file index, but only while a fragment is set.
     */
    private void onSingleElementClicked(@NonNull MessageItem messageItem, int fileIndex) {
        if (MessageUtils.hasGiphyFile(messageItem, fileIndex)) {
            downloadMessageFile(messageItem, fileIndex);
            return;
        }

        if (fragment != null) {
            this.getNavContext().getChatNavigator().openMessageDetail(fragment, messageItem, (long) fileIndex);
        }
    }

    /**
     * Maps the item's action number to a navigation or file operation; unknown numbers do nothing.
     * Action 1 takes the same path as a downloaded element, and action 6 starts a download whose
     * result later reaches onItemsChanged.
     */
    private void performAction(@NonNull MessageActionItem menuItem, @NonNull MessageItem messageItem, int fileIndex, @NonNull MMZoomFile zoomFile) {
        NavigationComponent navContext = getNavContext();
        switch (menuItem.getAction()) {
            case 0: {
                if (fragment != null) {
                    navContext.getChatNavigator().showMessageAction(fragment, messageItem, fileIndex);
                }
                break;
            }
            case 1:
                onSingleElementClicked(messageItem, fileIndex);
                break;
            case 2:
                navContext.getChatNavigator().showFileAction(getActivity(), messageItem, fileIndex, zoomFile);

                break;
            case 3:
                navContext.getChatNavigator().openFileInfo(getActivity(), messageItem, fileIndex);
                break;
            case 4: {
                MessageFileUtils.openMessageFile(getActivity(), messageItem, fileIndex);
                break;
            }
            case 5:
                saveEmojiSticker(messageItem, fileIndex);
                break;
            case 6:
                if (fileDownloadViewModel != null) {
                    fileDownloadViewModel.downloadFile(messageItem);
                }
                break;
            case 7:
                getNavContext().getChatNavigator().showMessageInContext((Context) getActivity(), messageItem, fileIndex);
                break;
        }
    }

    /**
     * Unlike the dismissal in showReactionMenu, this also clears the field.
     */
    public void dismissContextMenuDialog() {
        if (contextMenuDialog != null) {
            contextMenuDialog.dismiss();
            contextMenuDialog = null;
        }
    }
}
