/*
 * Receives a WebView's session callbacks and turns them into reports on a WebViewLayoutTracker.
 * URL changes become click reports, filtered by the tracker's whitelist of prefixes. Bridge
 * messages are split into a command and a query and routed by command to a WebView refresh or to
 * load, touch, visibility or error reports. JS messages are wrapped as an impression event, and
 * page progress only refreshes the tracker's WebView. The text compared and sent comes from two
 * static decoders that lock shared state classes, while stateA and stateB are static counters
 * rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class LayoutTrackerSessionListener implements SessionListener {

  private static int stateA = 1;
  private static int stateB;
  private static int decodeIndex = -478711127;
  private static char decodeSeed;
  private static long decodeMask;
  private static char[] encodedKeyChars = {};
  private static long keyMultiplier = 5042224370219384434L;
  private WebViewLayoutTracker tracker;

  LayoutTrackerSessionListener(WebViewLayoutTracker tracker) {
    this.tracker = tracker;
  }

  // Decodes an obfuscated string constant from the key table.
  private static String decryptChars(char key, int length, int offset) {
    // Each output char is key XOR (index * keyMultiplier, cut to 16 bits) XOR the table entry at
    // offset + index. An empty table returns the empty string before the lock is taken.
    if (encodedKeyChars.length == 0) {
      return "";
    }
    synchronized (CharDecoderState.lock) {
      char[] decoded = new char[length];
      CharDecoderState.index = 0;
      while (CharDecoderState.index < length) {
        decoded[CharDecoderState.index] = (char) (key ^ (CharDecoderState.index * keyMultiplier) ^ encodedKeyChars[offset + CharDecoderState.index]);
        CharDecoderState.index++;
      }
      return new String(decoded);
    }
  }

  /**
   * Builds the request from the URL, a fixed type value, the view's original URL and, only when
   * hasChangedPath is set, a flag set to true. A JSONException is logged and the partly filled
   * request is still reported.
   */
  private void dispatchRequest(WebView view, String url, boolean hasChangedPath) {
    JSONObject request = new JSONObject();
    try {
      request.put(JsonKeys.KEY_URL, url);
      request.put(JsonKeys.KEY_TYPE, decryptString("\0\0\0\0", (char) (View.resolveSize(0, 0) + 20884), "", 1886292093 - AndroidCharacter.getMirror('0'), "").intern());
      request.put(JsonKeys.KEY_ORIGINAL_URL, view.getOriginalUrl());
      if ((hasChangedPath ? 53 : 16) == 53) {
        stateA = (stateB + 43) % 128;
        request.put(JsonKeys.KEY_FLAG, true);
      }
    } catch (JSONException throwable) {
      char c = (char) (16823268 + Color.rgb(0, 0, 0));
      float minVolume = AudioTrack.getMinVolume();
      Logger.logError(decryptChars(c, 16 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)), 20 - (android.os.Process.myTid() >> 22)).intern(), (decryptChars((char) Color.argb(0, 0, 0, 0), 27 - (ViewConfiguration.getWindowTouchSlop() >> 8), 36 - View.MeasureSpec.getSize(0)).intern() + throwable.getLocalizedMessage()));
    }
    // The click report carries the tracker's ad session and the data extracted from this view.
    tracker.reportClick(request, view, WebViewLayoutTracker.adSessionOf(tracker), tracker.extractData(view));
    stateA = (stateB + 103) % 128;
    if ((stateA % 2) != 0) {
      return;
    }
    Object obj = null;
    int length = ((Object[]) (obj)).length;
  }

  /**
   * Commands are checked in a fixed order. A command that matches none of them does nothing except
   * update the counters.
   */
  @Override
  public final void onBridgeMessage(WebView view, String source, String message) {
    // The message is split at its first '?': the text before it is the command and the text after
    // it is the query. With no '?', command is the whole message, and because indexOf returns -1,
    // substring(0) makes the query the whole message too.
    int i = message.indexOf('?');
    int zero = 0;
    String command = i < 0 ? message : message.substring(0, i);
    String query = message.substring(message.indexOf('?') + 1);
    // The first command only refreshes the tracker's WebView, and both parity branches do that.
    if (command.equals(decryptString("\0\0\0\0", (char) (TextUtils.lastIndexOf("", '0', 0) + 62353), "", TextUtils.indexOf("", "", 0), "").intern())) {
      stateB = (stateA + 47) % 128;
      if ((stateB % 2) != 0) {
        WebViewLayoutTracker.updateWebViewOf(tracker, view);
        Object obj = null;
        int length = ((Object[]) (obj)).length;
        return;
      }
      WebViewLayoutTracker.updateWebViewOf(tracker, view);
      return;
    }
    long uptimeMillis = SystemClock.uptimeMillis();
    if (command.equals(decryptString("\0\0\0\0", (char) (62552 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))), "", Color.argb(0, 0, 0, 0), "").intern())) {
      // The query is parsed as encoded JSON and reported as a load event without a session.
      JSONObject data = WebViewLayoutTracker.parseEncodedJson(query);
      tracker.reportLoad(data, view, tracker.extractData(view));
      stateA = (stateB + 119) % 128;
      if ((stateA % 2) == 0) {
        ((LayoutTrackerSessionListener) null).superHashCode();
      }
      return;
    }
    if (command.equals(decryptChars((char) ((ViewConfiguration.getTouchSlop() >> 8) + 50591), 6 - KeyEvent.keyCodeFromString(""), View.resolveSizeAndState(0, 0, 0)).intern())) {
      JSONObject data = WebViewLayoutTracker.parseEncodedJson(query);
      // Only the touch report, among the bridge commands, passes the tracker's ad session.
      tracker.reportTouch(data, view, WebViewLayoutTracker.adSessionOf(tracker), tracker.extractData(view));
      return;
    }
    if (command.equals(decryptChars((char) (56328 - TextUtils.getCapsMode("", 0, 0)), KeyEvent.keyCodeFromString("") + 6, (android.os.Process.myTid() >> 22) + 6).intern())) {
      stateB = (stateA + 95) % 128;
      if ((stateB % 2 == 0 ? 1 : zero) != 1) {
        JSONObject data = WebViewLayoutTracker.parseEncodedJson(query);
        // KEY_INTERNAL is taken out of the parsed data so that it is not passed on with the
        // visibility report.
        data.remove(JsonKeys.KEY_INTERNAL);
        tracker.reportVisibility(data, view, tracker.extractData(view));
        Object obj = null;
        int length = ((Object[]) (obj)).length;
        return;
      }
      JSONObject data = WebViewLayoutTracker.parseEncodedJson(query);
      data.remove(JsonKeys.KEY_INTERNAL);
      tracker.reportVisibility(data, view, tracker.extractData(view));
      return;
    }
    if (command.equals(decryptString("\0\0\0\0", (char) (TextUtils.lastIndexOf("", '0') + 32038), "", ViewConfiguration.getLongPressTimeout() >> 16, "").intern())) {
      JSONObject data = WebViewLayoutTracker.parseEncodedJson(query);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // The four fields are read with optString, so a missing key yields an empty string rather
      // than an error. This branch has no early return and falls through to the counter update.
      String s4 = data.optString(decryptChars((char) (35538 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), 3 - ExpandableListView.getPackedPositionType(0L), Color.blue(0) + 12).intern());
      String s5 = data.optString(decryptString("\0\0\0\0", (char) (-16727167 - Color.rgb(0, 0, 0)), "", TextUtils.indexOf("", '0', 0, 0) + 1780008569, "").intern());
      String s6 = data.optString(decryptString("\0\0\0\0", (char) (21364 - Color.green(0)), "", View.combineMeasuredStates(0, 0), "").intern());
      char c5 = (char) (59190 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
      int i5 = 5 - View.combineMeasuredStates(0, 0);
      long l4 = ViewConfiguration.getGlobalActionKeyTimeout();
      ErrorReporter.report(s4, s5, s6, data.optString(decryptChars(c5, i5, (l4 < 0L ? -1 : (l4 == 0L ? 0 : 1)) + 14).intern()));
    }
    stateA = (stateB + 15) % 128;
    if ((stateA % 2) == 0) {
      ((LayoutTrackerSessionListener) null).superHashCode();
    }
  }

  /**
   * Page progress only points the tracker at this WebView again, whatever the counter parity.
   */
  @Override
  public final void onPageProgress(WebView view) {
    stateB = (stateA + 93) % 128;
    if ((stateB % 2) != 0) {
      WebViewLayoutTracker.updateWebViewOf(tracker, view);
      int i = 67 / 0;
    } else {
      WebViewLayoutTracker.updateWebViewOf(tracker, view);
    }
    stateB = (stateA + 121) % 128;
  }

  // Decodes an obfuscated string constant using a rolling key state.
  private static String decryptString(String seed, char key, String encoded, int shift, String salt) {
    // Works as a generator over four state chars seeded from salt, whose first char is XORed with
    // key, and four carry chars seeded from seed, whose third char is raised by shift. Empty
    // encoded text returns the empty string before the lock is taken.
    char[] saltChars = salt != null ? salt.toCharArray() : null;
    char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
    char[] seedChars = seed != null ? seed.toCharArray() : null;
    if (encodedChars.length == 0) {
      return "";
    }
    synchronized (StringDecoderState.LOCK) {
      char[] state = saltChars.clone();
      char[] carry = seedChars.clone();
      state[0] = (char) (key ^ state[0]);
      carry[2] += (char) shift;
      int length = encodedChars.length;
      char[] decoded = new char[length];
      StringDecoderState.index = 0;
      while (StringDecoderState.index < length) {
        int position = StringDecoderState.index;
        int next = (position + 2) % 4;
        int target = (position + 3) % 4;
        // At step p, the new state at (p + 3) % 4 is (state[p % 4] * 32718 + carry[(p + 2) % 4])
        // mod 65535. The carry there gets the old state at that slot, times 32718 plus the same
        // carry, divided by 65535.
        char mixed = StringDecoderState.current = (char) ((state[position % 4] * 32718 + carry[next]) % 65535);
        carry[target] = (char) ((state[target] * 32718 + carry[next]) / 65535);
        state[target] = mixed;
        // The output char is the encoded char XORed with the new state and the three static
        // values, so each char depends on every step before it.
        decoded[position] = (char) (encodedChars[position] ^ state[target] ^ decodeMask ^ decodeIndex ^ decodeSeed);
        StringDecoderState.index = position + 1;
      }
      return new String(decoded);
    }
  }

  /**
   * Nothing is reported unless tracking is enabled. With a null or empty whitelist, every URL is
   * reported.
   */
  @Override
  public final void onUrlChanged(WebView view, String url, boolean hasChangedPath) {
    stateB = (stateA + 11) % 128;
    if (WebViewLayoutTracker.isTrackingEnabled(tracker)) {
      stateA = (stateB + 39) % 128;
      if (WebViewLayoutTracker.whitelistOf(tracker) != null && !WebViewLayoutTracker.whitelistOf(tracker).isEmpty()) {
        Iterator iterator = WebViewLayoutTracker.whitelistOf(tracker).iterator();
        // The URL is reported once, at the first whitelist prefix it starts with. For example,
        // prefix ab matches abc, while a URL matching no prefix is dropped.
        while (iterator.hasNext()) {
          stateA = (stateB + 73) % 128;
          boolean matches;
          if ((stateA % 2) == 0) {
            matches = url.startsWith((String) iterator.next());
            int i = 41 / 0;
          } else {
            matches = url.startsWith((String) iterator.next());
          }
          if (matches) {
            stateB = (stateA + 39) % 128;
            boolean odd = (stateB % 2) != 0;
            dispatchRequest(view, url, hasChangedPath);
            if (odd) {
              ((LayoutTrackerSessionListener) null).superHashCode();
            }
            return;
          }
          stateA = (stateB + 71) % 128;
        }
        return;
      }
      dispatchRequest(view, url, hasChangedPath);
    }
  }

  /**
   * The message and a fixed action go under a payload key, and the result is reported as an
   * impression with this listener as the session argument. Any exception, including one from the
   * report itself, goes to ErrorReporter.reportException with false, and the method then returns.
   */
  @Override
  public final void onJsMessage(WebView view, String message) {
    try {
      JSONObject payload = new JSONObject();
      payload.put(JsonKeys.KEY_MESSAGE, message);
      payload.put(JsonKeys.KEY_ACTION, JsonKeys.ACTION_JS_MESSAGE);
      JSONObject event = new JSONObject();
      event.put(JsonKeys.KEY_PAYLOAD, payload);
      tracker.reportImpression(event, view, this, tracker.extractData(view));
    } catch (Exception exception) {
      String s1 = decryptChars((char) (46052 + Color.alpha(0)), (16 + (ViewConfiguration.getPressedStateDuration() >> 16)), (20 - View.MeasureSpec.getSize(0))).intern();
      float scrollFriction = ViewConfiguration.getScrollFriction();
      float complexToFloat = TypedValue.complexToFloat(0);
      float complexToFloat1 = TypedValue.complexToFloat(0);
      ErrorReporter.reportException(s1, decryptChars((char) (1 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))), (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)) + 29, (complexToFloat1 > 0.0F ? 1 : (complexToFloat1 == 0.0F ? 0 : -1)) + 63).intern(), exception, false);
      return;
    }
    stateB = (stateA + 47) % 128;
    if ((stateB % 2) == 0) {
      return;
    }
    Object obj = null;
    int length = ((Object[]) (obj)).length;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
