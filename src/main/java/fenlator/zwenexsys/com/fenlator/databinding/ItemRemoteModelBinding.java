/*
 * Binds a Music response object to a card from the item_remote_model layout. setRemoteMusic, or
 * setVariable with id 5, keeps the object, sets dirty bit 0x1 and schedules a rebind. On the next
 * pass, executeBindings reads the image URL, artist name and music name and writes them into the
 * cover ImageView and the two TextViews. invalidateAll sets bit 0x2, so a freshly built binding
 * refreshes once even before any data arrives. Flags are taken and cleared under the instance
 * lock, so the pass works from a consistent snapshot. Instances come from either inflate overload
 * or from bind.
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

import fenlator.zwenexsys.com.fenlator.json.response.Music;
import fenlator.zwenexsys.com.fenlator.ui.common.ImageLoader;

public class ItemRemoteModelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the item view is registered by ID, for slot 4. The card, cover and both text views are
     * matched by binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final android.support.v7.widget.CardView cardView;
    public final android.widget.ImageView cover;
    public final android.widget.TextView artistNameView;
    public final android.widget.TextView musicNameView;
    public final android.widget.FrameLayout itemView;
    // variables
    private Music remoteMusic;

    static {
        sViewsWithIds.put(R.id.mi_item_view, 4);
    }

    public ItemRemoteModelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order: card 0, cover 1, music name 2, artist name 3, item view 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.artistNameView = (android.widget.TextView) bindings[3];
        this.artistNameView.setTag(null);
        this.musicNameView = (android.widget.TextView) bindings[2];
        this.musicNameView.setTag(null);
        // Obtained through the ID lookup, so there is no binding tag to clear on it.
        this.itemView = (android.widget.FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 signals a new remoteMusic and 0x2 a forced refresh. The constructor replaces the -1
     * start value.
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
        // Returns whether id 5 was handled. Passing an object that is not a Music makes the cast
        // throw.
        boolean variableSet = true;
            // 5 is the id of the remoteMusic variable
            if (5 == variableId) {
                setRemoteMusic((Music) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setRemoteMusic(Music remoteMusic) {
        this.remoteMusic = remoteMusic;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Publishes the change as property id 5, then requests the rebind.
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
        final Music remoteMusic = this.remoteMusic;

        String remoteMusicArtistName = null;
        String remoteMusicMusicName = null;
        java.lang.String remoteMusicImageUrl = null;
        // Worked case: a new binding holds 0x2, and setRemoteMusic makes it 0x3. Both pass the 0x3
        // test, so all three fields are re-read and re-applied, then the flags return to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // When remoteMusic is null the three locals stay null and are still applied.
                if (remoteMusic != null) {
                    remoteMusicImageUrl = remoteMusic.getImageUrl();
                    remoteMusicArtistName = remoteMusic.getArtistName();
                    remoteMusicMusicName = remoteMusic.getMusicName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.load(this.cover, remoteMusicImageUrl);
            TextViewBindingAdapter.setText(this.artistNameView, remoteMusicArtistName);
            TextViewBindingAdapter.setText(this.musicNameView, remoteMusicMusicName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): remoteMusic
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemRemoteModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRemoteModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_remote_model through DataBindingUtil and casts the result to this
        // binding type.
        return (ItemRemoteModelBinding)DataBindingUtil.inflate(inflater, R.layout.item_remote_model, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemRemoteModelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for item_remote_model passes; any other tag, or none, raises a
        // RuntimeException.
        if (!"layout/item_remote_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRemoteModelBinding(bindingComponent, view);
    }
}
