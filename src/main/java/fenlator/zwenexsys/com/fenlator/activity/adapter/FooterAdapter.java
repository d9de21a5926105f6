/*
 * Lists Song items in a RecyclerView, followed by one extra progress row. getItemCount gives
 * items.size()+1, and getItemViewType marks the last position with headerViewType.
 * onCreateViewHolder builds a song row or a progress row from that type. onBindViewHolder then
 * fills the song row, or shows or hides the progress row according to footerHidden. Taps on song
 * rows go to an optional OnItemClickListener.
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

import fenlator.zwenexsys.com.fenlator.databinding.ItemMainMusicBinding;
import fenlator.zwenexsys.com.fenlator.databinding.ProgressLayoutBinding;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.model.Song;

public class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Value 1 is the type given to the trailing progress row, and 0 below is the type of song
     * rows.
     */
    private final int headerViewType = 1;
    private final int itemViewType = 0;
    /**
     * Read only in onBindViewHolder. The setter sends no notify, so a change shows up the next
     * time the progress row is bound.
     */
    private boolean footerHidden = false;
    private List<Song> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener listener;

    @Inject
    FooterAdapter(Context context) {
        // The inflater is taken once, from the injected context, and reused for both row kinds.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public void setFooterHidden(boolean footerHidden) {
        this.footerHidden = footerHidden;
    }

    public void setItems(List<Song> items) {
        // Every new list is shown, also one of the same size (another category). The footer row
        // is always there either way.
        synchronized (this) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // the extra last row is the progress footer
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 songs, positions 0 to 2 are song rows, and position 3, equal to
        // items.size(), is the progress row.
        if(position < items.size()){
            return itemViewType;
        }else{
            return headerViewType;
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the progress row, so an empty list still yields one row, and that row is the
        // progress layout.
        return items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // FooterViewHolder holds the song rows (ItemMainMusicBinding), and ItemViewHolder holds
        // the progress layout.
        if (viewType == itemViewType) {
            ItemMainMusicBinding binding = ItemMainMusicBinding.inflate(inflater, parent, false);
            holder = new FooterViewHolder(binding.getRoot());
        } else {
            ProgressLayoutBinding binding = ProgressLayoutBinding.inflate(inflater, parent, false);
            holder = new ItemViewHolder(binding.getRoot());
        }

        return holder;
    }

    /**
     * Valid for 0..items.size()-1 only. The progress row's position, items.size(), throws
     * IndexOutOfBoundsException.
     */
    public Song getItem(int position){
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).getBinding().setVariable(5, items.get(position));
            ((FooterViewHolder) holder).getBinding().executePendingBindings();
        }else {
            // GONE takes the progress row out of the layout while getItemCount still counts it.
            // The VISIBLE branch is needed because a recycled holder could otherwise keep an
            // earlier GONE state.
            if(footerHidden)
                ((ItemViewHolder)holder).getBinding().getRoot().setVisibility(View.GONE);
            else
                ((ItemViewHolder)holder).getBinding().getRoot().setVisibility(View.VISIBLE);
        }
    }


    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemMainMusicBinding binding;

        FooterViewHolder(View view) {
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

        ItemMainMusicBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holds the progress row. It sets no click listener, so taps on it never reach the listener.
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
