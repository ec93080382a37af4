/*
 * Builds a searchable list of tutorial videos from parallel string arrays and shows it in a
 * RecyclerView through MyRecyclerAdapter, with a banner ad. onCreate turns each array index into a
 * VideoItem whose thumbnail URL is derived from its id. It then hands the list to the adapter,
 * with this activity as the click listener. The search view in the options menu sends every text
 * change to adapter.filterList. Tapping an item checks connectivity first, then either passes the
 * item's fields to DescActivity as extras or shows a toast.
 */
package bn.met.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import bn.met.apps.adapters.MyRecyclerAdapter;
import bn.met.apps.beans.VideoItem;
import bn.met.apps.interfaces.ItemClickListener;
import bn.met.apps.utils.Utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ItemClickListener {

    private RecyclerView mRecyclerView;
    /**
     * Kept as a field so onQueryTextChange can filter the same adapter that onCreate attached to
     * the list.
     */
    private MyRecyclerAdapter adapter;

    /**
     * duration, videoId, videoName and desc are parallel arrays: index i of each describes the
     * same video. onCreate loops over duration.length (25), so a shorter array throws
     * ArrayIndexOutOfBoundsException. Extra entries in the others are ignored.
     */
    private String[] duration = {
            "10:12", "9:14", "9:45", "6:45", "5:48", "5:05", "9:53", "6:37", "8:06", "8:56",
            "6:48", "6:48", "9:35", "4:32", "9:38", "6:56", "8:18", "7:27", "9:06", "4:52",
            "7:55", "9:22", "7:14", "8:15", "7:40"
    };

    /**
     * Video ids; each one travels to DescActivity and then YouTubeActivity, and is also used to
     * build the thumbnail URL in onCreate.
     */
    private String[] videoId = {
            "6QKOSRlxHf8", "1Wma_NnF2fY", "bdris9NoI5I", "QPKcKwarX5w", "geP9ImrkloI", "b1PBP7JKTVY",
            "_XL1agMA56w", "2QgRGmqYNfI", "Wbw4DEm7r3Y", "p3RKtWCeDkg", "7U1af-AAPhU", "NDRUTqsK3wI",
            "lrJgNmEuAlU", "Uj68rbxbqIs", "OFZFAJZZunM", "mAPKSY4Zx9Y", "XS9qN9mveqQ", "cVEfiMjJCaQ",
            "YBlThRD6WZ4", "zGxNcKtBSV0", "KJ1lnTZD7tM", "PswiC6zpjqM", "sYlTyLgrVPI", "CggNzCH2NcY",
            "oxhKylKqUnY"
    };

    /**
     * Titles for the list items, passed on to DescActivity as KEY_VIDEO_NAME.
     */
    String[] videoName = {
            "Microsoft Excel 2013 Tutorial - 1 - Introduction",
            "Microsoft Excel 2013 Tutorial - 2 - Making Data Beautiful",
            "Microsoft Excel 2013 Tutorial - 3 - Working with Cells",
            "Microsoft Excel 2013 Tutorial - 4 - Formatting Numbers",
            "Microsoft Excel 2013 Tutorial - 5 - Inserting Rows and Columns",
            "Microsoft Excel 2013 Tutorial - 6 - Copy and Move Ranges",
            "Microsoft Excel 2013 Tutorial - 7 - Worksheet Tips",
            "Microsoft Excel 2013 Tutorial - 8 - Tables",
            "Microsoft Excel 2013 Tutorial - 9 - Working with Tables",
            "Microsoft Excel 2013 Tutorial - 10 - Total Row and Sorting Tables",
            "Microsoft Excel 2013 Tutorial - 11 - Formatting Your Worksheet",
            "Microsoft Excel 2013 Tutorial - 12 - Fitting Text and Merging Cells",
            "Microsoft Excel 2013 Tutorial - 13 - Formatting Cells",
            "Microsoft Excel 2013 Tutorial - 14 - Format Painter and Protecting Workbooks",
            "Microsoft Excel 2013 Tutorial - 15 - Templates and Printing",
            "Microsoft Excel 2013 Tutorial - 16 - Formulas and Functions",
            "Microsoft Excel 2013 Tutorial - 17 - PEMDAS and Naming Ranges",
            "Microsoft Excel 2013 Tutorial - 18 - Awesome Formula Tips",
            "Microsoft Excel 2013 Tutorial - 19 - Referencing Cells Properly",
            "Microsoft Excel 2013 Tutorial - 20 - Using Formulas in Tables",
            "Microsoft Excel 2013 Tutorial - 21 - String Functions",
            "Microsoft Excel 2013 Tutorial - 22 - More Cool String Functions",
            "Microsoft Excel 2013 Tutorial - 23 - Boring Date and Time Stuff",
            "Microsoft Excel 2013 Tutorial - 24 - Happy Erection Day!",
            "Microsoft Excel 2013 Tutorial - 25 - Cool Counting Functions"
    };

    /**
     * Descriptions passed on as KEY_VIDEO_DESC; each entry here equals the title at the same
     * index, so the detail screen shows the same text in both its title and description views.
     */
    String[] desc = {
            "Microsoft Excel 2013 Tutorial - 1 - Introduction",
            "Microsoft Excel 2013 Tutorial - 2 - Making Data Beautiful",
            "Microsoft Excel 2013 Tutorial - 3 - Working with Cells",
            "Microsoft Excel 2013 Tutorial - 4 - Formatting Numbers",
            "Microsoft Excel 2013 Tutorial - 5 - Inserting Rows and Columns",
            "Microsoft Excel 2013 Tutorial - 6 - Copy and Move Ranges",
            "Microsoft Excel 2013 Tutorial - 7 - Worksheet Tips",
            "Microsoft Excel 2013 Tutorial - 8 - Tables",
            "Microsoft Excel 2013 Tutorial - 9 - Working with Tables",
            "Microsoft Excel 2013 Tutorial - 10 - Total Row and Sorting Tables",
            "Microsoft Excel 2013 Tutorial - 11 - Formatting Your Worksheet",
            "Microsoft Excel 2013 Tutorial - 12 - Fitting Text and Merging Cells",
            "Microsoft Excel 2013 Tutorial - 13 - Formatting Cells",
            "Microsoft Excel 2013 Tutorial - 14 - Format Painter and Protecting Workbooks",
            "Microsoft Excel 2013 Tutorial - 15 - Templates and Printing",
            "Microsoft Excel 2013 Tutorial - 16 - Formulas and Functions",
            "Microsoft Excel 2013 Tutorial - 17 - PEMDAS and Naming Ranges",
            "Microsoft Excel 2013 Tutorial - 18 - Awesome Formula Tips",
            "Microsoft Excel 2013 Tutorial - 19 - Referencing Cells Properly",
            "Microsoft Excel 2013 Tutorial - 20 - Using Formulas in Tables",
            "Microsoft Excel 2013 Tutorial - 21 - String Functions",
            "Microsoft Excel 2013 Tutorial - 22 - More Cool String Functions",
            "Microsoft Excel 2013 Tutorial - 23 - Boring Date and Time Stuff",
            "Microsoft Excel 2013 Tutorial - 24 - Happy Erection Day!",
            "Microsoft Excel 2013 Tutorial - 25 - Cool Counting Functions"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<VideoItem> list = new ArrayList<>();
        // Items are added in array order, so adapter positions match array indexes until a filter
        // is applied.
        for (int i = 0; i < duration.length; i++) {
            // The thumbnail URL is the YouTube image host path followed by the id and
            // /default.jpg, so a wrong id gives a broken image as well as a broken video.
            list.add(new VideoItem(duration[i], videoId[i], videoName[i], "http://img.youtube.com/vi/" + videoId[i] + "/default.jpg", desc[i]));
        }
        // Passing this activity as the listener sends row taps back to onItemClick with the tapped
        // item.
        adapter = new MyRecyclerAdapter(this, list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        final MenuItem myActionMenuItem = menu.findItem( R.id.action_search);
        // The cast needs the menu item's action view to be the support-library SearchView; any
        // other view class throws ClassCastException here.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item's selection is consumed here; all other items go to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the search view apply its default submit action, since filtering
        // already happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Runs on every text change, including when the query is cleared, so the adapter is
        // expected to handle an empty string.
        adapter.filterList(s);
        return false;
    }

    @Override
    public void onItemClick(VideoItem item, int position) {
        // The detail screen loads a thumbnail and ads over the network, so it is opened only when
        // Utils.isConnectingToInternet reports a connection.
        if (Utils.isConnectingToInternet(this)) {
            Intent actIntent = new Intent(MainActivity.this, DescActivity.class);
            // DescActivity reads the other three extras only when KEY_VIDEO_ID is present, so this
            // key must stay in the set.
            actIntent.putExtra(DescActivity.KEY_VIDEO_ID, item.getVideoId());
            actIntent.putExtra(DescActivity.KEY_VIDEO_NAME, item.getvName());
            actIntent.putExtra(DescActivity.KEY_VIDEO_DESC, item.getDesc());
            actIntent.putExtra(DescActivity.KEY_THUMB, item.getThumbUrl());
            startActivity(actIntent);
        } else {
            Utils.showToast(MainActivity.this, "Please check internet connection.");
        }
    }
}
