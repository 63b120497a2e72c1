package com.brarevio.lotteryman.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.brarevio.lotteryman.R;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screens that show an action bar. The bar is the layout's Toolbar with id toolbar, or
 * a Toolbar made here and placed above the content when the layout has none. Its title is a
 * centred custom view, so a subclass may swap in its own custom view through getCVLayoutParams.
 */
public class BaseActivity extends AppCompatActivity {
    /** Runs work off the main thread. */
    protected Scheduler.Worker mWorker = Schedulers.io().createWorker();
    /** Runs work on the main thread, after the current message. */
    protected Scheduler.Worker mMainWorker = AndroidSchedulers.mainThread().createWorker();

    private TextView titleTv;
    /** The Toolbar made here when a layout has none; kept so it is inserted only once. */
    private Toolbar ownToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initActionBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initActionBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initActionBar();
    }

    /** The centred title view, made on first use. */
    private TextView getTitleView() {
        if (titleTv == null) {
            titleTv = new TextView(this);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleTv.setTextColor(ContextCompat.getColor(this, R.color.color_white_ffffff));
            titleTv.setSingleLine(true);
        }
        return titleTv;
    }

    private void initActionBar() {
        View found = findViewById(R.id.toolbar);
        Toolbar toolbar;
        if (found instanceof Toolbar) {
            toolbar = (Toolbar) found;
        } else {
            toolbar = createToolbar();
            if (toolbar == null) {
                return;
            }
        }
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        TextView title = getTitleView();
        if (title.getParent() instanceof ViewGroup) {
            ((ViewGroup) title.getParent()).removeView(title);
        }
        actionBar.setCustomView(title, getCVLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
        actionBar.setDisplayHomeAsUpEnabled(setDisplayHomeAsUpEnabled());
        if (setDisplayHomeAsUpEnabled()) {
            actionBar.setHomeAsUpIndicator(getHomeIndicator());
        }
    }

    /**
     * Makes a Toolbar in the action bar colour and puts it right above the content, in the
     * vertical layout that holds the content frame. Returns null if that layout is not found.
     */
    private Toolbar createToolbar() {
        if (ownToolbar != null) {
            return ownToolbar;
        }
        View content = findViewById(android.R.id.content);
        if (content == null || !(content.getParent() instanceof LinearLayout)) {
            return null;
        }
        LinearLayout parent = (LinearLayout) content.getParent();
        TypedValue value = new TypedValue();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true)) {
            height = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        ownToolbar = new Toolbar(this);
        ownToolbar.setId(R.id.toolbar);
        ownToolbar.setBackgroundColor(ContextCompat.getColor(this, getActionBarBgColor()));
        parent.addView(ownToolbar, parent.indexOfChild(content),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return ownToolbar;
    }

    /**
     * Layout params for a custom action bar view of the given width, centred in the bar.
     */
    protected ActionBar.LayoutParams getCVLayoutParams(int width) {
        return new ActionBar.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public void setActionBarTitle(CharSequence title) {
        getTitleView().setText(title);
    }

    public void setActionBarTitleAndColor(CharSequence title, int colorResId) {
        getTitleView().setText(title);
        getTitleView().setTextColor(ContextCompat.getColor(this, colorResId));
    }

    /** Whether the bar shows the home (back) button, which closes the screen. */
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    /** Colour resource of the status bar. */
    protected int getStatusBarColor() {
        return R.color.main_theme_color;
    }

    /** Colour resource of the action bar made here (a layout's own Toolbar keeps its colour). */
    protected int getActionBarBgColor() {
        return R.color.main_theme_color;
    }

    /** Drawable resource of the home button. */
    protected int getHomeIndicator() {
        return R.drawable.top_back_left_icon;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clean-up hook for subclasses that call it themselves. It overrides Context.destroy(), which
     * is public, so an override must be public too.
     */
    public void destroy() {
    }

    @Override
    protected void onDestroy() {
        mWorker.dispose();
        mMainWorker.dispose();
        super.onDestroy();
    }
}
