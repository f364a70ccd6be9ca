package com.belrozo.videobox.template;

import android.widget.TextView;

import androidx.annotation.NonNull;

/** What a template field does to the view that shows its value, once text and link are set. */
public interface TemplateFieldAction {
    void apply(@NonNull TextView valueView);
}
