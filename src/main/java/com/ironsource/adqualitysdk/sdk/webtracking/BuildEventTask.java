/*
 * Turns an event type, data and optional source details into a numbered event payload and delivers
 * it to a listener on the main thread. execute adds the type, a per-builder sequence number and
 * source fields to a copy of the data. It then asks the EventBuilder for the final payload and
 * posts a DeliverEventTask that calls the listener. One specific event type resets the sequence
 * first. decode turns int pairs into key strings using keyTable, sharing CipherState under its
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

final class BuildEventTask extends Task {
	private static int oddCounter = 1;
	private static int evenCounter;
	/**
	 * Round keys for decode; each call works on a clone, and an empty table makes decode return
	 * the empty string.
	 */
	private static int[] keyTable = {};
	private EventBuilder builder;
	private String eventType;
	private JSONObject data;
	private JSONObject extra;
	private boolean persist;
	final EventBuilder.GeneratorListener listener;

	BuildEventTask(EventBuilder builder, String eventType, JSONObject data, JSONObject extra, boolean persist, EventBuilder.GeneratorListener listener) {
		super();
		this.builder = builder;
		this.eventType = eventType;
		this.data = data;
		this.extra = extra;
		this.persist = persist;
		this.listener = listener;
	}

	// Decodes an obfuscated string constant with a 16-round Feistel cipher over pairs of ints.
	private static String decode(int[] encoded, int n) {
		if (keyTable.length == 0) {
			return "";
		}
		synchronized (CipherState.lock) {
			char[] ch = new char[4];
			// Every int yields two chars, so the buffer is twice the input length; the result
			// keeps only the first n chars.
			char[] cArray = new char[encoded.length << 1];
			int[] nArray = (int[]) keyTable.clone();
			CipherState.index = 0;
			while (CipherState.index < encoded.length) {
				int index = CipherState.index;
				ch[0] = (char) (encoded[index] >> 16);
				ch[1] = (char) encoded[index];
				ch[2] = (char) (encoded[index + 1] >> 16);
				ch[3] = (char) encoded[index + 1];
				// Each pair of ints forms one block, split into a 32-bit left and right half.
				CipherState.left = (ch[0] << 16) + ch[1];
				CipherState.right = (ch[2] << 16) + ch[3];
				CipherState.expandKey(nArray);
				for (int round = 0; round < 16; round++) {
					// Each round XORs the left half with that round's key, feeds it to roundF,
					// XORs the result into the right half, then swaps the halves.
					CipherState.right = CipherState.roundF(CipherState.left ^= nArray[round]) ^ CipherState.right;
					int n7 = CipherState.left;
					CipherState.left = CipherState.right;
					CipherState.right = n7;
				}
				// Undoes the final round's swap and then mixes keys 16 and 17 into the two halves.
				int n8 = CipherState.left;
				CipherState.left = CipherState.right;
				CipherState.right = n8 ^ nArray[16];
				CipherState.left ^= nArray[17];
				ch[0] = (char) (CipherState.left >>> 16);
				ch[1] = (char) CipherState.left;
				ch[2] = (char) (CipherState.right >>> 16);
				ch[3] = (char) CipherState.right;
				CipherState.expandKey(nArray);
				cArray[index << 1] = ch[0];
				cArray[(index << 1) + 1] = ch[1];
				cArray[(index << 1) + 2] = ch[2];
				cArray[(index << 1) + 3] = ch[3];
				CipherState.index = index + 2;
			}
			return new String(cArray, 0, n);
		}
	}

	@Override
	public final void execute()
			throws Exception {
		int n = oddCounter + 115;
		evenCounter = n % 128;
		int parity = n % 2;
		int[] encoded = {};
		// When the type equals this decoded name, the builder's sequence is reset before it is
		// read, so this event gets the restarted number.
		if ((this.eventType.equals(BuildEventTask.decode(encoded, 12 - TextUtils.indexOf("", '0', 0, 0)).intern()) ? 56 : 98) == 56) {
			EventBuilder.resetSequence(this.builder);
		}

		// Reads the current sequence, then advances it, so consecutive events get consecutive
		// numbers.
		int sequence = EventBuilder.sequenceOf(this.builder);
		EventBuilder.incrementSequence(this.builder);

		JSONObject event = JsonListParser.copy(this.data);
		int[] typeKey = {-568347898, -618919833};
		long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		event.put(BuildEventTask.decode(typeKey, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5).intern(),
				this.eventType);
		event.put(BuildEventTask.decode(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2).intern(),
				sequence);
		String source = BuildEventTask.decode(new int[]{},
				ImageFormat.getBitsPerPixel(0) + 10).intern();
		// When extra is present, the source comes from its SOURCE field and SOURCE_DETAILS is
		// copied over. optString returns an empty string for a missing source, which the check
		// below replaces with a default.
		if (this.extra != null) {
			int n5 = evenCounter + 61;
			oddCounter = n5 % 128;
			if (n5 % 2 == 0) {
				source = this.extra.optString(Keys.SOURCE);
				// With a null fallback a missing detail puts null, which org.json treats as
				// removing the key.
				event.put(Keys.SOURCE_DETAILS, this.extra.optString(Keys.SOURCE_DETAILS, null));
				try {
					int n6 = 12 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				source = this.extra.optString(Keys.SOURCE);
				event.put(Keys.SOURCE_DETAILS, this.extra.optString(Keys.SOURCE_DETAILS, null));
			}
			int n6 = evenCounter + 27;
			oddCounter = n6 % 128;
			int n7 = n6 % 2;
		}
		if ((TextUtils.isEmpty(source) ? 53 : 0) != 0) {
			source = BuildEventTask.decode(new int[]{}, 3 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
		}
		event.put(Keys.EVENT_SOURCE, source);
		// An initial source already carried in the data is kept; only events without one get the
		// current source.
		if (!event.has(Keys.INITIAL_SOURCE)) {
			int n8 = evenCounter + 109;
			oddCounter = n8 % 128;
			if ((n8 % 2 == 0 ? 67 : 17) != 17) {
				event.put(Keys.INITIAL_SOURCE, source);
				try {
					((BuildEventTask) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				event.put(Keys.INITIAL_SOURCE, source);
			}
		}
		// The last flag is true only for one decoded event type.
		JSONObject payload = this.builder.buildPayload(event, this.persist, true,
				this.eventType.equals(BuildEventTask.decode(new int[]{},
				7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()));
		ThreadPoster.runOnMainThread(new DeliverEventTask(this, payload));
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
