package com.belrozo.zauto.api;

/**
 * The meeting actions the car can ask for (leave, the meeting topic, showing the call on the car), as the
 * car module's {@link AutoActionApi} names them.
 */
public interface AutoActionCallback extends AutoActionApi {
}
