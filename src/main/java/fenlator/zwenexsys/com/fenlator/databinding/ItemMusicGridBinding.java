/*
 * Binds a Song to one grid cell inflated from item_music_grid. A call to setSong, or setVariable
 * with id 5, records the Song, marks bit 0x1 and schedules a rebind. On that rebind,
 * executeBindings copies the image URL, artist name and music name into the cover and the two
 * TextViews. invalidateAll marks bit 0x2, so construction alone already causes one pass. Bits are
 * swapped out under the instance lock, so a change arriving during a pass waits for the next one.
 * inflate builds the view and binding together; bind attaches to a view that already exists.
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

public class ItemMusicGridBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers only the item view's ID, for slot 4. The other four views are reached by their
     * binding tags.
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

    public ItemMusicGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots hold the card at 0, cover at 1, music name at 2, artist name at 3 and item view at
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.artistNameView = (android.widget.TextView) bindings[3];
        this.artistNameView.setTag(null);
        this.musicNameView = (android.widget.TextView) bindings[2];
        this.musicNameView.setTag(null);
        // This view came from the ID lookup, so no binding tag is cleared here.
        this.itemView = (android.widget.FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 records a new song and bit 0x2 a request to refresh everything. The initial -1 is
     * replaced in the constructor.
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
        // The answer tells the caller whether id 5 was recognised; a wrong object type throws
        // ClassCastException at the cast.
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
        // Fires a property-change notice for id 5, then asks the framework to run executeBindings.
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
        // Trace: construction leaves 0x2, and setSong raises it to 0x3. Both values satisfy the
        // 0x3 mask, so the three getters run and all three views are written before the flags drop
        // to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no song is set, the three values remain null and are passed on as null.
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
    public static ItemMusicGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMusicGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_music_grid and returns a binding for it, which is
        // cast to this class.
        return (ItemMusicGridBinding)DataBindingUtil.inflate(inflater, R.layout.item_music_grid, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemMusicGridBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the item_music_grid layout tag, including an untagged
        // view.
        if (!"layout/item_music_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicGridBinding(bindingComponent, view);
    }
}
