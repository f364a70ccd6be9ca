/*
 * Bit flags for cloud file formats, one bit per extension. A set of accepted formats fits in one
 * int: docx | pdf is 1 + 64 = 65, and (mask & ZoomCloudFileType_pdf) != 0 tests for pdf.
 */
package com.belrozo.videobox.ptapp.enums;

/**
 * Bit flags; values can be combined.
 */
public interface ZoomCloudFileType {
    final static int ZoomCloudFileType_docx = 1 << 0;
    final static int ZoomCloudFileType_doc = 1 << 1;
    final static int ZoomCloudFileType_pptx = 1 << 2;
    final static int ZoomCloudFileType_ppt = 1 << 3;
    final static int ZoomCloudFileType_xlsx = 1 << 4;
    final static int ZoomCloudFileType_xls = 1 << 5;
    final static int ZoomCloudFileType_pdf = 1 << 6;
    final static int ZoomCloudFileType_jpg = 1 << 7;
    final static int ZoomCloudFileType_png = 1 << 8;
    final static int ZoomCloudFileType_gif = 1 << 9;
    final static int ZoomCloudFileType_jpeg = 1 << 10;
    final static int ZoomCloudFileType_mp4 = 1 << 11;
    /**
     * There are 13 flags on bits 0 to 12, so all of them combined give 8191, well inside the int
     * range.
     */
    final static int ZoomCloudFileType_mov = 1 << 12;

}
