/*
 * Binds a MusicDetail to a card from the item_music layout. setLocalMusic, or setVariable with id
 * 5, stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings then loads the
 * image URL into the cover and writes the artist name into titleView and the music name into
 * subtitleView. invalidateAll sets bit 0x2 so the first pass also applies values. This class
 * offers only bind, so callers must inflate the layout elsewhere.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;
import fenlator.zwenexsys.com.fenlator.ui.common.ImageLoader;

public class ItemMusicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds just the item view's ID, in slot 4. The card, cover and two text views are found by
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final android.support.v7.widget.CardView cardView;
    public final android.widget.ImageView cover;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.FrameLayout itemView;
    // variables
    private MusicDetail localMusic;

    static {
        sViewsWithIds.put(R.id.mi_item_view, 4);
    }

    public ItemMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot layout: card 0, cover 1, subtitleView 2, titleView 3, item view 4. The casts below
        // rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        // Located by ID, so it carries no binding tag to clear.
        this.itemView = (android.widget.FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x1 tracks localMusic, and 0x2 is set by invalidateAll. hasPendingBindings is true while
     * either bit is present.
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
        // Any id other than 5 leaves the binding unchanged and returns false. A non-MusicDetail
        // value fails the cast.
        boolean variableSet = true;
            // 5 is the id of the localMusic variable
            if (5 == variableId) {
                setLocalMusic((MusicDetail) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setLocalMusic(MusicDetail localMusic) {
        this.localMusic = localMusic;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property callbacks under id 5, then schedules executeBindings.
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
        final MusicDetail localMusic = this.localMusic;

        java.lang.String localMusicArtistName = null;
        java.lang.String localMusicImageUrl = null;
        java.lang.String localMusicMusicName = null;
        // Example: setLocalMusic after construction turns 0x2 into 0x3. The mask 0x3 matches
        // either bit, so all three getters are read and all three views updated in one pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null localMusic leaves every value null, and those nulls still reach the image
                // loader and both text views.
                if (localMusic != null) {
                    localMusicArtistName = localMusic.getArtistName();
                    localMusicImageUrl = localMusic.getImageUrl();
                    localMusicMusicName = localMusic.getMusicName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The artist name goes to titleView and the music name to subtitleView, the reverse of
            // the field names' usual reading.
            ImageLoader.load(this.cover, localMusicImageUrl);
            TextViewBindingAdapter.setText(this.titleView, localMusicArtistName);
            TextViewBindingAdapter.setText(this.subtitleView, localMusicMusicName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): localMusic
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemMusicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names the item_music layout, so a mismatched view is caught
        // before any cast.
        if (!"layout/item_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicBinding(bindingComponent, view);
    }
}
