/*
 * Supplies the shortcut customization screen with the messenger module's singletons for chat
 * options, messenger instance and navigation. Its menu items are shown through a list adapter that
 * resolves each app's name via AvatarUtils against that same messenger instance.
 */
package us.zoom.zimmsg.chats

import android.content.Context
import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.zimmsg.module.ChatOptionHolder
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.AvatarUtils
import com.belrozo.videobox.fragment.MMCustomizeComposeShortcutsFragment
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent

open class ChatShortcutsFragment : MMCustomizeComposeShortcutsFragment() {

    override fun getChatOption(): ChatOption {
        return ChatOptionHolder.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        return ZmMessengerModule.getInstance()
    }

    override fun getNavContext(): NavigationComponent {
        return NavigationImpl.getInstance()
    }

    override fun createAdapter(data: List<MenuItemModel>): BaseListAdapter<MenuItemModel> {
        // requireContext throws if the fragment is not attached, so the adapter can only be
        // created while attached.
        val contextRequireContext = requireContext()
        val chatAppInfoAdapter = ChatAppInfoAdapter(contextRequireContext)
        chatAppInfoAdapter.setData(data)
        return chatAppInfoAdapter
    }

    class ChatAppInfoAdapter(context: Context) : BaseListAdapter<MenuItemModel>(context) {
        override fun getChatAppName(chatAppInfo: Any?): String? {
            return AvatarUtils.getChatAppName(ZmMessengerModule.getInstance(), chatAppInfo)
        }
    }
}
