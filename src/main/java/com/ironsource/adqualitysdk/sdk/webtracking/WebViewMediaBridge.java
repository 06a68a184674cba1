/*
 * Exposes media, view, web-view and frame hooks to a script runtime, with every argument read by
 * position from a List<Object> through ArgReader. The create methods wrap an Evaluator and an
 * optional captured list into listener objects that call back into the script. The set methods
 * install such listeners on a View or MediaPlayer through ListenerFactory and wrap them in an
 * off-main-thread variant unless the flag at index 2 is true. Other methods look up existing
 * clients and listeners, add or remove frame listeners on the shared FrameDispatcher, and build
 * reflective proxies. A failure while building a listener is logged through AdLogger with the
 * client's session key, and the method then returns null.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebViewMediaBridge extends ArgReader {

    static int opSlot;
    static int opCounter = 1;

    /**
     * Index 0 holds the script function and index 1 the captured list. Each click evaluates the
     * function with the callback itself, the hook and the view, followed by the captured items.
     * For example, captured [a, b] gives [this, hook, view, a, b].
     */
    public final Object createViewListener(WebEventTracker client, List<Object> args, Environment env) {
        try {
            Evaluator callback = read(args, 0, Evaluator.class);
            List<Object> captured = ArgReader.arg(args, 1, List.class);
            return new ClickListenerWrapper.ClickCallback() {
                @Override
                public void handleClick(ClickListenerWrapper hook, View view) {
                    // handleClick is void, so the script's result is dropped.
                    callback.evaluate(env, client, buildArgs(captured, this, hook, view));
                }
            };
        } catch (Exception e) {
            // Logs the exception under this client's session key, with a message string built by
            // decryptText from the static tables.
            String sessionKey = client.getSessionKey();
            int charBase = TextUtils.getTrimmedLength("") + 1755019248;
            short delta = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            AdLogger.logError(sessionKey, decryptText(charBase, delta,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1357399852,
                (byte) (TextUtils.indexOf("", '0', 0, 0) + 1),
                -35 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), e);
        }
        // Reached only after a logged failure, so the script receives null in place of a listener.
        return null;
    }

    /**
     * An absent or false flag at index 2 wraps the handler in OffMainTouchCallback before
     * installing it; true installs the handler unchanged.
     */
    public final Object setTouchListener(List<Object> args) {
        View view = read(args, 0, View.class);
        TouchListenerWrapper.TouchCallback touchHandler = read(args, 1, TouchListenerWrapper.TouchCallback.class);
        boolean forceReplace = hasFlag(args, 2);
        if (!forceReplace) {
            ListenerFactory.setTouchListener(view, new OffMainTouchCallback(
                touchHandler));
        } else {
            ListenerFactory.setTouchListener(view, touchHandler);
        }
        return null;
    }

    /**
     * Returns null rather than throwing when the argument at index 0 reads as null.
     */
    public static Object getNativeValue(List<Object> args) {
        ProxyMarker proxy = read(args, 0, ProxyMarker.class);
        return proxy != null ? proxy.getValue() : null;
    }

    /**
     * Only tells whether the argument is a proxy, as judged by ProxyUtils.isProxy.
     */
    public static boolean isValidValue(List<Object> args) {
        Object value = ArgReader.read(args, 0, Object.class);
        return ProxyUtils.isProxy(value);
    }

    /**
     * Calls installViewClient on the session at index 0; there is no null check, so a null session
     * throws NullPointerException.
     */
    public static Object releaseBinding(List<Object> args) {
        WebViewSession binding = read(args, 0, WebViewSession.class);
        binding.installViewClient();
        return null;
    }

    /**
     * Unlike the plain callback factories, this reads a third argument, a flag at index 2, and
     * hands it with this bridge to ScriptBroadcastReceiver.
     */
    public final Object createWebViewHandler(WebEventTracker client, List<Object> args, Environment env) {
        try {
            Evaluator callback = read(args, 0, Evaluator.class);
            List<Object> captured = ArgReader.arg(args, 1, List.class);
            boolean flag = hasFlag(args, 2);
            return new ScriptBroadcastReceiver(this, captured, flag, callback, env, client);
        } catch (Exception e) {
            String sessionKey = client.getSessionKey();
            int charBase = 1755019248 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            short delta = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1357399931;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            AdLogger.logError(sessionKey, decryptText(charBase, delta, offset,
                (byte) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                (ViewConfiguration.getEdgeSlop() >> 16) - 35).intern(), e);
        }
        return null;
    }

    /**
     * Same pattern as releaseBinding, but calls installChromeClient on the session.
     */
    public static Object releaseWebViewBinding(List<Object> args) {
        WebViewSession binding = read(args, 0, WebViewSession.class);
        binding.installChromeClient();
        return null;
    }

    /**
     * Reads the client currently attached to the WebView through ViewVisibility; the script can
     * use it to inspect or chain to it.
     */
    public static WebViewClient getWebViewClient(List<Object> args) {
        WebView webView = read(args, 0, WebView.class);
        return ViewVisibility.getViewClient(webView);
    }

    public static WebChromeClient getWebChromeClient(List<Object> args) {
        WebView webView = read(args, 0, WebView.class);
        return ViewVisibility.getChromeClient(webView);
    }

    /**
     * Obtains a session for the WebView, passing a name produced by decryptString and false as the
     * last argument.
     */
    public static WebViewSession createWebViewBinding(List<Object> args) {
        WebView webView = read(args, 0, WebView.class);
        return WebViewSession.obtain(webView,
            decryptString(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, "").intern(), false);
    }

    /**
     * The returned InfoCallback gives the hook the script's result converted with asBoolean, so
     * the script's value decides the boolean passed back for each info event.
     */
    public final Object createListener(WebEventTracker client, List<Object> args, Environment env) {
        try {
            Evaluator callback = read(args, 0, Evaluator.class);
            List<Object> captured = ArgReader.arg(args, 1, List.class);
            return new InfoListenerWrapper.InfoCallback() {
                @Override
                public boolean handleInfo(InfoListenerWrapper hook, MediaPlayer mediaPlayer, int what, int extra) {
                    return callback.evaluate(env, client, buildArgs(captured, this, hook, mediaPlayer, what, extra)).asBoolean();
                }
            };
        } catch (Exception e) {
            AdLogger.logError(client.getSessionKey(),
                decryptString(null, null, TextUtils.indexOf("", "") + 127, "").intern(), e);
        }
        return null;
    }

    /**
     * Installs the callback as the player's info listener through setInfoListener, wrapped in
     * OffMainInfoCallback unless the flag at index 2 is true.
     */
    public final Object setPlayerErrorListener(List<Object> args) {
        MediaPlayer player = read(args, 0, MediaPlayer.class);
        InfoListenerWrapper.InfoCallback callback = read(args, 1, InfoListenerWrapper.InfoCallback.class);
        boolean forceReplace = hasFlag(args, 2);
        if (!forceReplace) {
            ListenerFactory.setInfoListener(player, new OffMainInfoCallback(callback));
        } else {
            ListenerFactory.setInfoListener(player, callback);
        }
        return null;
    }

    /**
     * Same wrapping rule as the other set methods, applied to the completion listener.
     */
    public final Object setCompletionListener(List<Object> args) {
        MediaPlayer player = read(args, 0, MediaPlayer.class);
        CompletionListenerWrapper.CompletionCallback completionCallback = read(args, 1, CompletionListenerWrapper.CompletionCallback.class);
        boolean forceReplace = hasFlag(args, 2);
        if (!forceReplace) {
            ListenerFactory.setCompletionListener(player, new OffMainCompletionCallback(
                completionCallback));
        } else {
            ListenerFactory.setCompletionListener(player, completionCallback);
        }
        return null;
    }

    /**
     * Unlike handleClick, handleTouch passes the script's result back to the hook as a boolean.
     */
    public final Object createTouchListener(WebEventTracker client, List<Object> args, Environment env) {
        try {
            Evaluator callback = read(args, 0, Evaluator.class);
            List<Object> captured = ArgReader.arg(args, 1, List.class);
            return new TouchListenerWrapper.TouchCallback() {
                @Override
                public boolean handleTouch(TouchListenerWrapper hook, View view, MotionEvent event) {
                    return callback.evaluate(env, client, buildArgs(captured, this, hook, view, event)).asBoolean();
                }
            };
        } catch (Exception e) {
            AdLogger.logError(client.getSessionKey(),
                decryptString(null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "").intern(), e);
        }
        return null;
    }

    /**
     * The flag is inverted into shouldWrap, but the rule matches the other setters: a missing or
     * false flag wraps the callback in OffMainSeekCallback.
     */
    public final Object setPlayerListener(List<Object> args) {
        MediaPlayer player = read(args, 0, MediaPlayer.class);
        SeekCompleteListenerWrapper.SeekCompleteCallback playerListener = read(args, 1, SeekCompleteListenerWrapper.SeekCompleteCallback.class);
        boolean shouldWrap = !hasFlag(args, 2);

        if (shouldWrap) {
            ListenerFactory.setSeekCompleteListener(player,
                new OffMainSeekCallback(playerListener));
        } else {
            ListenerFactory.setSeekCompleteListener(player, playerListener);
        }
        return null;
    }

    /**
     * The completion callback passes the hook and the MediaPlayer, then the captured items, to the
     * script.
     */
    public final Object createMediaCallback(WebEventTracker client, List<Object> args, Environment env) {
        try {
            Evaluator callback = read(args, 0, Evaluator.class);
            List<Object> captured = ArgReader.arg(args, 1, List.class);
            return new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public void handleCompletion(CompletionListenerWrapper hook, MediaPlayer mediaPlayer) {
                    callback.evaluate(env, client, buildArgs(captured, this, hook, mediaPlayer));
                }
            };
        } catch (Exception e) {
            String sessionKey = client.getSessionKey();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            AdLogger.logError(sessionKey,
                decryptString(null, null, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127, "").intern(), e);
        }
        return null;
    }

    /**
     * Takes two script functions at indices 0 and 1, so the captured list moves to index 2 and the
     * flag to index 3. This is one slot later than in the single-function factories.
     */
    public final Object createPairedListener(WebEventTracker client, List<Object> args, Environment env) {
        try {
            Evaluator first = read(args, 0, Evaluator.class);
            Evaluator second = read(args, 1, Evaluator.class);
            List<Object> captured = ArgReader.arg(args, 2, List.class);
            boolean flag = hasFlag(args, 3);
            return new ScriptViewListener(this, first, second, captured, flag, env, client);
        } catch (Exception e) {
            AdLogger.logError(client.getSessionKey(),
                decryptString(null, null, TextUtils.lastIndexOf("", '0') + 128, "").intern(), e);
        }
        return null;
    }

    /**
     * Seek-complete callbacks are built the same way as completion callbacks, with (this, hook,
     * mediaPlayer, captured...).
     */
    public final Object createSeekCompleteListener(WebEventTracker client, List<Object> args, Environment env) {
        try {
            Evaluator callback = read(args, 0, Evaluator.class);
            List<Object> captured = ArgReader.arg(args, 1, List.class);
            return new SeekCompleteListenerWrapper.SeekCompleteCallback() {
                @Override
                public void handleSeekComplete(SeekCompleteListenerWrapper hook, MediaPlayer mediaPlayer) {
                    callback.evaluate(env, client, buildArgs(captured, this, hook, mediaPlayer));
                }
            };
        } catch (Exception e) {
            AdLogger.logError(client.getSessionKey(),
                decryptString(null, null, KeyEvent.keyCodeFromString("") + 127, "").intern(), e);
        }
        return null;
    }

    /**
     * Same wrapping rule as the other set methods; an absent or false flag wraps the callback in
     * OffMainPreparedCallback.
     */
    public final Object setPlayerPreparedListener(List<Object> args) {
        MediaPlayer player = read(args, 0, MediaPlayer.class);
        PlayerPreparedCallbacks.PreparedCallback prepareCallback = read(args, 1, PlayerPreparedCallbacks.PreparedCallback.class);
        boolean forceReplace = hasFlag(args, 2);
        if (!forceReplace) {
            ListenerFactory.setPreparedListener(player, new OffMainPreparedCallback(
                prepareCallback));
        } else {
            ListenerFactory.setPreparedListener(player, prepareCallback);
        }
        return null;
    }

    /**
     * Adds the listener to the FrameDispatcher singleton; unregisterTask must be given the same
     * instance to remove it.
     */
    public static Object registerTask(List<Object> args) {
        FrameListener tracker = read(args, 0, FrameListener.class);
        FrameDispatcher.getInstance().addFrameListener(tracker);
        return null;
    }

    /**
     * Removes from the same singleton that registerTask adds to.
     */
    public static Object unregisterTask(List<Object> args) {
        FrameListener tracker = read(args, 0, FrameListener.class);
        FrameDispatcher.getInstance().removeFrameListener(tracker);
        return null;
    }

    /**
     * Returns whatever click listener ListenerFactory reports for the view, so a script can
     * inspect or chain to it.
     */
    public static View.OnClickListener getClickListener(List<Object> args) {
        View view = read(args, 0, View.class);
        return ListenerFactory.getClickListener(view);
    }

    public static View.OnTouchListener getTouchListener(List<Object> args) {
        View view = read(args, 0, View.class);
        return ListenerFactory.getTouchListener(view);
    }

    /**
     * Arguments: the interface at 0, the target at 1, an optional super-call flag at 2 and an
     * optional name at 3. A null Boolean at index 2 would throw when unboxed into superCall.
     */
    public final Object createReflectiveProxy(WebEventTracker client, List<Object> args) {
        Class<?> iface = read(args, 0, Class.class);
        Object target = read(args, 1, Object.class);
        boolean superCall = false;
        if (args.size() > 2) {
            superCall = read(args, 2, Boolean.class);
        }
        // An explicit name may follow; otherwise the interface's simple name is used.
        String name;
        if (args.size() > 3) {
            name = read(args, 3, String.class);
        } else {
            // For example, an iface of Runnable with only three arguments gives the name
            // "Runnable".
            name = iface.getSimpleName();
        }
        return ProxyUtils.newProxy(iface, target, new ScriptProxyCallback(
            this, name, superCall, client));
    }

    /**
     * Same argument layout as createWebViewHandler, but it builds a ScriptTask with the flag
     * placed before the callback.
     */
    public final Object createSecureHandler(WebEventTracker client, List<Object> args, Environment env) {
        try {
            Evaluator callback = read(args, 0, Evaluator.class);
            List<Object> captured = ArgReader.arg(args, 1, List.class);
            boolean flag = hasFlag(args, 2);
            return new ScriptTask(this, flag, callback, env, client, captured);
        } catch (Exception e) {
            AdLogger.logError(client.getSessionKey(),
                decryptString(null, null, ImageFormat.getBitsPerPixel(0) + 128, "").intern(), e);
        }
        return null;
    }

    /**
     * There is no try here, so failures reach the caller instead of AdLogger. If index 1 is
     * present but reads as null, addAll throws.
     */
    public final FrameListener createTaskHolder(WebEventTracker client, List<Object> args, Environment env) {
        Evaluator callback = read(args, 0, Evaluator.class);
        List<Object> extras = new ArrayList<>();
        if (args.size() > 1) {
            // Copies the script's items into a fresh list, so the listener holds its own list
            // object.
            extras.addAll(read(args, 1, List.class));
        }
        // Without a function nothing can run, so null is returned and no listener is created.
        if (callback != null) {
            return new ScriptFrameListener(extras, callback, env, client);
        }
        return null;
    }

    /**
     * Prepared callbacks pass (this, hook, mediaPlayer, captured...) to the script, like
     * completion callbacks.
     */
    public final Object createPreparedListener(WebEventTracker client, List<Object> args, Environment env) {
        try {
            Evaluator callback = read(args, 0, Evaluator.class);
            List<Object> captured = ArgReader.arg(args, 1, List.class);
            return new PlayerPreparedCallbacks.PreparedCallback() {
                @Override
                public void handlePrepared(PlayerPreparedCallbacks hook, MediaPlayer mediaPlayer) {
                    callback.evaluate(env, client, buildArgs(captured, this, hook, mediaPlayer));
                }
            };
        } catch (Exception e) {
            String sessionKey = client.getSessionKey();
            int charBase = 1755019248 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            AdLogger.logError(sessionKey, decryptText(charBase,
                (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1357399886,
                (byte) (ViewConfiguration.getTouchSlop() >> 8), -35 - Color.blue(0)).intern(), e);
        }
        return null;
    }

    /**
     * The click setter follows the same rule: it wraps in OffMainClickCallback unless the flag at
     * index 2 is true.
     */
    public final Object setClickListener(List<Object> args) {
        View view = read(args, 0, View.class);
        ClickListenerWrapper.ClickCallback clickHandler = read(args, 1, ClickListenerWrapper.ClickCallback.class);
        boolean forceReplace = hasFlag(args, 2);
        if (!forceReplace) {
            ListenerFactory.setClickListener(view, new OffMainClickCallback(
                clickHandler));
        } else {
            ListenerFactory.setClickListener(view, clickHandler);
        }
        return null;
    }

    // Optional boolean argument; a missing one counts as false.
    private static boolean hasFlag(List<Object> args, int index) {
        // Short-circuit evaluation keeps an index past the end from being read. For example, with
        // args of size 2, hasFlag(args, 2) is false. A null present at the index would throw on
        // booleanValue.
        return args.size() > index && read(args, index, Boolean.class).booleanValue();
    }

    // The listener's own call arguments come first, followed by the captured ones.
    private static List<Object> buildArgs(List<Object> captured, Object... leading) {
        // Copying into an ArrayList makes the list growable, which Arrays.asList alone is not, so
        // the captured items can be appended. A null captured list adds nothing.
        List<Object> result = new ArrayList<>(Arrays.asList(leading));
        if (captured != null) {
            result.addAll(captured);
        }
        return result;
    }

    // Runs the script's function on buildArgs' list: in place, or else off the main thread.
    static void runScript(final Evaluator callback, final Environment env, final WebEventTracker client,
                          boolean inPlace, List<Object> captured, Object... leading) {
        // Arguments are built on the calling thread before any posting, so the task uses the
        // values as they were when runScript was called.
        final List<Object> args = buildArgs(captured, leading);
        Task task = new Task() {
            @Override
            public final void execute() {
                callback.evaluate(env, client, args);
            }
        };
        if (inPlace) {
            // Runs synchronously on the current thread; otherwise ThreadPoster runs the task off
            // the main thread, and runScript returns without waiting.
            task.run();
        } else {
            ThreadPoster.runOffMainThread(task);
        }
    }


    /**
     * Tables and seeds read by decryptString and decryptText. decryptText adds seedA to charBase
     * for the first character, seedB to offset for table positions and seedC to lengthBase for the
     * length. charOffset is subtracted from every charTable entry, and the two flags choose
     * decryptString's source.
     */
    private static int seedA = -1755019179;
    private static int seedB = -1357399853;
    private static int seedC = 34;
    private static char[] charTable = {};
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int charOffset = 71;
    private static boolean useCharTableB = true;
    private static boolean useCharTableA = true;

    /**
     * Picks one source, in this order: bytes from encodedBytes when useCharTableB is set, else
     * encodedChars when useCharTableA is set, else encodedInts. Output character i comes from the
     * source read back to front, shifted by offset, looked up in charTable and reduced by
     * charOffset. For example, with a three-item source, decoded[0] uses item 2 and decoded[2]
     * uses item 0.
     */
    private static String decryptString(String encodedChars, int[] encodedInts, int offset, String encodedBytes) {
        try {
            if ("".equals(encodedBytes)) return "";
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            String result;
            // The loop counters live in static fields of SharedState2, so the lock keeps two
            // concurrent calls from sharing one index.
            synchronized (SharedState2.lock) {
                char[] table = charTable;
                int shift = charOffset;
                if (useCharTableB) {
                    char[] decoded = new char[SharedState2.counterA = bytes.length];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int position = SharedState2.counterB;
                        decoded[position] = (char) (table[bytes[SharedState2.counterA - 1 - position] + offset] - shift);
                        SharedState2.counterB = position + 1;
                    }
                    return new String(decoded);
                }
                if (useCharTableA) {
                    char[] decoded = new char[SharedState2.counterA = chars.length];
                    SharedState2.counterB = 0;
                    while (SharedState2.counterB < SharedState2.counterA) {
                        int position = SharedState2.counterB;
                        decoded[position] = (char) (table[chars[SharedState2.counterA - 1 - position] - offset] - shift);
                        SharedState2.counterB = position + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[SharedState2.counterA = encodedInts.length];
                SharedState2.counterB = 0;
                while (SharedState2.counterB < SharedState2.counterA) {
                    int position = SharedState2.counterB;
                    decoded[position] = (char) (table[encodedInts[SharedState2.counterA - 1 - position] - offset] - shift);
                    SharedState2.counterB = position + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave this method unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The length is lengthBase plus seedC. The first character is charBase plus seedA, and each
     * later character is the previous one plus (table value + delta) XOR key. The table is read
     * downward from offset + length - 2 + seedB, plus one when the length came from the table. For
     * example, a length of 3 gives the first character plus two reads at positions p and p - 1.
     */
    private static String decryptText(int charBase, short delta, int offset, byte key, int lengthBase) {
        if (byteTable.length == 0) return "";
        String result;
        // Position, key and the previous character are kept in static DecodeState4 fields, so the
        // lock keeps concurrent calls from mixing them.
        synchronized (DecodeState4.lock) {
            StringBuilder builder = new StringBuilder();
            int shift = seedC;
            int length = lengthBase + shift;
            // A length of -1 means the real length is stored in the table itself.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                byte[] encryptedData = byteTable;
                if (encryptedData != null) {
                    // The stored length is read at seedB + offset, which is why the read start
                    // moves up by one in that case.
                    length = (byte) (encryptedData[seedB + offset] + shift);
                } else {
                    length = (short) (shortTable[seedB + offset] + shift);
                }
            }
            // A zero or negative length skips the loop and yields an empty builder.
            if (length > 0) {
                DecodeState4.position = offset + length - 2 + seedB + (lengthFromTable ? 1 : 0);
                DecodeState4.key = key;
                builder.append(DecodeState4.current = (char) (charBase + seedA));
                DecodeState4.previous = DecodeState4.current;
                DecodeState4.index = 1;
                while (DecodeState4.index < length) {
                    byte[] encryptedData = byteTable;
                    if (encryptedData != null) {
                        byte value = encryptedData[DecodeState4.position--];
                        DecodeState4.current = (char) (DecodeState4.previous + ((byte) (value + delta) ^ DecodeState4.key));
                    } else {
                        short value = shortTable[DecodeState4.position--];
                        DecodeState4.current = (char) (DecodeState4.previous + ((short) (value + delta) ^ DecodeState4.key));
                    }
                    builder.append(DecodeState4.current);
                    DecodeState4.previous = DecodeState4.current;
                    DecodeState4.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original throwable is thrown
        // as it is. The RuntimeException return type lets callers write throw rethrow(...) to end
        // a path, though the method never returns normally.
        throw (T) thrown;
    }


}
