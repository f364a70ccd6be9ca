/*
 * Edits the text of one template element in a dialog. show packs the template, message and page
 * identifiers and a request code into the arguments. onViewCreated fills the title and the text
 * field from them. Done posts a copy of all the arguments plus the edited text as a fragment
 * result, keyed by the request code as a string. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package us.zoom.zmsg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import us.zoom.videomeetings.databinding.MmEditTemplateBinding;

/**
 * The template editor: edits the text of one element of a template card. It opens with the element's
 * current value (from the original template JSON) and, on done, hands the edited value back to the
 * activity's fragment results under the request code, with the card's ids.
 */
public class TemplateFragment extends DialogFragment {

    /**
     * These argument keys are also the keys of the result bundle, because the result copies the
     * arguments.
     */
    public static final String ARG_TEMPLATE_ID = "templateId";
    public static final String ARG_MESSAGE_ID = "messageId";
    public static final String ARG_MESSAGE_GUID = "messageGuid";
    public static final String ARG_TEMPLATE_NAME = "templateName";
    public static final String ARG_TEMPLATE_URL = "templateUrl";
    public static final String ARG_TEMPLATE_EXTRA = "templateExtra";
    public static final String ARG_PAGE_INDEX = "pageIndex";
    public static final String ARG_REQUEST_CODE = "requestCode";
    /**
     * Key under which the result carries the edited text.
     */
    public static final String RESULT_VALUE = "value";

    private static final String TAG = "TemplateFragment";

    @Nullable
    private MmEditTemplateBinding binding;

    /** Shows the editor over the activity of the context; a context that is no activity shows nothing. */
    public static void show(@Nullable Context context, @Nullable String templateId, @Nullable String messageId,
            @Nullable String messageGuid, @Nullable String templateName, @Nullable String templateUrl,
            @Nullable String templateExtra, int pageIndex, int requestCode) {
        // A context that is not a FragmentActivity, such as the application context, shows
        // nothing.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // DialogFragment.show commits a transaction, which throws once state is saved, so the
        // request is dropped instead.
        if (activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(ARG_TEMPLATE_ID, templateId);
        args.putString(ARG_MESSAGE_ID, messageId);
        args.putString(ARG_MESSAGE_GUID, messageGuid);
        args.putString(ARG_TEMPLATE_NAME, templateName);
        args.putString(ARG_TEMPLATE_URL, templateUrl);
        args.putString(ARG_TEMPLATE_EXTRA, templateExtra);
        args.putInt(ARG_PAGE_INDEX, pageIndex);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        TemplateFragment fragment = new TemplateFragment();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = MmEditTemplateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click listeners capture this local copy of the binding.
        MmEditTemplateBinding b = binding;
        Bundle args = getArguments();
        if (b == null || args == null) {
            return;
        }
        b.title.setText(args.getString(ARG_TEMPLATE_NAME));
        // The field is filled only on first creation, so a recreated dialog does not overwrite the
        // text restored into it.
        if (savedInstanceState == null) {
            b.extContent.setText(readValue(args.getString(ARG_TEMPLATE_EXTRA)));
        }
        b.btnCancel.setOnClickListener(v -> dismiss());
        b.btnDone.setOnClickListener(v -> {
            // Copying the arguments returns the template, message, GUID, page and request-code
            // values with the edit, so the receiver can tell which card changed.
            Bundle result = new Bundle(args);
            result.putString(RESULT_VALUE, b.extContent.getText().toString());
            // The listener must register on the same fragment manager, which is the activity's
            // when the dialog was opened by show, under the request code as text; for example,
            // code 7 becomes key "7".
            getParentFragmentManager().setFragmentResult(String.valueOf(args.getInt(ARG_REQUEST_CODE)), result);
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that nothing holds the views after they are destroyed.
        binding = null;
    }

    /** The element's current text: the "value" (or "text") of the template JSON, or the JSON as is. */
    @Nullable
    private static String readValue(@Nullable String templateJson) {
        // Null and empty input are returned as they are, without parsing.
        if (templateJson == null || templateJson.isEmpty()) {
            return templateJson;
        }
        try {
            // Malformed JSON throws here and is caught, so the raw string is shown. A JSON value
            // that is not an object, such as [1], is also returned as given.
            JsonElement element = JsonParser.parseString(templateJson);
            if (element.isJsonObject()) {
                JsonObject json = element.getAsJsonObject();
                // "value" is used before "text". For example, {"value":{},"text":"Hi"} gives "Hi",
                // because an object value is not a primitive and is skipped.
                for (String key : new String[] {"value", "text"}) {
                    JsonElement value = json.get(key);
                    if (value != null && value.isJsonPrimitive()) {
                        // getAsString turns numbers and booleans into text, so {"value":5} gives
                        // "5". A JSON null is not a primitive, so it is skipped.
                        return value.getAsString();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return templateJson;
    }
}
