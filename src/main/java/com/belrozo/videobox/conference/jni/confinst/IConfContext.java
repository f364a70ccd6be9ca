package com.belrozo.videobox.conference.jni.confinst;

public interface IConfContext {
}
