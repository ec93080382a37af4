/*
 * Shows one video's title, description and thumbnail taken from the launching intent's extras,
 * with a banner ad. Tapping the frame or the play button opens YouTubeActivity with the same video
 * id. onCreate reads the extras, binds the views and registers an interstitial listener. onResume
 * requests an interstitial only when Utils.isFromBack is true, and onCreate clears that flag
 * first. Once an interstitial loads it is shown at once, and closing it or a failed load finishes
 * the activity.
 */
package bn.met.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bn.met.apps.utils.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class DescActivity extends Activity {

    private static final long GAME_LENGTH_MILLISECONDS = 3000;

    private InterstitialAd mInterstitialAd;

    /**
     * Extra keys shared with MainActivity, which fills all four when it starts this screen;
     * YouTubeActivity receives only KEY_VIDEO_ID.
     */
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_VIDEO_NAME = "KEY_VIDEO_NAME";
    public static final String KEY_VIDEO_DESC = "KEY_VIDEO_DESC";
    public static final String KEY_THUMB = "KEY_THUMB";

    private String mVideoId;
    private String mVideoName;
    private String desc;
    private String thumb;

    private TextView nameTextView, descTextView;
    private ImageView mImageView;
    private FrameLayout mFrameLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        // Clears the shared flag on every new instance, so the onResume that follows creation does
        // not request an interstitial.
        Utils.isFromBack = false;

        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // All four fields are read only when the id key is present; otherwise they stay null
            // and the views are bound with null text and a null thumbnail.
            if (arguments.containsKey(KEY_VIDEO_ID)) {
                mVideoId = arguments.getString(KEY_VIDEO_ID);
                mVideoName = arguments.getString(KEY_VIDEO_NAME);
                desc = arguments.getString(KEY_VIDEO_DESC);
                thumb = arguments.getString(KEY_THUMB);
            }
        }

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        nameTextView = findViewById(R.id.title_textView);
        descTextView = findViewById(R.id.desc_textView);
        mImageView = findViewById(R.id.imageView);
        mFrameLayout = findViewById(R.id.desc_frame);

        nameTextView.setText(mVideoName);
        descTextView.setText(desc);
        // The launcher icon fills the image while the thumbnail downloads and stays there if the
        // download fails.
        Picasso.with(DescActivity.this)
                .load(thumb)
                .error(R.drawable.ic_launcher)
                .placeholder(R.drawable.ic_launcher)
                .into(mImageView);

        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The listener is attached in onCreate, before onResume can call loadAd, so every load
        // outcome reaches it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                DescActivity.this.finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load also finishes the activity, so once a load is requested the screen
                // closes whether or not an ad appears.
                DescActivity.this.finish();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown as soon as it loads, without waiting for another user action.
                showInterstitial();
            }
        });

        // The frame and the play button build the same intent, and each tap starts another
        // YouTubeActivity.
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actIntent = new Intent(DescActivity.this, YouTubeActivity.class);
                actIntent.putExtra(KEY_VIDEO_ID, mVideoId);
                startActivity(actIntent);
            }
        });

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actIntent = new Intent(DescActivity.this, YouTubeActivity.class);
                actIntent.putExtra(KEY_VIDEO_ID, mVideoId);
                startActivity(actIntent);
            }
        });

    }

    // Requests an interstitial when Utils.isFromBack is set.
    @Override
    public void onResume() {
        super.onResume();
        if (Utils.isFromBack) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // mInterstitialAd is created in onCreate, which runs before onResume, so it is
            // non-null here.
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Shows the interstitial if one is loaded.
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


}
