/*
 * Shows the weekly list of the shared RealmSongStore session in a two-column grid. Each onResume
 * builds a fresh adapter, fills it from the current session if there is one, and subscribes to
 * session changes. onPause unsubscribes. Session updates are posted to the main thread before they
 * replace the grid items. Tapping an item opens its detail page by id.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fenlator.zwenexsys.com.fenlator.activity.NavigationActivity;
import fenlator.zwenexsys.com.fenlator.activity.adapter.ArtistAdapter;
import fenlator.zwenexsys.com.fenlator.databinding.CollectionGridBinding;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.model2.HomeResponse;
import fenlator.zwenexsys.com.fenlator.repository.RealmSongStore;

/**
 * A simple {@link Fragment} subclass.
 */
public class CollectionGridFragment extends Fragment implements RealmSongStore.SessionListener, OnItemClickListener {

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public CollectionGridFragment() {
        // Required empty public constructor
    }

    /**
     * Assigned in onCreateView; onResume depends on it.
     */
    CollectionGridBinding binding;

    /**
     * Rebuilt in every onResume, so the items are always refilled from the store's session, not
     * kept from before a pause.
     */
    ArtistAdapter adapter;


    @Override public void onResume() {
        super.onResume();
        adapter = new ArtistAdapter();

        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(this);
        // With no session yet, the grid stays empty until onSessionChanged delivers one.
        if (RealmSongStore.getInstance().getSession() != null) {
            adapter.setArtists(RealmSongStore.getInstance().getSession().getWeekly());
        }
        // Subscribes after the adapter is ready, so a callback always finds an adapter to fill.
        RealmSongStore.getInstance().addListener(this);
    }

    /**
     * The cast requires the host to be a NavigationActivity; the id comes from the adapter item at
     * the tapped position.
     */
    @Override public void onItemClick(View v, int position) {
        ((NavigationActivity) getActivity()).getNavigator().openMusicDetail(adapter.getArtist(position).getId(), getContext());
    }

    /**
     * The store may call this from any thread, so the update is posted to the main looper, where
     * RecyclerView adapters must be changed. The runnable reads the adapter field when it runs,
     * which can be after onPause.
     */
    @Override public void onSessionChanged(final HomeResponse session) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                adapter.setArtists(session.getWeekly());
                Log.d("CollectionGridFragment", session.getWeekly().size() + "");
            }
        });
    }

    @Override public void onPause() {
        super.onPause();
        // Pairs with the subscription in onResume, so the store holds this fragment only while it
        // is resumed.
        RealmSongStore.getInstance().removeListener(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = CollectionGridBinding.inflate(inflater, container, false);
        // Runs on every view creation; setting retain instance again has no further effect.
        setRetainInstance(true);
        return binding.getRoot();
    }
}
