/*
 * Robolectric tests that build DescActivity from an intent with fixed extras, then check its
 * views, how it launches the player, and what it does when it comes back. Robolectric only records
 * the activities that are started, so the player is built by hand from the recorded intent. JUnit
 * makes a fresh instance for each test, so each test gets its own activity.
 */
package bn.met.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import bn.met.apps.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DescActivityTest {

    /**
     * setup() runs create, start and resume and makes the activity visible, so it is already
     * showing when each test begins.
     */
    private final ActivityController<DescActivity> controller = Robolectric.buildActivity(DescActivity.class,
            new Intent().putExtra(DescActivity.KEY_VIDEO_ID, "bdris9NoI5I")
                    .putExtra(DescActivity.KEY_VIDEO_NAME, "Working with Cells")
                    .putExtra(DescActivity.KEY_VIDEO_DESC, "Cells, rows and columns")
                    .putExtra(DescActivity.KEY_THUMB, "http://img.youtube.com/vi/bdris9NoI5I/default.jpg")).setup();
    private final DescActivity activity = controller.get();

    // Opens the player as the given view of DescActivity does, and returns it started.
    private YouTubeActivity openPlayerWith(int viewId) {
        activity.findViewById(viewId).performClick();
        // Pops the next recorded intent, so each click is checked against its own launch.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(YouTubeActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheVideoItWasGiven() {
        assertEquals("Working with Cells", ((TextView) activity.findViewById(R.id.title_textView)).getText().toString());
        assertEquals("Cells, rows and columns", ((TextView) activity.findViewById(R.id.desc_textView)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void theFrameAndThePlayButtonPlayTheVideo() {
        for (int viewId : new int[]{R.id.desc_frame, R.id.play}) {
            YouTubeActivity player = openPlayerWith(viewId);

            // setContentView put the WebView as the only child of the content frame.
            WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
            // The shadow records the URL it was asked to load; nothing is fetched.
            assertEquals("https://www.youtube.com/embed/bdris9NoI5I", shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void backFromThePlayerEndsTheDetailsButAFirstResumeDoesNot() {
        assertFalse(activity.isFinishing());

        YouTubeActivity player = openPlayerWith(R.id.play);
        // Follows the real order: the details stop when the player covers them, back raises the
        // flag, and then the details restart and resume.
        controller.pause().stop();
        player.onBackPressed();
        assertTrue(Utils.isFromBack);
        controller.restart().resume();

        assertTrue(activity.isFinishing());
    }
}
