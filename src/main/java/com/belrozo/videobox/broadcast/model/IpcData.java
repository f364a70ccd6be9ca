/*
 * Pairs an int type tag with an optional Parcelable payload; both are fixed by the constructor,
 * since nothing here reassigns them, and are read back through the getters or toString.
 */
package com.belrozo.videobox.broadcast.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IpcData<T extends Parcelable> {
  private int type;

  @Nullable
  private T data;

  public IpcData(final int type, @Nullable T data) {
    this.type = type;
    this.data = data;
  }

  @Nullable
  public T getData() {
    return data;
  }

  public int getType() {
    return type;
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmIpcData{" +
        "mType=" + type +
        ", mData=" + data +
        '}';
  }
}
