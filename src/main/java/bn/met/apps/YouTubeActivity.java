/*
 * Builds its screen in code as a single WebView loading the embed URL for its intent's id extra;
 * the back key raises a static flag for the activity beneath.
 */
package bn.met.apps;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import bn.met.apps.utils.Utils;

/**
 * Plays the video whose id DescActivity hands on, through YouTube's embed page in a WebView.
 * Leaving it with back sets Utils.isFromBack, so DescActivity asks for an interstitial.
 */
public class YouTubeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A missing extra makes getStringExtra return null, so the URL would end in "null".
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra(DescActivity.KEY_VIDEO_ID));
        setContentView(webView);
    }

    @Override
    public void onBackPressed() {
        Utils.isFromBack = true;
        super.onBackPressed();
    }
}
