package fenlator.zwenexsys.com.fenlator.fragments;

import android.support.v4.app.Fragment;

/**
 * A fragment for one track; MusicDetailFragment only constructs it.
 */
public class TrackFragment extends Fragment {
}
