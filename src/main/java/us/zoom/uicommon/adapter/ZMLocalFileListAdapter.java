/*
 * Lists one folder's content for a single-choice ListView. openDir rebuilds the whole list: it
 * reads the folder, sorts the names case-insensitively and drops hidden entries. It keeps every
 * sub-folder but only the files that pass the extension filter, then lays out the parent folder,
 * the folders and the files in that order. The extension filter is read only inside openDir, so
 * setFileExtensions must come before the openDir call it should affect.
 */
package us.zoom.uicommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The files of one local folder for ZMFileListActivity: the parent folder first (when there is
 * one), then the sub-folders, then the files whose names end with one of the allowed extensions,
 * each group sorted by name.
 */
public class ZMLocalFileListAdapter extends BaseAdapter {
    @NonNull
    private final Context mContext;
    @Nullable
    private String[] mExtensions;
    @Nullable
    private File mDir;
    @NonNull
    private final List<File> mFiles = new ArrayList<>();

    public ZMLocalFileListAdapter(@NonNull Context context) {
        mContext = context;
    }

    /** null or empty: every file is listed. */
    public void setFileExtensions(@Nullable String[] extensions) {
        mExtensions = extensions;
    }

    @Nullable
    public File getCurrentDir() {
        return mDir;
    }

    public void openDir(@NonNull File dir) {
        mDir = dir;
        mFiles.clear();
        // listFiles returns null when the path is not a readable folder; the list then holds at
        // most the parent row.
        File[] children = dir.listFiles();
        List<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        if (children != null) {
            // Sorting once before splitting keeps both groups in name order. Example: "b.txt", "A"
            // and "a.pdf", where A is a folder, give folder "A" followed by files "a.pdf" and
            // "b.txt".
            Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                if (child.isHidden()) {
                    continue;
                }
                // Folders bypass the extension filter, so the user can always browse into them.
                if (child.isDirectory()) {
                    dirs.add(child);
                } else if (isAccepted(child)) {
                    files.add(child);
                }
            }
        }
        File parent = dir.getParentFile();
        // A root folder has no parent, and an unreadable parent is left out, so in both cases no
        // ".." row appears.
        if (parent != null && parent.canRead()) {
            mFiles.add(parent);
        }
        mFiles.addAll(dirs);
        mFiles.addAll(files);
        notifyDataSetChanged();
    }

    private boolean isAccepted(@NonNull File file) {
        if (mExtensions == null || mExtensions.length == 0) {
            return true;
        }
        // Both sides are lowercased with the root locale, so ".PDF" matches "Report.pdf". Each
        // extension is matched as a plain suffix, and null entries are skipped.
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String ext : mExtensions) {
            if (ext != null && name.endsWith(ext.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** The row of the current folder's parent. */
    public boolean isParentItem(int position) {
        File file = getItem(position);
        // File.equals compares paths, so this is true only for the row that openDir added as the
        // parent.
        return mDir != null && file != null && file.equals(mDir.getParentFile());
    }

    @Override
    public int getCount() {
        return mFiles.size();
    }

    @Nullable
    @Override
    public File getItem(int position) {
        return position >= 0 && position < mFiles.size() ? mFiles.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they hold only until the next openDir.
        return position;
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        // Rows reuse the platform single-choice layout, whose text1 view holds the label.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        TextView textView = view.findViewById(android.R.id.text1);
        File file = getItem(position);
        if (file != null) {
            if (isParentItem(position)) {
                textView.setText("..");
            } else {
                // Folders get a trailing separator, such as "Download/", to set them apart from
                // files.
                textView.setText(file.isDirectory() ? file.getName() + File.separator : file.getName());
            }
        }
        return view;
    }
}
