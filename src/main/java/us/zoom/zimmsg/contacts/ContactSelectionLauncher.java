/*
 * Builds the sheet's content, then in onViewCreated fills in the current user and asks for their
 * direct chat link through a one-shot listener. The link arrives later in onMakeLinkCallback,
 * which turns it into a QR bitmap and enables Share. setLoading and onMyLink share the binding and
 * myLink and do nothing to the views once they are destroyed. onDestroyView unregisters a listener
 * still waiting, so a late callback does not reach this sheet.
 */
package us.zoom.zimmsg.contacts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI;
import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;
import com.belrozo.videobox.view.AvatarView;

import app.ui.QrCodeUtilsKt;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.databinding.BottomSheetMyQrCodeBinding;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The "my QR code" sheet: the current user's avatar and name over a QR code of the link to a direct
 * chat with them, so others can connect by scanning it. Share sends the link as text; Scan opens
 * the QR scanner from the sheet's host with the request code the sheet was shown with.
 */
public class ContactSelectionLauncher extends BaseBottomSheetFragment {
    private static final String TAG = "ContactSelectionLauncher";
    private static final String ARG_REQUEST_CODE = "requestCode";
    /**
     * Side in pixels of the square QR bitmap.
     */
    private static final int QR_CODE_SIZE = 512;
    /**
     * Passed to the scanner as the code of its camera permission request.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 2006;

    @Nullable
    private BottomSheetMyQrCodeBinding binding;
    /**
     * Null until a non-empty link arrives; Share stays disabled and does nothing while it is null.
     */
    @Nullable
    private String myLink;
    /**
     * Set only while a link request is pending, so it can be removed if the view goes first.
     */
    @Nullable
    private DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener linkListener;

    public static void launch(@Nullable FragmentManager manager, int requestCode) {
        show(manager, requestCode);
    }

    public static void show(@Nullable FragmentManager manager, int requestCode) {
        if (!BaseBottomSheetFragment.shouldShow(manager, TAG, null)) {
            return;
        }
        ContactSelectionLauncher fragment = new ContactSelectionLauncher();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        fragment.setArguments(args);
        fragment.show(manager, TAG);
    }

    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = BottomSheetMyQrCodeBinding.inflate(inflater, container, false);
        binding.btnShare.setOnClickListener(this::onShareClicked);
        binding.btnScan.setOnClickListener(this::onScanClicked);
        // The engine offers no call to reset the direct chat link.
        binding.btnReset.setVisibility(View.GONE);
        binding.tvJobTitle.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) {
            return;
        }
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        ZoomBuddy myself = messenger != null ? messenger.getMyself() : null;
        if (myself != null) {
            binding.tvFullName.setText(myself.getScreenName());
            // Avatar built from the name, id and local picture path; when the messenger or self is
            // missing nothing of the user is shown, but the link is still requested.
            binding.avatarView.show(new AvatarView.AvatarOptions(0, true)
                    .setNameAndId(myself.getScreenName(), myself.getJid())
                    .setAvatarPath(myself.getLocalPicturePath()));
        }
        loadMyLink(messenger);
    }

    @Override
    public void onDestroyView() {
        if (linkListener != null) {
            DeepLinkV2ManagerUI.getInstance().removeListener(linkListener);
            linkListener = null;
        }
        binding = null;
        super.onDestroyView();
    }

    /** Asks for the link to a direct chat with the current user; it arrives through the UI callback. */
    private void loadMyLink(@Nullable ZoomMessenger messenger) {
        DeepLinkV2Manager deepLinkManager = messenger != null ? messenger.getDeepLinkManager() : null;
        // No manager or IM disabled: the spinner stops and the QR stays empty with Share disabled.
        if (deepLinkManager == null || ZmMessengerModule.getInstance().isIMDisabled()) {
            setLoading(false);
            return;
        }
        setLoading(true);
        linkListener = new DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
            @Override
            public void onMakeLinkCallback(String acc, String linkType, String linkUrl, int sdkHandle) {
                // Unregisters on the first make-link callback, whatever its link type, so later
                // callbacks leave this sheet alone.
                DeepLinkV2ManagerUI.getInstance().removeListener(this);
                linkListener = null;
                onMyLink(linkUrl);
            }
        };
        DeepLinkV2ManagerUI.getInstance().addListener(linkListener);
        // The listener is added before the request so the callback cannot be missed.
        deepLinkManager.make1to1Link();
    }

    private void onMyLink(@Nullable String link) {
        setLoading(false);
        // The spinner stops even when the view is gone or the link is empty; in both cases myLink
        // keeps its old value.
        if (binding == null || StringUtils.isEmptyOrNull(link)) {
            return;
        }
        myLink = link;
        Bitmap bitmap = QrCodeUtilsKt.generateQrCode(link, QR_CODE_SIZE, QR_CODE_SIZE);
        binding.ivMyQr.setImageBitmap(bitmap);
        // The logo over the code shows only when a bitmap was generated.
        binding.ivZoomLogoOnQr.setVisibility(bitmap != null ? View.VISIBLE : View.GONE);
        binding.btnShare.setEnabled(true);
    }

    private void setLoading(boolean isLoading) {
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // Share is enabled only when not loading and a link is known.
        binding.btnShare.setEnabled(!isLoading && myLink != null);
        if (isLoading) {
            // Loading clears any earlier code and its logo.
            binding.ivMyQr.setImageBitmap(null);
            binding.ivZoomLogoOnQr.setVisibility(View.GONE);
        }
    }

    private void onShareClicked(View v) {
        if (myLink == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, myLink);
        intent.setType("text/plain");
        ActivityUtils.safeStartActivityFromContext(requireContext(), intent);
        // Closes the sheet after handing the link to the send intent.
        dismiss();
    }

    private void onScanClicked(View v) {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        Bundle args = getArguments();
        // The host is the parent fragment when the sheet is nested, else the sheet itself.
        Fragment host = getParentFragment() != null ? getParentFragment() : this;
        // Without the service or the arguments the click does nothing and the sheet stays open.
        if (mainService == null || args == null) {
            return;
        }
        mainService.sinkShowQRCode(host, args.getInt(ARG_REQUEST_CODE), false, REQUEST_PERMISSION_CAMERA);
        dismiss();
    }
}
