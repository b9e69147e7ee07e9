package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.ScheduledExecutorService;

/** Holds the provider of the executor that is used for scheduled tasks. */
@Deprecated
@KeepForSdk
public class SchedulerHolder {

  public static ExecutorProvider instance = null;

  /** Returns the shared provider, creating it on first use. */
  @Deprecated
  @KeepForSdk
  @NonNull

  public static synchronized ExecutorProvider getInstance() {
    // Synchronized so concurrent first calls create only one DefaultExecutorProvider; a value
    // assigned to instance beforehand is kept.
    if (instance == null) {
      instance = new DefaultExecutorProvider();
    }
    return instance;
  }

  /** Access to the scheduled executor that is used to schedule tasks. */
  public interface ExecutorProvider {

    @Deprecated
    @KeepForSdk
    @NonNull
    ScheduledExecutorService getExecutor();
  }
}
