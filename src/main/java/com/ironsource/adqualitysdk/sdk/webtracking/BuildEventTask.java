package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

final class BuildEventTask extends Task {
	private static int DRAGON_STRING = 1;
	private static int ROOK_STRING;
	private static int[] rook = {};
	private EventBuilder builder;
	private String eventType;
	private JSONObject data;
	private JSONObject extra;
	private boolean persist;
	final EventBuilder.GeneratorListener listener;

	BuildEventTask(EventBuilder eventbuilder, String s, JSONObject jsonobject, JSONObject jsonobject1, boolean flag, EventBuilder.GeneratorListener generatorlistener) {
		super();
		this.builder = eventbuilder;
		this.eventType = s;
		this.data = jsonobject;
		this.extra = jsonobject1;
		this.persist = flag;
		this.listener = generatorlistener;
	}

	// Decodes an obfuscated string constant with a 16-round Feistel cipher over pairs of ints.
	private static String decode(int[] encoded, int n) {
		if (rook.length == 0) {
			return "";
		}
		synchronized (CipherState.lock) {
			char[] ch = new char[4];
			char[] cArray = new char[encoded.length << 1];
			int[] nArray = (int[]) rook.clone();
			CipherState.index = 0;
			while (CipherState.index < encoded.length) {
				int index = CipherState.index;
				ch[0] = (char) (encoded[index] >> 16);
				ch[1] = (char) encoded[index];
				ch[2] = (char) (encoded[index + 1] >> 16);
				ch[3] = (char) encoded[index + 1];
				CipherState.left = (ch[0] << 16) + ch[1];
				CipherState.right = (ch[2] << 16) + ch[3];
				CipherState.expandKey(nArray);
				for (int round = 0; round < 16; round++) {
					CipherState.right = CipherState.roundF(CipherState.left ^= nArray[round]) ^ CipherState.right;
					int n7 = CipherState.left;
					CipherState.left = CipherState.right;
					CipherState.right = n7;
				}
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
		int n = DRAGON_STRING + 115;
		ROOK_STRING = n % 128;
		int parity = n % 2;
		String string = this.eventType;
		int[] encoded = {};
		int n2 = 0;
		if ((string.equals(BuildEventTask.decode(encoded, 12 - TextUtils.indexOf("", '0', 0, 0)).intern()) ? 56 : 98) == 56) {
			EventBuilder.resetSequence(this.builder);
		}

		int n3 = EventBuilder.sequenceOf(this.builder);
		EventBuilder.incrementSequence(this.builder);

		JSONObject jsonObject = JsonListParser.copy(this.data);
		int[] typeKey = {-568347898, -618919833};
		long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		jsonObject.put(BuildEventTask.decode(typeKey, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5).intern(),
				this.eventType);
		jsonObject.put(BuildEventTask.decode(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2).intern(),
				n3);
		String string3 = BuildEventTask.decode(new int[]{},
				ImageFormat.getBitsPerPixel(0) + 10).intern();
		JSONObject jsonObject2 = this.extra;
		if (jsonObject2 != null) {
			int n5 = ROOK_STRING + 61;
			DRAGON_STRING = n5 % 128;
			if (n5 % 2 == 0) {
				string3 = jsonObject2.optString(Keys.SOURCE);
				String string5 = Keys.SOURCE_DETAILS;
				jsonObject.put(string5, this.extra.optString(string5, null));
				try {
					int n6 = 12 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				string3 = jsonObject2.optString(Keys.SOURCE);
				String string5 = Keys.SOURCE_DETAILS;
				jsonObject.put(string5, this.extra.optString(string5, null));
			}
			int n6 = ROOK_STRING + 27;
			DRAGON_STRING = n6 % 128;
			int n7 = n6 % 2;
		}
		if ((TextUtils.isEmpty(string3) ? 53 : n2) != 0) {
			string3 = BuildEventTask.decode(new int[]{}, 3 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
		}
		jsonObject.put(Keys.EVENT_SOURCE, string3);
		if (!jsonObject.has(Keys.INITIAL_SOURCE)) {
			int n8 = ROOK_STRING + 109;
			DRAGON_STRING = n8 % 128;
			if ((n8 % 2 == 0 ? 67 : 17) != 17) {
				jsonObject.put(Keys.INITIAL_SOURCE, string3);
				try {
					((BuildEventTask) null).super$hashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				jsonObject.put(Keys.INITIAL_SOURCE, string3);
			}
		}
		JSONObject jsonObject4 = this.builder.buildPayload(jsonObject, this.persist, true,
				this.eventType.equals(BuildEventTask.decode(new int[]{},
				7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()));
		ThreadPoster.runOnMainThread(new DeliverEventTask(this, jsonObject4));
	}

	private int super$hashCode() {
		return super.hashCode();
	}
}
