/*
 * Keeps the caller's full list and a separate shown list. RecyclerView sizes itself from the shown
 * list and binds rows by their position in it. filterList rebuilds the shown list from the full
 * one and asks for a full redraw, so each query starts again from all items rather than narrowing
 * the previous result.
 */
package bn.met.apps.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bn.met.apps.R;
import bn.met.apps.beans.VideoItem;
import bn.met.apps.interfaces.ItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows each video's duration, name and thumbnail in a row, and hands a tapped row's item to the
 * ItemClickListener. filterList narrows the shown rows to the names that hold a text.
 */
public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<VideoItem> mAllItems;
    private ArrayList<VideoItem> mItems;
    private ItemClickListener mListener;

    public MyRecyclerAdapter(Context context, ArrayList<VideoItem> items, ItemClickListener listener) {
        mContext = context;
        mAllItems = items;
        // A copy, so clearing mItems in filterList never empties the caller's list held in
        // mAllItems.
        mItems = new ArrayList<>(items);
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes the shown, possibly filtered list, not the full one.
        final VideoItem item = mItems.get(position);
        holder.durationTextView.setText(item.getDuration());
        holder.nameTextView.setText(item.getvName());
        // Picasso cancels an earlier load into a recycled ImageView, so an old thumbnail never
        // lands on a reused row.
        Picasso.with(mContext)
                .load(item.getThumbUrl())
                .error(R.drawable.ic_launcher)
                .placeholder(R.drawable.ic_launcher)
                .into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item itself is passed, so after a filter the listener still gets the right
                // video; position is only its place in the shown list.
                mListener.onItemClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    // Keeps the videos whose name contains the text, case ignored; an empty text keeps them all.
    public void filterList(String text) {
        // A null text would throw here. The empty string is contained in every name, so it keeps
        // all items. "TABLES" becomes "tables" and matches "... - 8 - Tables".
        String query = text.toLowerCase();
        mItems.clear();
        for (VideoItem item : mAllItems) {
            if (item.getvName().toLowerCase().contains(query)) {
                mItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView durationTextView, nameTextView;
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            durationTextView = itemView.findViewById(R.id.title_textView);
            nameTextView = itemView.findViewById(R.id.name_textView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
