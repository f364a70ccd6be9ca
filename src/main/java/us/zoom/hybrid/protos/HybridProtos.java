/*
 * Empty final class with no members, state or behavior.
 */
package us.zoom.hybrid.protos;

public final class HybridProtos {
}
