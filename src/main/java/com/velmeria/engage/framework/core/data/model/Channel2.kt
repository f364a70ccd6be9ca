package com.velmeria.engage.framework.core.data.model

/**
 * Callers name the [Channel] model Channel2. Nested types are not reachable through a type alias:
 * import Channel.ChannelMode, not Channel2.ChannelMode.
 */
typealias Channel2 = Channel
