/*
 * Shows a web page inside an activity, taking the URL from the launching intent's "url" extra.
 * onCreate takes the toolbar and WebView from the view binding. init then colours the status bar,
 * sets side margins on the WebView and loads the page. The toolbar is installed as the action bar
 * but kept hidden, and the action bar's home item acts as back.
 */
package com.lorsaria.pronunciationapp.activities;

import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.databinding.CommanActivityWebviewAllBinding;
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback;

public class PrivacyPolicyActivity extends BaseActivity<CommanActivityWebviewAllBinding> {
    Toolbar tbMain;
    WebView wvAll;

    /**
     * The binding's inflate method reference goes to the BaseActivity constructor, which backs the
     * getBinding() calls made in onCreate.
     */
    public PrivacyPolicyActivity() {
        super(CommanActivityWebviewAllBinding::inflate);
    }

    @Override
    protected ActivityCallback getCallbacks() {
        // No activity callback is handed to the base class for this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two fields must be assigned before init runs, because init, setUpToolbar and loadUrl
        // all dereference them.
        tbMain = getBinding().tbMain;
        wvAll = getBinding().wvAll;
        init();
        setUpToolbar();
        loadUrl();
    }

    private void init() {
        setUpToolbar();
        // setStatusBarColor exists only from API 21, so older devices skip it and keep the theme's
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        ViewGroup.MarginLayoutParams policies = (ViewGroup.MarginLayoutParams) wvAll.getLayoutParams();
        // setMargins takes raw pixels, not density-independent units, so the 20-pixel side gaps
        // look narrower on denser screens.
        policies.setMargins(20, 0, 20, 0);
        wvAll.setLayoutParams(policies);

        loadUrl();

    }

    private void setUpToolbar() {
        tbMain.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(tbMain);
        // The toolbar still serves as the support action bar but is not drawn.
        tbMain.setVisibility(View.GONE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    private void loadUrl() {
        if (getIntent() == null) {
            finish();
        }
        wvAll.clearCache(true);
        wvAll.getSettings().setJavaScriptEnabled(true);
        wvAll.getSettings().setBuiltInZoomControls(true);
        // An initial scale of 1, together with overview mode and a wide viewport, opens the page
        // zoomed out to fit the screen width; the built-in zoom controls let the user zoom back
        // in.
        wvAll.setInitialScale(1);
        wvAll.getSettings().setLoadWithOverviewMode(true);
        wvAll.getSettings().setUseWideViewPort(true);
        wvAll.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
