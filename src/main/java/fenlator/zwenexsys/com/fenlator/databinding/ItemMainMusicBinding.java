/*
 * Binds one song card from the item_main_music layout. setSong, or setVariable with id 5, stores a
 * Song, sets dirty bit 0x1 and requests a rebind. When the rebind runs, executeBindings reads the
 * artist name, music name and image URL from that Song and pushes them into the two TextViews and
 * the cover ImageView. invalidateAll sets bit 0x2 instead, which forces the same full refresh on
 * the first pass. The flags are read and cleared under the instance lock, so setters that run
 * meanwhile only add bits for the next pass. Instances come from inflate or from bind on an
 * already inflated view.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.model.Song;
import fenlator.zwenexsys.com.fenlator.ui.common.ImageLoader;

public class ItemMainMusicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the item view is looked up by ID, and it goes into slot 4. Slots 0 to 3 are filled from
     * the binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final android.support.v7.widget.CardView cardView;
    public final android.widget.ImageView cover;
    public final android.widget.TextView artistNameView;
    public final android.widget.TextView musicNameView;
    public final android.widget.FrameLayout itemView;
    // variables
    private Song song;

    static {
        sViewsWithIds.put(R.id.mi_item_view, 4);
    }

    public ItemMainMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots are used: card 0, cover 1, music name 2, artist name 3, item view 4. The name
        // views are therefore not in the order they are declared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.artistNameView = (android.widget.TextView) bindings[3];
        this.artistNameView.setTag(null);
        this.musicNameView = (android.widget.TextView) bindings[2];
        this.musicNameView.setTag(null);
        // Found by ID rather than by a binding tag, so unlike the views above its tag is left
        // untouched.
        this.itemView = (android.widget.FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 means the song changed and bit 0x2 means a full invalidation. The -1 start never
     * survives construction, because invalidateAll overwrites it.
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
        // Returns false for any other id, so the caller can tell the variable is not part of this
        // layout. A value that is not a Song makes the cast throw.
        boolean variableSet = true;
            // 5 is the id of the song variable
            if (5 == variableId) {
                setSong((Song) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSong(Song song) {
        this.song = song;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under id 5 to registered property callbacks before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Song song = this.song;

        String songArtistName = null;
        String songMusicName = null;
        java.lang.String songImageUrl = null;
        // Worked example: after construction the flags are 0x2, and setSong makes them 0x3. Either
        // bit passes the 0x3 mask, so every pending pass re-reads all three values; the flags are
        // then back at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null song all three locals stay null, and those nulls are still handed to
                // ImageLoader.load and the text adapter.
                if (song != null) {
                    songArtistName = song.getArtistName();
                    songImageUrl = song.getImageUrl();
                    songMusicName = song.getMusicName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.load(this.cover, songImageUrl);
            TextViewBindingAdapter.setText(this.artistNameView, songArtistName);
            TextViewBindingAdapter.setText(this.musicNameView, songMusicName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemMainMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the DataBindingUtil default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMainMusicBinding)DataBindingUtil.inflate(inflater, R.layout.item_main_music, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemMainMusicBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for item_main_music; a view inflated from any other
        // layout is rejected here.
        if (!"layout/item_main_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainMusicBinding(bindingComponent, view);
    }
}
