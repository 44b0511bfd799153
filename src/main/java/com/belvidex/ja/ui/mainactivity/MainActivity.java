/*
 * Runs the catalogue screen: it observes the view model, rebuilds the book list on each response,
 * and offers update or rating prompts that open the store page. On create it also shows any
 * message passed in the intent, starts the ad service for non-premium users, loads a rewarded ad
 * into the singleton and schedules a job about a day ahead.
 */
package com.belvidex.ja.ui.mainactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Trigger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.belvidex.ja.R;
import com.belvidex.ja.adpaters.ContentListAdapter;
import com.belvidex.ja.global.ApplicationSingleton;
import com.belvidex.ja.models.BookModel;
import com.belvidex.ja.service.AddJob;
import com.belvidex.ja.service.ShowAdService;
import com.belvidex.ja.ui.payment_activity.PaymentActivity;
import com.belvidex.ja.ui.viewmagazineactivity.ViewMagazineActivity;
import com.belvidex.ja.utils.AddRequest;
import com.belvidex.ja.utils.ClickHandlers;
import com.belvidex.ja.utils.UserUtil;

import java.util.List;

/**
 * The catalogue. It starts the ad timer, the rewarded ad and the job that offers it again.
 */
public class MainActivity extends AppCompatActivity implements ClickHandlers {
    /**
     * One day in seconds, 86400, the unit that the job trigger window uses.
     */
    private static final int DAY = 24 * 60 * 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView list = findViewById(R.id.list);
        MainActivityViewModel mViewModel = ViewModelProviders.of(this).get(MainActivityViewModel.class);
        // Each response creates a new ContentListAdapter over the data list, with this activity
        // handling row taps.
        mViewModel.response.observe(this, resource -> list.setAdapter(new ContentListAdapter((List<BookModel>) resource.data, this)));
        // checkUpdate is only called after fetched emits, chaining the update check behind the
        // fetch.
        mViewModel.fetched.observe(this, fetched -> mViewModel.checkUpdate());
        mViewModel.update.observe(this, update -> showStorePrompt(R.string.update_message, R.string.update));
        mViewModel.rating.observe(this, rating -> showStorePrompt(R.string.rating_message, R.string.rate));
        // These calls start the work whose results arrive through the observers above.
        mViewModel.fetchData();
        mViewModel.getUserDetail();
        mViewModel.fetch();
        mViewModel.showRating();
        // A message passed under the extra key msg is shown once in a dialog; without it nothing
        // appears.
        String msg = getIntent().getStringExtra("msg");
        if (msg != null)
            new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
        startAds();
    }

    private void startAds() {
        // Premium users skip the ad service but still get the rewarded ad and the scheduled job
        // below.
        if (!UserUtil.isPremiumUser())
            startService(new Intent(this, ShowAdService.class));
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.loadAd(getString(R.string.rewarded_ad_unit_id), AddRequest.getAdRequest());
        // Stored in the singleton so it can be reached outside this activity.
        ApplicationSingleton.getInstance().setRewardedVideoAd(rewardedVideoAd);
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        // The trigger window runs from DAY to DAY plus an hour, 86400 to 90000 seconds;
        // mustSchedule throws instead of returning a failure code.
        dispatcher.mustSchedule(dispatcher.newJobBuilder()
                .setService(AddJob.class)
                .setTag(AddJob.ID_TAG)
                .setTrigger(Trigger.executionWindow(DAY, DAY + 60 * 60))
                .build());
    }

    private void showStorePrompt(int message, int action) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(action, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()))))
                .setNegativeButton(R.string.later, null)
                .show();
    }

    @Override
    public void startActivityDetail(BookModel model) {
        startActivity(new Intent(this, ViewMagazineActivity.class).putExtra("data", model));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // No feature stands behind these two entries.
        menu.findItem(R.id.downlaod).setVisible(false);
        menu.findItem(R.id.menu_search).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.noAds) {
            startActivity(new Intent(this, PaymentActivity.class));
        } else if (item.getItemId() == R.id.share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app));
            startActivity(sendIntent);
        }
        // Returns the superclass result for every item, whether handled here or not.
        return super.onOptionsItemSelected(item);
    }
}
