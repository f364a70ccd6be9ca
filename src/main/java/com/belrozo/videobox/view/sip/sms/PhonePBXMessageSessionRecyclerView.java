/*
 * Adds nothing to RecyclerView: each of the three constructors hands its arguments unchanged to
 * the matching RecyclerView constructor. Layout inflation, with or without a default style
 * attribute, and creation in code therefore behave exactly as for RecyclerView.
 */
package com.belrozo.videobox.view.sip.sms;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name PhonePBXMessageSessionRecyclerView.
 */
public class PhonePBXMessageSessionRecyclerView extends RecyclerView {

    public PhonePBXMessageSessionRecyclerView(Context context) {
        super(context);
    }

    public PhonePBXMessageSessionRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePBXMessageSessionRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
