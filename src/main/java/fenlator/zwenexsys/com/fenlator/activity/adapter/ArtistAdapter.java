/*
 * Shows a list of Music artists in a RecyclerView, one ItemRemoteModelBinding row per entry, and
 * passes row taps to an optional OnItemClickListener with the view and its adapter position.
 * setArtists replaces the whole list, and the count, bind and getArtist methods all read that same
 * reference. getItemViewType returns 0 for every position, so each holder is an ArtistViewHolder.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.databinding.ItemRemoteModelBinding;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.json.response.Music;

public class ArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int itemViewType = 1;
    private final int headerViewType = 0;
    /**
     * Empty until setArtists runs, so the list starts with zero rows. This setter takes no lock,
     * unlike the one in AlbumAdapter.
     */
    private List<Music> artists = new ArrayList<>();
    private boolean loading = false;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public ArtistAdapter() {
    }

    public void setArtists(List<Music> items) {
        // Every new list is shown, also one of the same size (a new session).
        this.artists = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A fresh inflater comes from the parent's context on each call. The field only keeps the
        // latest one.
        inflater= LayoutInflater.from(parent.getContext());
            ItemRemoteModelBinding binding = ItemRemoteModelBinding.inflate(inflater, parent, false);
            return new ArtistViewHolder(binding.getRoot());
    }

    /**
     * Index matches the adapter position. Out of range, including -1 from a pending change, it
     * throws IndexOutOfBoundsException.
     */
    public Music getArtist(int position){
        return artists.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter builds passes this check. Binding runs right away, so a
        // recycled row shows the new artist at once.
        if (holder instanceof ArtistViewHolder) {
            ((ArtistViewHolder) holder).getBinding().setVariable(5, artists.get(position));
            ((ArtistViewHolder) holder).getBinding().executePendingBindings();
        }
    }

    class ArtistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRemoteModelBinding binding;

        ArtistViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(listener != null){
                // The listener is read when the tap happens, so a listener set after the rows
                // exist still receives taps.
                listener.onItemClick(view, getAdapterPosition());
            }
        }

        ItemRemoteModelBinding getBinding() {
            return binding;
        }
    }
}
