/*
 * Shows a list of MusicDetail items in a RecyclerView, with each row inflated from item_music
 * through data binding. setItems swaps the whole list and redraws it. onCreateViewHolder and
 * onBindViewHolder hand off to the typed create and bind methods. A row tap goes to the optional
 * OnItemClickListener along with the row's adapter position.
 */
package fenlator.zwenexsys.com.fenlator.activity;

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

import fenlator.zwenexsys.com.fenlator.databinding.ItemMusicBinding;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;

public class MusicAdapter extends RecyclerView.Adapter  {
    /**
     * Starts empty, so getItemCount is 0 before setItems is called; it must not become null,
     * because getItemCount calls size on it.
     */
    private List<MusicDetail> items = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    static Context context;


    @Inject MusicAdapter(Context appContext){
        inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context=appContext;
    }

    /**
     * Holds the caller's list itself and redraws every row; later changes to that list show only
     * after another notify call.
     */
    public void setItems( List<MusicDetail> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public MusicViewHolder createMusicViewHolder(ViewGroup parent, int viewType) {
        ItemMusicBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_music, parent, false);
        return new MusicViewHolder(itemBinding.getRoot());
    }

    public MusicDetail getItem(int position) {
        return items.get(position);
    }

    public void bindMusicViewHolder(MusicViewHolder holder, int position) {
        // Writes the item into binding variable id 5 and runs the pending bindings now, so the row
        // holds this item before it is drawn rather than on a later frame.
        holder.getBinding().setVariable(5, items.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MusicViewHolder.
        bindMusicViewHolder((MusicViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMusicViewHolder(parent,viewType);
    }

    class MusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ItemMusicBinding binding;
        MusicViewHolder(View itemView ){
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind( itemView);
        }
        ItemMusicBinding getBinding()  {
            return this.binding;
        }

        @Override
        public void onClick(View view) {
            // Taps before setClickListener is called are ignored. The position comes from
            // getAdapterPosition, which RecyclerView reports as NO_POSITION (-1) when the row's
            // current position is not known.
            if(clickListener != null){
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
