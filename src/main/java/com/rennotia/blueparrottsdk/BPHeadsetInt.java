package com.rennotia.blueparrottsdk;

/** The SDK's own view of the headset singleton. */
interface BPHeadsetInt extends BPHeadset {
}
