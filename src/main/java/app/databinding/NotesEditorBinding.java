/*
 * Declares the seven views of the notesEditor layout and its two bindable values: a CloseListener
 * stored as mSample and a RepProfileViewModel stored as mNote. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.notesEditor, falling back to DataBindingUtil's
 * default component when none is passed. The bind overloads cast an existing view's binding to
 * this type. The getters return the stored fields, while the setters are abstract and left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profiles.CloseListener;
import app.contacts3.RepProfileViewModel;
import com.velmeria.myveeva.shared.R;

public abstract class NotesEditorBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelAction;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final EditText notesEntryField;

    @NonNull
    public final TextView notesTitle;

    @NonNull
    public final TextView samplesPreviewText;

    @NonNull
    public final TextView saveAction;

    @NonNull
    public final ProgressBar saveProgressBar;

    /**
     * Read back through getSample and assigned through the abstract setSample.
     */
    @Bindable
    public CloseListener mSample;

    /**
     * Read back through getNote and assigned through the abstract setNote.
     */
    @Bindable
    public RepProfileViewModel mNote;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. Each view argument
     * is stored unchanged in its final field.
     */
    public NotesEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelAction, ImageView infoIcon, EditText notesEntryField,
            TextView notesTitle, TextView samplesPreviewText, TextView saveAction,
            ProgressBar saveProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAction = cancelAction;
        this.infoIcon = infoIcon;
        this.notesEntryField = notesEntryField;
        this.notesTitle = notesTitle;
        this.samplesPreviewText = samplesPreviewText;
        this.saveAction = saveAction;
        this.saveProgressBar = saveProgressBar;
    }

    public abstract void setSample(@Nullable CloseListener sample);

    @Nullable
    public CloseListener getSample() {
        return mSample;
    }

    public abstract void setNote(@Nullable RepProfileViewModel note);

    @Nullable
    public RepProfileViewModel getNote() {
        return mNote;
    }

    @NonNull
    public static NotesEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and attaches to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotesEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static NotesEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (NotesEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notesEditor, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static NotesEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root comes back unattached.
        return (NotesEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notesEditor, null, false, component);
    }

    public static NotesEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotesEditorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view inflated from R.layout.notesEditor.
        return (NotesEditorBinding)bind(component, view, R.layout.notesEditor);
    }
}
