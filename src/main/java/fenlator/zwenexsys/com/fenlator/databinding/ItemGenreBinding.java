/*
 * Binds one Genre to an item of the item_generes layout. setGenre, or setVariable with id 4,
 * stores the genre and requests a rebind; executeBindings then loads the image through ImageLoader
 * and sets the name. Flags are taken and cleared under the object's lock, so a change made
 * mid-pass is left for the next pass.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.model2.Genre;
import fenlator.zwenexsys.com.fenlator.ui.common.ImageLoader;

/**
 * Shows one Genre: its image and its name. Bit 0x1 marks a new genre and bit 0x2 a full
 * invalidate.
 */
public class ItemGenreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    public final android.widget.ImageView image;
    public final android.widget.TextView nameView;
    // variables
    private Genre genre;

    public ItemGenreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the LinearLayout root, then the image and the name view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, which already counts as pending; the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long dirtyFlags = -1;
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // 4 is the id that DataBinderMapper's BR_NAMES calls genre; other ids return false and
        // leave the binding untouched.
        if (4 == variableId) {
            // A value that isn't a Genre under id 4 makes this cast throw ClassCastException.
            setGenre((Genre) variable);
            return true;
        }
        return false;
    }

    public void setGenre(Genre genre) {
        this.genre = genre;
        synchronized (this) {
            // ORed in, so a full invalidate still pending (0x2) survives.
            dirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change to variable 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a setGenre made after this
            // point marks a bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Genre genre = this.genre;
        String genreName = null;
        String genreImageUrl = null;
        // The mask 0x3 covers both bits: after invalidateAll alone the flags are 0x2 and both
        // views are set; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null genre still reaches both setters with null, clearing the name and giving
            // ImageLoader a null URL instead of keeping an earlier genre's values.
            if (genre != null) {
                genreName = genre.getGenreName();
                genreImageUrl = genre.getGenreImageUrl();
            }
            ImageLoader.load(this.image, genreImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, genreName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemGenreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGenreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGenreBinding) DataBindingUtil.inflate(inflater, R.layout.item_generes, root, attachToRoot, bindingComponent);
    }

    public static ItemGenreBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout is item_generes, so a view whose tag isn't layout/item_generes_0 fails with a
        // RuntimeException naming the tag found.
        if (!"layout/item_generes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGenreBinding(bindingComponent, view);
    }
}
