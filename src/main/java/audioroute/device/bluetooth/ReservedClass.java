/*
 * An empty final class that declares nothing and does nothing.
 */
package audioroute.device.bluetooth;

public final class ReservedClass {
}
