package com.velmeria.engage.model

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class NameFieldExclusionStrategy() : ExclusionStrategy {
    /**
     * Never skips a whole class; filtering happens only per field.
     */
    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }

    // Skips fields whose name ends with "Name"; a missing field or name is skipped as well.
    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        return f?.name?.endsWith("Name") != false
    }
}
