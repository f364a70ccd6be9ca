package com.belrozo.videobox.sdk;

import com.belrozo.annotate.AnnoToolType;

/**
 * The annotation actions an SDK annotate view offers.
 */
public interface AnnotationTools {
    void setCurAnnoTool(AnnoToolType annoToolType);

    void undo();

    void redo();

    void eraseAll();

    void startAnnotation();

    void stopAnnotation();
}
