package us.zoom.zmsg.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import us.zoom.zmsg.fragment.comm.business.LinkPreviewHandler
import us.zoom.zmsg.fragment.comm.business.MessageEventListener
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.repository.RemindersRepository

/**
 * The reminders list's view model, over the messenger's reminders and what its message rows need:
 * the navigation, the message events and the link previews.
 */
class MMRemindersViewModel(
    private val repo: RemindersRepository,
    application: Application,
    private val inst: MessengerInstance,
    private val navContext: NavigationComponent,
    private val messageUICallbackProxy: MessageEventListener,
    private val bizPreviewDownloader: LinkPreviewHandler
) : AndroidViewModel(application)
