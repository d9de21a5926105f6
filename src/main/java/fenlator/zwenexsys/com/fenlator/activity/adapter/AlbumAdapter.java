/*
 * Feeds a list of Music albums into a RecyclerView, one data-bound row per album, and passes row
 * taps to an optional OnItemClickListener with the tapped view and its adapter position. setAlbums
 * swaps in a whole new list. getItemCount, onBindViewHolder and getAlbum all read that one list
 * reference, so a list that changes while it is shown changes the rows without any notify. Every
 * position reports view type 0, so each holder built is an AlbumViewHolder.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import fenlator.zwenexsys.com.fenlator.databinding.ItemAlbumBinding;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.json.response.Music;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int itemViewType = 1;
    private final int headerViewType = 0;
    /**
     * Starts empty, so getItemCount returns 0 before the first setAlbums. A null passed to
     * setAlbums makes getItemCount throw NullPointerException on the next layout.
     */
    private List<Music> albums = new ArrayList<>();
    private boolean loading = false;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public AlbumAdapter() {
    }

    public void setAlbums(List<Music> items) {
        // Every new list is shown, also one of the same size. The lock covers only the swap and
        // the notify. The read methods take no lock.
        synchronized (this) {
            this.albums = items;
            notifyDataSetChanged();
        }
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
        return albums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context on every call and overwrites the field
        // each time.
        inflater = LayoutInflater.from(parent.getContext());
        ItemAlbumBinding binding = ItemAlbumBinding.inflate(inflater, parent, false);
        return new AlbumViewHolder(binding.getRoot());
    }

    /**
     * Uses the same index space as the adapter rows, so a position from onItemClick maps straight
     * to an album. Indexes outside 0..getItemCount()-1 throw IndexOutOfBoundsException from
     * List.get.
     */
    public Music getAlbum(int position) {
        return albums.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof test guards the casts below. executePendingBindings applies the new album
        // at once, so a recycled row does not keep showing the old one until the next frame.
        if (holder instanceof AlbumViewHolder) {
            ((AlbumViewHolder) holder).getBinding().setVariable(5, albums.get(position));
            ((AlbumViewHolder) holder).getBinding().executePendingBindings();
        }
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAlbumBinding binding;

        AlbumViewHolder(View view) {
            super(view);
            // Binds to the root that onCreateViewHolder already inflated rather than inflating a
            // second time.
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(listener != null){
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a data change is
                // still pending, and that value is passed to the listener as is.
                listener.onItemClick(view, getAdapterPosition());
            }
        }

        ItemAlbumBinding getBinding() {
            return binding;
        }
    }
}
