/*
 * String keys naming the file size and file type parameters.
 */
package us.zoom.zimmsg.constants;

public final class FileParams {
    public static final String fileSize = "params_file_size";

    public static final String fileType = "params_file_type";
}
