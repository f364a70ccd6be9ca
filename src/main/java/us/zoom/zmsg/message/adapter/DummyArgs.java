/*
 * An empty final class with no members, fields or behavior.
 */
package us.zoom.zmsg.message.adapter;

public final class DummyArgs {
}
