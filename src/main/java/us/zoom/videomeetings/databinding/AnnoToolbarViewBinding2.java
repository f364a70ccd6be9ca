/*
 * Binds the views of the zm_anno_toolbar_view layout into one object of typed, final fields, so
 * callers reach the toolbar views without doing their own lookups. inflate adds the layout's views
 * straight to a parent the caller supplies and then passes that parent to bind, so the parent
 * itself becomes the binding's root. bind looks up thirteen child views by id in a fixed order and
 * stops at the first one that is absent. It builds the binding only when every lookup succeeds,
 * and the private constructor sets each field once.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.annotate.icon.ShapeIconView;

import us.zoom.videomeetings.R;

/** A view binding for the {@code zm_anno_toolbar_view} layout. */
public final class AnnoToolbarViewBinding2 implements ViewBinding {
    /**
     * Returned by getRoot. For a binding made by inflate this is the caller's parent, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * This is the only button typed as AppCompatImageView rather than ShapeIconView. If a view of
     * an unrelated type sits under closeBtn, bind fails at this assignment with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final ShapeIconView deleBtn;

    @NonNull
    public final ShapeIconView eraserBtn;

    @NonNull
    public final LinearLayout llBtns;

    @NonNull
    public final ShapeIconView penBtn;

    @NonNull
    public final ShapeIconView pickColorBtn;

    @NonNull
    public final ShapeIconView redoBtn;

    @NonNull
    public final ShapeIconView saveBtn;

    @NonNull
    public final ShapeIconView selectBtn;

    @NonNull
    public final ShapeIconView spotLightBtn;

    @NonNull
    public final ShapeIconView stampBtn;

    @NonNull
    public final ShapeIconView textBtn;

    @NonNull
    public final ShapeIconView undoBtn;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private AnnoToolbarViewBinding2(@NonNull View rootView,
            @NonNull AppCompatImageView closeBtn, @NonNull ShapeIconView deleBtn,
            @NonNull ShapeIconView eraserBtn, @NonNull LinearLayout llBtns,
            @NonNull ShapeIconView penBtn, @NonNull ShapeIconView pickColorBtn,
            @NonNull ShapeIconView redoBtn, @NonNull ShapeIconView saveBtn,
            @NonNull ShapeIconView selectBtn, @NonNull ShapeIconView spotLightBtn,
            @NonNull ShapeIconView stampBtn, @NonNull ShapeIconView textBtn,
            @NonNull ShapeIconView undoBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.deleBtn = deleBtn;
        this.eraserBtn = eraserBtn;
        this.llBtns = llBtns;
        this.penBtn = penBtn;
        this.pickColorBtn = pickColorBtn;
        this.redoBtn = redoBtn;
        this.saveBtn = saveBtn;
        this.selectBtn = selectBtn;
        this.spotLightBtn = spotLightBtn;
        this.stampBtn = stampBtn;
        this.textBtn = textBtn;
        this.undoBtn = undoBtn;
    }

    /**
     * Returns the view that bind was called with, unchanged.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is required because the layout is attached to it instead of getting its own
     * returned root. There is no overload without a parent.
     */
    @NonNull
    public static AnnoToolbarViewBinding2 inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this check makes a null parent fail at once
        // with a NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null
        // parent. Its return value is not used because binding works from parent.
        inflater.inflate(R.layout.zm_anno_toolbar_view, parent);
        // The lookups cover all of parent's children, including any that were there before this
        // call.
        return bind(parent);
    }

    /**
     * Builds a binding from a view tree that already exists. It never returns a partial binding:
     * the first missing id ends in a NullPointerException.
     */
    @NonNull
    public static AnnoToolbarViewBinding2 bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup failed.
        int id;
        // Every break leaves the block and falls through to the throw below. The only normal exit
        // is the return at the end of the block.
        missingId: {
            // Each step sets id before its lookup, so the error message always reports the id that
            // was just searched for.
            id = R.id.closeBtn;
            // ViewBindings.findChildViewById searches the views below the root, not the root
            // itself, and returns null when none has the id. The result is cast to the declared
            // type of the variable.
            AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.deleBtn;
            ShapeIconView deleBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleBtn == null) {
                break missingId;
            }

            id = R.id.eraserBtn;
            ShapeIconView eraserBtn = ViewBindings.findChildViewById(rootView, id);
            if (eraserBtn == null) {
                break missingId;
            }

            id = R.id.llBtns;
            LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
            if (llBtns == null) {
                break missingId;
            }

            id = R.id.penBtn;
            ShapeIconView penBtn = ViewBindings.findChildViewById(rootView, id);
            if (penBtn == null) {
                break missingId;
            }

            id = R.id.pickColorBtn;
            ShapeIconView pickColorBtn = ViewBindings.findChildViewById(rootView, id);
            if (pickColorBtn == null) {
                break missingId;
            }

            id = R.id.redoBtn;
            ShapeIconView redoBtn = ViewBindings.findChildViewById(rootView, id);
            if (redoBtn == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            ShapeIconView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.selectBtn;
            ShapeIconView selectBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectBtn == null) {
                break missingId;
            }

            id = R.id.spotLightBtn;
            ShapeIconView spotLightBtn = ViewBindings.findChildViewById(rootView, id);
            if (spotLightBtn == null) {
                break missingId;
            }

            id = R.id.stampBtn;
            ShapeIconView stampBtn = ViewBindings.findChildViewById(rootView, id);
            if (stampBtn == null) {
                break missingId;
            }

            id = R.id.textBtn;
            ShapeIconView textBtn = ViewBindings.findChildViewById(rootView, id);
            if (textBtn == null) {
                break missingId;
            }

            id = R.id.undoBtn;
            ShapeIconView undoBtn = ViewBindings.findChildViewById(rootView, id);
            if (undoBtn == null) {
                break missingId;
            }

            // This line is reached only after all thirteen lookups found a view, so no field can
            // be null.
            return new AnnoToolbarViewBinding2(rootView, closeBtn, deleBtn, eraserBtn, llBtns,
                    penBtn, pickColorBtn, redoBtn, saveBtn, selectBtn, spotLightBtn, stampBtn,
                    textBtn, undoBtn);
        }
        // Example: if penBtn is missing, closeBtn through llBtns were found and id is R.id.penBtn
        // here. getResourceName then gives that id's full name in package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
