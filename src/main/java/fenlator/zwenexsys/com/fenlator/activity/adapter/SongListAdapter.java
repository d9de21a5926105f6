/*
 * Shows Artist entries, held in a field named songs, one ArtistViewBinding row each, inside a
 * FastScrollRecyclerView that asks getSectionName for each position's bubble letter. setSongs
 * sorts the list it is given in place before storing it, so positions in getSong, binding and
 * click callbacks all refer to the sorted order. Taps go to an optional ItemClickListener as
 * (position, view).
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import fenlator.zwenexsys.com.fenlator.activity.listener.ItemClickListener;
import fenlator.zwenexsys.com.fenlator.databinding.ArtistViewBinding;
import fenlator.zwenexsys.com.fenlator.model2.Artist;

public class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

    /**
     * Empty until setSongs runs, so getSectionName is never asked for a position before then.
     */
    private List<Artist> songs = new ArrayList<>();
    Context context;
    private ItemClickListener listener;

    @Inject
    public SongListAdapter(Context context){
        this.context = context;
    }

    public void setSongs(List<Artist> songs) {
        // Uses Artist's natural ordering and reorders the caller's own list object. A null list
        // throws NullPointerException, and an unmodifiable one throws
        // UnsupportedOperationException.
        Collections.sort(songs);
        this.songs = songs;
        notifyDataSetChanged();
    }

    // first letter shown in the fast scroll bubble
    @Override
    public String getSectionName(int position) {
        // Example: an artist name of "Adele" gives "A". Appending "" turns the char into a String,
        // and an empty name throws StringIndexOutOfBoundsException.
        return songs.get(position).getArtistName().charAt(0) + "";
    }

    /**
     * Indexes the sorted list, so a click position maps straight to the artist shown in that row.
     */
    public Artist getSong(int position) {
        return songs.get(position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArtistViewBinding binding = ArtistViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SongViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Takes the entry from the sorted list and binds it right away, so recycled rows switch at
        // once.
        Artist song = songs.get(position);
        ((SongViewHolder) holder).getBinding().setVariable(1, song);
        ((SongViewHolder)holder).getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ArtistViewBinding binding;

        public SongViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Passes the position first and the view second. The position can be
                // RecyclerView.NO_POSITION while a change is pending.
                listener.onItemClick(getAdapterPosition(), view);
            }
        }

        public ArtistViewBinding getBinding() {
            return binding;
        }
    }
}
