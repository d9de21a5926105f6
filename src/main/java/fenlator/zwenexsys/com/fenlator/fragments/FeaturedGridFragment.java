/*
 * Shows the new-music list of the shared RealmSongStore session in a two-column grid. It keeps one
 * shared instance through getInstance. Each onResume subscribes to the store, builds a fresh
 * adapter, and fills it from the current session. Session changes are posted to the main thread to
 * replace the items, and onPause unsubscribes. Tapping an item opens its detail by id.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fenlator.zwenexsys.com.fenlator.activity.NavigationActivity;
import fenlator.zwenexsys.com.fenlator.activity.adapter.ArtistAdapter;
import fenlator.zwenexsys.com.fenlator.databinding.FragmentNewBinding;
import fenlator.zwenexsys.com.fenlator.listener.OnItemClickListener;
import fenlator.zwenexsys.com.fenlator.model2.HomeResponse;
import fenlator.zwenexsys.com.fenlator.repository.RealmSongStore;

/**
 * A simple {@link Fragment} subclass.
 */
public class FeaturedGridFragment extends BaseFragment implements RealmSongStore.SessionListener, OnItemClickListener {

    /**
     * Created on the first getInstance call and returned on every later one. A copy recreated by
     * the framework through the public constructor is not stored here.
     */
    private static FeaturedGridFragment instance;
    FragmentNewBinding binding;

    /**
     * Lazily creates the shared instance; every call after the first returns the same object.
     */
    public static FeaturedGridFragment getInstance() {
        if (instance == null) {
            instance = new FeaturedGridFragment();
        }
        return instance;
    }

    ArtistAdapter adapter;

    /**
     * The subscription comes before the adapter exists. That still works because onSessionChanged
     * only posts work to the main looper, and that work runs after this method returns.
     */
    @Override public void onResume() {
        super.onResume();
        RealmSongStore.getInstance().addListener(this);
        adapter = new ArtistAdapter();
        adapter.setListener(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recycler.setAdapter(adapter);
        // If there is no session yet, the grid stays empty until the first onSessionChanged.
        if (RealmSongStore.getInstance().getSession() != null) {
            adapter.setArtists(RealmSongStore.getInstance().getSession().getNewMusic());
        }
    }

    /**
     * The cast requires the host to be a NavigationActivity.
     */
    @Override public void onItemClick(View v, int position) {
        ((NavigationActivity) getActivity()).getNavigator().openMusicDetail(adapter.getArtist(position).getId(), getContext());
    }

    /**
     * Can be called off the main thread, so the adapter update is posted to the main looper.
     */
    @Override public void onSessionChanged(final HomeResponse session) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                adapter.setArtists(session.getNewMusic());
                Log.d("FeaturedGridFragment", session.getNewMusic().size() + "");
            }
        });
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public void onPause() {
        super.onPause();
        // Removes the subscription made in onResume.
        RealmSongStore.getInstance().removeListener(this);
    }

    /**
     * The framework needs this public empty constructor to recreate the fragment.
     */
    public FeaturedGridFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentNewBinding.inflate(inflater, container, false);
        // Called on each view creation; retaining again has no further effect.
        setRetainInstance(true);
        return binding.getRoot();
    }
}
