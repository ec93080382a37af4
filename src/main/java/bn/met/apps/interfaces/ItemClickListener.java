/*
 * Called by MyRecyclerAdapter with the tapped row's item and that row's index in the shown list.
 */
package bn.met.apps.interfaces;

import bn.met.apps.beans.VideoItem;

/**
 * Told which video was tapped in the list, and at which position of the shown list.
 */
public interface ItemClickListener {

    void onItemClick(VideoItem item, int position);
}
