package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for androidx.fragment's FragmentActivity: the served AAR can't be compiled against or
 * run here, and the project only needs it as an Activity type.
 */
public class FragmentActivity extends Activity {
}
