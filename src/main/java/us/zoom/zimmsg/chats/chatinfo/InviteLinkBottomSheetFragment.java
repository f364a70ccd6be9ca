/*
 * Shows a bottom sheet with a group's invite link as a QR code and offers ways to share it. The
 * sheet's views are bound in onGetContentView, and onViewCreated then subscribes them to an
 * activity-scoped IMInviteLinkViewModel before asking it to load the session. Each LiveData feeds
 * one small setter that updates the binding: the loading state, the QR bitmap, the reset
 * visibility, the group name, the avatar and the cached link. The share button opens a context
 * menu whose numeric actions are dispatched in onShareMenuAction. Saving the QR image goes through
 * a storage permission check, and after a grant the save resumes in onRequestPermissionsResult.
 */
package us.zoom.zimmsg.chats.chatinfo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.client.android.ScanQRCodeFragment;
import com.google.zxing.client.android.ScanQrCodeWithPermissionFragment;
import com.belrozo.videobox.view.AvatarView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.UUID;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.utils.FileIconUtils;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.ConfirmResetContactLinkBinding;
import us.zoom.videomeetings.databinding.InviteLinkQrCodeBinding;
import us.zoom.zimmsg.chats.chatinfo.viewmodel.IMInviteLinkViewModel;
import us.zoom.zimmsg.contacts.ContactInviteFragment;
import us.zoom.zimmsg.contacts.ContactsPickerFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.MenuItemLabelHelper;
import us.zoom.zmsg.view.BaseReactionContextMenuDialog;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public class InviteLinkBottomSheetFragment extends BaseBottomSheetFragment {
    private static final String TAG = "IMInviteLinkBottomSheetFragment";
    private static final String ARG_SESSION_ID = "sessionID";

    /**
     * Request code used for the storage check on save, so that onRequestPermissionsResult can tell
     * its result apart.
     */
    private static final int REQUEST_PERMISSION_STORAGE_SHARE=124;

    @Nullable
    private IMInviteLinkViewModel inviteLinkViewModel;
    @Nullable
    private String sessionId;
    @Nullable
    private String inviteLink;

    /**
     * Held weakly so the fragment does not keep the menu dialog alive after the menu is dismissed
     * by other means.
     */
    @Nullable
    private WeakReference<SimpleReactionContextMenuDialog> shareMenuRef;
    @Nullable
    private InviteLinkQrCodeBinding binding;

    public static void showInviteLinkSheet(@Nullable FragmentManager manager, @NonNull String sessionId) {
        if (!BaseBottomSheetFragment.shouldShow(manager, TAG, null)) {
            return;
        }
        InviteLinkBottomSheetFragment fragment = new InviteLinkBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SESSION_ID, sessionId);
        fragment.setArguments(args);
        fragment.show(manager, TAG);
    }

    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is created here, before onViewCreated, which returns early if it is still
        // null.
        binding = InviteLinkQrCodeBinding.inflate(inflater,container, false);
        binding.resetButton.setOnClickListener(this::onRefreshClicked);
        binding.shareButton.setOnClickListener(this::onShareClicked);
        binding.scanButton.setOnClickListener(this::onInviteContactsClicked);

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_STORAGE_SHARE:
                // The check is repeated with request code -1, so a denied result does not trigger
                // another request from this path.
                if (ZmPermissionUIUtils.checkStoragePermission(this, -1, ZmPermissionUIUtils.StorageType.READ_AND_WRITE)) {
                    saveQrImageToAlbum();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) {
            return;
        }
        Bundle args = getArguments();
        if (args != null) {
            // sessionId stays null when no arguments were set, and it is passed to load as is.
            sessionId = args.getString(ARG_SESSION_ID, "");
        }
        // Scoping the view model to the activity shares one instance with any other fragment in
        // the same activity that asks for it.
        inviteLinkViewModel = new ViewModelProvider(requireActivity()).get(IMInviteLinkViewModel.class);
        inviteLinkViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::setLoading);
        inviteLinkViewModel.getQrCodeLiveData().observe(getViewLifecycleOwner(), this::setQrCodeBitmap);
        inviteLinkViewModel.getRestrictedLiveData().observe(getViewLifecycleOwner(), this::updateContentVisibility);
        inviteLinkViewModel.getGroupNameLiveData().observe(getViewLifecycleOwner(), this::setInviteLinkText);
        inviteLinkViewModel.getPublicFlagLiveData().observe(getViewLifecycleOwner(), this::updateAvatar);
        inviteLinkViewModel.getInviteLinkLiveData().observe(getViewLifecycleOwner(), this::setInviteLink);
        // The load call comes after all observers are registered, so every value it posts reaches
        // the views.
        inviteLinkViewModel.load(sessionId, ZmMessengerModule.getInstance(), requireContext());
    }

    private void setInviteLink(String link) {
        inviteLink = link;
    }

    private void onInviteContactsClicked(View v) {
        Fragment parent = getParentFragment();
        if (parent == null) {
            return;
        }
        if (!StringUtils.isEmptyOrNull(sessionId)) {
            // The contacts picker is shown from the parent fragment, and the sheet then closes
            // itself; with no session id nothing happens and the sheet stays open.
            ContactsPickerFragment.show(parent, sessionId);
            dismissSelf();
        }
    }

    private File createImageFile() {
        File snapshotDir = new File(FileUtils.getImageDirPath(requireContext()),
                UUID.randomUUID().toString() + ".jpg");
        FileUtils.prepareFile(snapshotDir.getAbsolutePath(), true);
        return snapshotDir;
    }

    private boolean isParentInviteHost() {
        return getParentFragment() instanceof ContactsPickerFragment
                || getParentFragment() instanceof ScanQRCodeFragment
                || getParentFragment() instanceof ScanQrCodeWithPermissionFragment;
    }

    private void dismissSelf() {
        // When the fragment is hosted as a dialog only the sheet closes; otherwise the whole host
        // activity finishes.
        if (getShowsDialog()) {
            dismiss();
        } else {
            requireActivity().finish();
        }
    }

    private void saveQrImageToAlbum() {
        if (binding == null) {
            return;
        }
        View qrLayout = binding.qrLayout;
        qrLayout.setDrawingCacheEnabled(true);
        // createBitmap copies the drawing cache, so turning the cache off on the next line does
        // not invalidate the bitmap that is saved.
        Bitmap myBitmap = Bitmap.createBitmap(qrLayout.getDrawingCache());
        qrLayout.setDrawingCacheEnabled(false);
        File file = createImageFile();
        if (ImageUtils.saveBitmapAsJpeg(myBitmap,
                file.getAbsolutePath(), 100)) {
            FileIconUtils.addImageToGallery(this, file);
            ToastUtils.showToast(R.string.zm_mm_msg_saved_to_album, Toast.LENGTH_LONG);
        } else {
            ToastUtils.showToast(R.string.zm_mm_msg_saved_to_album_failed_102727, Toast.LENGTH_LONG);
        }

        // The copied bitmap is recycled whether or not saving succeeded, since nothing else holds
        // it.
        if (myBitmap != null) {
            myBitmap.recycle();
        }
    }

    private void showShareOptionsMenu() {
        if (!isAdded()) {
            return;
        }

        // Any menu still open from an earlier tap is closed first, so only one share menu exists
        // at a time.
        dismissShareOptionsMenu();

        BaseListAdapter<MessageMenuItem> adapter = new BaseListAdapter<MessageMenuItem>(requireContext()) {
            @NonNull
            @Override
            public String getItemText(@Nullable Object item) {
                return MenuItemLabelHelper.getLabel(ZmMessengerModule.getInstance(), item);
            }
        };

        ArrayList<MessageMenuItem> items = new ArrayList<>();
        // Each item's numeric action here is the value onShareMenuAction switches on, so a new
        // item needs a matching case there.
        items.add(new MessageMenuItem(getString(R.string.zm_mm_share_invite_link_invite_send_invite_459929), 600));
        items.add(new MessageMenuItem(getString(R.string.zm_mm_share_invite_link_invite_copy_invite_459929), 603));
        items.add(new MessageMenuItem(getString(R.string.zm_mm_share_invite_link_invite_invite_by_email_459929), 606));
        items.add(new MessageMenuItem(getString(R.string.zm_mm_share_invite_link_invite_invite_by_contact_459929), 609));
        items.add(new MessageMenuItem(getString(R.string.zm_mm_btn_save_image), 27));

        adapter.addAll(items);

        FragmentActivity activity = requireActivity();
        // The menu needs the activity's support fragment manager, so a host that is not a
        // ZMActivity is reported and no menu is shown.
        if (!(activity instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(new ClassCastException(TAG + "-> showSelectContextDialog: " + activity));
            return;
        }

        FragmentManager fm = ((ZMActivity) activity).getSupportFragmentManager();
        BaseReactionContextMenuDialog dialog = new SimpleReactionContextMenuDialog.Builder(requireContext())
                .setAdapter(adapter, new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        MessageMenuItem item = adapter.getItem(position);
                        if (item != null) {
                            onShareMenuAction(item);
                        }
                    }
                })
                .build();

        dialog.show(fm, "BaseReactionContextMenuDialog");

        shareMenuRef = new WeakReference<>((SimpleReactionContextMenuDialog) dialog);
    }

    public void dismissShareOptionsMenu() {
        // The reference is cleared only when the dialog was still alive; a collected referent
        // leaves the stale reference in place until the next show replaces it.
        if (shareMenuRef != null && shareMenuRef.get() != null) {
            shareMenuRef.get().dismiss();
            shareMenuRef = null;
        }
    }

    public void refreshInviteLink() {
        if (inviteLinkViewModel != null) {
            // Does nothing before onViewCreated has created the view model.
            inviteLinkViewModel.resetLink(sessionId, ZmMessengerModule.getInstance(), requireContext());
        }
    }

    private void updateContentVisibility(Boolean hasRestricted) {
        if (binding == null) {
            return;
        }
        // The reset button and its divider are shown together only while the restricted flag is
        // true.
        binding.resetButton.setVisibility(hasRestricted ? View.VISIBLE : View.GONE);
        binding.dividerView.setVisibility(hasRestricted ? View.VISIBLE : View.GONE);
    }

    private void setInviteLinkText(String text) {
        if (binding != null) {
            binding.fullNameText.setText(text);
        }
    }

    private void updateAvatar(Integer isPublic) {
        if (binding == null) {
            return;
        }
        // A nonzero flag shows the room avatar and zero shows the private room avatar.
        binding.avatarView.show(isPublic != 0 ?
            new AvatarView.AvatarOptions(0, true)
            .setResource(R.drawable.zm_ic_avatar_room, null)
            :
            new AvatarView.AvatarOptions(0, true)
                .setResource(R.drawable.zm_ic_avatar_private_room, null));
    }

    private void setLoading(boolean isLoading) {
        if (binding != null) {
            binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            // Sharing is disabled while loading, and the old QR code and logo are cleared so no
            // stale code is shown.
            binding.shareButton.setEnabled(!isLoading);

            if (isLoading) {
                binding.qrImage.setImageBitmap(null);
                binding.logoImage.setVisibility(View.GONE);
            }
        }
    }

    private void setQrCodeBitmap(@Nullable Bitmap bitmap) {
        if (binding == null) {
            return;
        }
        if (bitmap != null) {
            binding.qrImage.setImageBitmap(bitmap);
            // The logo overlay is shown only once the image view actually holds a drawable.
            if (binding.qrImage.getDrawable() != null) {
                binding.logoImage.setVisibility(View.VISIBLE);
            } else {
                binding.logoImage.setVisibility(View.GONE);
            }
        } else {
            // A null bitmap only logs, leaving whatever image is currently shown.
            LogHelper.w(TAG, "Contact Link for Connect via QR Code was null");
        }
    }

    private void onRefreshClicked(View v) {
        refreshInviteLink();
    }

    private void onShareMenuAction(@Nullable MessageMenuItem item) {
        // Every action needs a cached link, so menu taps before the link arrives are ignored.
        if (!isAdded() || item == null || inviteLink == null) {
            return;
        }
        switch (item.getAction()) {
            case 27:
                // Without permission this starts the request, and the save then happens in
                // onRequestPermissionsResult.
                if (ZmPermissionUIUtils.checkStoragePermission(this,
                        REQUEST_PERMISSION_STORAGE_SHARE,
                        ZmPermissionUIUtils.StorageType.READ_AND_WRITE)) {
                    saveQrImageToAlbum();
                }
                return;
            case 600:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, inviteLink);
                intent.setType("text/plain");
                ActivityUtils.safeStartActivityFromContext(requireContext(), intent);
                // Only the generic send action closes the sheet after launching; the other actions
                // leave it open.
                dismiss();
                return;
            case 603:
                // Copying an empty link logs a warning instead of showing the copied toast.
                if (!StringUtils.isEmptyOrNull(inviteLink)) {
                    ZmMimeTypeUtils.copyText(requireContext(), (CharSequence) inviteLink);
                    ToastUtils.showToast(R.string.zm_mm_share_invite_link_invite_share_link_copied_459929, Toast.LENGTH_LONG);
                } else {
                    LogHelper.w(TAG, "Error copying share invite link");
                }
                return;
            case 606:
                try {
                    // An empty mailto URI lets the user pick the recipient in their mail app, with
                    // the link as the body.
                    Intent sendEmail = new Intent(Intent.ACTION_SENDTO);
                    sendEmail.setData(Uri.parse("mailto:"));
                    sendEmail.putExtra(Intent.EXTRA_TEXT, inviteLink);
                    ActivityUtils.safeStartActivityFromContext(requireContext(), sendEmail);
                }  catch (Exception e) {
                    LogHelper.e(TAG, e.getMessage());
                }
                return;
            case 609:
                // A missing default SMS app is detected up front, and a toast is shown instead of
                // starting the intent.
                String appPackageName = Telephony.Sms.getDefaultSmsPackage(requireContext());
                if (appPackageName != null) {
                    Intent sendSms = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    sendSms.putExtra("sms_body", inviteLink);
                    ActivityUtils.safeStartActivityFromContext(requireContext(), sendSms);
                } else {
                    ToastUtils.showTextToast(requireContext().getString(R.string.zm_mm_share_invite_link_adding_a_new_email_sms_app_not_found_459929));
                }
        }
    }

    private void onShareClicked(View v) {
        showShareOptionsMenu();
    }

    /**
     * Confirmation sheet for resetting the link, which reports a confirmed reset through the
     * listener set with setOnClickResetLinkListener.
     */
    public static class ResetLinkBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

        private ConfirmResetContactLinkBinding binding;

        /**
         * Typed as the listener interface nested in
         * ContactInviteFragment.ResetLinkBottomSheetFragment, not the one declared in this class.
         */
        private ContactInviteFragment.ResetLinkBottomSheetFragment.ResetLinkListener resetLinkListener;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            return super.onCreateDialog(savedInstanceState);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = ConfirmResetContactLinkBinding.inflate(inflater, container, false);

            // The dialog already exists when onCreateView runs, so the sheet can be opened fully
            // expanded and skip the collapsed state when hidden.
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            if (dialog != null) {
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = dialog.getBehavior();
                bottomSheetBehavior.setSkipCollapsed(true);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            binding.btnReset.setOnClickListener(this);
            binding.btnCancel.setOnClickListener(this);

            return binding.getRoot();
        }

        public void setOnClickResetLinkListener(ContactInviteFragment.ResetLinkBottomSheetFragment.ResetLinkListener listener) {
            resetLinkListener = listener;
        }

        @Override
        public void onClick(View v) {
            if (v == binding.btnReset) {
                // The listener is optional; reset still dismisses the sheet when no listener was
                // set.
                if (resetLinkListener != null) {
                    resetLinkListener.onResetLinkClicked();
                }
                dismiss();
            } else if (v == binding.btnCancel) {
                dismiss();
            }
        }

        public interface ResetLinkListener {
            void onResetLinkClicked();
        }

    }
}
