package us.zoom.zmsg.view.mm;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import us.zoom.uicommon.fragment.ZMFragment;

/**
 * Viewer of a chat file; the message, session, file and index come in its arguments.
 */
public abstract class MMContentFileViewerFragment extends ZMFragment {

    /** Content details of the file's message, passed to the viewer as "content_info". */
    public static class ContentInfo implements Parcelable {

        public ContentInfo() {
        }

        protected ContentInfo(@NonNull Parcel in) {
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ContentInfo> CREATOR = new Creator<ContentInfo>() {
            @Override
            public ContentInfo createFromParcel(Parcel in) {
                return new ContentInfo(in);
            }

            @Override
            public ContentInfo[] newArray(int size) {
                return new ContentInfo[size];
            }
        };
    }
}
