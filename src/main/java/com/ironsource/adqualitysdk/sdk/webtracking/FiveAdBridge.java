package com.ironsource.adqualitysdk.sdk.webtracking;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdBridge extends SdkAdapter {

	private static int shift = 7, keyA = -1783677268, keyB = -482907297;
	private static byte[] bytePool = new byte[] {};
	private static short[] shortPool;
	private static char[] charPool = new char[] {};

	public FiveAdBridge(final String b) {
		super(b);
	}

	@Override
	final Map<String, SdkAdapter.Handler> buildHandlerMap() {

		final Map<String, SdkAdapter.Handler> handlers = new HashMap<>();
		handlers.put(decodeString(482907400, (short) -76, 1783677361, (byte) 0, -8).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				return readAppId((FiveAdConfig) args.get(0));
			}
		});
		handlers.put(decodeString(482907400, (short) 88, 1783677381, (byte) 0, -8).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				return readSlotId((FiveAdInterface) args.get(0));
			}
		});
		handlers.put(decodeString(482907400, (short) -84, 1783677405, (byte) 0, -8).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				return readFiveAdTag((FiveAdInterface) args.get(0));
			}
		});
		handlers.put(unscramble("", false, new int[] {}).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				return readCreativeType((FiveAdInterface) args.get(0));
			}
		});
		handlers.put(unscramble("", true, new int[] {}).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				return readAdParameter((FiveAdInterface) args.get(0));
			}
		});
		handlers.put(decodeString(482907400, (short) -79, 1783677426, (byte) 0, -8).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				return readListener((FiveAdInterface) args.get(0));
			}
		});
		handlers.put(unscramble("", true, new int[] {}).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				applyListener((FiveAdInterface) args.get(0), (FiveAdListener) args.get(1));
				return null;
			}
		});
		handlers.put(unscramble("", false, new int[] {}).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				return obtainSdk();
			}
		});
		handlers.put(unscramble("", false, new int[] {}).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				return readAdvertiserName((FiveAdCustomLayout) args.get(0));
			}
		});
		handlers.put(unscramble("", false, new int[] {}).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				applyLoadListener((FiveAdInterface) args.get(0), (FiveAdLoadListener) args.get(1));
				return null;
			}
		});
		handlers.put(decodeString(482907412, (short) 5, 1783677452, (byte) 0, -8).intern(), new SdkAdapter.Handler() {
			@Override
			public final Object invoke(final List<Object> args, final InvokeContext context) {
				applyViewEventListener((FiveAdInterface) args.get(0), (FiveAdViewEventListener) args.get(1));
				return null;
			}
		});

		return handlers;
	}

	@Override
	public final String getSdkVersion() {
		return FiveAd.getSdkSemanticVersion();
	}

	@Override
	final Class resolveClass(final String canonicalName) {
		switch (canonicalName.hashCode()) {
			case -962125644:
				if (canonicalName.equals(decodeString(482907367, (short) -8, 1783677338, (byte) 0, -8).intern())) {
					return FiveAdViewEventListener.class;
				}
				break;
			case -939888073:
				if (canonicalName.equals(unscramble(null, true, new int[] {}).intern())) {
					return FiveAdConfig.class;
				}
				break;
			case -853874964:
				if (canonicalName.equals(unscramble("", false, new int[] {}).intern())) {
					return FiveAdFormat.class;
				}
				break;
			case -624329424:
				if (canonicalName.equals(unscramble("", true, new int[] {}).intern())) {
					return FiveAdCustomLayout.class;
				}
				break;
			case -189625759:
				if (canonicalName.equals(decodeString(482907367, (short) 114, 1783677274, (byte) 0, -8).intern())) {
					return FiveAdInterstitial.class;
				}
				break;
			case -6611420:
				if (canonicalName.equals(unscramble("", false, new int[] {}).intern())) {
					return FiveAdInterface.class;
				}
				break;
			case 636996201:
				if (canonicalName.equals(unscramble("", false, new int[] {}).intern())) {
					return FiveAdListener.class;
				}
				break;
			case 890103511:
				if (canonicalName.equals(unscramble("", false, new int[] {}).intern())) {
					return FiveAdCustomLayout.class;
				}
				break;
			case 1252059573:
				if (canonicalName.equals(decodeString(482907367, (short) 119, 1783677292, (byte) 0, -8).intern())) {
					return FiveAdVideoReward.class;
				}
				break;
			case 1508614908:
				if (canonicalName.equals(decodeString(482907367, (short) -57, 1783677309, (byte) 0, -8).intern())) {
					return FiveAdState.class;
				}
				break;
			case 1835584239:
				if (canonicalName.equals(decodeString(482907367, (short) -121, 1783677320, (byte) 0, -8).intern())) {
					return FiveAdLoadListener.class;
				}
				break;
			case 1942443945:
				if (canonicalName.equals(unscramble("", false, new int[] {}).intern())) {
					return CreativeType.class;
				}
				break;
			case 2104624789:
				if (canonicalName.equals(decodeString(482907367, (short) 22, 1783677268, (byte) 0, -8).intern())) {
					return FiveAd.class;
				}
				break;
			default:
				break;
		}
		return null;
	}

	private static String readFiveAdTag(final FiveAdInterface sdk) {
		return sdk.getFiveAdTag();
	}

	private static CreativeType readCreativeType(final FiveAdInterface sdk) {
		return sdk.getCreativeType();
	}

	private static String readAdParameter(final FiveAdInterface sdk) {
		return sdk.getAdParameter();
	}

	private static String readSlotId(final FiveAdInterface sdk) {
		return sdk.getSlotId();
	}

	private static FiveAd obtainSdk() {
		return FiveAd.getSingleton();
	}

	private static String readAdvertiserName(final FiveAdCustomLayout view) {
		return view.getAdvertiserName();
	}

	private static FiveAdListener readListener(final FiveAdInterface sdk) {
		return sdk.getListener();
	}

	private static String readAppId(final FiveAdConfig builder) {
		return builder.appId;
	}

	private static void applyViewEventListener(final FiveAdInterface sdk, final FiveAdViewEventListener listener) {
		sdk.setViewEventListener(listener);
	}

	private static void applyLoadListener(final FiveAdInterface sdk, final FiveAdLoadListener listener) {
		sdk.setLoadListener(listener);
	}

	private static void applyListener(final FiveAdInterface sdk, final FiveAdListener listener) {
		sdk.setListener(listener);
	}

	// Rebuilds a string from the byte or short pool; a length of -1 after the shift means the length is stored in the pool
	private static String decodeString(int offsetChar, short elementOffset, int poolIndex, byte xorKey, int length) {
		synchronized (DecodeState.LOCK) {
			StringBuilder decodeStr = new StringBuilder();
			int pivot = shift;
			int count = length + pivot;
			boolean lengthFromPool = count == -1;
			if (lengthFromPool) {
				byte[] bytes = bytePool;
				if (bytes != null) {
					count = (byte) (bytes[keyA + poolIndex] + pivot);
				} else {
					count = (short) (shortPool[keyA + poolIndex] + pivot);
				}
			}
			if (count > 0) {
				DecodeState.position = poolIndex + count - 2 + keyA + (lengthFromPool ? 1 : 0);
				DecodeState.xorChar = xorKey;
				decodeStr.append(DecodeState.current = (char) (offsetChar + keyB));
				DecodeState.previous = DecodeState.current;
				DecodeState.index = 1;
				while (DecodeState.index < count) {
					byte[] bytes = bytePool;
					if (bytes != null) {
						byte value = bytes[DecodeState.position--];
						DecodeState.current = (char) (DecodeState.previous + ((byte) (value + elementOffset) ^ DecodeState.xorChar));
					} else {
						short value = shortPool[DecodeState.position--];
						DecodeState.current = (char) (DecodeState.previous + ((short) (value + elementOffset) ^ DecodeState.xorChar));
					}
					decodeStr.append(DecodeState.current);
					DecodeState.previous = DecodeState.current;
					DecodeState.index++;
				}
			}
			return decodeStr.toString();
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	// positions holds start, length, subtracted delta and rotation for a slice of the char pool
	private static String unscramble(String arg, boolean reverse, int[] positions) {
		try {
			byte[] byteArray = arg != null ? arg.getBytes("") : null;
			synchronized (DecodeState2.lock) {
				int start = positions[0];
				int len = positions[1];
				int delta = positions[2];
				int rotation = positions[3];
				char[] array = new char[len];
				System.arraycopy(charPool, start, array, 0, len);
				if (byteArray != null) {
					char[] mixed = new char[len];
					char previous = '\0';
					for (DecodeState2.charIndex = 0; DecodeState2.charIndex < len; DecodeState2.charIndex++) {
						int idx = DecodeState2.charIndex;
						if (byteArray[idx] == 1) {
							mixed[idx] = (char) ((array[idx] << 1) + 1 - previous);
						} else {
							mixed[idx] = (char) ((array[idx] << 1) - previous);
						}
						previous = mixed[idx];
					}
					array = mixed;
				}
				if (rotation > 0) {
					char[] rotated = new char[len];
					System.arraycopy(array, 0, rotated, 0, len);
					System.arraycopy(rotated, 0, array, len - rotation, rotation);
					System.arraycopy(rotated, rotation, array, 0, len - rotation);
				}
				if (reverse) {
					char[] reversed = new char[len];
					for (DecodeState2.charIndex = 0; DecodeState2.charIndex < len; DecodeState2.charIndex++) {
						reversed[DecodeState2.charIndex] = array[len - DecodeState2.charIndex - 1];
					}
					array = reversed;
				}
				if (delta > 0) {
					for (DecodeState2.charIndex = 0; DecodeState2.charIndex < len; DecodeState2.charIndex++) {
						array[DecodeState2.charIndex] -= positions[2];
					}
				}
				return new String(array);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
}
