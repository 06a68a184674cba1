/*
 * Reacts to the outcome of posting an event payload. For a 2xx status, onEventSent logs the
 * owner's array, removes the owner's list entries from the manager's event store and posts a
 * DeliverTask. A 403 posts an AccessDeniedTask for each registered callback, and any other code
 * logs the status and message. Both non-2xx cases then post a MessageTask with the code and text.
 * onEventError only posts an ErrorTask. All follow-up work runs on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class EventResponseHandler implements Listener {
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Subtracted from every char in decode after the offset is added.
     */
    private static int charShift = 135;
    final EventGenerationListener owner;

    EventResponseHandler(EventGenerationListener owner) {
        this.owner = owner;
    }

    // Decodes an obfuscated string constant: shifts each char, then optionally rotates and reverses.
    private static String decode(boolean reverse, int length, String encoded, int rotation, int offset) {
        // Only the first length chars of encoded are read, so length must not exceed its size.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        if (source.length == 0) {
            return "";
        }
        synchronized (ShiftDecoderState.lock) {
            char[] result = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                int index = ShiftDecoderState.index;
                ShiftDecoderState.current = source[index];
                // Each char becomes char + offset - charShift; with offset 230, a char of 100
                // gives 100 + 230 - 135 = 195.
                result[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                int current = ShiftDecoderState.index;
                result[current] -= charShift;
                ShiftDecoderState.index = current + 1;
            }
            // Left rotation by rotation places, read from a copy so the moved ranges do not
            // overwrite each other.
            if (rotation > 0) {
                ShiftDecoderState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int shift = ShiftDecoderState.shift;
                System.arraycopy(copy, 0, result, length - shift, shift);
                int restShift = ShiftDecoderState.shift;
                System.arraycopy(copy, restShift, result, 0, length - restShift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    int index = ShiftDecoderState.index;
                    reversed[index] = result[length - index - 1];
                    ShiftDecoderState.index = index + 1;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    @Override
    public final void onEventError(Response eventData, String message) {
        // Unlike a 2xx response, nothing is removed from the event store here.
        ThreadPoster.runOnMainThread(new ErrorTask(this, eventData, message));
        int next = flowSeed + 119;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onEventSent(Response eventData) {
        int statusCode = eventData.getInfo().getCode();
        String message = eventData.getInfo().getText();
        // Used as a boolean: it stays 1 only for a 2xx status and chooses between DeliverTask and
        // MessageTask below.
        int succeeded = 1;
        if (statusCode >= 200 && statusCode <= 299) {
            String tag = decode(false, 9 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    "",
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2, 287 - AndroidCharacter.getMirror('0'))
                    .intern();
            int length = 37 - Color.red(0);
            int rotation = 34 - (byte) KeyEvent.getModifierMetaStateMask();
            long threadTime = SystemClock.currentThreadTimeMillis();
            Logger.logEvents(tag,
                    decode(true, length,
                    "",
                    rotation, 230 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(),
                    owner.array);
        } else {
            // A 403 notifies every registered callback and still counts as a failure, so a
            // MessageTask follows.
            if (statusCode == 403) {
                synchronized (owner.manager) {
                    for (ListenerRegistry.Callback callback : AdQualityManager.callbacksOf(owner.manager)) {
                        ThreadPoster.runOnMainThread(new AccessDeniedTask(callback));
                    }
                }
            } else {
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                float fraction = TypedValue.complexToFloat(0);
                // The logged message is two decoded fragments around the status code, followed by
                // the response text.
                Logger.error(decode(false, length, "",
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2,
                        238 - android.os.Process.getGidForName("")).intern(),
                        new StringBuilder()
                        .append(decode(true, 51 - View.getDefaultSize(0, 0),
                        "",
                        42 - (byte) KeyEvent.getModifierMetaStateMask(), 228 - TextUtils.indexOf("", '0', 0, 0))
                        .intern()).append(statusCode)
                        .append(decode(true, 1 - (ViewConfiguration.getLongPressTimeout() >> 16), "", Color.red(0) + 1,
                        166 - (byte) KeyEvent.getModifierMetaStateMask()).intern()).append(message).toString());
            }
            succeeded = 0;
        }
        if (succeeded != 0) {
            // On success, each item in the owner's list is removed from the event store; the cast
            // assumes the list holds SessionPayload items.
            for (SessionPayload event : (List<SessionPayload>) owner.list) {
                AdQualityManager.eventsOf(owner.manager).remove(event);
            }
            ThreadPoster.runOnMainThread(new DeliverTask(this, eventData));
            return;
        }
        ThreadPoster.runOnMainThread(new MessageTask(this, eventData, statusCode, message));
    }
}
