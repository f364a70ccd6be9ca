package us.zoom.zapp.jni.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

/** A native callback object of the apps engine that posts to the view models of the provider it is bound to. */
public interface IZappJNICallBackLifeCycle {

    void bindViewModelProvider(@NonNull ViewModelProvider viewModelProvider);

    void unbindViewModelProvider();
}
