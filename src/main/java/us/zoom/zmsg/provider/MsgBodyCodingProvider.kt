/*
 * Builds a MsgBodyCodingPolicy by registering one encoder per group of integer type codes, with
 * init passing a single policy through four helpers in turn. Each helper hands the same set both
 * to registerEncodeList and to the encoder's registerAll, so the policy's keys match the encoder's
 * registrations. Three helpers register a TextEncodeList with an empty-string value and a
 * StringMsgBodyProcessor. The group helper registers a SerializableMsgBodyEncoder for GroupAction
 * with a MsgBodySerializer.
 */
package us.zoom.zmsg.provider

import us.zoom.annotation.ZmRoute
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.model.msgbody.MsgBodyCodingPolicy
import us.zoom.zmsg.model.msgbody.MsgBodyCodingService
import us.zoom.zmsg.model.msgbody.MsgBodySerializer
import us.zoom.zmsg.model.msgbody.SerializableMsgBodyEncoder
import us.zoom.zmsg.model.msgbody.StringMsgBodyProcessor
import us.zoom.zmsg.model.msgbody.TextEncodeList

@ZmRoute(path = "/zmsg/service/messageBodyCoding")
class MsgBodyCodingProvider : MsgBodyCodingService {

    private fun flatOnAddRemoveBotMessage(policy: MsgBodyCodingPolicy) {
        val types = setOf(
            35,
            36
        )
        policy.registerEncodeList(
            types,
            TextEncodeList().apply {
                registerAll(types, "", StringMsgBodyProcessor())
            }
        )
    }

    private fun flatOnChannelTabMessage(policy: MsgBodyCodingPolicy) {
        val types = setOf(
            37,
            38,
            39
        )
        policy.registerEncodeList(
            types,
            TextEncodeList().apply {
                registerAll(types, "", StringMsgBodyProcessor())
            }
        )
    }

    private fun flatOnGroupMessage(policy: MsgBodyCodingPolicy) {
        val types = setOf(
            21
        )
        policy.registerEncodeList(
            types,
            SerializableMsgBodyEncoder<GroupAction>().apply {
                // A fresh GroupAction takes the place that the text helpers fill with an empty
                // string, paired with the serializer for code 21.
                registerAll(types, GroupAction(), MsgBodySerializer())
            }
        )
    }

    private fun flatOnPMCGroupMessage(policy: MsgBodyCodingPolicy) {
        val types = setOf(
            63,
            65,
            64,
            67
        )
        policy.registerEncodeList(
            types,
            TextEncodeList().apply {
                registerAll(types, "", StringMsgBodyProcessor())
            }
        )
    }

    /**
     * The four code sets (35–36, 37–39, 21, and 63–65 with 67) do not overlap, so the order of the
     * helper calls does not decide which encoder owns a code.
     */
    override fun init(): MsgBodyCodingPolicy {
        return MsgBodyCodingPolicy().apply {
            flatOnPMCGroupMessage(this)
            flatOnChannelTabMessage(this)
            flatOnAddRemoveBotMessage(this)
            flatOnGroupMessage(this)
        }
    }
}
