/*
 * Shows a single-choice list of files under a root folder, filtered by extension through an
 * adapter class chosen by name, and returns the picked file to the caller. startFileListActivity
 * packs the options into intent extras. onCreate reads them back, builds the layout in code and
 * opens the root folder. Tapping a folder opens it and drops any pick; tapping a file records it
 * and enables the done button, which sets RESULT_OK and finishes.
 */
package us.zoom.uicommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.io.File;

import us.zoom.core.helper.ZMLog;
import us.zoom.uicommon.adapter.ZMLocalFileListAdapter;

/**
 * Lets the user pick a local file (of the given extensions) and returns it: the result intent's
 * data is the file's uri and its "selected_file_path" extra the file's path.
 */
public class ZMFileListActivity extends ZMActivity {
    private static final String TAG = "ZMFileListActivity";
    public static final String EXTRA_ADAPTER_CLASS = "adapter_class";
    public static final String EXTRA_FILE_EXTENSIONS = "file_extensions";
    public static final String EXTRA_ROOT_DIR = "root_dir";
    public static final String EXTRA_BUTTON_TEXT = "button_text";
    public static final String EXTRA_PROMPT = "prompt";
    public static final String RESULT_SELECTED_FILE_PATH = "selected_file_path";

    @Nullable
    private ZMLocalFileListAdapter mAdapter;
    @Nullable
    private File mSelectedFile;
    @Nullable
    private Button mBtnDone;

    /** rootDir null: the device's external storage. */
    public static void startFileListActivity(Activity activity, Class<? extends ZMLocalFileListAdapter> adapterClass,
            int requestCode, @Nullable String[] extensions, @Nullable String rootDir, @StringRes int buttonText,
            @Nullable String prompt) {
        Intent intent = new Intent(activity, ZMFileListActivity.class);
        // Only the class name travels in the intent; onCreate rebuilds the adapter from it by
        // reflection in createAdapter.
        intent.putExtra(EXTRA_ADAPTER_CLASS, adapterClass.getName());
        intent.putExtra(EXTRA_FILE_EXTENSIONS, extensions);
        intent.putExtra(EXTRA_ROOT_DIR, rootDir);
        intent.putExtra(EXTRA_BUTTON_TEXT, buttonText);
        intent.putExtra(EXTRA_PROMPT, prompt);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // createAdapter always returns an adapter, falling back to the base one, so the calls
        // below need no null check.
        mAdapter = createAdapter(intent.getStringExtra(EXTRA_ADAPTER_CLASS));
        mAdapter.setFileExtensions(intent.getStringArrayExtra(EXTRA_FILE_EXTENSIONS));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String prompt = intent.getStringExtra(EXTRA_PROMPT);
        if (prompt != null) {
            TextView promptView = new TextView(this);
            promptView.setText(prompt);
            root.addView(promptView);
        }
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(mAdapter);
        // Height 0 with weight 1 makes the list take all the room left over by the prompt and the
        // button.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        mBtnDone = new Button(this);
        // getIntExtra gives 0 when the extra is missing; 0 is treated as no resource, so the
        // button keeps its default empty text.
        int buttonText = intent.getIntExtra(EXTRA_BUTTON_TEXT, 0);
        if (buttonText != 0) {
            mBtnDone.setText(buttonText);
        }
        // Stays disabled until a file, not a folder, is tapped; openDir disables it again.
        mBtnDone.setEnabled(false);
        mBtnDone.setOnClickListener(v -> onDone());
        root.addView(mBtnDone);
        setContentView(root);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = mAdapter.getItem(position);
            if (file == null) {
                return;
            }
            if (file.isDirectory()) {
                openDir(file);
                // Clears the checked row, because the position belonged to the previous folder's
                // listing and would otherwise mark an unrelated entry.
                listView.clearChoices();
            } else {
                mSelectedFile = file;
                mBtnDone.setEnabled(true);
            }
        });

        String rootDir = intent.getStringExtra(EXTRA_ROOT_DIR);
        // Called last, once the adapter and the button exist, so the first listing starts with no
        // pick and a disabled button.
        openDir(rootDir != null ? new File(rootDir) : Environment.getExternalStorageDirectory());
    }

    private ZMLocalFileListAdapter createAdapter(@Nullable String className) {
        if (className != null) {
            try {
                // The class must have a public constructor taking a Context. A missing class, a
                // missing constructor, a throwing constructor or a class that is not a
                // ZMLocalFileListAdapter (ClassCastException) is caught, logged, and the base
                // adapter is used instead, as it is for a null name.
                Class<?> clazz = Class.forName(className);
                return (ZMLocalFileListAdapter) clazz.getConstructor(android.content.Context.class).newInstance(this);
            } catch (Exception e) {
                ZMLog.e(TAG, e, "createAdapter failed: %s", className);
            }
        }
        return new ZMLocalFileListAdapter(this);
    }

    private void openDir(File dir) {
        // A file picked in the previous folder is dropped, so onDone cannot return it after the
        // listing changed.
        mSelectedFile = null;
        if (mBtnDone != null) {
            mBtnDone.setEnabled(false);
        }
        if (mAdapter != null) {
            mAdapter.openDir(dir);
        }
    }

    private void onDone() {
        if (mSelectedFile == null) {
            return;
        }
        Intent result = new Intent();
        // Uri.fromFile gives a file scheme uri; the extra carries the same file's absolute path as
        // a plain string.
        result.setData(Uri.fromFile(mSelectedFile));
        result.putExtra(RESULT_SELECTED_FILE_PATH, mSelectedFile.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }
}
