/*
 * Page-by-page reader for the BookModel passed in the intent as "data", shown in a ViewPager with
 * a curl transformer and a seek bar whose thumb draws the page number. Paging and the slider keep
 * each other in step, and each scroll restarts the view model's ad timer. The view model also
 * counts page changes and signals when to show an ad, which this activity plays as a rewarded or
 * interstitial ad for users without a valid subscription. onCreate's order matters: the view model
 * must exist and the model must be read from the intent before setUp wires the slider and uses the
 * title. A network receiver shows or hides an offline banner, and loadBitmap maps a page index to
 * a local File or a relative path depending on the shared download status.
 */
package com.belvidex.ja.ui.viewmagazineactivity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.belvidex.ja.R;
import com.belvidex.ja.adpaters.ViewMagazinePagerAdapter;
import com.belvidex.ja.databinding.ActivityViewMagazineBinding;
import com.belvidex.ja.databinding.LayoutSeekbarThumbBinding;
import com.belvidex.ja.global.ApplicationSingleton;
import com.belvidex.ja.models.BookModel;
import com.belvidex.ja.models.MessageEvent;
import com.belvidex.ja.receivers.NetworkStateReceiver;
import com.belvidex.ja.utils.AddRequest;
import com.belvidex.ja.utils.Analytics;
import com.belvidex.ja.utils.TimeUtil;
import com.belvidex.ja.utils.UserUtil;
import com.belvidex.ja.view.curl.PageCurl;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewMagazineActivity extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Book being read, taken from the intent; null when the extra is absent, which setUp and the
     * analytics call do not handle.
     */
    private BookModel model;
    private ArrayList<BookModel> content;
    public ActivityViewMagazineBinding binding;
    private int temp;
    private int adPage;
    /**
     * Last index resolved by path; stays -1 while pages come from local files.
     */
    private int index = -1;
    private ViewMagazinePagerAdapter adapter;
    private ViewMagazineViewModel mViewModel;
    private NetworkStateReceiver networkStateReceiver;
    /**
     * Last relative path or file name produced by loadBitmap.
     */
    private String path, name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_magazine);
        attachViewModel();
        handleIntent();
        setUp();
        setAdapter();
        setReceiver();
        Analytics.logEvent(model.getTitle());
    }

    private void setAdapter() {
        adapter = new ViewMagazinePagerAdapter(this, 343);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setPageTransformer(false, new PageCurlPageTransformer());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position 0 is never left on screen: a scroll that reaches it pushes the pager
                // back to item 1 and pins the slider at 1. Either branch cancels and restarts the
                // countdown, so the timed ad fires only after paging stops for the configured
                // delay.
                if (position < 1) {
                    mViewModel.removeTimer();
                    mViewModel.setTimer();
                    binding.seekBar.setProgress(1);
                    binding.seekBar.setThumb(getThumb(1));
                    binding.viewPager.setCurrentItem(1);
                } else {
                    mViewModel.removeTimer();
                    mViewModel.setTimer();
                    // A programmatic setProgress that changes the value reaches the slider
                    // listener with fromUser false, and that is what counts a page in the view
                    // model.
                    binding.seekBar.setProgress(position);
                    binding.seekBar.setThumb(getThumb(position));
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                binding.viewPager.getCurrentItem();
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        binding.viewPager.getCurrentItem();
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        binding.viewPager.getCurrentItem();
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        binding.viewPager.getCurrentItem();
                        break;

                }
            }

        });
    }

    private void setReceiver() {
        // Shows the banner at once only when offline and not premium; after that the receiver
        // callbacks drive it.
        if (!ApplicationSingleton.getInstance().isConnectionAvailable() && !UserUtil.isPremiumUser()) {
            showNoInternet();
        }
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registered at runtime for connectivity broadcasts and unregistered in onDestroy.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void setUp() {
        content = ApplicationSingleton.getInstance().getBook();
        adPage = (int) ApplicationSingleton.getInstance().getmFirebaseRemoteConfig().getDouble("fs_ad_delay_page_count");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // binding variable id of the title
        binding.setVariable(17, model.getTitle());
        // Until setMax runs, progress is clamped to the default maximum of 100; the delayed block
        // below sets it again after the maximum is raised.
        binding.seekBar.setProgress(model.getPage());
        binding.seekBar.setThumb(getThumb(model.getPage()));
        binding.seekBar.setMax(343);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // User drags move the pager after 100 ms without animation, and a drag to 0 snaps
                // back to 1. Changes that do not come from the user only count a page.
                if (fromUser) {
                    Analytics.logEvent("Page_changed_with_slider");
                    if (progress < 1) {
                        seekBar.setProgress(1);
                        seekBar.setThumb(getThumb(1));
                        new Handler().postDelayed(() -> {
                            binding.viewPager.setCurrentItem(1);
                        }, 100);
                        return;
                    } else {
                        seekBar.setThumb(getThumb(progress));
                        new Handler().postDelayed(() -> {
                            binding.viewPager.setCurrentItem(progress, false);
                        }, 100);
                    }
                } else {
                    // Each such change adds one toward fs_ad_delay_page_count; the total is
                    // compared only in checkCount, which runs when anonymous sign-in succeeds.
                    mViewModel.setCount();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Runs 100 ms later, once onCreate has set the adapter, and jumps to the saved page
        // without animation, syncing the slider and thumb to it.
        new Handler().postDelayed(() -> {
            binding.viewPager.setCurrentItem(model.getPage(), false);
            binding.seekBar.setProgress(model.getPage());
            binding.seekBar.setThumb(getThumb(model.getPage()));
        }, 100);
        // The banner ad stays hidden unless the remote flag is on.
        if (!ApplicationSingleton.getInstance().getmFirebaseRemoteConfig().getBoolean("show_banner_in_detail_activity")) {
            binding.adView.setVisibility(View.GONE);
        } else {
            binding.adView.loadAd(AddRequest.getAdRequest());
        }
    }

    /**
     * Inflates the thumb layout, writes the number, measures it at its natural size, lays it out
     * and draws it into an ARGB bitmap, so the drawable shows the page number. Scroll callbacks
     * call this repeatedly, and each call inflates a fresh view.
     */
    private Drawable getThumb(int progress) {
        LayoutSeekbarThumbBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_seekbar_thumb, null, false);
        binding.tvProgress.setText(progress + "");
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bitmap = Bitmap.createBitmap(
                binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        binding.getRoot().layout(0, 0, binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight());
        binding.getRoot().draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Hides the ad, download and search items of the shared main menu.
        menu.findItem(R.id.noAds).setVisible(false);
        menu.findItem(R.id.downlaod).setVisible(false);
        menu.findItem(R.id.menu_search).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.share) {
            Analytics.logEvent("Share_Clicked_" + model.getTitle());
            // Targets one messaging package first; if no activity handles it, the
            // ActivityNotFoundException branch sends the same text as a generic share intent.
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Read " + model.getTitle() + " on जिनेन्द्र अर्चना App, very Nice Application for reading paths, stotra, chalisa, aartis etc related to Jains. Download link : http://app-link.example/download");
            try {
                this.startActivity(whatsappIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Read " + model.getTitle() + " on जिनेन्द्र अर्चना App, very Nice Application for reading paths, stotra, chalisa, aartis etc related to Jains. Download link : http://app-link.example/download");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        } else if (id == android.R.id.home) {
            finish();
        }

        // super runs for handled items too, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void handleIntent() {
        // getSerializableExtra returns null when "data" is absent.
        model = (BookModel) getIntent().getSerializableExtra("data");
    }

    private void attachViewModel() {
        // The sign-in observer runs checkCount each time sign-in succeeds; signIn is called last,
        // after both observers are attached.
        mViewModel = ViewModelProviders.of(this).get(ViewMagazineViewModel.class);
        mViewModel.signIn.observe(this, aBoolean -> mViewModel.checkCount());
        // The ad observer is attached only when the stored subscription date is invalid at
        // creation; a subscription gained later does not detach it.
        if (!TimeUtil.isSubValid(UserUtil.getSub())) {
            mViewModel.showAd.observe(this, aBoolean -> {
                // While show_reward is true, a loaded rewarded ad is shown and the flag cleared;
                // otherwise an interstitial is shown and the flag stays true. Once the flag is
                // false, this observer shows nothing.
                if (getSharedPreferences("jain_patrika_pref", Context.MODE_PRIVATE).getBoolean("show_reward", true)) {
                    if (ApplicationSingleton.getInstance().getRewardedVideoAd().isLoaded()) {
                        if (getSharedPreferences("jain_patrika_pref", Context.MODE_PRIVATE).getBoolean("show_reward", true)) {
                            getSharedPreferences("jain_patrika_pref", Context.MODE_PRIVATE).edit().putBoolean("show_reward", false).apply();
                        }
                        ApplicationSingleton.getInstance().getRewardedVideoAd().show();
                    } else {
                        AddRequest.showInterstitialAd(ViewMagazineActivity.this);
                    }
                }
            });
        }
        mViewModel.signIn(this);
    }

    /**
     * Download status 3 selects a File at filesDir/mag/ja/N.jpg, creating the mag folder if
     * needed; otherwise the relative path ja/N.jpg is returned and logged. Indexes below 1 map to
     * page 1, so 0 gives ja/1.jpg, and the return type is Object because it may be a File or a
     * String.
     */
    public Object loadBitmap(int index) {
        if (ApplicationSingleton.getInstance().getDownloadInfo() != null && ApplicationSingleton.getInstance().getDownloadInfo().getStatus() == 3) {
            File root = new File(this.getFilesDir(), "mag/");
            if (!root.exists()) {
                root.mkdirs();
            }
            name = "ja/" + (index < 1 ? 1 : index) + ".jpg";
            File file = new File(root, "/" + name);
            return file;
        } else {
            this.index = index;
            path = "ja/" + (index < 1 ? 1 : index) + ".jpg";
            // Slashes become underscores, so ja/5.jpg is logged as ja_5.jpg.
            Analytics.logEvent(path.replace("/", "_"));
            return path;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws on a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each MessageEvent posted between onStart and onStop shows an interstitial on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        AddRequest.showInterstitialAd(ViewMagazineActivity.this);
    }

    @Override
    public void networkAvailable() {
        hideInternet();
    }

    private void hideInternet() {
        // Slides the banner down by its own height and holds it there with fillAfter; its
        // visibility stays VISIBLE.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, binding.noInternetConnection.getHeight());
        animation.setDuration(500);
        animation.setFillAfter(true);
        binding.noInternetConnection.startAnimation(animation);

    }

    @Override
    public void networkUnavailable() {
        // Premium users are never shown the offline banner, here or in setReceiver.
        if (!UserUtil.isPremiumUser()) {
            showNoInternet();
        }
    }

    private void showNoInternet() {
        binding.noInternetConnection.setVisibility(View.VISIBLE);
        // Made visible first, then slid up from one height below into place.
        TranslateAnimation animation = new TranslateAnimation(0, 0, binding.noInternetConnection.getHeight(), 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        binding.noInternetConnection.startAnimation(animation);
    }

    /**
     * Shifts each curl page against the pager's scroll so it stays in place within one page of the
     * centre, and passes that position, from -1 to 1, as the curl factor. At position 0.5 the page
     * moves by minus half its width; pages further out get no offset, and non-curl pages are
     * untouched.
     */
    private class PageCurlPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (page instanceof PageCurl) {
                if (position > -1 && position < 1)
                    page.setTranslationX(-position * page.getWidth());
                else
                    page.setTranslationX(0);

                if (position <= 1.0f && position >= -1.0f)
                    ((PageCurl) page).setCurlFactor(position);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the listener and receiver set up in setReceiver.
        networkStateReceiver.removeListener(this);
        unregisterReceiver(networkStateReceiver);
    }
}
