/*
 * Shows the signed-in customer's points and bought songs. Views are found once in onCreateView.
 * onStart registers on the default EventBus and asks ApiManager for the profile with the saved
 * token. The reply arrives as a GroupFlag event to showProfile, which either fills the list and
 * points or shows the no-data view. onStop unregisters, so replies that arrive while stopped are
 * not delivered here.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.activity.adapter.MyMusicAdapter;
import fenlator.zwenexsys.com.fenlator.api.ApiManager;
import fenlator.zwenexsys.com.fenlator.event.GroupFlag;
import fenlator.zwenexsys.com.fenlator.util.UserSession;

/**
 * The customer's points and the songs they bought, asked from the server for the saved session.
 */
public class ProfileFragment extends Fragment {

    private TextView pointsView;
    private View noDataView;
    private View loadingView;
    private MyMusicAdapter adapter;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        pointsView = (TextView) view.findViewById(R.id.points);
        // The included views are found by their layout tags, which a data binding created over
        // them would clear.
        noDataView = view.findViewWithTag("layout/item_no_data_0");
        loadingView = view.findViewWithTag("layout/item_loading_0");
        // A plain vertical list, with the adapter created once per view.
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyMusicAdapter(getContext());
        recycler.setAdapter(adapter);
        return view;
    }

    @Override public void onStart() {
        super.onStart();
        // Registration comes before the request so the reply cannot arrive before this fragment
        // listens.
        EventBus.getDefault().register(this);
        // Runs on every start, so returning to the screen refreshes the profile.
        ApiManager.getInstance().getProfileMusic(UserSession.getToken(getContext()));
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only a customer who owns songs gets an active flag; anything else shows the no-data view.
     */
    @Subscribe public void showProfile(GroupFlag flag) {
        // Loading is hidden on both outcomes.
        loadingView.setVisibility(View.GONE);
        if (flag.getActive()) {
            // For example, a customer with 6 points shows "Points: 6".
            pointsView.setText("Points: " + flag.getGroup().getCustomer().getPoints());
            adapter.setItems(flag.getGroup().getCustomer().getMusics());
            noDataView.setVisibility(View.GONE);
        } else {
            // The list keeps whatever items it held before.
            noDataView.setVisibility(View.VISIBLE);
        }
    }
}
