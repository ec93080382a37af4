/*
 * Robolectric tests of MainActivity's video list: the rows shown at start, search narrowing them,
 * a tap opening details with the tapped video's extras, and a tap with no connected network. The
 * expected counts and strings come from the 25 videos the list starts with.
 */
package bn.met.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final RecyclerView list = activity.findViewById(R.id.recycler_view);

    /**
     * getChildAt counts the row views on screen, which match adapter positions only while the list
     * sits at the top.
     */
    private TextView rowText(int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    // The search item's SearchView, from the menu that MainActivity puts in the action bar.
    private SearchView searchView() {
        // The action bar that AppCompat puts in the window decor is a Toolbar with this id, and
        // the search item lives on its menu.
        Toolbar actionBar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        return (SearchView) MenuItemCompat.getActionView(actionBar.getMenu().findItem(R.id.action_search));
    }

    @Test
    public void startShowsTheVideosAndABanner() {
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("10:12", rowText(0, R.id.title_textView).getText().toString());
        assertEquals("Microsoft Excel 2013 Tutorial - 1 - Introduction", rowText(0, R.id.name_textView).getText().toString());
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.imageView)).getDrawable());
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void searchFiltersOnEachChangeIgnoringCaseAndEmptyTextBringsAllBack() {
        // With submit false only the text-change callback runs, so filtering has to follow each
        // change rather than wait for a submit.
        searchView().setQuery("TABLES", false);
        // Runs the pending main-thread work, including the layout pass that rebinds rows after the
        // data changed.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // Four of the 25 names contain "tables" once case is ignored.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Microsoft Excel 2013 Tutorial - 8 - Tables", rowText(0, R.id.name_textView).getText().toString());

        // A tap on a filtered row opens the video that row shows.
        list.getChildAt(0).performClick();
        assertEquals("2QgRGmqYNfI", shadowOf(activity).getNextStartedActivity().getStringExtra(DescActivity.KEY_VIDEO_ID));

        // No looper run is needed here: getItemCount reads the adapter's list directly, while only
        // the row views wait for layout.
        searchView().setQuery("", false);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingARowOpensItsDetails() {
        list.getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DescActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1Wma_NnF2fY", intent.getStringExtra(DescActivity.KEY_VIDEO_ID));
        assertEquals("Microsoft Excel 2013 Tutorial - 2 - Making Data Beautiful", intent.getStringExtra(DescActivity.KEY_VIDEO_NAME));
        assertEquals("Microsoft Excel 2013 Tutorial - 2 - Making Data Beautiful", intent.getStringExtra(DescActivity.KEY_VIDEO_DESC));
        assertEquals("http://img.youtube.com/vi/1Wma_NnF2fY/default.jpg", intent.getStringExtra(DescActivity.KEY_THUMB));
    }

    @Test
    public void withoutAConnectedNetworkATapOnlyShowsAToast() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Available but DISCONNECTED, so isConnected() returns false for it.
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        // Covers both ways the active network can be unusable: there is none at all, or one exists
        // but is not connected.
        for (NetworkInfo active : new NetworkInfo[]{null, disconnected}) {
            shadowOf(manager).setActiveNetworkInfo(active);
            // Cleared on each pass so the toast checked is the one this tap made.
            ShadowToast.reset();

            list.getChildAt(0).performClick();

            assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());
            // Null means no intent was recorded, so neither pass opened an activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
