/*
 * Callback for a tap on a list item, receiving its view and position.
 */
package fenlator.zwenexsys.com.fenlator.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View itemView, int position);
}
