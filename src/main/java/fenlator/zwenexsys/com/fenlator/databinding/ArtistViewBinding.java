/*
 * Fills an artist row from an Artist model. setArtist stores the model, marks bit 0 dirty and
 * schedules a rebind; executeBindings then loads the artist image through ImageLoader and sets the
 * name text. The constructor marks bit 1 so the first pass runs even before any artist is set, in
 * which case the image and the text both receive null. The row can be inflated directly with
 * inflate() or attached to an existing tagged view with bind().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import music_hub.zwenexsys.com.music_hub.R;
import fenlator.zwenexsys.com.fenlator.model2.Artist;
import fenlator.zwenexsys.com.fenlator.ui.common.ImageLoader;

public class ArtistViewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView artistImage;
    private final TextView artistName;
    public final ImageView artistStatusImage;
    /**
     * The current model. executeBindings reads it outside the lock, so a pass uses whatever was
     * set last before that read.
     */
    private Artist mArtist;
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        // Only the status image is looked up by id. The name and the image, at slots 1 and 2, are
        // found through binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.artist_status_image, 3);
    }

    public ArtistViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, name 1, image 2, status image 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.artistImage = (CircleImageView) bindings[2];
        this.artistImage.setTag(null);
        this.artistStatusImage = (ImageView) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.artistName = (TextView) bindings[1];
        this.artistName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is reserved for invalidate-all, which keeps bit 0 free for
            // setArtist.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 1 is the artist variable. A value of another type fails the cast with a
            // ClassCastException.
            case 1:
                setArtist((Artist) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null artist is accepted; the next pass then passes null to both the image loader and the
     * text.
     */
    public void setArtist(Artist Artist) {
        this.mArtist = Artist;
        synchronized (this) {
            // OR-ing keeps any pending invalidate-all bit; for example, flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners with id 1, the same id that setVariable routes here, before
        // scheduling the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String artistDescription = null;
        String artistImageUrl = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking a snapshot and resetting under the lock means a setArtist during the pass
            // sets its bit again and triggers another pass.
            this.mDirtyFlags = 0;
        }
        Artist Artist = this.mArtist;
        // Bit 0: artist changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) != 0) {
            // Both values stay null when no artist is set.
            if (Artist != null) {
                artistDescription = Artist.getArtistName();
                artistImageUrl = Artist.getArtistImageUrl();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // With flags of 1, 2 or 3, both views are updated together; no bit covers a single
            // view.
            ImageLoader.load(this.artistImage, artistImageUrl);
            TextViewBindingAdapter.setText(this.artistName, artistDescription);
        }
    }

    public static ArtistViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArtistViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates artist_view under the given parent and returns its binding, cast to this type.
        return (ArtistViewBinding) DataBindingUtil.inflate(inflater, R.layout.artist_view, root, attachToRoot, bindingComponent);
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static ArtistViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything but the artist_view tag throws, with the actual tag in the message.
        if ("layout/artist_view_0".equals(view.getTag())) {
            return new ArtistViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
