/*
 * The companion show stores the rep's name and share link in the arguments, and the fields read
 * them lazily. The Compose content renders them and reports its generated QR bitmap back through
 * setQrCode, which the save action reads later. Copy puts the link on the clipboard, labelled with
 * the rep name. Both send and share open the system chooser with the link as plain text.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.auth.LoggingService
import app.config2.HomeConfig
import app.contacts.UserProfileRepository
import app.ui.profiles.HiltBottomSheetFragment
import app.ui.profiles.ShareDbcModalContent
import app.ui.saveQrCodeToGallery
import app.ui.setComposeContent
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet that shares a rep's digital business card: the profile link (copy or share) and its
 * QR code (saved to the gallery).
 */
@AndroidEntryPoint
class ShareDbcModal : HiltBottomSheetFragment() {

    @Inject
    lateinit var mvConfig: HomeConfig

    @Inject
    lateinit var profileRepository: UserProfileRepository

    /**
     * requireArguments throws if no bundle was set. A missing key gives an empty string instead.
     */
    private val repName: String by lazy { requireArguments().getString(ARG_REP_NAME).orEmpty() }

    private val profileLink: String by lazy { requireArguments().getString(ARG_PROFILE_LINK).orEmpty() }

    // The bitmap currently on screen, as reported by the content
    private var qrCode: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.log("Share digital business card modal shown")
        return ComposeView(requireContext()).apply {
            setComposeContent {
                ShareDbcModalContent(
                    // Rep users get the send button (through the share sheet); HCPs copy the link.
                    selected = mvConfig.sessionStore.isRepUser(),
                    repName = repName,
                    profileLink = profileLink,
                    onSendChat = ::shareLink,
                    setQrCode = { qrCode = it },
                    onCopy = ::copyLink,
                    onShare = ::shareLink,
                    onSaveQrCode = ::saveQrCode,
                )
            }
        }
    }

    private fun copyLink() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the rep name and the clip text is the profile link.
        clipboard.setPrimaryClip(ClipData.newPlainText(repName, profileLink))
    }

    private fun shareLink() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, profileLink)
        }
        // A null title leaves the chooser with its default heading.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Does nothing until the content has produced a QR code.
     */
    private fun saveQrCode() {
        val bitmap = qrCode ?: return
        // The bitmap is saved under the rep's name.
        saveQrCodeToGallery(bitmap, repName, resources, requireContext())
    }

    companion object {
        /**
         * Fragment-manager tag for the sheet.
         */
        private const val TAG = "ShareDbcModal"
        private const val ARG_REP_NAME = "repName"
        private const val ARG_PROFILE_LINK = "profileLink"

        /**
         * The arguments are set before show, so the lazy fields find them once the sheet is
         * created.
         */
        fun show(rep: Person.Rep, fragmentManager: FragmentManager) {
            ShareDbcModal().apply {
                arguments = Bundle().apply {
                    putString(ARG_REP_NAME, rep.displayName)
                    putString(ARG_PROFILE_LINK, rep.profileShareLink)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
