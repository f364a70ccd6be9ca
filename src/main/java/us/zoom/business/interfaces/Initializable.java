package us.zoom.business.interfaces;

/**
 * An object that takes part in its owning module's lifecycle: set up on initialize, torn down on
 * unInitialize.
 */
public interface Initializable {

    void initialize();

    void unInitialize();
}
