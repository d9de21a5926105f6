/*
 * Callback that reports which item position was clicked, along with its view.
 */
package fenlator.zwenexsys.com.fenlator.activity.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);
}
