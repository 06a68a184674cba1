/*
 * Tracks which Android activity is current and whether the app is in the foreground, and passes
 * lifecycle events on to registered ActivityVisibilityListener objects. getInstance lazily picks
 * one of two nested implementations by API level. On level 14 and above, a tracker registered as
 * lifecycle callbacks keeps a weak map of started activities. The map's size rising to one fires a
 * foreground event and falling to zero fires a background event, unless a configuration change is
 * under way. Below 14, a tracker polls running processes instead. Listeners live in one shared set
 * guarded by the instance lock and are copied before each dispatch.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Activity tracker. */
public abstract class ActivityTracker {
  /** Singleton instance. */
  private static ActivityTracker sInstance;

  /** Listeners. */
  private Set<ActivityVisibilityListener> listeners;

  /** Whether the last stopped activity was changing its configuration. */
  boolean changingConfigs = false;

  /** Public constructor. */
  public ActivityTracker() {
    // A HashSet, so adding the same listener twice keeps one entry and it is notified once per
    // event.
    listeners = new HashSet<ActivityVisibilityListener>();
  }

  /**
   * Get instance.
   *
   * @return the instance
   */
  public static synchronized ActivityTracker getInstance() {
    // The static synchronized lock means two threads racing on the first call still build only one
    // instance.
    if (sInstance == null) {
      // Application.registerActivityLifecycleCallbacks exists from level 14, so older devices fall
      // back to polling processes.
      if (Build.VERSION.SDK_INT >= 14) {
        sInstance = new CallbacksTracker();
      } else {
        sInstance = new ProcessTracker();
      }
    }
    return sInstance;
  }

  /**
   * Init.
   *
   * @param app application
   * @param activity activity
   */
  public abstract void init(Application app, Activity activity);

  /**
   * Add listener.
   *
   * @param listener new listener
   */
  public final synchronized void addListener(ActivityVisibilityListener listener) {
    listeners.add(listener);
  }

  /**
   * Remove listener.
   *
   * @param listener listener to remove
   */
  public final synchronized void removeListener(ActivityVisibilityListener listener) {
    listeners.remove(listener);
  }

  /**
   * Get current listeners.
   *
   * @return current listeners
   */
  protected final synchronized List<ActivityVisibilityListener> getListeners() {
    // Copies the set under the lock so callers iterate a snapshot, letting a listener add or
    // remove listeners mid-dispatch without a ConcurrentModificationException.
    return new ArrayList<ActivityVisibilityListener>(listeners);
  }

  /**
   * Is foreground.
   *
   * @return true if is foreground
   */
  public abstract boolean isForeground();

  /**
   * Get current activity.
   *
   * @return current activity
   */
  public abstract Activity getCurrentActivity();

  /** Tracker for API 14 and above, based on activity lifecycle callbacks. */
  @TargetApi(14)
  static final class CallbacksTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /** Referemce to current activity. */
    private WeakReference<Activity> currentActivityRef;

    /** Referemce to current application. */
    private WeakReference<Application> applicationRef;

    /** Map of states. */
    private Map<Activity, Boolean> activityStates;

    /** Private constructor. */
    private CallbacksTracker() {
      // Weak keys let the tracked activities be garbage collected; the values are always TRUE and
      // only the key count matters.
      activityStates = new WeakHashMap<Activity, Boolean>();
    }

    @Override
    public final synchronized void init(Application app, Activity activity) {
      // Only the first init takes effect; later calls, even with another Application, change
      // nothing, so callbacks are registered once.
      if (applicationRef == null) {
        applicationRef = new WeakReference<Application>(app);
        /*
         * Track the activity passed in by the caller, if any.
         */
        if (activity != null) {
          // An activity already running when init is called would otherwise be missing from the
          // count until it next starts, so it is recorded and counted here.
          setCurrentActivity(activity);
          synchronized (this) {
            activityStates.put(activity, Boolean.TRUE);
          }
        }

        app.registerActivityLifecycleCallbacks(this);
      }
    }

    @Override
    public final Activity getCurrentActivity() {
      return currentActivityRef != null ? currentActivityRef.get() : null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      try {
        // Locks on the class object rather than this so that notifyAll can wake threads waiting on
        // ActivityTracker.class once the first activity is known; later creations do not replace
        // it.
        synchronized (ActivityTracker.class) {
          if (currentActivityRef == null) {
            setCurrentActivity(activity);
            ActivityTracker.class.notifyAll();
          }
        }

        for (ActivityVisibilityListener listener : getListeners()) {
          listener.onActivityCreated(activity, savedInstanceState);
        }
      } catch (Exception e) {

        // Any exception, including one thrown by a listener, is reported rather than rethrown so
        // the host's lifecycle callback completes; listeners after the failing one miss this
        // event.
        ErrorReporter.report(
              decodeString("\0\0\0\0", (char) (4926 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "", TextUtils.getOffsetBefore("", 0), "").intern(),
              decodeString("\0\0\0\0", (char) (3441 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)), "", View.getDefaultSize(0, 0), "").intern(),
            e,
            false);

      }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
      try {
        // Fills the current activity if none was recorded yet, e.g. when this activity was created
        // before init registered the callbacks.
        if (currentActivityRef == null) {
          setCurrentActivity(activity);
        }

        synchronized (this) {
          // The put precedes the foreground check so the first started activity brings the size to
          // 1; putting an already tracked activity leaves the size unchanged.
          activityStates.put(activity, Boolean.TRUE);
        }

        for (ActivityVisibilityListener listener : getListeners()) {
          listener.onActivityStarted(activity);
        }

        // One activity class is excluded from foreground tracking.
			if (activity.getLocalClassName()
					.equals(decodeString("\0\0\0\0", (char) (32828 - android.os.Process.getGidForName("")), "", TextUtils.indexOf("", "", 0) + 1246143989, "").intern())) {
	          return;
	        }

	        synchronized (this) {
	          // Foreground fires only when exactly one activity is tracked: A starts (size 1)
	          // fires it, B starting over A (size 2) does not. It is skipped when the previous
	          // stop was a configuration change, since a rotated activity stops and restarts.
	          if (activityStates.size() == 1 && !changingConfigs) {
	            dispatchForeground(activity);
	          }
	        }
      } catch (Exception e) {

        float complexToFloat = TypedValue.complexToFloat(0);
        ErrorReporter.report(
        		decodeString("\0\0\0\0", (char) ((KeyEvent.getMaxKeyCode() >> 16) + 4926), "", Long.compare(android.os.Process.getElapsedCpuTime(), 0L) - 1, "").intern(),
        		decodeString("\0\0\0\0", (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 2125), "", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, "").intern(),
            e,
            false);

      }
    }

    /**
     * Called only from onActivityStopped when the tracked count reaches zero.
     */
    private void dispatchBackground(Activity activity) {
      for (ActivityVisibilityListener listener : getListeners()) {
        listener.onActivityBackground(activity);
      }
    }

    private void dispatchForeground(Activity activity) {
      for (ActivityVisibilityListener listener : getListeners()) {
        listener.onActivityForeground(activity);
      }
    }

    private void setCurrentActivity(Activity activity) {
      // Each call replaces the reference and also posts a new ActivityTask for this activity to a
      // background thread.
      currentActivityRef = new WeakReference<Activity>(activity);
      ThreadPoster.postToBackgroundThread(new ActivityTask(activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
      try {
        // Every resume makes that activity current, so the most recently resumed activity replaces
        // the one recorded at creation or start.
        setCurrentActivity(activity);

        for (ActivityVisibilityListener listener : getListeners()) {
          listener.onActivityResumed(activity);
        }
      } catch (Exception e) {

        ErrorReporter.report(
        		decodeString("\0\0\0\0", (char) (Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 4927), "", TextUtils.getTrimmedLength(""), "").intern(),
        		decodeString("\0\0\0\0", (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2896), "", 1 - Long.compare(SystemClock.uptimeMillis(), 0L), "").intern(),
            e,
            false);
      }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      try {
        for (ActivityVisibilityListener listener : getListeners()) {
          listener.onActivitySaveInstanceState(activity, outState);
        }
      } catch (Exception e) {

        ErrorReporter.report(decodeString("\0\0\0\0", (char) (android.os.Process.getGidForName("") + 4927), "", Color.red(0), "").intern(),
            decodeString("\0\0\0\0", (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), "", ViewConfiguration.getMaximumDrawingCacheSize() >> 24, "").intern(),
            e,
            false);
      }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
      try {
        for (ActivityVisibilityListener listener : getListeners()) {
          listener.onActivityPaused(activity);
        }
      } catch (Exception e) {

        ErrorReporter.report(decodeString("\0\0\0\0", (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 4926), "", KeyEvent.normalizeMetaState(0), "").intern(),
            decodeString("\0\0\0\0", (char) Color.alpha(0), "", (android.os.Process.myTid() >> 22) + 10911900, "").intern(),
            e,
            false);
      }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
      try {
        for (ActivityVisibilityListener listener : getListeners()) {
          listener.onActivityStopped(activity);
        }

        // Stored in the shared field so the next onActivityStarted can tell that this stop
        // belonged to a configuration change.
        changingConfigs = activity.isChangingConfigurations();

        int count = -1;

        synchronized (this) {
          // The count is taken only when the activity was tracked and is not the excluded class;
          // otherwise it stays -1 and no background event fires. Example: A and B tracked, B stops
          // gives size 1 and nothing; A then stops gives size 0 and, if not changing configs,
          // background.
          if (activityStates.remove(activity) != null &&
      				!activity.getLocalClassName().equals(decodeString("\0\0\0\0", (char) (32828 - TextUtils.indexOf("", '0', 0)), "", 1246143989 - KeyEvent.normalizeMetaState(0), "").intern())) {
            count = activityStates.size();
          }
        }

        // Dispatch happens after the synchronized block, using the count captured inside it.
        if (count >= 0 && count == 0 && !changingConfigs) {
          dispatchBackground(activity);
        }
      } catch (Exception e) {

        ErrorReporter.report(decodeString("\0\0\0\0", (char) (Long.compare(SystemClock.uptimeMillis(), 0L) + 4925), "", TextUtils.getOffsetBefore("", 0), "").intern(),
            decodeString("\0\0\0\0", (char) (32754 - View.resolveSizeAndState(0, 0, 0)), "", View.MeasureSpec.makeMeasureSpec(0, 0), "").intern(),
            e,
            false);
      }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
      try {
        for (ActivityVisibilityListener listener : getListeners()) {
          listener.onActivityDestroyed(activity);
        }
      } catch (Exception e) {

        ErrorReporter.report(decodeString("\0\0\0\0", (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 4926), "", TextUtils.lastIndexOf("", '0', 0, 0) + 1, "").intern(),
            decodeString("\0\0\0\0", (char) (42482 - Gravity.getAbsoluteGravity(0, 0)), "", 1 - Long.compare(SystemClock.elapsedRealtime(), 0L), "").intern(),
            e,
            false);
      }
    }

    @Override
    public final synchronized boolean isForeground() {
      // True while at least one started activity has not stopped and has not been collected.
      return activityStates.size() > 0;
    }

	private static char sKeyChar = '\u78b0';
	private static int sKeyInt;
	private static long sKeyLong;
	/**
	 * Builds a four-char state from the first argument, XORs the first char of the last argument
	 * with the second argument, and adds the fourth argument to state slot 2. Each output char is
	 * then the matching char of the third argument XORed with a running value and the three static
	 * key fields. An empty third argument returns immediately.
	 */
	private static String decodeString(String salt, char char1, String value, int int1, String value2) {
		char[] value23 = (value2 != null) ? value2.toCharArray() : null;
		char[] value21 = (value != null) ? value.toCharArray() : null;
		char[] data = (salt != null) ? salt.toCharArray() : null;
		final int __static_order = 4;
		if (value21.length == 0) return "";
		// The loop index and last char live in static fields of CipherState2, so its lock
		// serializes every call.
		synchronized (CipherState2.lock) {
			char[] content = value23.clone();
			char[] stateValue = data.clone();
			content[0] = (char) (char1 ^ content[0]);
			stateValue[2] += (char) int1;
			int length = value21.length;
			char[] result = new char[length];
			CipherState2.index = 0;
			while (CipherState2.index < length) {
				int current = CipherState2.index;
				// Slots rotate through four positions: at index 0 it reads content slot 0, mixes
				// in state slot 2, and writes state and content slot 3; at index 1 it reads slot
				// 1, uses slot 3 and writes slot 0.
				int outIndex1 = (current + 2) % __static_order;
				int outIndex2 = (current + 3) % __static_order;
				char lastChar = (CipherState2.lastChar =
					(char) ((content[current % __static_order] * 32718 + stateValue[outIndex1]) % 65535));
				stateValue[outIndex2] = (char) ((content[outIndex2] * 32718
					+ stateValue[outIndex1]) / 65535);
				content[outIndex2] = lastChar;
				int sIndex = CipherState2.index;
				result[sIndex] = (char) ( value21[sIndex]
					^ content[outIndex2]
					^ sKeyLong
					^ sKeyInt
					^ sKeyChar);
				CipherState2.index = sIndex + 1;
			}
			return new String(result);
		}
	}
  }

  /** Tracker for API levels below 14, based on running processes. */
  static final class ProcessTracker extends ActivityTracker {
    /** Key used by the string decoder. */
    private static long sDecodeKey = 1960938700904997353L;

    /** Application context. */
    private Context appContext;

    /** Private constructor. */
    private ProcessTracker() {
    }

    /**
     * CharShuffler reorders the input using the static key and the offset. The chars after the
     * first four are then XORed with one of those four and with their position times the key, and
     * only the chars after the first four are returned.
     */
    private static String decodeKeyed(String value, int offset) {
      char[] chars = value != null ? value.toCharArray() : null;
      synchronized (SeededCipherState.lock) {
        char[] decoded = CharShuffler.shuffle(sDecodeKey, chars, offset);
        // The first four chars hold the seed; the text follows them.
        SeededCipherState.index = 4;
        while (SeededCipherState.index < decoded.length) {
          SeededCipherState.position = SeededCipherState.index - 4;
          int current = SeededCipherState.index;
          // Example: at index 5 the position is 1, so the char is XORed with decoded[1] and with
          // the key truncated to a char.
          decoded[current] = (char) (decoded[current] ^ decoded[current % 4] ^ SeededCipherState.position * sDecodeKey);
          SeededCipherState.index++;
        }
        return new String(decoded, 4, decoded.length - 4);
      }
    }

    @Override
    public final synchronized void init(Application app, Activity activity) {
      // The Application's context wins; the activity's is used only when app is null, and if both
      // are null appContext keeps its previous value.
      if (app != null) {
        appContext = app.getApplicationContext();
        return;
      }
      if (activity != null) {
        appContext = activity.getApplicationContext();
      }
    }

    @Override
    public final Activity getCurrentActivity() {
      // This tracker receives no per-activity events, so it never knows a current activity.
      return null;
    }

    @Override
    public final boolean isForeground() {
      // Queries the process list on every call; a null list means false.
      List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) appContext.getSystemService(
          decodeKeyed("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern())).getRunningAppProcesses();
      if (processes != null) {
        String packageName = appContext.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
          if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            continue;
          }
          // True only when a foreground-importance process has exactly the package name; other
          // processes of the app do not count.
          if (info.processName.equals(packageName)) {
            return true;
          }
        }
      }
      return false;
    }
  }
}
