package com.ironsource.adqualitysdk.sdk.webtracking;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts the SDK's wrappers in place of the listeners that an app set on its views and media players:
 * each wrapper calls the SDK's callback, then the app's own listener that it read from the object.
 */
final class ListenerFactory {

    private ListenerFactory() {
    }

    /** The MediaPlayer that a VideoView plays with, or null before it has one. */
    static Object create(VideoView videoView) {
        return readField(videoView, MediaPlayer.class);
    }

    /** The root views of the windows that are shown now. */
    static List<View> getVisibleViews() {
        List<View> result = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            Object value = views.get(instance);
            if (value instanceof List) {
                for (Object view : new ArrayList<Object>((List<?>) value)) {
                    if (view instanceof View && ((View) view).isShown()) {
                        result.add((View) view);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException("ListenerFactory", "root views", e);
        }
        return result;
    }

    static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) readField(getListenerInfo(view), View.OnClickListener.class);
    }

    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) readField(getListenerInfo(view), View.OnTouchListener.class);
    }

    static void setClickListener(View view, ClickListenerWrapper.ClickCallback callback) {
        view.setOnClickListener(new ClickListenerWrapper(getClickListener(view), callback));
    }

    static void setTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
        view.setOnTouchListener(new TouchListenerWrapper(getTouchListener(view), callback));
    }

    static void setInfoListener(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        player.setOnInfoListener(new InfoListenerWrapper(
                (MediaPlayer.OnInfoListener) readField(player, MediaPlayer.OnInfoListener.class), callback));
    }

    static void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        player.setOnCompletionListener(new CompletionListenerWrapper(
                (MediaPlayer.OnCompletionListener) readField(player, MediaPlayer.OnCompletionListener.class), callback));
    }

    static void setSeekCompleteListener(MediaPlayer player, SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        player.setOnSeekCompleteListener(new SeekCompleteListenerWrapper(
                (MediaPlayer.OnSeekCompleteListener) readField(player, MediaPlayer.OnSeekCompleteListener.class), callback));
    }

    static void setPreparedListener(MediaPlayer player, PlayerPreparedCallbacks.PreparedCallback callback) {
        player.setOnPreparedListener(new PlayerPreparedCallbacks(
                (MediaPlayer.OnPreparedListener) readField(player, MediaPlayer.OnPreparedListener.class), callback));
    }

    /** The view's holder of listeners (created by the view if it has none yet). */
    private static Object getListenerInfo(View view) {
        try {
            Method method = View.class.getDeclaredMethod("getListenerInfo");
            method.setAccessible(true);
            return method.invoke(view);
        } catch (Exception e) {
            Logger.logException("ListenerFactory", "listener info", e);
            return null;
        }
    }

    /** The value of the first field of the given type in the object's class or its superclasses. */
    private static Object readField(Object target, Class<?> type) {
        if (target == null) {
            return null;
        }
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (field.getType() == type) {
                    try {
                        field.setAccessible(true);
                        return field.get(target);
                    } catch (Exception e) {
                        Logger.logException("ListenerFactory", field.getName(), e);
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
