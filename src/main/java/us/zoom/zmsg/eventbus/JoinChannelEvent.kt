package us.zoom.zmsg.eventbus

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Event-bus event posted when "join" is tapped on a channel preview in a message: the message it was tapped in and
 * the previewed channel.
 */
class JoinChannelEvent(val message: MessageItem?, val channelInfo: IMProtos.PrevewGroupInfo?)
