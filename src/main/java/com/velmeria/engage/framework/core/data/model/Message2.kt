package com.velmeria.engage.framework.core.data.model

/** Callers name the [Message] model Message2. */
typealias Message2 = Message
