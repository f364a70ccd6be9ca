package audioroute.device.bluetooth;

/**
 * Base of the route machine's states: a state that needs no clean-up on leaving inherits an
 * empty exit().
 */
public abstract class BaseState implements State2 {
    @Override
    public void exit() {
    }
}
