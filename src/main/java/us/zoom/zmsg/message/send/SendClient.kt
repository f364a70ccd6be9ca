/*
 * Holds the shared settings that every message-send call reads: dispatcher, interceptor lists,
 * timeouts, listener factory, messenger and navigation context. Callers fill a Builder, call
 * build, and then use newCall to turn each MessageBean into a RealCall bound to this client. The
 * settings are read once from the Builder in the constructor, so changing the Builder after build
 * does not affect an existing client.
 */
package us.zoom.zmsg.message.send

import java.util.concurrent.TimeUnit
import us.zoom.zmsg.message.send.internal.RealCall
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.listeners.MessageSendListener
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent

/**
 * Fields are all vals assigned in init, so a client's configuration stays fixed once built.
 */
open class SendClient(builder: Builder) : Cloneable, SendCall.SendCallFactory {

    val dispatcher: SendDispatcher
    val interceptors: List<ChainInterceptor>
    val networkInterceptors: List<ChainInterceptor>
    val callTimeout: Int
    val connectTimeout: Int
    val eventListenerFactory: MessageSendListener.ListenerFactory
    val messenger: MessengerInstance
    val navContext: NavigationComponent

    init {
        this.dispatcher = builder.dispatcher
        // Both interceptor lists are exposed only through MessageSendUtils.toUnmodifiableList, so
        // callers cannot add to them through the client.
        this.interceptors = MessageSendUtils.toUnmodifiableList(builder.interceptors)
        this.networkInterceptors = MessageSendUtils.toUnmodifiableList(builder.networkInterceptors)
        this.callTimeout = builder.callTimeout
        this.connectTimeout = builder.connectTimeout
        this.eventListenerFactory = builder.eventListenerFactory
        // messenger and navContext have no defaults, so build throws NullPointerException unless
        // both Builder setters were called.
        this.messenger = builder.messenger ?: throw NullPointerException("invalid messengerInst")
        this.navContext = builder.navContext ?: throw NullPointerException("invalid chatNavContext")
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun newCall(message: MessageBean): SendCall {
        // Each call creates a new RealCall, so one MessageBean sent twice yields two independent
        // calls.
        return RealCall(this, message)
    }

    /**
     * Returns a Builder holding default values; this client's settings are not carried over.
     */
    fun newBuilder(): Builder = Builder()

    class Builder {

        // Each Builder starts with its own SendDispatcher, so clients built from separate Builders
        // do not share a request limit unless dispatcher() is given the same instance.
        var dispatcher = SendDispatcher()
        val interceptors: MutableList<ChainInterceptor> = mutableListOf()
        val networkInterceptors: MutableList<ChainInterceptor> = mutableListOf()
        // Default is 10_000; the setter stores whatever MessageSendUtils.toIntMillis returns for
        // the given value and unit.
        var connectTimeout = 10_000
        // Default factory wraps MessageSendListener.NO_OP through MessageSendUtils.asFactory.
        var eventListenerFactory = MessageSendUtils.asFactory(MessageSendListener.NO_OP)
        var messenger: MessengerInstance? = null
        var navContext: NavigationComponent? = null

        var callTimeout = 0

        /** Sets the call timeout. */
        fun callTimeout(timeout: Long, unit: TimeUnit): Builder {
            this.callTimeout = MessageSendUtils.toIntMillis("timeout", timeout, unit)
            return this
        }

        /** Sets the connect timeout. */
        fun connectTimeout(timeout: Long, unit: TimeUnit): Builder {
            this.connectTimeout = MessageSendUtils.toIntMillis("timeout", timeout, unit)
            return this
        }

        /** Adds an interceptor. */
        fun addInterceptor(interceptor: ChainInterceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        /** Adds a network interceptor. */
        fun addNetworkInterceptor(interceptor: ChainInterceptor): Builder {
            networkInterceptors.add(interceptor)
            return this
        }

        fun navContext(navContext: NavigationComponent): Builder = apply {
            this.navContext = navContext
        }

        fun messenger(messengerInst: MessengerInstance): Builder = apply {
            this.messenger = messengerInst
        }

        fun dispatcher(wdispatcher: SendDispatcher): Builder = apply {
            dispatcher = wdispatcher
        }

        fun eventListenerFactory(eventListenerFactory: MessageSendListener.ListenerFactory): Builder = apply {
            this.eventListenerFactory = eventListenerFactory
        }

        fun build(): SendClient = SendClient(this)
    }
}
