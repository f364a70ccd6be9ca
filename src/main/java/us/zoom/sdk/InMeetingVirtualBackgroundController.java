/*
 * Declares virtual background control. Images are added as Android Bitmaps and listed as
 * IVirtualBGImageInfo objects, which removeBGImage and useBGImage then take. useNoneImage takes no
 * image.
 */
package us.zoom.sdk;

import android.graphics.Bitmap;
import java.util.List;

public interface InMeetingVirtualBackgroundController {
	boolean isSupportVirtualBG();
	MobileRTCSDKError addBGImage(Bitmap bitmap);
	List<IVirtualBGImageInfo> getBGImageList();
	MobileRTCSDKError removeBGImage(IVirtualBGImageInfo imageInfo);
	MobileRTCSDKError useBGImage(IVirtualBGImageInfo imageInfo);
	MobileRTCSDKError useNoneImage();
}
