/*
 * Renders sample versions of the Profile composable for several connection states. Each public
 * lambda property wraps a preview function that runs only when the lambda is invoked. Each
 * populated preview builds a sample person and avatar brush, picks a ConnectionStatus, supplies
 * no-op callbacks, and passes a fixed set of flags and one of the object's content lambdas to
 * Profile. The preview functions read content properties declared further down the object, so they
 * must run only after the object has finished initializing. No mutable state is held or shared.
 */
package app.ui.profiles

import androidx.compose.runtime.Composable
import app.model2.ConnectionStatus
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Kotlin initializes this object's properties in declaration order on first access. The preview
 * lambdas only capture a call and read nothing while initializing, so a lambda may sit above the
 * content property its preview uses.
 */
object ProfileComposableSingletons {
    /**
     * Invoking this lambda renders the connected-state preview. Creating the object does not run
     * the preview body.
     */
    val connectedProfile: @Composable () -> Unit = {
        previewConnectedProfile()
    }

    @Composable
    fun previewConnectedProfile() {
        // The specialty given to the sample person matches the specialty string passed separately
        // to Profile below, so both sources agree in this preview.
        val hcp = Person.sampleHcp(specialty = "Office Staff")
        val avatarBrush = Person.sampleBrush()
        val connectionStatus = ConnectionStatus.CONNECTED
        // The message-input handler takes the typed text as a String and discards it. Every other
        // handler here takes no arguments.
        val onMessageInputChanged = { _: String -> /* No-op */ }
        val onAcceptInviteClick = { /* No-op */ }
        val onRejectInviteClick = { /* No-op */ }
        val onCardClick = { /* No-op */ }
        val onSendMessage = { /* No-op */ }
        val onConnectClick = { /* No-op */ }
        val onConfirmConnectClick = { /* No-op */ }
        val onCancelConnectClick = { /* No-op */ }
        val onCloseConfirmConnectClick = { /* No-op */ }
        val onConfirmDisconnectClick = { /* No-op */ }
        val onCancelDisconnectClick = { /* No-op */ }
        // This reads connectedProfileContent, which is declared later in the object. The read is
        // sound only because it happens when the preview runs; during initialization, before that
        // property's initializer, it would still be null despite its non-null type.
        val content: @Composable () -> Unit = connectedProfileContent
        // Compared with the other previews, this one alone sets both isFavorite and isNew to true.
        // Pinning, verification, isInsightsEmployer and isGione stay off, and the arrow is hidden.
        Profile(
            showBackground = false,
            showGradientBorder = true,
            hcp = hcp,
            specialty = "Office Staff",
            avatarBrush = avatarBrush,
            avatarInitials = null as String?,
            connectionStatus = connectionStatus,
            isPinned = false,
            isFavorite = true,
            isInsightsEmployer = false,
            isNew = true,
            hasChanged = false,
            isVerified = false,
            isGione = false,
            showArrow = false,
            showFooter = true,
            onMessageInputChanged = onMessageInputChanged,
            onAcceptInviteClick = onAcceptInviteClick,
            onRejectInviteClick = onRejectInviteClick,
            onCardClick = onCardClick,
            onSendMessage = onSendMessage,
            onConnectClick = onConnectClick,
            onConfirmConnectClick = onConfirmConnectClick,
            onCancelConnectClick = onCancelConnectClick,
            onCloseConfirmConnectClick = onCloseConfirmConnectClick,
            onConfirmDisconnectClick = onConfirmDisconnectClick,
            onCancelDisconnectClick = onCancelDisconnectClick,
            content = content,
        )
    }

    /**
     * This has the same lambda shape as the other entries, so callers can hold every preview as
     * one type.
     */
    val profileStatus: @Composable () -> Unit = {
        previewProfileStatus()
    }

    @Composable
    fun previewProfileStatus() {
    }

    /**
     * Invoking this lambda renders the invite-sent preview.
     */
    val inviteSentProfile: @Composable () -> Unit = {
        previewInviteSentProfile()
    }

    @Composable
    fun previewInviteSentProfile() {
        val hcp = Person.sampleHcp(specialty = "Office Staff")
        val avatarBrush = Person.sampleBrush()
        // Apart from its content lambda, this status is the only thing that differs from
        // previewInviteReceivedProfile. The person, flags and callbacks are otherwise identical.
        val connectionStatus = ConnectionStatus.INVITE_SENT
        val onMessageInputChanged = { _: String -> /* No-op */ }
        val onAcceptInviteClick = { /* No-op */ }
        val onRejectInviteClick = { /* No-op */ }
        val onCardClick = { /* No-op */ }
        val onSendMessage = { /* No-op */ }
        val onConnectClick = { /* No-op */ }
        val onConfirmConnectClick = { /* No-op */ }
        val onCancelConnectClick = { /* No-op */ }
        val onCloseConfirmConnectClick = { /* No-op */ }
        val onConfirmDisconnectClick = { /* No-op */ }
        val onCancelDisconnectClick = { /* No-op */ }
        // The content comes from inviteSentProfileContent, which is declared after this function's
        // caller in the object.
        val content: @Composable () -> Unit = inviteSentProfileContent
        // Every boolean flag except showGradientBorder and showFooter is false. That makes this
        // the baseline combination the other previews vary from.
        Profile(
            showBackground = false,
            showGradientBorder = true,
            hcp = hcp,
            specialty = "Office Staff",
            avatarBrush = avatarBrush,
            avatarInitials = null as String?,
            connectionStatus = connectionStatus,
            isPinned = false,
            isFavorite = false,
            isInsightsEmployer = false,
            isNew = false,
            hasChanged = false,
            isVerified = false,
            isGione = false,
            showArrow = false,
            showFooter = true,
            onMessageInputChanged = onMessageInputChanged,
            onAcceptInviteClick = onAcceptInviteClick,
            onRejectInviteClick = onRejectInviteClick,
            onCardClick = onCardClick,
            onSendMessage = onSendMessage,
            onConnectClick = onConnectClick,
            onConfirmConnectClick = onConfirmConnectClick,
            onCancelConnectClick = onCancelConnectClick,
            onCloseConfirmConnectClick = onCloseConfirmConnectClick,
            onConfirmDisconnectClick = onConfirmDisconnectClick,
            onCancelDisconnectClick = onCancelDisconnectClick,
            content = content,
        )
    }

    /**
     * This empty content is passed only by previewInviteSentProfile. Changing it affects only the
     * slot content of that preview.
     */
    val inviteSentProfileContent: @Composable () -> Unit = {}

    /**
     * Invoking this lambda renders the not-connected preview.
     */
    val notConnectedProfile: @Composable () -> Unit = {
        previewNotConnectedProfile()
    }

    @Composable
    fun previewNotConnectedProfile() {
        // This is the only preview that builds the sample person without a specialty argument. The
        // "Office Staff" string reaches Profile only through its own specialty parameter.
        val hcp = Person.sampleHcp()
        val avatarBrush = Person.sampleBrush()
        val connectionStatus = ConnectionStatus.NOT_CONNECTED
        val onMessageInputChanged = { _: String -> /* No-op */ }
        val onAcceptInviteClick = { /* No-op */ }
        val onRejectInviteClick = { /* No-op */ }
        val onCardClick = { /* No-op */ }
        val onSendMessage = { /* No-op */ }
        val onConnectClick = { /* No-op */ }
        val onConfirmConnectClick = { /* No-op */ }
        val onCancelConnectClick = { /* No-op */ }
        val onCloseConfirmConnectClick = { /* No-op */ }
        val onConfirmDisconnectClick = { /* No-op */ }
        val onCancelDisconnectClick = { /* No-op */ }
        // notConnectedProfileContent is declared further down and is read when this function runs,
        // not at object creation.
        val content: @Composable () -> Unit = notConnectedProfileContent
        // This is the only preview that sets isGione to true. Every other flag matches the
        // invite-sent baseline.
        Profile(
            showBackground = false,
            showGradientBorder = true,
            hcp = hcp,
            specialty = "Office Staff",
            avatarBrush = avatarBrush,
            avatarInitials = null as String?,
            connectionStatus = connectionStatus,
            isPinned = false,
            isFavorite = false,
            isInsightsEmployer = false,
            isNew = false,
            hasChanged = false,
            isVerified = false,
            isGione = true,
            showArrow = false,
            showFooter = true,
            onMessageInputChanged = onMessageInputChanged,
            onAcceptInviteClick = onAcceptInviteClick,
            onRejectInviteClick = onRejectInviteClick,
            onCardClick = onCardClick,
            onSendMessage = onSendMessage,
            onConnectClick = onConnectClick,
            onConfirmConnectClick = onConfirmConnectClick,
            onCancelConnectClick = onCancelConnectClick,
            onCloseConfirmConnectClick = onCloseConfirmConnectClick,
            onConfirmDisconnectClick = onConfirmDisconnectClick,
            onCancelDisconnectClick = onCancelDisconnectClick,
            content = content,
        )
    }

    /**
     * previewConnectedProfile uses this as its content slot. It is declared below the lambda that
     * triggers that preview, which works because the value is read only when the preview runs.
     */
    val connectedProfileContent: @Composable () -> Unit = {}

    /**
     * This wraps previewProfileFooter in the same lambda form as the other entries.
     */
    val profileFooter: @Composable () -> Unit = {
        previewProfileFooter()
    }

    @Composable
    fun previewProfileFooter() {
    }

    /**
     * This is an empty composable of the content-slot type.
     */
    val blankContent: @Composable () -> Unit = {}

    /**
     * previewInviteReceivedProfile uses this as its content slot.
     */
    val inviteReceivedProfileContent: @Composable () -> Unit = {}

    /**
     * previewConnectedProfileAlt uses this as its content slot. It is kept separate from
     * connectedProfileContent, so the two connected previews can diverge.
     */
    val connectedProfileAltContent: @Composable () -> Unit = {}

    /**
     * previewNotConnectedProfile uses this as its content slot.
     */
    val notConnectedProfileContent: @Composable () -> Unit = {}

    /**
     * Invoking this lambda renders the invite-received preview.
     */
    val inviteReceivedProfile: @Composable () -> Unit = {
        previewInviteReceivedProfile()
    }

    @Composable
    fun previewInviteReceivedProfile() {
        val hcp = Person.sampleHcp(specialty = "Office Staff")
        val avatarBrush = Person.sampleBrush()
        // INVITE_RECEIVED is the status that separates this preview from the invite-sent one. All
        // flags and callbacks are the same.
        val connectionStatus = ConnectionStatus.INVITE_RECEIVED
        val onMessageInputChanged = { _: String -> /* No-op */ }
        val onAcceptInviteClick = { /* No-op */ }
        val onRejectInviteClick = { /* No-op */ }
        val onCardClick = { /* No-op */ }
        val onSendMessage = { /* No-op */ }
        val onConnectClick = { /* No-op */ }
        val onConfirmConnectClick = { /* No-op */ }
        val onCancelConnectClick = { /* No-op */ }
        val onCloseConfirmConnectClick = { /* No-op */ }
        val onConfirmDisconnectClick = { /* No-op */ }
        val onCancelDisconnectClick = { /* No-op */ }
        // This content lambda is declared above this function, but it is still read only at
        // invocation.
        val content: @Composable () -> Unit = inviteReceivedProfileContent
        // Each flag matches previewInviteSentProfile, so the two renderings can be compared on
        // status and content alone.
        Profile(
            showBackground = false,
            showGradientBorder = true,
            hcp = hcp,
            specialty = "Office Staff",
            avatarBrush = avatarBrush,
            avatarInitials = null as String?,
            connectionStatus = connectionStatus,
            isPinned = false,
            isFavorite = false,
            isInsightsEmployer = false,
            isNew = false,
            hasChanged = false,
            isVerified = false,
            isGione = false,
            showArrow = false,
            showFooter = true,
            onMessageInputChanged = onMessageInputChanged,
            onAcceptInviteClick = onAcceptInviteClick,
            onRejectInviteClick = onRejectInviteClick,
            onCardClick = onCardClick,
            onSendMessage = onSendMessage,
            onConnectClick = onConnectClick,
            onConfirmConnectClick = onConfirmConnectClick,
            onCancelConnectClick = onCancelConnectClick,
            onCloseConfirmConnectClick = onCloseConfirmConnectClick,
            onConfirmDisconnectClick = onConfirmDisconnectClick,
            onCancelDisconnectClick = onCancelDisconnectClick,
            content = content,
        )
    }

    /**
     * This is an empty composable of the same type as the content slots.
     */
    val placeholderContent: @Composable () -> Unit = {}

    /**
     * Invoking this lambda renders a second connected-state preview.
     */
    val connectedProfileAlt: @Composable () -> Unit = {
        previewConnectedProfileAlt()
    }

    @Composable
    fun previewConnectedProfileAlt() {
        val hcp = Person.sampleHcp(specialty = "Office Staff")
        val avatarBrush = Person.sampleBrush()
        // This uses the same CONNECTED status as previewConnectedProfile, so differences between
        // the two come only from the flags and the content slot.
        val connectionStatus = ConnectionStatus.CONNECTED
        val onMessageInputChanged = { _: String -> /* No-op */ }
        val onAcceptInviteClick = { /* No-op */ }
        val onRejectInviteClick = { /* No-op */ }
        val onCardClick = { /* No-op */ }
        val onSendMessage = { /* No-op */ }
        val onConnectClick = { /* No-op */ }
        val onConfirmConnectClick = { /* No-op */ }
        val onCancelConnectClick = { /* No-op */ }
        val onCloseConfirmConnectClick = { /* No-op */ }
        val onConfirmDisconnectClick = { /* No-op */ }
        val onCancelDisconnectClick = { /* No-op */ }
        // This uses connectedProfileAltContent rather than connectedProfileContent, so changing
        // one connected preview's content leaves the other alone.
        val content: @Composable () -> Unit = connectedProfileAltContent
        // This is the only preview with isPinned and isInsightsEmployer both true. isFavorite and
        // isNew are false here, the reverse of previewConnectedProfile.
        Profile(
            showBackground = false,
            showGradientBorder = true,
            hcp = hcp,
            specialty = "Office Staff",
            avatarBrush = avatarBrush,
            avatarInitials = null as String?,
            connectionStatus = connectionStatus,
            isPinned = true,
            isFavorite = false,
            isInsightsEmployer = true,
            isNew = false,
            hasChanged = false,
            isVerified = false,
            isGione = false,
            showArrow = false,
            showFooter = true,
            onMessageInputChanged = onMessageInputChanged,
            onAcceptInviteClick = onAcceptInviteClick,
            onRejectInviteClick = onRejectInviteClick,
            onCardClick = onCardClick,
            onSendMessage = onSendMessage,
            onConnectClick = onConnectClick,
            onConfirmConnectClick = onConfirmConnectClick,
            onCancelConnectClick = onCancelConnectClick,
            onCloseConfirmConnectClick = onCloseConfirmConnectClick,
            onConfirmDisconnectClick = onConfirmDisconnectClick,
            onCancelDisconnectClick = onCancelDisconnectClick,
            content = content,
        )
    }
}
