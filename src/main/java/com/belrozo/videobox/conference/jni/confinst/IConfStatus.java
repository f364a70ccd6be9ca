package com.belrozo.videobox.conference.jni.confinst;

public interface IConfStatus {
}
