/*
 * Shows the SDK's draw ad in a black container that fills a full-screen window; the flag is set
 * before the content view. renderDraw's first callback does nothing and its second finishes the
 * activity, and onDestroy releases the ad before the activity is torn down.
 */
package com.zero.flutter_gromore_ads.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.cssq.ad.SQAdBridge;

import kotlin.Unit;

/** Shows the SDK's draw (full-screen video) ad full screen and finishes when it closes. */
public class DrawVideoFullScreenActivity extends FragmentActivity {
    private SQAdBridge.Ad ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout container = new FrameLayout(this);
        container.setBackgroundColor(Color.BLACK);
        setContentView(container);
        ad = new SQAdBridge(this).renderDraw(container, () -> Unit.INSTANCE, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        ad.destroy();
        super.onDestroy();
    }
}
