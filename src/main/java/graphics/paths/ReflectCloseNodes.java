/*
 * Appends a smooth relative cubic with second control offset (f, f2) and end offset (f3, f4), its
 * first control mirroring the previous curve's, closes, and returns pb's nodes.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class ReflectCloseNodes {
    public static List appendReflectCloseNodes(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.reflectiveCurveToRelative(f, f2, f3, f4);
        pb.close();
        return pb.getNodes();
    }
}
