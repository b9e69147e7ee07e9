// Stand-in for the drama content SDK's DPSdk, which cannot be had here. init reads the drama list
// from the JSON file that jsonName names (a path: a JSON array of dramas, see example/dramas.json)
// and tells the init listener the outcome on the main looper; factory() answers from that list.
package com.bytedance.sdk.dp;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public final class DPSdk {
    private static final int ERROR_PAGE = 2;

    private static List<DPDrama> dramas = Collections.emptyList();
    private static boolean initSuccess;

    private DPSdk() {
    }

    /** Each init replaces the list; a missing or bad file leaves none and fails. */
    public static void init(Application app, String jsonName, DPSdkConfig config) {
        new Handler(app.getMainLooper()).post(() -> {
            String message = "success";
            try (Reader reader = new FileReader(jsonName, StandardCharsets.UTF_8)) {
                DPDrama[] read = new Gson().fromJson(reader, DPDrama[].class);
                if (read == null) {
                    throw new IllegalArgumentException("empty drama file");
                }
                dramas = new ArrayList<>();
                for (DPDrama drama : read) {
                    if (drama != null) {
                        dramas.add(drama);
                    }
                }
                initSuccess = true;
            } catch (Exception e) {
                dramas = Collections.emptyList();
                initSuccess = false;
                message = "cannot read " + jsonName + ": " + e.getMessage();
            }
            if (config.debug) {
                Log.d("DPSdk", "init " + initSuccess + " " + message);
            }
            if (config.initListener != null) {
                config.initListener.onInitComplete(initSuccess, message);
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public void requestAllDrama(int page, int count, DramaCallback callback) {
            answerPage(d -> true, page, count, callback);
        }

        @Override
        public void requestDrama(List<Long> ids, DramaCallback callback) {
            List<DPDrama> found = new ArrayList<>();
            for (Long id : ids) {
                for (DPDrama drama : dramas) {
                    if (drama.id == id) {
                        found.add(drama);
                    }
                }
            }
            callback.onSuccess(found, Collections.emptyMap());
        }

        @Override
        public void requestDramaByCategory(String category, int page, int count, DramaCallback callback) {
            answerPage(d -> category.equals(d.category), page, count, callback);
        }

        @Override
        public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
            answerPage(d -> d.title != null && (isFuzzy ? d.title.contains(query) : d.title.equals(query)), page, count, callback);
        }
    };

    /** Page page (from 1) of count dramas among those that match; past the end, an empty list. */
    private static void answerPage(Predicate<DPDrama> filter, int page, int count, IDPWidgetFactory.DramaCallback callback) {
        if (page < 1 || count < 1) {
            callback.onError(ERROR_PAGE, "page and count must be at least 1");
            return;
        }
        List<DPDrama> found = new ArrayList<>();
        long first = (long) (page - 1) * count;
        long matched = 0;
        for (DPDrama drama : dramas) {
            if (filter.test(drama) && matched++ >= first && found.size() < count) {
                found.add(drama);
            }
        }
        callback.onSuccess(found, Collections.emptyMap());
    }
}
