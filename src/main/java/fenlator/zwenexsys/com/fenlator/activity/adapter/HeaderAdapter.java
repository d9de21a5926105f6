/*
 * Shows Song items as data-bound grid rows in a RecyclerView and passes row taps to an optional
 * OnItemClickListener. getItemViewType returns itemViewType for every position, and getItemCount
 * adds no extra row, so onCreateViewHolder always takes the grid branch and every holder it
 * returns is a HeaderViewHolder. setItems swaps in a new list under a lock, while getItem and
 * binding read that list by position.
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

import fenlator.zwenexsys.com.fenlator.databinding.ItemMusicGridBinding;
import fenlator.zwenexsys.com.fenlator.databinding.ProgressLayoutBinding;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.model.Song;

public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type values: 0 for grid song rows, 1 for the progress layout branch in onCreateViewHolder.
     */
    private final int headerViewType = 1;
    private final int itemViewType = 0;
    private boolean itemsHidden = false;
    private List<Song> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener listener;

    @Inject
    HeaderAdapter(Context context) {
        // The inflater is taken once, from the injected context, and used for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public void setItems(List<Song> items) {
        // Every new list is shown, also one of the same size (another song's related songs).
        synchronized (this) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Same type for all positions, so the progress branch below is never chosen by position.
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        // One row per song with no trailing row, unlike FooterAdapter, whose count is size+1.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Example: any position, say 2, reports type 0, which equals itemViewType, so a grid row
        // is built.
        if (viewType == itemViewType) {
            ItemMusicGridBinding binding = ItemMusicGridBinding.inflate(inflater, parent, false);
            holder = new HeaderViewHolder(binding.getRoot());
        } else {
            ProgressLayoutBinding binding = ProgressLayoutBinding.inflate(inflater, parent, false);
            holder = new ItemViewHolder(binding.getRoot());
        }

        return holder;
    }

    /**
     * Valid for 0..items.size()-1. Any other index throws IndexOutOfBoundsException.
     */
    public Song getItem(int position){
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds the song and applies it right away, so a recycled grid cell shows the new song at
        // once.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).getBinding().setVariable(5, items.get(position));
            ((HeaderViewHolder) holder).getBinding().executePendingBindings();
        }else {
            // Both visibility branches are set because holders are recycled, and a reused view
            // could keep an old GONE.
            if(itemsHidden)
                ((ItemViewHolder)holder).getBinding().getRoot().setVisibility(View.GONE);
            else
                ((ItemViewHolder)holder).getBinding().getRoot().setVisibility(View.VISIBLE);
        }
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemMusicGridBinding binding;

        HeaderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(listener != null){
                listener.onItemClick(view, getAdapterPosition());
            }
        }

        ItemMusicGridBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holds the progress layout. It sets no click listener, so taps on it are not passed on.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ProgressLayoutBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ProgressLayoutBinding getBinding() {
            return binding;
        }
    }

}
