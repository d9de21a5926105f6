/*
 * Shows Genre items in a RecyclerView, inflating item_generes for each row and binding the genre
 * into its ItemGenreBinding. Row taps go to an optional ItemClickListener as (position, view).
 * setGenres replaces the whole list, and getGenre, the count and the bind step read that same list
 * by position.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.listener.ItemClickListener;
import fenlator.zwenexsys.com.fenlator.databinding.ItemGenreBinding;
import fenlator.zwenexsys.com.fenlator.model2.Genre;

public class GenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty at first, so the view shows no rows until setGenres is called.
     */
    private List<Genre> genres = new ArrayList<>();
    Context context;
    private ItemClickListener listener;

    @Inject
    public GenreAdapter(Context context){
        this.context = context;
        notifyDataSetChanged();
    }
    /**
     * Any new list is shown in full through notifyDataSetChanged. A null list makes getItemCount
     * throw on the next layout.
     */
    public void setGenres(List<Genre> genres) {
        this.genres = genres;
        notifyDataSetChanged();
    }

    public Genre getGenre(int position) {
        return genres.get(position);
    }


    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a plain LayoutInflater. GenreViewHolder then attaches the data binding to
        // this view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generes, parent, false);
        view.setVisibility(View.VISIBLE);
        return new GenreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No type check comes before the casts below, since every holder comes from
        // onCreateViewHolder as a GenreViewHolder.
        Genre genre = genres.get(position);
        ((GenreViewHolder) holder).getBinding().setVariable(4, genre);
        ((GenreViewHolder) holder).getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemGenreBinding binding;

        public GenreViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // ItemClickListener takes the position first and the view second, the reverse of
                // OnItemClickListener in the other adapters.
                listener.onItemClick(getAdapterPosition(), view);
            }
        }

        public ItemGenreBinding getBinding() {
            return binding;
        }
    }
}
