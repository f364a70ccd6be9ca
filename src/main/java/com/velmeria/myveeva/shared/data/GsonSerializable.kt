package com.velmeria.myveeva.shared.data

/**
 * Marker interface for types serialized with Gson.
 */
interface GsonSerializable
