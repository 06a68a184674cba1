/*
 * Links a script session to Android UI events. The constructor registers the tracker with a script
 * interface, runs a start function, and walks the session's items. Each trackable item is routed
 * by name: it may bind view or web-view listeners through a TrackerCore, register a decoder, or
 * install activity callbacks or a lifecycle monitor. Events caught by those listeners come back
 * through trackEvent, which adds the app identifiers and picks a sender method by event name.
 * Script functions run through dispatchToHandler, which sendToAll schedules in three threading
 * modes. Several keys come from two static decoders, each guarding shared static state with its
 * own lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebEventTracker {
   /**
    * Set only by dispatchByType case 3 and cleared in dispose. While it is non-null, later items
    * of that kind are ignored, so at most one listener is registered with ActivityTracker.
    */
   private ActivityCallbacks activityCallbacks = null;
   /**
    * Holds the parsed result from setConfig, not the object the caller passed; it is null until
    * setConfig runs.
    */
   private JSONObject config;
   /**
    * Built in the constructor around this tracker and set to null by dispose, so getEventSender
    * returns null after disposal.
    */
   private InvokeContext eventSender;
   private TrackerEnvironment environment;
   private MethodHandler webViewHolder;
   private TrackerCore trackerCore;
   private AdComponent settings;
   /**
    * Script environment owned by this tracker and layered over the interface given to the
    * constructor. Every evaluator call in this class runs against it, including the per-view
    * filter in handleWebViewEvent.
    */
   Environment jsEnvironment;
   /**
    * Source characters for decodeWithKeys; each call copies a slice that starts at keys[0] and is
    * keys[1] long.
    */
   private static char keyTable[] = {};
   /**
    * Divisor that decodeWithTable uses to split each encoded char into a row (quotient) and a
    * column (remainder).
    */
   private static char tableModulus = (char)7;
   /**
    * Created once by dispatchByType case 4, then stopped and cleared in dispose.
    */
   private ActivityLifecycleMonitor activityMonitor;
   /**
    * Lookup table that decodeWithTable indexes as row * tableModulus + column.
    */
   private static char charTable[] = {};
   private ClassScope session;


   /**
    * The assignment order matters: processPendingEvents at the end reads environment and
    * trackerCore, so both must be set before it runs.
    */
   protected WebEventTracker(TrackerEnvironment environment, MethodHandler  webViewHolder, AdComponent settings, ClassScope session, Environment jsInterface) {
      this.session = session;
      // The tracker's own environment starts from an empty map over the given interface and takes
      // the session's names, so scripts evaluated here see those names.
      this.jsEnvironment = new Environment(new HashMap(), jsInterface, true);
      this.jsEnvironment.setNames(this.getSession().getNames());
      jsInterface.register(session.getName(), this);
      this.webViewHolder = webViewHolder;
      this.settings = settings;
      // createEventSender receives this before environment and trackerCore are assigned, so the
      // sender must not use them during its construction.
      this.eventSender = this.createEventSender();
      this.environment = environment;
      // Must exist before processPendingEvents; every bind path goes through trackerCore and would
      // throw NullPointerException if it were still null.
      this.trackerCore = new TrackerCore();
      // Schedules the script function for a decoded start event in all three dispatch modes. The
      // work goes through ThreadPoster and postTask, so the evaluations may happen after the
      // constructor has returned.
      this.sendToAll(decodeWithKeys("", true, new int[] {}).intern(), new ArrayList());
      this.processPendingEvents();
   }

   /**
    * Builds a fresh pair of callbacks that report pause and resume as tracked events with an
    * activity payload. bindWebViewEvents creates one pair per web-view binding.
    */
   private ActivityCallbacks createActivityCallbacks() {
      WebEventTracker tracker = this;
      return new ActivityCallbacks() {
         public final void onActivityPaused(Activity activity) {
            // The bundle passed is null, so this payload never carries the saved-state flag that
            // createPayload(Activity, Bundle) can add.
            tracker.trackEvent(Keys.decryptedString39, tracker.createPayload(activity, null));
         }

         public final void onActivityResumed(Activity activity) {
            tracker.trackEvent(Keys.decryptedString40, tracker.createPayload(activity, null));
         }
      };
   }

   private InvokeContext createEventSender() {
      return new TrackerInvokeContext(this);
   }

   private void resumeTracker() {
      this.trackerCore.resume();
   }

   private void stopTracker() {
      this.trackerCore.stop();
   }

   /**
    * Visits the session items in order and skips those that isTrackable rejects. The rest go to
    * dispatchByType, which may bind listeners or register a decoder, a listener or a monitor.
    */
   private void processPendingEvents() {
      Iterator i = this.getSession().getItems().iterator();

      while(i.hasNext()) {
         AdUnitConfig event = (AdUnitConfig)i.next();
         if(isTrackable(event)) {
            this.dispatchByType(event);
         }
      }

   }

   private void pauseTracker() {
      this.trackerCore.pause();
   }

   /**
    * The command may be null; extractPayload checks for that before reading it.
    */
   private EventCommand getEventCommand() {
      return this.getEnvironment().getCommand();
   }

   /**
    * Releases the core first, then the activity listener and the monitor. Each step checks for
    * null and clears its field, so a second call does not remove or stop anything again.
    */
   protected final void dispose() {
      this.resumeTracker();
      this.stopTracker();
      this.pauseTracker();
      if(this.activityCallbacks != null) {
         ActivityTracker.getInstance().removeListener(this.activityCallbacks);
         this.activityCallbacks = null;
      }

      if(this.activityMonitor != null) {
         this.activityMonitor.stop();
         this.activityMonitor = null;
      }

      this.eventSender = null;
   }

   /**
    * Concatenates the environment version, a decoded string and the session name. Every AdLogger
    * call in this class uses the result as its first argument.
    */
   public final String getSessionKey() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getEnvironment().getVersion());
      builder.append(decodeWithKeys("", true, new int[] {}).intern());
      builder.append(this.getSession().getName());
      return builder.toString();
   }

   public final Environment getJsInterface() {
      return this.jsEnvironment;
   }

   public final MethodHandler getWebViewHolder() {
      return this.webViewHolder;
   }

   public final InvokeContext getEventSender() {
      return this.eventSender;
   }

   /**
    * Returns a new object holding the app id, bundle and platform from the environment. If a put
    * fails, the error is logged and the keys added so far are returned. mergeDeviceInfo starts
    * from this object.
    */
   public final JSONObject createPayload() {
      JSONObject params = new JSONObject();

      try {
         params.put(Keys.decryptedString01, this.getEnvironment().getAppId());
         params.put(Keys.decryptedString49, this.getEnvironment().getBundle());
         params.put(Keys.decryptedString48, this.getEnvironment().getPlatform());
      } catch (JSONException e) {
         int tagLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
         float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         // Both decodeWithTable calls take their length and shift from platform calls. The
         // exception's message is appended after the second decoded string.
         Logger.log(decodeWithTable(tagLength, (byte)(26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), "").intern(), decodeWithTable(27 - Drawable.resolveOpacity(0, 0), (byte)((ViewConfiguration.getJumpTapTimeout() >> 16) + 2), "").intern() + e.getLocalizedMessage());
      }

      return params;
   }

   public final TrackerEnvironment getEnvironment() {
      return this.environment;
   }

   public final Context getContext() {
      return this.getEnvironment().getAppContext();
   }

   public final void sendEvent(BridgeInvoker e) {
      this.environment.getSender().dispatch(e);
   }

   /**
    * JsonListParser.parse runs on every call, so getConfig returns its output rather than the
    * argument.
    */
   public final void setConfig(JSONObject config) {
      this.config = JsonListParser.parse(config);
   }

   public final ClassScope getSession() {
      return this.session;
   }

   /**
    * Passes an item when the registry returns null (no restriction), when the item's type is
    * UNKNOWN, or when the type is in the list. An item whose type is neither UNKNOWN nor in a
    * non-null list is skipped by processPendingEvents.
    */
   private static boolean isTrackable(AdUnitConfig event) {
      List allowedTypes = AdTypeRegistry.getInstance().getAllowedTypes();
      ISAdQualityAdType adType = event.getAdType();
      return allowedTypes == null || adType == ISAdQualityAdType.UNKNOWN || allowedTypes.contains(adType);
   }

   /**
    * A null payload means a marker-suffixed field could not be resolved; in that case nothing is
    * bound for this item. The view listener built with false becomes the one forwarded off the
    * main thread, and the one built with true is called directly.
    */
   private void processEntry(AdUnitConfig event) {
      JSONObject params = this.extractPayload(event.getData());
      if(params != null) {
         this.bindViewEvents(params, this.createViewListener(false), this.createViewListener(true));
      }

   }

   /**
    * A null name returns null without querying the session.
    */
   public final Evaluator findHandler(String name) {
      return name != null?this.getSession().findProperty(name):null;
   }

   public final AdComponent getSettings() {
      return this.settings;
   }

   public final JSONObject getConfig() {
      return this.config;
   }

   // The data of the ad call that the tracker's scripts read (key, value, label, environment's name).
   private CallParams callParams;

   public final CallParams getCallParams() {
      return this.callParams;
   }

   /**
    * Builds a fresh device payload and merges the event fields into it, so the result always
    * starts from the app id, bundle and platform.
    */
   private JSONObject mergeDeviceInfo(JSONObject eventParams) {
      JSONObject deviceInfo = this.createPayload();
      JsonListParser.merge(deviceInfo, eventParams);
      return deviceInfo;
   }

   /**
    * Binds web-view events and attaches a callback only when the item names a tracking id that the
    * session can evaluate. An empty id, or an id with no evaluator, leaves the callback null; the
    * second case also logs an error, and the binding still happens.
    */
   private void processAdSettings(AdUnitConfig event) {
      BindingCallback callback = null;
      JSONObject params = this.extractPayload(event.getData());
      if(params == null) {
         return;
      }

      String target = event.getTrackingId();
      if(!TextUtils.isEmpty(target)) {
         Evaluator handler = this.findHandler(target);
         if(handler != null) {
            callback = new ScriptBindingCallback(this, handler, target);
         } else {
            AdLogger.logError(this.getSessionKey(), decodeWithKeys("", true, new int[] {}).intern() + target + decodeWithTable(10 - (ViewConfiguration.getEdgeSlop() >> 16), (byte)(23 - (ViewConfiguration.getScrollBarSize() >> 8)), "").intern(), null);
         }
      }

      this.bindWebViewEvents(params, this.createHandler(false), this.createHandler(true), callback);
   }

   /**
    * Works on the given object in place and returns it, or null as soon as any field fails
    * processField.
    */
   private JSONObject extractPayload(JSONObject params) {
      // This value is read before its key is removed; it later becomes the prefix of the command
      // value written below.
      String paramsName = params.optString(decodeWithKeys("", false, new int[] {}).intern());
      params.remove(decodeWithKeys("", false, new int[] {}).intern());
      float minVolume = AudioTrack.getMinVolume();
      // The command-driven edits apply only when a decoded boolean flag in the data is true and
      // the environment has a command.
      if(params.optBoolean(decodeWithTable(8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (byte)(10 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), "").intern())) {
         EventCommand command = this.getEventCommand();
         if(command != null) {
            if(!TextUtils.isEmpty(command.getValue())) {
               // A non-empty command value replaces a decoded key with the saved prefix followed
               // by the value. For example, prefix "p" and value "v" store "pv".
               params.remove(decodeWithTable((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8, (byte)(10 - ExpandableListView.getPackedPositionType(0L)), "").intern());

               try {
                  params.put(decodeWithTable(View.getDefaultSize(0, 0) + 10, (byte)((android.os.Process.myTid() >> 22) + 103), "").intern(), paramsName + command.getValue());
               } catch (JSONException ignored) {
               }
            }

            if(command.isEnabled()) {
               try {
                  params.put(decodeWithTable(10 - KeyEvent.normalizeMetaState(0), (byte)(9 - View.resolveSizeAndState(0, 0, 0)), "").intern(), true);
               } catch (JSONException ignored) {
               }
            }
         }
      }

      // processField only replaces values under keys that already exist, so the keys iterator
      // stays valid during the loop.
      Iterator i = params.keys();

      while(i.hasNext()) {
         if(!this.processField(params, (String)i.next())) {
            return null;
         }
      }

      return params;
   }

   /**
    * Maps the item name to one of five cases and ignores any other name. Cases 0 to 2 bind
    * listeners and then register a decoder, each passing a component name that selects the key
    * holding the decoder's target. Cases 3 and 4 install activity callbacks or a monitor once, so
    * only the first such item's tags take effect.
    */
   private void dispatchByType(AdUnitConfig event) {
      String action = event.getName();
      byte actionIndex = -1;
      // The hash picks a candidate and equals confirms it, because different strings can share a
      // hash. A name with a matching hash but different text leaves actionIndex at -1.
      switch(action.hashCode()) {
      case -1825565413:
         if(action.equals(decodeWithTable(TextUtils.indexOf("", "", 0, 0) + 17, (byte)((ViewConfiguration.getEdgeSlop() >> 16) + 51), "").intern())) {
            actionIndex = 3;
         }
         break;
      case -1655966961:
         if(action.equals(decodeWithKeys("", true, new int[] {}).intern())) {
            actionIndex = 0;
         }
         break;
      case -787751952:
         if(action.equals(decodeWithTable(-16777210 - Color.rgb(0, 0, 0), (byte)(KeyEvent.normalizeMetaState(0) + 77), "").intern())) {
            actionIndex = 2;
         }
         break;
      case 3619493:
         if(action.equals(decodeWithKeys("", true, new int[] {}).intern())) {
            actionIndex = 1;
         }
         break;
      case 1144592183: {
         long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
         if(action.equals(decodeWithTable((ViewConfiguration.getTouchSlop() >> 8) + 8, (byte)(16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), "").intern())) {
            actionIndex = 4;
         }
      }
      }

      switch(actionIndex) {
      case 0:
         this.processAdSettings(event);
         this.processSettings(decodeWithKeys("", true, new int[] {}).intern(), event);
         break;
      case 1:
         this.handleWebViewEvent(event);
         this.processSettings(decodeWithKeys("", true, new int[] {}).intern(), event);
         break;
      case 2: {
         this.processEntry(event);
         float pointLength = PointF.length(0.0F, 0.0F);
         this.processSettings(decodeWithTable((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 6, (byte)(77 - View.resolveSizeAndState(0, 0, 0)), "").intern(), event);
         break;
      }
      case 3:
         if(this.activityCallbacks == null) {
            // The tags pass through filterNames first, so marker-suffixed class names are resolved
            // and unresolvable ones are dropped from the filter list.
            this.activityCallbacks = this.createCallbacks(this.filterNames(event.getTags()));
            ActivityTracker.getInstance().addListener(this.activityCallbacks);
         }
         break;
      case 4:
         if(this.activityMonitor == null) {
            this.activityMonitor = new ActivityLifecycleMonitor(this.createBlockingCallback(this.filterNames(event.getTags())));
         }
      }

   }

   /**
    * With no label, the listeners are bound for every view. With a label that names an evaluator,
    * the listeners are bound behind a per-view script filter. With a label that has no evaluator,
    * an error is logged and nothing is bound, unlike processAdSettings, which binds anyway.
    */
   private void handleWebViewEvent(AdUnitConfig event) {
      JSONObject params = this.extractPayload(event.getData());
      if(params != null) {
         String name = event.getLabel();
         // The listener built with true is passed second and so runs directly on the event's
         // thread; the one built with false is forwarded off the main thread by combineListeners.
         ViewEventHandler viewHandler = this.createListener(true);
         ViewEventHandler webHandler = this.createListener(false);

         if(!TextUtils.isEmpty(name)) {
            final Evaluator evaluator = this.findHandler(name);
            if(evaluator != null) {
               final WebEventTracker tracker = this;
               this.bindWebEventsWithFilter(params, webHandler, viewHandler, new ViewFilter() {
                  public final boolean accept(View view) {
                     // The view is the script's only argument, and the script's boolean result
                     // decides whether the view is tracked.
                     return evaluator.evaluate(tracker.jsEnvironment, tracker, Collections.singletonList(view)).asBoolean();
                  }
               });
               return;
            }

            AdLogger.logError(this.getSessionKey(), new StringBuilder().append(decodeWithKeys("", true, new int[] {}).intern()).append(name).append(decodeWithTable((KeyEvent.getMaxKeyCode() >> 16) + 10, (byte)(23 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "").intern()).toString(), null);
         } else {
            this.bindWebEvents(params, webHandler, viewHandler);
         }
      }
   }

   private ActivityListener createBlockingCallback(List filters) {
      return new ActivityEventReporter(this, filters);
   }

   /**
    * Registration happens only when the payload has the decoder key and DecoderRegistry can parse
    * its value. The entry is stored under the value that resolveFieldValue picks for this
    * component name.
    */
   private void processSettings(String componentName, AdUnitConfig event) {
      JSONObject params = this.extractPayload(event.getData());
      if(params != null) {
         if(params.has(decodeWithKeys("", false, new int[] {}).intern())) {
            DecoderRegistry.Key decoderName = DecoderRegistry.Key.parse(params.optString(decodeWithKeys("", false, new int[] {}).intern(), null));
            String componentValue = resolveFieldValue(componentName, params);
            if(decoderName != null) {
               DecoderRegistry.getInstance().put(componentValue, decoderName);
            }
         }

      }
   }

   // True when no filter is set or the activity's class is listed.
   static boolean matchesFilter(Activity activity, List filters) {
      // The comparison uses the exact runtime class name, so a subclass of a listed activity does
      // not match unless it is listed too.
      return filters.isEmpty() || filters.contains(activity.getClass().getName());
   }

   /**
    * A string ending in the marker is replaced by the resolved class name. If it cannot be
    * resolved, an info line is logged and false makes extractPayload return null. Arrays are
    * filtered instead, so unresolvable entries are dropped and never fail the payload. Other
    * values stay unchanged.
    */
   private boolean processField(JSONObject params, String fieldName) {
      Object field = params.opt(fieldName);
      if((field instanceof String)) {
         String className = (String)field;
         if(!endsWithMarker(className)) {
            return true;
         }

         String resolvedName = this.resolveClassName(className);
         if(resolvedName == null) {
            AdLogger.logInfo(this.getSessionKey(), decodeWithTable(TextUtils.getCapsMode("", 0, 0) + 6, (byte)((ViewConfiguration.getWindowTouchSlop() >> 8) + 7), "").intern() + className + decodeWithKeys("", false, new int[] {}).intern());
            return false;
         }

         try {
            params.put(fieldName, resolvedName);
         } catch (JSONException ignored) {
         }
      } else if(field instanceof JSONArray) {
         try {
            List names = this.filterNames(JsonListParser.toList((JSONArray)field));
            params.put(fieldName, new JSONArray(names));
         } catch (JSONException ignored) {
         }
      }

      return true;
   }

   /**
    * combineListeners calls viewHandler directly and forwards to webHandler off the main thread.
    */
   private void bindWebEvents(JSONObject params, ViewEventHandler webHandler, ViewEventHandler viewHandler) {
      this.trackerCore.bind(params, this.combineListeners(webHandler, viewHandler));
   }

   /**
    * Same as bindWebEvents, except that the core only reports views the filter accepts.
    */
   private void bindWebEventsWithFilter(JSONObject params, ViewEventHandler webHandler, ViewEventHandler viewHandler, ViewFilter filter) {
      this.trackerCore.bindWithFilter(params, this.combineListeners(webHandler, viewHandler), filter);
   }

   /**
    * Keeps the input order. Names without the marker are kept as they are, and marker names are
    * replaced by their resolved name or dropped. For example, ["a.B", "c" + marker] where the
    * second does not resolve gives ["a.B"]. A non-String entry throws ClassCastException.
    */
   private List filterNames(List names) {
      ArrayList filteredNames = new ArrayList();
      Iterator i = names.iterator();

      while(i.hasNext()) {
         String className = (String)i.next();
         if(!endsWithMarker(className)) {
            filteredNames.add(className);
         } else {
            String filteredName = this.resolveClassName(className);
            if(filteredName != null) {
               filteredNames.add(filteredName);
            }
         }
      }

      return filteredNames;
   }

   /**
    * Calls endsWith directly, so a null name throws NullPointerException.
    */
   private static boolean endsWithMarker(String name) {
      return name.endsWith(decodeWithTable(6 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (byte)(KeyEvent.normalizeMetaState(0) + 19), "").intern());
   }

   /**
    * Same hash-then-equals selection as dispatchByType, for the three component names used in
    * cases 0 to 2. Each name reads a different decoded key. An unknown name, or a missing key
    * (optString default), yields null.
    */
   private static String resolveFieldValue(String componentName, JSONObject params) {
      byte index = -1;
      switch(componentName.hashCode()) {
      case -1655966961:
         if(componentName.equals(decodeWithKeys("", true, new int[] {}).intern())) {
            index = 0;
         }
         break;
      case -787751952: {
         float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         if(componentName.equals(decodeWithTable(6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (byte)(76 - (byte)KeyEvent.getModifierMetaStateMask()), "").intern())) {
            index = 2;
         }
         break;
      }
      case 3619493:
         if(componentName.equals(decodeWithKeys("", true, new int[] {}).intern())) {
            index = 1;
         }
      }

      switch(index) {
      case 0:
         return params.optString(decodeWithTable(TextUtils.getCapsMode("", 0, 0) + 14, (byte)(39 - android.os.Process.getGidForName("")), "").intern(), null);
      case 1:
         return params.optString(decodeWithKeys(null, true, new int[] {}).intern(), null);
      case 2:
         return params.optString(decodeWithKeys("", true, new int[] {}).intern(), null);
      default:
         return null;
      }
   }

   private WebViewEventHandler createHandler(boolean allowDummyHandlers) {
      return new ScriptWebViewHandler(this, allowDummyHandlers);
   }

   // Calls the second handler directly and forwards the same event to the first one off the main thread.
   private ViewEventHandler combineListeners(ViewEventHandler listener1, ViewEventHandler listener2) {
      // Null listeners are replaced by plain ViewEventHandler instances, so the forwarding methods
      // below never need a null check.
      if(listener1 == null) {
         listener1 = new ViewEventHandler();
      }

      final ViewEventHandler handler2 = listener2 == null?new ViewEventHandler():listener2;
      final ViewEventHandler handler1 = listener1;
      return new ViewEventHandler() {
         public final void onShow(JSONObject param, Object view, Object activity) {
            // The Object-typed overloads only cast their arguments and call a typed overload of
            // the combined handler. Arguments of other types throw ClassCastException here.
            this.onResume(param, (View)view, (Activity)activity);
         }

         public final void onHide(JSONObject param, Object view, Object activity) {
            this.onClick(param, (View)view, (Activity)activity);
         }

         public final void onClick(JSONObject param, Object view, Object activity) {
            this.onPause(param, (View)view, (Activity)activity);
         }

         public final void onResume(JSONObject param, Object view, Object activity) {
            this.onShow(param, (View)view, (Activity)activity);
         }

         public final void onPause(JSONObject param, Object view, Object activity) {
            this.onHide(param, (View)view, (Activity)activity);
         }

         public final void onShow(JSONObject param, Object view, Object activity, Object payload) {
            this.onResumeWithData(param, (View)view, activity, (Activity)payload);
         }

         public final void onHideWithData(final JSONObject param, final View view, final Object activity, final Activity payload) {
            // In each typed overload, handler2 runs first on the caller's thread. The same
            // arguments are then wrapped in a ForwardSlot task for handler1, which runs later on
            // another thread. If handler2 throws, the forward is never scheduled.
            handler2.onHideWithData(param, view, activity, payload);
            final ViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotA(forwarded, param, view, activity, payload));
         }

         public final void onClick(final JSONObject param, final View view, final Activity activity) {
            handler2.onClick(param, view, activity);
            final ViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotC(forwarded, param, view, activity));
         }

         public final void onResume(JSONObject param, Object view, Object activity, Object payload) {
            this.onPauseWithData(param, (View)view, activity, (Activity)payload);
         }

         public final void onPause(JSONObject param, Object view, Object activity, Object payload) {
            this.onHideWithData(param, (View)view, activity, (Activity)payload);
         }

         public final void onShow(final JSONObject param, final View view, final Activity activity) {
            handler2.onShow(param, view, activity);
            final ViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotH(forwarded, param, view, activity));
         }

         public final void onResume(final JSONObject param, final View view, final Activity activity) {
            handler2.onResume(param, view, activity);
            final ViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotD(forwarded, param, view, activity));
         }

         public final void onPause(final JSONObject param, final View view, final Activity activity) {
            handler2.onPause(param, view, activity);
            final ViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotB(forwarded, param, view, activity));
         }

         public final void onHide(final JSONObject param, final View view, final Activity activity) {
            handler2.onHide(param, view, activity);
            final ViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotI(forwarded, param, view, activity));
         }

         public final void onResumeWithData(final JSONObject param, final View view, final Object activity, final Activity payload) {
            handler2.onResumeWithData(param, view, activity, payload);
            final ViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotJ(forwarded, param, view, activity, payload));
         }

         public final void onPauseWithData(final JSONObject param, final View view, final Object activity, final Activity payload) {
            handler2.onPauseWithData(param, view, activity, payload);
            final ViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotE(forwarded, param, view, activity, payload));
         }
      };
   }

   /**
    * Each call creates new activity callbacks for the core. The binding callback may be null when
    * no tracking script was found.
    */
   private void bindWebViewEvents(JSONObject params, WebViewEventHandler webHandler, WebViewEventHandler viewHandler, BindingCallback callback) {
      this.trackerCore.bindWebView(params, this.combineWebListeners(webHandler, viewHandler), this.createActivityCallbacks(), callback);
   }

   private void bindViewEvents(JSONObject params, final WebViewViewEventHandler webHandler, final WebViewViewEventHandler viewHandler) {
      // combineViewListeners calls viewHandler directly and forwards to webHandler off the main
      // thread.
      this.trackerCore.bindView(params, combineViewListeners(webHandler, viewHandler));
   }

   private WebViewViewEventHandler createViewListener(boolean allowDummyHandlers) {
      return new ScriptWebViewViewHandler(this, allowDummyHandlers);
   }

   private WebViewEventHandler combineWebListeners(final WebViewEventHandler webListener, final WebViewEventHandler viewListener) {
      // Null inputs become plain WebViewEventHandler instances. The first listener is the
      // forwarded one, and the second is called directly.
      final WebViewEventHandler handler1 = webListener == null?new WebViewEventHandler():webListener;
      final WebViewEventHandler handler2 = viewListener == null?new WebViewEventHandler():viewListener;
      return new WebViewEventHandler() {
         public final void onShow(JSONObject param, Object webView, Object view) {
            this.onHide(param, (WebView)webView, (Activity)view);
         }

         public final void onHide(JSONObject param, Object webView, Object view) {
            this.onShow(param, (WebView)webView, (Activity)view);
         }

         public final void onClick(JSONObject param, Object webView, Object view) {
            this.onResume(param, (WebView)webView, (Activity)view);
         }

         public final void onResume(JSONObject param, Object webView, Object view) {
            this.onClick(param, (WebView)webView, (Activity)view);
         }

         public final void onShow(JSONObject param, Object webView, Object view, Object activity) {
            this.onResume(param, (WebView)webView, view, (Activity)activity);
         }

         public final void onHide(final JSONObject param, final WebView webView, final Object view, final Activity activity) {
            // handler2 runs synchronously first; handler1 receives the same arguments through a
            // ForwardSlot task off the main thread.
            handler2.onHide(param, webView, view, activity);
            final WebViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotE(forwarded, param, webView, view, activity));
         }

         public final void onClick(final JSONObject param, final WebView webView, final Activity activity) {
            handler2.onClick(param, webView, activity);
            final WebViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotH(forwarded, param, webView, activity));
         }

         public final void onResume(JSONObject param, Object webView, Object view, Object activity) {
            this.onHide(param, (WebView)webView, view, (Activity)activity);
         }

         public final void onShow(final JSONObject param, final WebView webView, final Activity activity) {
            handler2.onShow(param, webView, activity);
            final WebViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotC(forwarded, param, webView, activity));
         }

         public final void onResume(final JSONObject param, final WebView webView, final Activity activity) {
            handler2.onResume(param, webView, activity);
            final WebViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotB(forwarded, param, webView, activity));
         }

         public final void onPause(final JSONObject param, final WebView webView, final Object view, final Activity activity) {
            handler2.onPause(param, webView, view, activity);
            final WebViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotA(forwarded, param, webView, view, activity));
         }

         public final void onHide(final JSONObject param, final WebView webView, final Activity activity) {
            handler2.onHide(param, webView, activity);
            final WebViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotD(forwarded, param, webView, activity));
         }

         public final void onResume(final JSONObject param, final WebView webView, final Object view, final Activity activity) {
            handler2.onResume(param, webView, view, activity);
            final WebViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotJ(forwarded, param, webView, view, activity));
         }

         public final void onPause(final JSONObject param, final WebView webView, final Activity activity) {
            handler2.onPause(param, webView, activity);
            final WebViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotI(forwarded, param, webView, activity));
         }
      };
   }

   /**
    * Decodes the name with NameDecoder using a decoded key, then asks the settings to resolve the
    * class. It returns null when no class is found, which callers treat as unresolvable.
    */
   private String resolveClassName(String name) {
      Class loaded = this.getSettings().resolveClass(NameDecoder.decode(name, decodeWithTable(ExpandableListView.getPackedPositionType(0L) + 6, (byte)(19 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), "").intern()));
      return loaded == null?null: loaded.getName();
   }

   private ViewEventHandler createListener(boolean allowDummyHandlers) {
      return new ScriptViewHandler(this, allowDummyHandlers);
   }

   /**
    * Two decoded names first send the raw data as start or init. Then the data is merged with the
    * device payload and normalized. Known names go to a specific sender method with that
    * normalized object, while any other name reaches sendNamed with the raw, unmerged data. For
    * example, an activity pause arrives as decryptedString39 and ends in sendHidden.
    */
   public final void trackEvent(String eventName, final JSONObject data) {
      if(eventName.equals(decodeWithKeys("", true, new int[] {}).intern())) {
         this.environment.getSender().sendStart(data);
      } else {
         float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         if(eventName.equals(decodeWithTable(9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (byte)(85 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), "").intern())) {
            this.environment.getSender().sendInit(data);
         }
      }

      JSONObject normalized = JsonListParser.normalize(this.mergeDeviceInfo(data));
      if(eventName.equals(Keys.decryptedString41)) {
         this.environment.getSender().sendReady(normalized);
      } else if(eventName.equals(Keys.decryptedString42)) {
         this.environment.getSender().sendLoaded(normalized);
      } else if(eventName.equals(Keys.decryptedString40)) {
         this.environment.getSender().sendVisible(normalized);
      } else if(eventName.equals(Keys.decryptedString39)) {
         this.environment.getSender().sendHidden(normalized);
      } else if(eventName.equals(Keys.decryptedString43)) {
         this.environment.getSender().sendClick(normalized);
      } else if(eventName.equals(Keys.decryptedString45)) {
         this.environment.getSender().sendAction(normalized);
      } else if(eventName.equals(Keys.decryptedString44)) {
         this.environment.getSender().sendClose(normalized);
      } else {
         this.environment.getSender().sendNamed(eventName, data);
      }

   }

   private WebViewViewEventHandler combineViewListeners(WebViewViewEventHandler webHandler, WebViewViewEventHandler viewHandler) {
      // A null listener becomes a plain WebViewViewEventHandler. delegate runs directly and
      // handler1 gets a ForwardSlot task off the main thread, as in the other combiners.
      if(webHandler == null) {
         webHandler = new WebViewViewEventHandler();
      }

      final WebViewViewEventHandler delegate = viewHandler == null?new WebViewViewEventHandler():viewHandler;
      final WebViewViewEventHandler handler1 = webHandler;
      return new WebViewViewEventHandler() {
         public final void onShow(JSONObject param, Object webView, Object view) {
            // The Object-typed overloads cast and call a typed overload; a mismatched argument
            // type throws ClassCastException.
            this.onHide(param, (WebView)webView, (View)view);
         }

         public final void onHide(JSONObject param, Object webView, Object view) {
            this.onShow(param, (WebView)webView, (View)view);
         }

         public final void onResume(JSONObject param, Object webView, Object view) {
            this.onPause(param, (WebView)webView, (View)view);
         }

         public final void onPause(JSONObject param, Object webView, Object view) {
            this.onResume(param, (WebView)webView, (View)view);
         }

         public final void onShow(JSONObject param, Object webView, Object view, Object activity) {
            this.onClick(param, (WebView)webView, view, (View)activity);
         }

         public final void onHide(final JSONObject param, final WebView webView, final View view) {
            delegate.onHide(param, webView, view);
            final WebViewViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotD(forwarded, param, webView, view));
         }

         public final void onClick(final JSONObject param, final WebView webView, final View view) {
            delegate.onClick(param, webView, view);
            final WebViewViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotB(forwarded, param, webView, view));
         }

         public final void onResume(JSONObject param, Object webView, Object view, Object activity) {
            this.onPause(param, (WebView)webView, view, (View)activity);
         }

         public final void onPause(JSONObject param, Object webView, Object view, Object activity) {
            this.onShow(param, (WebView)webView, view, (View)activity);
         }

         public final void onShow(final JSONObject param, final WebView webView, final View view) {
            delegate.onShow(param, webView, view);
            final WebViewViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotC(forwarded, param, webView, view));
         }

         public final void onResume(final JSONObject param, final WebView webView, final View view) {
            delegate.onResume(param, webView, view);
            final WebViewViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotI(forwarded, param, webView, view));
         }

         public final void onPause(final JSONObject param, final WebView webView, final Object view, final View activity) {
            delegate.onPause(param, webView, view, activity);
            final WebViewViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotE(forwarded, param, webView, view, activity));
         }

         public final void onClick(final JSONObject param, final WebView webView, final Object view, final View activity) {
            delegate.onClick(param, webView, view, activity);
            final WebViewViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotJ(forwarded, param, webView, view, activity));
         }

         public final void onShow(final JSONObject param, final WebView webView, final Object view, final View activity) {
            delegate.onShow(param, webView, view, activity);
            final WebViewViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotA(forwarded, param, webView, view, activity));
         }

         public final void onPause(final JSONObject param, final WebView webView, final View view) {
            delegate.onPause(param, webView, view);
            final WebViewViewEventHandler forwarded = handler1;
            ThreadPoster.runOffMainThread(new ForwardSlotH(forwarded, param, webView, view));
         }
      };
   }

   /**
    * Adds the activity's runtime class name to the three app identifiers. A decoded flag is set to
    * true only when saved state is present, and is otherwise absent. On a put failure, the error
    * is logged and the partial object is returned.
    */
   JSONObject createPayload(Activity activity, Bundle savedInstanceState) {
      JSONObject params = new JSONObject();

      try {
         params.put(Keys.decryptedString01, this.getEnvironment().getAppId());
         params.put(Keys.decryptedString48, this.getEnvironment().getPlatform());
         params.put(Keys.decryptedString49, this.getEnvironment().getBundle());
         long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
         params.put(decodeWithTable(7 - View.MeasureSpec.getMode(0), (byte)(56 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), "").intern(), activity.getClass().getName());
         if(savedInstanceState != null) {
            params.put(decodeWithTable(View.resolveSizeAndState(0, 0, 0) + 8, (byte)((ViewConfiguration.getWindowTouchSlop() >> 8) + 86), "").intern(), true);
         }
      } catch (JSONException e) {
         Logger.log(decodeWithTable(16 - View.MeasureSpec.makeMeasureSpec(0, 0), (byte)(26 - Color.alpha(0)), "").intern(), decodeWithKeys("", false, new int[] {}).intern());
      }

      return params;
   }

   // Runs the handler in three modes: off the main thread, on the main thread and as a posted task.
   private void sendToAll(final String event, final List args) {
      final WebEventTracker tracker = this;
      // All three tasks share the same event and args list. dispatchToHandler runs the function
      // only in the mode matching its two flags, so at most one of the three calls evaluates it,
      // and a function with both flags set is never run from here.
      ThreadPoster.runOffMainThread(new Task() {
         public final void execute() {
            tracker.dispatchToHandler(event, false, false, args);
         }
      });
      ThreadPoster.runOnMainThread(new Task() {
         public final void execute() {
            tracker.dispatchToHandler(event, true, false, args);
         }
      });
      // Passing true posts the third task to the main thread through postTask rather than running
      // it directly.
      this.postTask(new Task() {
         public final void execute() {
            tracker.dispatchToHandler(event, false, true, args);
         }
      }, true);
   }

   /**
    * Looks up the function for the event and returns quietly if there is none. If the function's
    * property has no evaluator, an error is logged. The function then runs only if its enabled
    * flag equals synchronous and its active flag equals asynchronous. Any throwable from the
    * lookup or the script is caught and logged, so callers never see script failures.
    */
   final void dispatchToHandler(String event, boolean synchronous, boolean asynchronous, List args) {

      NamedFlag function;
      try {
         function = this.session.findFunction(event);
         if(function == null) {
            return;
         }

         Evaluator evaluator = this.session.findProperty(function.getName());
         if(evaluator == null) {
            AdLogger.logError(this.getSessionKey(), new StringBuilder().append(decodeWithKeys("", true, new int[] {}).intern()).append(function.getName()).append(decodeWithTable(9 - TextUtils.indexOf("", '0', 0), (byte)((ViewConfiguration.getFadingEdgeLength() >> 16) + 23), "").intern()).toString(), null);
            return;
         }

         if(synchronous != function.isEnabled()) {
            return;
         }

         if(asynchronous != function.isActive()) {
            return;
         }

         // When SdkSettings is enabled, the event name is logged at info level before evaluation.
         if(SdkSettings.getInstance().isEnabled()) {
            AdLogger.logInfo(this.getSessionKey(), event);
         }

         evaluator.evaluate(this.jsEnvironment, this, args);
      } catch (Throwable e) {
         AdLogger.logError(this.getSessionKey(), decodeWithKeys("", false, new int[] {}).intern() + event, e);
      }

   }

   protected final void send(String event, List args) {
      // The event name gets a decoded prefix, so the functions looked up for sent events are named
      // separately from the start event used by the constructor.
      this.sendToAll(decodeWithTable(KeyEvent.getDeadChar(0, 0) + 16, (byte)(52 - Color.alpha(0)), "").intern() + event, args);
   }

   private ActivityCallbacks createCallbacks(List filters) {
      return new ScriptActivityCallbacks(this, filters);
   }

   /**
    * false posts to a background thread; true wraps the task in PostedTask and posts it to the
    * main thread. Any throwable from posting is swallowed, so a failed post drops the task with no
    * log.
    */
   void postTask(Task task, boolean onMainThread) {
      try {
         if(!onMainThread) {
            ThreadPoster.postToBackgroundThread(task);
         } else {
            ThreadPoster.postToMainThread(new PostedTask(task));
         }
      } catch (Throwable ignored) {
      }

   }

   // Decodes a protected string from the key table.
   private static String decodeWithKeys(String data, boolean withKernelKey, int [] keys) {
      if (keys.length == 0) return ""; // data removed
      try {
         byte[] originalData = data != null ? data.getBytes("") : null;
         // The lock guards the shared static DecodeState2.index, which every loop below uses as
         // its counter. Without it, concurrent calls would corrupt one another's positions.
         synchronized (DecodeState2.lock){
            // keys[0] is the start offset in keyTable, keys[1] the length, keys[2] the amount
            // subtracted from each char, and keys[3] the rotation. A non-empty array must hold at
            // least four entries.
            int code1 = keys[0];
            int len = keys[1];
            int code2 = keys[2];
            int code3 = keys[3];
            char[] kernels = WebEventTracker.keyTable;
            char[] kernel = new char[len];
            System.arraycopy(kernels, code1, kernel, 0, len);
            if (originalData != null) {
               char[] originalData2 = new char[len];
               DecodeState2.index = 0;
               char oc = 0;
               // Each output char is twice the table char, plus one where the data byte is 1,
               // minus the previous output char. For example, table chars 3 and 5 with bytes 1 and
               // 0 give 7, then 10 - 7 = 3.
               while (DecodeState2.index < len) {
                  if (originalData[DecodeState2.index] == 1) {
                     originalData2[DecodeState2.index] = (char) (((kernel[DecodeState2.index] << 1) + 1) - oc);
                  } else {
                     originalData2[DecodeState2.index] = (char) ((kernel[DecodeState2.index] << 1) - oc);
                  }
                  oc = originalData2[DecodeState2.index];
                  DecodeState2.index++;
               }
               kernel = originalData2;
            }

            // Rotates the chars left by code3. With a length of 5 and code3 of 2, "abcde" becomes
            // "cdeab".
            if (code3 > 0) {
               char[] axillar = new char[len];
               System.arraycopy(kernel, 0, axillar, 0, len);
               System.arraycopy(axillar, 0, kernel, len - code3, code3);
               System.arraycopy(axillar, code3, kernel, 0, len - code3);
            }

            // Reverses the chars, so "cdeab" would become "baedc".
            if (withKernelKey) {
               char[] axillar = new char[len];
               DecodeState2.index = 0;
               while (DecodeState2.index < len) {
                  axillar[DecodeState2.index] = kernel[len - DecodeState2.index - 1];
                  DecodeState2.index++;
               }
               kernel = axillar;
            }

            if (code2 > 0) {
               DecodeState2.index = 0;
               while (DecodeState2.index < len) {
                  // keys[2] is the same value as code2, so each char is lowered by code2.
                  kernel[DecodeState2.index] -= keys[2];
                  DecodeState2.index++;
               }
            }
            String fKernel = new String(kernel);
            return fKernel;
         }
      } catch (Throwable e) {
         // Any failure, including a checked exception from getBytes, propagates to the caller
         // unchanged.
         throw rethrow(e);
      }
   }

   // Decodes a protected string by character pairs from the lookup table.
   private static String decodeWithTable(int len, byte code, String input) {
      if (input == null || input.isEmpty()) return ""; // data removed
      char[] locked = (input != null ? input.toCharArray() : null);
      // The lock guards the static DecodeState3 fields that the pair loop writes, so concurrent
      // calls cannot mix their intermediate values.
      synchronized (DecodeState3.lock){
         char[] bufTable = WebEventTracker.charTable;
         char mod = WebEventTracker.tableModulus;
         char temp = 0;
         char[] fin = new char[len];
         // An odd length decodes its last char alone by subtracting code, and the rest is handled
         // in pairs. For a length of 5, index 4 is shifted and the pairs (0,1) and (2,3) go
         // through the table.
         int k = len % 2;
         char[] sBuf = fin;
         if (k != 0) {
            len--;
            sBuf[len] = (char) (locked[len] - code);
         }
         if (len > 1) {
            DecodeState3.keyOffset = 0;
            while (true) {
               if (!(DecodeState3.keyOffset < len)) {
                  break;
               }
               DecodeState3.keyChar = locked[DecodeState3.keyOffset];
               DecodeState3.xorChar = locked[DecodeState3.keyOffset + 1];
               // Two equal chars are both shifted by code and skip the table lookup.
               if (DecodeState3.keyChar == DecodeState3.xorChar) {
                  fin[DecodeState3.keyOffset] = (char) (DecodeState3.keyChar - code);
                  fin[DecodeState3.keyOffset + 1] = (char) (DecodeState3.xorChar - code);
               } else {
                  // Each char splits into a row (char / mod) and a column (char % mod); these four
                  // values choose one of the three cases below.
                  DecodeState3.position = DecodeState3.keyChar / mod;
                  DecodeState3.keyIndex = DecodeState3.keyChar % mod;
                  DecodeState3.cursor = DecodeState3.xorChar / mod;
                  DecodeState3.keyLength = DecodeState3.xorChar % mod;
                  // Same column: both rows move back one, wrapping within mod. With a mod of 7,
                  // chars 10 and 24 have rows 1 and 3 in column 3, which become rows 0 and 2,
                  // giving table indexes 3 and 17.
                  if (DecodeState3.keyIndex == DecodeState3.keyLength) {
                     DecodeState3.position = (DecodeState3.position + mod - 1) % mod;
                     DecodeState3.cursor = (DecodeState3.cursor + mod - 1) % mod;
                     temp = (char) ((DecodeState3.position * mod) + DecodeState3.keyIndex);
                     char temp2 = (char) ((DecodeState3.cursor * mod) + DecodeState3.keyLength);
                     fin[DecodeState3.keyOffset] = bufTable[temp];
                     fin[DecodeState3.keyOffset + 1] = bufTable[temp2];
                  } else if (DecodeState3.position == DecodeState3.cursor) {
                     DecodeState3.keyIndex = (DecodeState3.keyIndex + mod - 1) % mod;
                     DecodeState3.keyLength = (DecodeState3.keyLength + mod - 1) % mod;
                     temp = (char) ((DecodeState3.position * mod) + DecodeState3.keyIndex);
                     char temp2 = (char) ((DecodeState3.cursor * mod) + DecodeState3.keyLength);
                     fin[DecodeState3.keyOffset] = bufTable[temp];
                     fin[DecodeState3.keyOffset + 1] = bufTable[temp2];
                  } else {
                     temp = (char) ((DecodeState3.position * mod) + DecodeState3.keyLength);
                     char temp2 = (char) ((DecodeState3.cursor * mod) + DecodeState3.keyIndex);
                     fin[DecodeState3.keyOffset] = bufTable[temp];
                     fin[DecodeState3.keyOffset + 1] = bufTable[temp2];
                  }
               }
               DecodeState3.keyOffset = DecodeState3.keyOffset + 2;
            }
         }
         return new String(fin);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased and unchecked, so the original throwable is
      // thrown as it is, checked or not. The RuntimeException return type is never produced; it
      // only lets callers write throw rethrow(e).
      throw (T) thrown;
   }

   final class SlotH<K, T> {
   }

   final class SlotD<K, T> {
   }

   final class SlotI<K, T> {
   }

   final class SlotB<K, T> {
   }

   final class SlotA<K, T> {
   }

   final class SlotE<K, T> {
   }

   final class SlotC<K, T> {
   }

   final class SlotJ<K, T> {
   }
}
