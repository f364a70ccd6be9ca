package us.zoom.sdk;

/**
 * Image entry exposing only an int index, the type download callbacks pass.
 */
public interface I3DAvatarImageInfo {
	int getIndex();
}
