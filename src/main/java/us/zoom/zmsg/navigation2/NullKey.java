package us.zoom.zmsg.navigation2;

/**
 * The key of a navigation request that names no session or item: requests keyed by it carry no value.
 */
public class NullKey implements Key {
}
