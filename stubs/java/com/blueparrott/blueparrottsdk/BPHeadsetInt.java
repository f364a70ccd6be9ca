// Stand-in: part of the push-to-talk headset SDK, which the registry does not serve (its BPHeadsetImpl is in src/main/java); written from its callers.
package com.blueparrott.blueparrottsdk;

/** The SDK's own view of the headset singleton. */
interface BPHeadsetInt extends BPHeadset {
}
