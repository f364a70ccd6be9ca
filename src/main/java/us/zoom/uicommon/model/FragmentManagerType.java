package us.zoom.uicommon.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which fragment manager a fragment hands out: its parent's (1) or its child (2) fragment manager.
 */
@IntDef({FragmentManagerType.PARENT, FragmentManagerType.CHILD})
@Retention(RetentionPolicy.SOURCE)
public @interface FragmentManagerType {
    int PARENT = 1;
    int CHILD = 2;
}
