/*
 * Lists MusicSummary entries with title, artist name and a cover image loaded through Glide, and
 * opens MusicDetailActivity with the entry's id when its container is tapped. Views are filled
 * directly through the ItemMymusicBinding fields rather than through binding variables. The tap
 * handler is attached during binding so that it refers to the summary at the current position.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.MusicDetailActivity;
import fenlator.zwenexsys.com.fenlator.databinding.ItemMymusicBinding;
import fenlator.zwenexsys.com.fenlator.model2.MusicSummary;

public class MyMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-visible and replaced whole by setItems. An empty list gives zero rows.
     */
    List<MusicSummary> items = new ArrayList<>();
    Context context;

    public MyMusicAdapter(Context context){
        this.context = context;
    }
    public void setItems(List<MusicSummary> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        return new MyMusicViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_mymusic, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The anonymous listener below captures this summary, so a tap opens the entry bound at
        // that moment.
        MusicSummary summary = items.get(position);
        ((MyMusicViewHolder)holder).getBinding().titleView.setText(summary.getMusicName());
        ((MyMusicViewHolder)holder).getBinding().artistNameView.setText(summary.getArtistName());
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk. The load
        // goes into the cover view, replacing what a recycled row showed.
        Glide.with(context).load(summary.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(((MyMusicViewHolder)holder).getBinding().cover);
        ((MyMusicViewHolder)holder).getBinding().container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs at tap time. The listener is set again on every bind, so a recycled row
                // opens the entry it now shows.
                Intent intent = new Intent(context, MusicDetailActivity.class);
                // The summary id travels under Intent.EXTRA_TEXT, and the detail screen has to
                // read it from that key.
                intent.putExtra(Intent.EXTRA_TEXT, summary.getId());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyMusicViewHolder extends RecyclerView.ViewHolder{

        ItemMymusicBinding binding;
        public MyMusicViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemMymusicBinding getBinding() {
            return binding;
        }
    }
}
