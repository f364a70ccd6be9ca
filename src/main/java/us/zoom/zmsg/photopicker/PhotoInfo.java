/*
 * Describes one picked photo or video by its path, whether the original image is to be used, its
 * size and an optional MIME type. It moves between components as a Parcel or through Java
 * serialization. The Parcel constructor and readFromParcel read fields in the order writeToParcel
 * writes them: path, the flag as one byte, size, then MIME type. Adding a field means changing all
 * three together.
 */
package us.zoom.zmsg.photopicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.ZmMimeTypeUtils;

public class PhotoInfo implements Parcelable, Serializable {

    @Nullable
    private String path;

    private boolean useOriginalImage;
    private long photoSize;

    @Nullable
    private String mimeType;

    // 8M
    public final static long MAX_PHOTO_SIZE = 8388608L;

    /**
     * No constructor sets mimeType; it stays null until setMimeType or a Parcel read supplies it.
     */
    public PhotoInfo(@Nullable String path, boolean useOriginalImage, long photoSize) {
        this.path = path;
        this.useOriginalImage = useOriginalImage;
        this.photoSize = photoSize;
    }

    public PhotoInfo(@Nullable String path) {
        this.path = path;
    }

    public PhotoInfo(@Nullable String photoPath, boolean useOriginalImage) {
        this.path = photoPath;
        this.useOriginalImage = useOriginalImage;
    }

    public PhotoInfo(Parcel in) {
        path = in.readString();
        useOriginalImage = in.readByte() != 0;
        photoSize = in.readLong();
        mimeType = in.readString();
    }

    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    @Nullable
    public String getPath() {
        return path;
    }

    public boolean isUseOriginalImage() {
        return useOriginalImage;
    }

    public long getPhotoSize() {
        return photoSize;
    }

    public void setPhotoSize(long photoSize) {
        this.photoSize = photoSize;
    }

    public void setUseOriginalImage(boolean useOriginalImage) {
        this.useOriginalImage = useOriginalImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * With a MIME type, the result is whether ZmMimeTypeUtils maps it to media type 5, the same
     * test MediaItem2.isVideo uses. With a null or empty MIME type, ZmMimeTypeUtils.isVideoFile
     * checks the path with the app context instead.
     */
    public boolean isVideo() {
        if(TextUtils.isEmpty(mimeType)) return ZmMimeTypeUtils.isVideoFile(path, AppContextHelper.getAppContext());
        return ZmMimeTypeUtils.getMediaType(mimeType) == 5;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // The boolean is written as a single byte, 1 or 0, and read back as true for any non-zero
        // byte.
        dest.writeByte((byte) (useOriginalImage ? 1 : 0));
        dest.writeLong(photoSize);
        dest.writeString(mimeType);
    }

    public void readFromParcel(Parcel dest) {
        path = dest.readString();
        useOriginalImage = dest.readByte() != 0;
        photoSize = dest.readLong();
        mimeType = dest.readString();
    }

    public void setMimeType(@Nullable String mimeType) {
        this.mimeType = mimeType;
    }
}
