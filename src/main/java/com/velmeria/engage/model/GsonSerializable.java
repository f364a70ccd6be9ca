package com.velmeria.engage.model;

/**
 *  Marker interface for GSON serialization.
 */
public interface GsonSerializable {

}
