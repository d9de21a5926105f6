/*
 * Lets fragments fetch, with a typed cast, the dependency component held by their host activity.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.support.v4.app.Fragment;

import fenlator.zwenexsys.com.fenlator.activity.ComponentHolder;

public abstract class BaseFragment extends Fragment {

    protected <C> C getComponent(Class<C> componentType) {
        // Throws ClassCastException if the host is not a ComponentHolder or the component is not
        // of componentType.
        return componentType.cast(((ComponentHolder) getActivity()).getComponent());
    }
}
