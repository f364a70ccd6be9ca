/*
 * Dossier holds each kind of model object in its own map keyed by a string, and every map defaults
 * to empty. A Dossier can therefore be built with only the kinds at hand.
 */
package com.velmeria.engage.framework.core.data.model

/**
 * The app's model objects, each kind kept in a map by key.
 */
data class Dossier(
    val hcps: Map<String, Person.HCP> = emptyMap(),
    val reps: Map<String, Person.Rep> = emptyMap(),
    val repCards: Map<String, RepCard> = emptyMap(),
    val groups: Map<String, Group> = emptyMap(),
    val brands: Map<String, Brand> = emptyMap(),
    val notifications: Map<String, Notification> = emptyMap(),
    val meetings: Map<String, Meeting> = emptyMap(),
    val remoteCLMSessions: Map<String, RemoteCLMSession> = emptyMap(),
    val offices: Map<String, Office> = emptyMap(),
    val resources: Map<String, BrandResource> = emptyMap(),
    val channels: Map<String, Channel2> = emptyMap(),
    val errors: Map<String, DeeplinkError> = emptyMap()
) {
    /**
     * A new list is built on each read, with HCPs first and then reps.
     */
    val persons: List<Person>
        get() = hcps.values + reps.values
}
