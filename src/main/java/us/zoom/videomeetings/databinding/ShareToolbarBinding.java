/*
 * Gathers the views of the share toolbar layout, rooted at a ToolbarDragView, into final fields so
 * callers use them without further id lookups. The inflate overloads inflate the layout and pass
 * its root to bind, and bind also accepts a root inflated elsewhere. bind resolves twenty-four
 * child views in alphabetical order of id name, leaving at the first one missing to throw with
 * that id's resource name. Only when all are present does it cast the root and construct the
 * binding. The binding keeps nothing beyond these references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.videobox.view.ToolbarButton;
import com.belrozo.videobox.view.ToolbarDragView;
import com.belrozo.videobox.view.panel.ZmLegalNoticeAnnotationShareScreenPanel;

import us.zoom.videomeetings.R;

public final class ShareToolbarBinding implements ViewBinding {
    /**
     * Declared as ToolbarDragView; bind's cast is what guarantees this, and getRootView hands it
     * out with that type.
     */
    @NonNull
    private final ToolbarDragView rootView;

    @NonNull
    public final ToolbarButton btnAdjustAudioVolume;

    @NonNull
    public final ToolbarButton btnAnnotation;

    @NonNull
    public final ToolbarButton btnAutoLine;

    @NonNull
    public final ToolbarButton btnClear;

    /**
     * Unlike most btn fields this is a RelativeLayout, not a ToolbarButton, so only RelativeLayout
     * methods are reachable through it.
     */
    @NonNull
    public final RelativeLayout btnColorIndicator;

    @NonNull
    public final ToolbarButton btnHighlight;

    @NonNull
    public final ToolbarButton btnOval;

    @NonNull
    public final ToolbarButton btnPen;

    @NonNull
    public final ToolbarButton btnRectangle;

    @NonNull
    public final ToolbarButton btnRedo;

    @NonNull
    public final ToolbarButton btnShareAudio;

    @NonNull
    public final ToolbarButton btnSpotlight;

    @NonNull
    public final ToolbarButton btnStopShare;

    /**
     * Typed FrameLayout; the arrow and background fields that share the btnToggleToolbar prefix
     * are bound separately, each from its own id.
     */
    @NonNull
    public final FrameLayout btnToggleToolbar;

    @NonNull
    public final ImageView btnToggleToolbarArrow;

    /**
     * Declared as plain View, so any view class under this id is accepted and its lookup cannot
     * fail with ClassCastException.
     */
    @NonNull
    public final View btnToggleToolbarBg;

    @NonNull
    public final ToolbarButton btnUndo;

    @NonNull
    public final ShapeIconView colorImage;

    /**
     * The field takes its id's spelling as is; renaming the id in the layout means renaming
     * R.id.imgeVolumebar in bind and this field along with it.
     */
    @NonNull
    public final ImageView imgeVolumebar;

    /**
     * Declared with its full panel class, so the lookup in bind casts to
     * ZmLegalNoticeAnnotationShareScreenPanel and rejects any other class under this id.
     */
    @NonNull
    public final ZmLegalNoticeAnnotationShareScreenPanel panelScreenAnnotationLegelNotice;

    @NonNull
    public final LinearLayout toolBar;

    /**
     * Typed as plain View, like btnToggleToolbarBg, so any class under toolbar_bg is accepted.
     */
    @NonNull
    public final View toolbarBg;

    @NonNull
    public final LinearLayout volumeBar;

    @NonNull
    public final SeekBar volumeSeekBar;

    /**
     * Private; bind is the only caller and has already confirmed that each of the twenty-four
     * views was found.
     */
    private ShareToolbarBinding(@NonNull ToolbarDragView rootView,
            @NonNull ToolbarButton btnAdjustAudioVolume, @NonNull ToolbarButton btnAnnotation,
            @NonNull ToolbarButton btnAutoLine, @NonNull ToolbarButton btnClear,
            @NonNull RelativeLayout btnColorIndicator, @NonNull ToolbarButton btnHighlight,
            @NonNull ToolbarButton btnOval, @NonNull ToolbarButton btnPen,
            @NonNull ToolbarButton btnRectangle, @NonNull ToolbarButton btnRedo,
            @NonNull ToolbarButton btnShareAudio, @NonNull ToolbarButton btnSpotlight,
            @NonNull ToolbarButton btnStopShare, @NonNull FrameLayout btnToggleToolbar,
            @NonNull ImageView btnToggleToolbarArrow, @NonNull View btnToggleToolbarBg,
            @NonNull ToolbarButton btnUndo, @NonNull ShapeIconView colorImage,
            @NonNull ImageView imgeVolumebar,
            @NonNull ZmLegalNoticeAnnotationShareScreenPanel panelScreenAnnotationLegelNotice,
            @NonNull LinearLayout toolBar, @NonNull View toolbarBg, @NonNull LinearLayout volumeBar,
            @NonNull SeekBar volumeSeekBar) {
        this.rootView = rootView;
        this.btnAdjustAudioVolume = btnAdjustAudioVolume;
        this.btnAnnotation = btnAnnotation;
        this.btnAutoLine = btnAutoLine;
        this.btnClear = btnClear;
        this.btnColorIndicator = btnColorIndicator;
        this.btnHighlight = btnHighlight;
        this.btnOval = btnOval;
        this.btnPen = btnPen;
        this.btnRectangle = btnRectangle;
        this.btnRedo = btnRedo;
        this.btnShareAudio = btnShareAudio;
        this.btnSpotlight = btnSpotlight;
        this.btnStopShare = btnStopShare;
        this.btnToggleToolbar = btnToggleToolbar;
        this.btnToggleToolbarArrow = btnToggleToolbarArrow;
        this.btnToggleToolbarBg = btnToggleToolbarBg;
        this.btnUndo = btnUndo;
        this.colorImage = colorImage;
        this.imgeVolumebar = imgeVolumebar;
        this.panelScreenAnnotationLegelNotice = panelScreenAnnotationLegelNotice;
        this.toolBar = toolBar;
        this.toolbarBg = toolbarBg;
        this.volumeBar = volumeBar;
        this.volumeSeekBar = volumeSeekBar;
    }

    /**
     * Gives the root with its ToolbarDragView type; getRoot returns the same reference typed as
     * View.
     */
    @NonNull
    public ToolbarDragView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root's XML layout parameters are not applied, and the view is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ShareToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent but with attach false yields layout parameters for that parent
     * while still returning the layout root, which bind needs as its argument; addView below does
     * the attaching.
     */
    @NonNull
    public static ShareToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_share_toolbar, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView. The view
        // joins parent before bind, so a bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical id order, so that order decides which id a failure names. If
     * volumeBar were missing, twenty-two lookups would succeed and the twenty-third would break
     * out. The message would carry volumeBar's resource name, and volumeSeekBar would not be
     * checked.
     */
    @NonNull
    public static ShareToolbarBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // Assigning id ahead of each lookup keeps it pointing at the view being searched,
            // which is what the code after the block reports.
            id = R.id.btnAdjustAudioVolume;
            // The generic result is cast to ToolbarButton on assignment; a view with this id of
            // another class raises ClassCastException instead of breaking out.
            ToolbarButton btnAdjustAudioVolume = ViewBindings.findChildViewById(rootView, id);
            if (btnAdjustAudioVolume == null) {
                break missingId;
            }

            id = R.id.btnAnnotation;
            ToolbarButton btnAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (btnAnnotation == null) {
                break missingId;
            }

            id = R.id.btnAutoLine;
            ToolbarButton btnAutoLine = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoLine == null) {
                break missingId;
            }

            id = R.id.btnClear;
            ToolbarButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btnColorIndicator;
            RelativeLayout btnColorIndicator = ViewBindings.findChildViewById(rootView, id);
            if (btnColorIndicator == null) {
                break missingId;
            }

            id = R.id.btnHighlight;
            ToolbarButton btnHighlight = ViewBindings.findChildViewById(rootView, id);
            if (btnHighlight == null) {
                break missingId;
            }

            id = R.id.btnOval;
            ToolbarButton btnOval = ViewBindings.findChildViewById(rootView, id);
            if (btnOval == null) {
                break missingId;
            }

            id = R.id.btnPen;
            ToolbarButton btnPen = ViewBindings.findChildViewById(rootView, id);
            if (btnPen == null) {
                break missingId;
            }

            id = R.id.btnRectangle;
            ToolbarButton btnRectangle = ViewBindings.findChildViewById(rootView, id);
            if (btnRectangle == null) {
                break missingId;
            }

            id = R.id.btnRedo;
            ToolbarButton btnRedo = ViewBindings.findChildViewById(rootView, id);
            if (btnRedo == null) {
                break missingId;
            }

            id = R.id.btnShareAudio;
            ToolbarButton btnShareAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnShareAudio == null) {
                break missingId;
            }

            id = R.id.btnSpotlight;
            ToolbarButton btnSpotlight = ViewBindings.findChildViewById(rootView, id);
            if (btnSpotlight == null) {
                break missingId;
            }

            id = R.id.btnStopShare;
            ToolbarButton btnStopShare = ViewBindings.findChildViewById(rootView, id);
            if (btnStopShare == null) {
                break missingId;
            }

            id = R.id.btnToggleToolbar;
            FrameLayout btnToggleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleToolbar == null) {
                break missingId;
            }

            id = R.id.btnToggleToolbarArrow;
            ImageView btnToggleToolbarArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleToolbarArrow == null) {
                break missingId;
            }

            id = R.id.btnToggleToolbarBg;
            View btnToggleToolbarBg = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleToolbarBg == null) {
                break missingId;
            }

            id = R.id.btnUndo;
            ToolbarButton btnUndo = ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }

            id = R.id.colorImage;
            ShapeIconView colorImage = ViewBindings.findChildViewById(rootView, id);
            if (colorImage == null) {
                break missingId;
            }

            id = R.id.imgeVolumebar;
            ImageView imgeVolumebar = ViewBindings.findChildViewById(rootView, id);
            if (imgeVolumebar == null) {
                break missingId;
            }

            id = R.id.panelScreenAnnotationLegelNotice;
            ZmLegalNoticeAnnotationShareScreenPanel panelScreenAnnotationLegelNotice = ViewBindings.findChildViewById(rootView, id);
            if (panelScreenAnnotationLegelNotice == null) {
                break missingId;
            }

            // tool_bar and toolbar_bg are the only ids here with underscores. They map to
            // camel-case fields, so searching for the id text will not find toolBar or toolbarBg.
            id = R.id.tool_bar;
            LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolbar_bg;
            View toolbarBg = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBg == null) {
                break missingId;
            }

            id = R.id.volumeBar;
            LinearLayout volumeBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeBar == null) {
                break missingId;
            }

            id = R.id.volumeSeekBar;
            SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeSeekBar == null) {
                break missingId;
            }

            // Reached only once all twenty-four lookups return non-null; the cast throws
            // ClassCastException if the root is not a ToolbarDragView.
            return new ShareToolbarBinding((ToolbarDragView) rootView, btnAdjustAudioVolume,
                    btnAnnotation, btnAutoLine, btnClear, btnColorIndicator, btnHighlight, btnOval,
                    btnPen, btnRectangle, btnRedo, btnShareAudio, btnSpotlight, btnStopShare,
                    btnToggleToolbar, btnToggleToolbarArrow, btnToggleToolbarBg, btnUndo,
                    colorImage, imgeVolumebar, panelScreenAnnotationLegelNotice, toolBar,
                    toolbarBg, volumeBar, volumeSeekBar);
        }
        // getResourceName expands id into its package:type/name form; an id unknown to the root's
        // resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view case surfaces as NullPointerException, the type callers must catch to
        // handle an incomplete toolbar layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
