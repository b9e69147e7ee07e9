/*
 * Builds a splash screen out of string extras and then shows the SDK's splash ad over it. The root
 * holds an optional drawable background looked up by name, a bottom-aligned progress block (text
 * above an indeterminate horizontal bar) and, on top, a full-size container that
 * SQAdBridge.showSplash fills. The show callback hides the progress block and sends onShow; the
 * close callback sends onClose and then finishes. Events go through the static weak
 * PluginDelegate.instance, so they are dropped when no delegate is alive.
 */
package com.zero.flutter_gromore_ads.page;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cssq.ad.SQAdBridge;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.Unit;
import unnamed.AdEvent;
import unnamed.PluginDelegate;

import kotlin.text.StringsKt;

/**
 * Splash screen: the background and progress bar that the extras describe, then the SDK's splash
 * ad. Sends splashType onShow / onClose tagged with adUUID and finishes when the ad closes.
 */
public class AdSplashActivity extends FragmentActivity {
    private String adUUID;
    private SQAdBridge.Ad ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // extra() turns a missing extra into "", so every lookup below deals with an empty string
        // rather than null.
        adUUID = extra("adUUID");
        FrameLayout root = new FrameLayout(this);
        String background = extra("backgroundResource");
        // An empty name skips the lookup; getIdentifier returns 0 for a name with no matching
        // drawable, which leaves the background unset.
        int backgroundId = background.isEmpty() ? 0 : getResources().getIdentifier(background, "drawable", getPackageName());
        if (backgroundId != 0) {
            root.setBackgroundResource(backgroundId);
        }
        LinearLayout progress = new LinearLayout(this);
        progress.setOrientation(LinearLayout.VERTICAL);
        progress.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView text = new TextView(this);
        text.setText(extra("progressText"));
        // A missing or unparsable color gives null, which keeps the platform default for the text,
        // track or bar.
        Integer textColor = color(extra("progressTextColor"));
        if (textColor != null) {
            text.setTextColor(textColor);
        }
        progress.addView(text);
        ProgressBar bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        Integer barBackground = color(extra("progressBackgroundColor"));
        if (barBackground != null) {
            bar.setProgressBackgroundTintList(ColorStateList.valueOf(barBackground));
        }
        Integer barColor = color(extra("progressColor"));
        if (barColor != null) {
            bar.setProgressTintList(ColorStateList.valueOf(barColor));
            bar.setIndeterminateTintList(ColorStateList.valueOf(barColor));
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the bar spans the block's width at its own
        // height.
        progress.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        // A non-integer or empty value leaves no margin; the number is in dp, so 40 on a screen
        // with density 2.0 becomes 80 px.
        Integer marginBottom = StringsKt.toIntOrNull(extra("progressMarginBottom"));
        if (marginBottom != null) {
            progressParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginBottom, getResources().getDisplayMetrics());
        }
        root.addView(progress, progressParams);
        FrameLayout container = new FrameLayout(this);
        // Added after the progress block, so the ad container draws on top of it and fills the
        // whole root.
        root.addView(container, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
        ad = new SQAdBridge(this).showSplash(container, () -> {
            progress.setVisibility(View.GONE);
            send("onShow");
            return Unit.INSTANCE;
        }, () -> {
            // onClose is sent before finish(), so the event goes out before the activity starts
            // tearing down.
            send("onClose");
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        // The ad is released before super.onDestroy so it lets go of the container while the
        // activity still exists.
        ad.destroy();
        super.onDestroy();
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    private static Integer color(String value) {
        if (value.isEmpty()) {
            return null;
        }
        try {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; anything it rejects
            // throws IllegalArgumentException, which becomes null.
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void send(String action) {
        WeakReference<PluginDelegate> instance = PluginDelegate.instance;
        // Null when no delegate was ever set or when it has been garbage-collected; the event is
        // then dropped without error.
        PluginDelegate delegate = instance != null ? instance.get() : null;
        if (delegate != null) {
            delegate.sendEvent(new AdEvent("splashType", action, adUUID, new HashMap<>()));
        }
    }
}
