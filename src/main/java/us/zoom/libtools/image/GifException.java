package us.zoom.libtools.image;

/**
 * Why a gif could not be loaded, handed to GifLoadCallback.onError.
 */
public class GifException extends Exception {

    public GifException(String message) {
        super(message);
    }

    public GifException(String message, Throwable cause) {
        super(message, cause);
    }
}
