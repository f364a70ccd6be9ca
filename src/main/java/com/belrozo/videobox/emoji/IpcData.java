/*
 * Immutable pair of an integer type code and an optional Parcelable payload, with a toString that
 * prints both.
 */
package com.belrozo.videobox.emoji;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IpcData<T extends Parcelable> {
	private int mType;
	@Nullable
	private T mData;

	public IpcData(int type, @Nullable T data) {
		mType = type;
		mData = data;
	}

	@Nullable
	public T getData() {
		return mData;
	}

	public int getType() {
		return mType;
	}

	@NonNull
	@Override
	public String toString() {
		return "ZmIpcData{" +
				"mType=" + mType +
				", mData=" + mData +
				'}';
	}
}
