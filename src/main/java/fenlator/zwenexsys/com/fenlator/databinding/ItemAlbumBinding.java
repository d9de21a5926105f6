/*
 * Binds one Music to a card. setMusic, or setVariable with id 5, stores it and requests a rebind;
 * executeBindings later loads the cover through ImageLoader and sets the name text. Dirty bits are
 * read and cleared under the object's lock, so a setMusic that arrives during a rebind sets a bit
 * the next pass will see.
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

import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.ui.common.ImageLoader;

/**
 * Shows one Music as an album card: its cover and its name. Bit 0x1 marks a new music and bit
 * 0x2 a full invalidate.
 */
public class ItemAlbumBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView cardView;
    public final android.widget.ImageView cover;
    public final android.widget.TextView musicNameView;
    // variables
    private Music music;

    public ItemAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the card root, then the cover and the name view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.musicNameView = (android.widget.TextView) bindings[2];
        this.musicNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, all bits set, which counts as pending; the constructor's invalidateAll then
     * sets it to 0x2.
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
        // 5 is the id that DataBinderMapper's BR_NAMES calls item; any other id returns false and
        // its value is ignored.
        if (5 == variableId) {
            // The cast throws ClassCastException if a value that isn't a Music arrives under id 5.
            setMusic((Music) variable);
            return true;
        }
        return false;
    }

    public void setMusic(Music music) {
        this.music = music;
        synchronized (this) {
            // ORed in, so a pending full invalidate (0x2) is kept.
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setMusic after this point sets a fresh bit and
            // requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Music music = this.music;
        String musicName = null;
        String musicImageUrl = null;
        // Either bit updates both views: after invalidateAll and setMusic the flags are 0x3 and
        // both views are set, while a pass with flags 0 leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null music both setters still run with null, so the name text is cleared
            // rather than left over from an earlier item, and ImageLoader gets a null URL.
            if (music != null) {
                musicName = music.getMusicName();
                musicImageUrl = music.getImageUrl();
            }
            ImageLoader.load(this.cover, musicImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.musicNameView, musicName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_album, root, attachToRoot, bindingComponent);
    }

    public static ItemAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the tag it found on any view whose tag isn't
        // layout/item_album_0.
        if (!"layout/item_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAlbumBinding(bindingComponent, view);
    }
}
