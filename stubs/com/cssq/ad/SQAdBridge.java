// Stand-in for the ad SDK's SQAdBridge (its ad-showing front), which cannot be had here. Ads are
// plain placeholders: an ad of a slot loads (one main-looper turn) only after SQAdManager's init,
// its eCPM is the "ecpm" of the slot's adMap JSON, and each shown ad is reported to AdReportUtil.
package com.cssq.ad;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.cssq.ad.config.AdConfig;
import com.cssq.ad.util.AdReportUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;

public final class SQAdBridge {
    public static final long SPLASH_MS = 3000;
    public static final long DRAW_MS = 6000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Ad> prepared = new HashMap<>();

    /** Each call names the activity it shows on. */
    public SQAdBridge(FragmentActivity activity) {
    }

    /** Shown, rewarded, closed; before init invalid, closed. */
    public void startRewardVideo(FragmentActivity activity, Function0<?> onShow, Function0<?> onInvalid,
            Function0<?> onReward, Function0<?> onClose, boolean forceShowBlackAd, boolean isShowErrorToast,
            boolean isShowBusinessId) {
        obtain("reward", ad -> {
            if (ad == null) {
                if (isShowErrorToast) {
                    Toast.makeText(activity, "Ad not ready", Toast.LENGTH_SHORT).show();
                }
                onInvalid.invoke();
                onClose.invoke();
                return;
            }
            ad.report();
            onShow.invoke();
            onReward.invoke();
            onClose.invoke();
        });
    }

    public void startInterstitial(FragmentActivity activity, Function0<?> onLoaded, Function0<?> onShow, Function0<?> onClose) {
        startClosable("interstitial", onLoaded, onShow, onClose);
    }

    public void startFull(FragmentActivity activity, Function0<?> onLoaded, Function0<?> onShow, Function0<?> onClose) {
        startClosable("full", onLoaded, onShow, onClose);
    }

    public void prepareVideo(FragmentActivity activity) {
        prepare("reward");
    }

    public void prepareInsert(FragmentActivity activity) {
        prepare("interstitial");
    }

    /** Splash ad into the container; closes on its skip or after SPLASH_MS. No ad: onClose only. */
    public Ad showSplash(ViewGroup container, Function0<?> onShow, Function0<?> onClose) {
        return render("splash", container, SPLASH_MS, onShow, onClose);
    }

    /** Feed ad into the container; closes on its close button. No ad: onClose only. */
    public Ad renderFeed(ViewGroup container, Function0<?> onShow, Function0<?> onClose) {
        return render("feed", container, 0, onShow, onClose);
    }

    /** Draw (full-screen video) ad into the container; closes on its close button or after DRAW_MS. */
    public Ad renderDraw(ViewGroup container, Function0<?> onShow, Function0<?> onClose) {
        return render("draw", container, DRAW_MS, onShow, onClose);
    }

    private void startClosable(String slot, Function0<?> onLoaded, Function0<?> onShow, Function0<?> onClose) {
        if (SQAdManager.INSTANCE.isMember()) {
            return;
        }
        obtain(slot, ad -> {
            if (ad != null) {
                onLoaded.invoke();
                ad.report();
                onShow.invoke();
                onClose.invoke();
            }
        });
    }

    /** A prepared ad of the slot at once, else one loaded on the next looper turn (null: none). */
    private void obtain(String slot, Consumer<Ad> then) {
        Ad ad = prepared.remove(slot);
        if (ad != null) {
            then.accept(ad);
            return;
        }
        Ad fresh = new Ad(slot, null);
        handler.post(() -> then.accept(fresh.load() ? fresh : null));
    }

    private void prepare(String slot) {
        Ad ad = new Ad(slot, null);
        handler.post(() -> {
            if (ad.load()) {
                prepared.put(slot, ad);
            }
        });
    }

    private Ad render(String slot, ViewGroup container, long closeAfterMs, Function0<?> onShow, Function0<?> onClose) {
        Ad ad = new Ad(slot, onClose);
        handler.post(() -> {
            if (ad.closed) {
                return;
            }
            boolean memberless = !slot.equals("draw") && SQAdManager.INSTANCE.isMember();
            if (memberless || !ad.load()) {
                ad.close();
                return;
            }
            ad.attach(container);
            ad.report();
            onShow.invoke();
            if (closeAfterMs > 0) {
                handler.postDelayed(ad.closer, closeAfterMs);
            }
        });
        return ad;
    }

    static double ecpmOf(String slot) {
        AdConfig config = SQAdManager.INSTANCE.getAdConfig();
        if (config == null) {
            return 0;
        }
        String adMap;
        switch (slot) {
            case "splash":
                adMap = config.getSplashAdConfig().getAdMap();
                break;
            case "reward":
                adMap = config.getRewardVideoAdConfig().getAdMap();
                break;
            case "interstitial":
                adMap = config.getInterstitialAdConfig().getAdMap();
                break;
            case "full":
                adMap = config.getFullAdConfig().getAdMap();
                break;
            default:
                adMap = config.getFeedAdConfig().getAdMap();
        }
        try {
            return new JSONObject(adMap).optDouble("ecpm", 0);
        } catch (JSONException e) {
            return 0;
        }
    }

    /** One ad of a slot; destroy() drops its view and whatever is still pending. */
    public final class Ad {
        final String slot;
        double ecpm;
        View view;
        private final Function0<?> onClose;
        private boolean closed;
        private final Runnable closer = this::close;

        Ad(String slot, Function0<?> onClose) {
            this.slot = slot;
            this.onClose = onClose;
        }

        boolean load() {
            if (!SQAdManager.INSTANCE.isInitialized()) {
                return false;
            }
            ecpm = ecpmOf(slot);
            return true;
        }

        void report() {
            AdReportUtil.INSTANCE.report(slot, ecpm);
        }

        void attach(ViewGroup container) {
            FrameLayout box = new FrameLayout(container.getContext());
            box.setBackgroundColor(Color.DKGRAY);
            TextView label = new TextView(container.getContext());
            label.setText(slot + " ad, eCPM " + ecpm);
            label.setTextColor(Color.WHITE);
            box.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            TextView close = new TextView(container.getContext());
            close.setText(slot.equals("splash") ? "Skip" : "Close");
            close.setTextColor(Color.WHITE);
            close.setOnClickListener(v -> close());
            box.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            container.addView(box, new ViewGroup.LayoutParams(-1, -1));
            view = box;
        }

        void close() {
            if (closed) {
                return;
            }
            destroy();
            onClose.invoke();
        }

        public void destroy() {
            closed = true;
            handler.removeCallbacks(closer);
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
