/*
 * Provides five composable lambdas, each drawing MoreActionsModalContent with fixed sample
 * arguments for one card variant. Each public lambda calls a private composable that passes a
 * boolean, an optional phone string, a MoreActionType and six empty callbacks. The boolean is true
 * exactly when a phone string is passed; otherwise the string is null.
 */
package moreactions

import androidx.compose.runtime.Composable

/**
 * Sample More Actions card contents, one for each card variant.
 */
object MoreActionsModalSingletons {
    val disconnectWithPhone: @Composable () -> Unit = {
        disconnectWithPhoneContent()
    }

    val connectWithPhone: @Composable () -> Unit = {
        connectWithPhoneContent()
    }

    val disconnect: @Composable () -> Unit = {
        disconnectContent()
    }

    val connect: @Composable () -> Unit = {
        connectContent()
    }

    val inviteSent: @Composable () -> Unit = {
        inviteSentContent()
    }

    @Composable
    private fun connectWithPhoneContent() {
        // Arguments are positional, so the six empty lambdas must stay in the order
        // MoreActionsModalContent declares its callbacks.
        MoreActionsModalContent(
            true,
            "+1 (123) 123-4567",
            MoreActionType.CONNECT,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    @Composable
    private fun inviteSentContent() {
        // INVITE_SENT is paired only with false and null here, so no phone variant exists for it.
        MoreActionsModalContent(
            false,
            null,
            MoreActionType.INVITE_SENT,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    @Composable
    private fun disconnectWithPhoneContent() {
        MoreActionsModalContent(
            true,
            "+1 (123) 123-4567",
            MoreActionType.DISCONNECT,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    @Composable
    private fun disconnectContent() {
        MoreActionsModalContent(
            false,
            null,
            MoreActionType.DISCONNECT,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    @Composable
    private fun connectContent() {
        MoreActionsModalContent(
            false,
            null,
            MoreActionType.CONNECT,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
