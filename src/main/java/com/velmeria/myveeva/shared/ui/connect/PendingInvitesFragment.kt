/*
 * Shows the pending-invitations screen: a toolbar with a centered title and a Compose list fed by
 * the invite repository stream on the home view model. onCreateView logs the display, then hosts
 * PendingInvitesContent in a ComposeView, so the list recomposes whenever the observable emits.
 */
package com.velmeria.myveeva.shared.ui.connect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import app.auth.LoggingService
import app.chatui.ToolbarConfig
import app.ui.ComposeViewHelper
import app.ui.connect.SentInvitesList
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ActionBarFragment
import com.velmeria.myveeva.shared.ui.ConfigurableFragment

/**
 * A Fragment that displays a list of all pending invitations.
 */
class PendingInvitesFragment : ActionBarFragment<ConfigurableFragment.NoConfig>() {

    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            centerTitle = getString(R.string.pendingInvitesTitle)
        )
    }

    @Composable
    fun PendingInvitesContent() {
        // The state starts as null until the first emission, so SentInvitesList gets null before
        // any invites arrive; the subscription lasts only while this composable is composed.
        val data = getHomeViewModel().inviteRepository.invitesObservable.subscribeAsState(null).value
        SentInvitesList(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs each time the view is created, so recreating the view (for example, returning
        // from the back stack) logs again.
        LoggingService.log("Pending Invites screen shown")

        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                PendingInvitesContent()
            }
        }
    }
}
