package com.velmeria.engage.framework.core.utilities.json

// Marker interface for types serialized with KGson
interface KGsonSerializable
