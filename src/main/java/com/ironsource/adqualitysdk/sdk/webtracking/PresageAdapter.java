/*
 * Connects an ad SDK to the AdComponent framework in three ways: it reports the SDK version, it
 * offers a table of named handlers, and it maps class-name strings to bundled SDK classes. The
 * handlers either fetch the SDK singleton or attach interstitial and opt-in video callbacks.
 * Handler keys and class names are built at runtime by two private string decoders. Each decoder
 * keeps its loop state in static fields of a helper class and holds that helper's lock while it
 * runs. Many methods also advance two shared static counters, and the parity of those counters
 * picks between branches. getVersion calls getSdkVersion and splits the result on a decoded
 * separator.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends AdComponent {

  // Counters that drive the integrity branches; oddCounter stays odd and evenCounter stays even.
  private static int oddCounter = 1;
  /**
   * XORed into every character decodeString produces, together with STR_ENC_KEY and CIPHER_SEED.
   */
  private static int STR_ENC_LEN_KEY;
  /**
   * Always written as (other counter + constant) % 128, so after its first update it stays in
   * 0..127, as oddCounter does.
   */
  private static int evenCounter;
  private static char STR_ENC_KEY;
  /**
   * decodeName subtracts this from each shifted character: a letter 'a' (97) with a shift of 246
   * becomes 97 + 246 - 145 = 198.
   */
  private static int DECODE_OFFSET = 145;
  /**
   * XORed as a long in decodeString, but the result is cast to char, so only its low 16 bits
   * affect the output.
   */
  private static long CIPHER_SEED = 3881275946943538536L;

  public PresageAdapter(final String adSdk) {
    super(adSdk);
  }

  /**
   * Both branches obtain the singleton from Presage.getInstance(). The parity of oddCounter + 21
   * picks the branch, and the same sum modulo 128 is stored in evenCounter. For example,
   * oddCounter 1 gives step 22, which is even, so the first branch runs.
   */
  private static Presage presageInstance() {
    int step = oddCounter + 21;
    evenCounter = step % 128;
    Presage instance;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      instance = Presage.getInstance();
    } else {
      instance = Presage.getInstance();
      ((PresageAdapter) null).superHashCode();
    }
    return instance;
  }

  @Override
  public final String getSdkVersion() {
    // The lookup goes through reflection: a class and a no-argument method, both named by
    // decodeName, are resolved and invoked. Any Exception falls back to
    // PresageSdk.getAdsSdkVersion(), and a Throwable from that call yields null.
    int step = evenCounter + 117;
    oddCounter = step % 128;
    int parity = step % 2;
    String version;
    try {
      // invoke(null) succeeds only for a static method. An instance method throws here, and the
      // catch block then takes the fallback path.
      version = (String) Class.forName(decodeName(true, View.MeasureSpec.getMode(0) + 47,
              "",
              43 - (ViewConfiguration.getFadingEdgeLength() >> 16), 243 - TextUtils.lastIndexOf("", '0')).intern())
              .getMethod(decodeName(true, TextUtils.getOffsetBefore("", 0) + 1, "", View.MeasureSpec.getSize(0) + 1,
                      TextUtils.lastIndexOf("", '0', 0) + 243).intern()).invoke(null);
    } catch (Exception e) {
      try {
        return PresageSdk.getAdsSdkVersion();
      } catch (Throwable t) {
        return null;
      }
    }
    // This counter update runs only when the reflective lookup succeeded; the fallback paths
    // return before reaching it.
    int nextStep = evenCounter + 21;
    oddCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return version;
  }

  @Override
  final Map<String, Descriptor> getHandlers() {
    final Map<String, Descriptor> handlers = new HashMap<>();

    handlers.put(decodeName(true, TextUtils.getTrimmedLength("") + 18,
            "",
            MotionEvent.axisFromString("") + 7, ImageFormat.getBitsPerPixel(0) + 248).intern(),
            new Descriptor() {
              @Override
              public final Object invoke(final List<Object> args,
                                         final InvokeContext ctx) {
                return presageInstance();
              }
            });

    // View.resolveSize(0, 0) and PointF.length(0, 0) both give 0, so the decoded key has length 23
    // and a shift of 248.
    int secondLength = View.resolveSize(0, 0) + 23;
    int secondRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
    float length = PointF.length(0.0F, 0.0F);
    handlers.put(decodeName(false, secondLength,
            "",
            secondRotation, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 248).intern(),
            new Descriptor() {
              @Override
              public final Object invoke(final List<Object> args,
                                         final InvokeContext ctx) {
                bindInterstitialCallback(
                        (PresageInterstitial) args.get(0),
                        (PresageInterstitialCallback) args.get(1));
                return null;
              }
            });

    int thirdLength = 21 - (ViewConfiguration.getPressedStateDuration() >> 16);
    // A positive scroll friction makes the sign term 1, so the rotation passed to decodeName is
    // 13.
    float scrollFriction = ViewConfiguration.getScrollFriction();
    handlers.put(decodeName(true, thirdLength,
            "",
            14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 246).intern(),
            new Descriptor() {
              @Override
              public final Object invoke(final List<Object> args,
                                         final InvokeContext ctx) {
                setOptinCallback(
                        (PresageOptinVideo) args.get(0),
                        (PresageOptinVideoCallback) args.get(1));
                return null;
              }
            });

    int step = evenCounter + 87;
    oddCounter = step % 128;
    int parity = step % 2;
    return handlers;
  }

  // Maps an SDK class name to the bundled class, or null when it is not known.
  @Override
  final Class resolveClass(final String cls) {
    int hashCode = cls.hashCode();
    // Starts at 3 because the case 1871097647 match leaves it unchanged, and 3 maps to the ui
    // InterstitialActivity.
    int classIndex = 3;
    // Read only in the index-8 branch, where it is the value used when the step is even.
    int defaultParity = 0;
    switch (hashCode) {
      case -2101347995: {
        char keyChar = (char) (-1 - android.os.Process.getGidForName(""));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (cls.equals(decodeString("", keyChar, "",
                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                "").intern())) {
          classIndex = 12;
          break;
        }
        classIndex = -1;
        break;
      }
      case -1907784110: {
        float maxVolume = AudioTrack.getMaxVolume();
        if (cls.equals(decodeString("",
                (char) (59311 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                "",
                1654872966 - android.os.Process.getGidForName(""), "").intern())) {
          classIndex = 9;
          break;
        }
        classIndex = -1;
        break;
      }
      case -1704786309:
        if (cls.equals(decodeName(true, 20 - TextUtils.indexOf("", "", 0, 0),
                "",
                ImageFormat.getBitsPerPixel(0) + 19, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 251)
                .intern())) {
          classIndex = 1;
          break;
        }
        classIndex = -1;
        break;
      case -938422005: {
        if ((cls.equals(decodeString("", (char) KeyEvent.keyCodeFromString(""),
                "",
                ViewConfiguration.getScrollDefaultDelay() >> 16, "").intern()) ? 0
                : 1) != 0) {
          classIndex = -1;
          break;
        }
        classIndex = 6;
        int step = evenCounter + 109;
        oddCounter = step % 128;
        int parity = step % 2;
        break;
      }
      case -610604286:
        if (cls.equals(decodeName(true, View.resolveSize(0, 0) + 10, "",
                10 - (ViewConfiguration.getLongPressTimeout() >> 16),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 246).intern())) {
          classIndex = 11;
          break;
        }
        classIndex = -1;
        break;
      case -126768170: {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The 88/36 ternary works as a boolean. A match gives 88, which differs from 36, so
        // classIndex becomes 0.
        if ((cls.equals(decodeName(false, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44,
                "",
                (ViewConfiguration.getScrollBarSize() >> 8) + 25, Color.rgb(0, 0, 0) + 16777463).intern())
                ? 88 : 36) != 36) {
          int step = evenCounter + 105;
          oddCounter = step % 128;
          int parity = step % 2;
          classIndex = 0;
          break;
        }
        classIndex = -1;
        break;
      }
      case 76142724: {
        char keyChar = (char) (49927 - TextUtils.getOffsetAfter("", 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (cls.equals(decodeString("", keyChar, "",
                -484006334 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                "").intern())) {
          int step = evenCounter + 23;
          oddCounter = step % 128;
          int parity = step % 2;
          classIndex = 4;
          break;
        }
        classIndex = -1;
        break;
      }
      case 698887547: {
        char keyChar = (char) (2435 - Drawable.resolveOpacity(0, 0));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // A match gives 7 and falls through to the parity choice below; any other result gives 75
        // and sets -1.
        if ((cls.equals(decodeString("", keyChar,
                "",
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 303309055,
                "").intern()) ? 7 : 75) != 7) {
          classIndex = -1;
          break;
        }
        int step = oddCounter + 15;
        evenCounter = step % 128;
        // An even step picks index 7, PresageInterstitial. An odd step picks 31, which the second
        // switch sends to its default and so returns null.
        classIndex = step % 2 != 0 ? 31 : 7;
        break;
      }
      case 1067648736: {
        char keyChar = (char) (55490 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        float maxVolume = AudioTrack.getMaxVolume();
        if ((cls.equals(decodeString("", keyChar,
                "",
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1438698084,
                "").intern()) ? 1 : 0) != 0) {
          classIndex = 8;
          break;
        }
        classIndex = -1;
        break;
      }
      case 1346371759:
        // A match gives 0, which differs from 1, so classIndex becomes 5.
        if ((cls.equals(decodeName(true, View.MeasureSpec.getMode(0) + 7, "",
                View.combineMeasuredStates(0, 0) + 3, 246 - KeyEvent.normalizeMetaState(0)).intern()) ? 0 : 1)
                != 1) {
          classIndex = 5;
          break;
        }
        classIndex = -1;
        break;
      case 1871097647:
        if (cls.equals(decodeString("", (char) (48 - AndroidCharacter.getMirror('0')),
                "",
                Gravity.getAbsoluteGravity(0, 0), "").intern())) {
          break;
        }
        classIndex = -1;
        break;
      case 2109755994: {
        int nameLength = 47 - Color.green(0);
        int rotation = 2 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        if ((cls.equals(decodeName(true, nameLength,
                "",
                rotation, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 246)
                .intern()) ? 71 : 77) != 71) {
          classIndex = -1;
          break;
        }
        classIndex = 2;
        break;
      }
      case 2128976055: {
        // Only a match yields 34 and reaches index 10; otherwise 61 sets -1.
        if ((cls.equals(decodeString("", (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                "",
                (KeyEvent.getMaxKeyCode() >> 16) + 264831218, "").intern()) ? 34
                : 61) != 34) {
          classIndex = -1;
          break;
        }
        int step = oddCounter + 85;
        evenCounter = step % 128;
        int parity = step % 2;
        classIndex = 10;
        break;
      }
      default:
        classIndex = -1;
        break;
    }
    // Indices 0 and 1 share one class, and so do 2 and 3. Any other value not listed returns null.
    switch (classIndex) {
      case 0:
      case 1:
        return InterstitialActivity.class;
      case 2:
      case 3:
        return io.presage.interstitial.ui.InterstitialActivity.class;
      case 4:
        return Ogury.class;
      case 5:
        return Presage.class;
      case 6:
        return PresageSdk.class;
      case 7:
        return PresageInterstitial.class;
      case 8: {
        Class<PresageInterstitialCallback> callbackClass = PresageInterstitialCallback.class;
        // Both paths below return the same callback class; the parity of evenCounter + 41 only
        // decides which path runs.
        int step = evenCounter + 41;
        oddCounter = step % 128;
        if ((step % 2 != 0 ? 1 : defaultParity) != 1) {
          ((PresageAdapter) null).superHashCode();
          return callbackClass;
        }
        return callbackClass;
      }
      case 9: {
        Class<PresageOptinVideo> videoClass = PresageOptinVideo.class;
        int step = oddCounter + 71;
        evenCounter = step % 128;
        int parity = step % 2;
        return videoClass;
      }
      case 10:
        return PresageOptinVideoCallback.class;
      case 11:
        return RewardItem.class;
      case 12:
        return AdConfig.class;
      default:
        return null;
    }
  }

  /**
   * Passes the callback to the video object, so video must be non-null. oddCounter is not changed
   * here, so evenCounter ends as (oddCounter + 35) % 128.
   */
  private static void setOptinCallback(final PresageOptinVideo video, final PresageOptinVideoCallback callback) {
    int step = oddCounter + 115;
    evenCounter = step % 128;
    int parity = step % 2;
    video.setOptinVideoCallback(callback);
    int nextStep = oddCounter + 35;
    evenCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  // Decodes an obfuscated string with a rolling key derived from the seed and key characters.
  private static String decodeString(String seed, char keyChar, String data, int offset, String key) {
    char[] keyChars = key != null ? key.toCharArray() : null;
    char[] dataChars = data != null ? data.toCharArray() : null;
    char[] seedChars = seed != null ? seed.toCharArray() : null;
    synchronized (Cipher.LOCK) {
      if (dataChars.length == 0) return "";
      char[] keyState = keyChars.clone();
      char[] seedState = seedChars.clone();
      // keyChar changes only the first key slot, and offset is added to the third seed slot with
      // char wraparound.
      keyState[0] = (char) (keyChar ^ keyState[0]);
      seedState[2] += (char) offset;
      int length = dataChars.length;
      char[] result = new char[length];
      Cipher.index = 0;
      while (true) {
        int index = Cipher.index;
        if (index >= length) {
          return new String(result);
        }
        // Slots rotate with the index. At index 0 the source slot is 2 and the target slot is 3.
        // The new key (key[0]*32718 + seed[2]) % 65535 replaces key[3]. The carry (key[3]*32718 +
        // seed[2]) / 65535 replaces seed[3].
        int sourceSlot = (index + 2) % 4;
        int targetSlot = (index + 3) % 4;
        // The product fits in an int. At most 65535*32718 + 65535 = 2,144,239,665, which is below
        // 2^31 - 1, so nothing overflows before the modulo.
        char nextKey = Cipher.tempKey = (char) ((keyState[index % 4] * 32718 + seedState[sourceSlot]) % 65535);
        seedState[targetSlot] = (char) ((keyState[targetSlot] * 32718 + seedState[sourceSlot]) / 65535);
        keyState[targetSlot] = nextKey;
        int position = Cipher.index;
        // The XOR chain is widened to long; the int and char casts keep only its low 16 bits.
        result[position] = (char) (int) (dataChars[position] ^ keyState[targetSlot] ^ CIPHER_SEED
                ^ STR_ENC_LEN_KEY ^ STR_ENC_KEY);
        Cipher.index = position + 1;
      }
    }
  }

  // Decodes an obfuscated name: shifts each character, then optionally rotates and reverses the result.
  private static String decodeName(boolean computeSum, int currentSum, String reference, int charInt, int hashCode) {
    char[] letters = reference != null ? reference.toCharArray() : null;
    synchronized (DecodeState.DECODE_NAME_LOCK) {
      if (letters.length == 0) return "";
      char[] output = new char[currentSum];
      DecodeState.index = 0;
      while (true) {
        int index = DecodeState.index;
        if (index >= currentSum) {
          break;
        }
        DecodeState.current = letters[index];
        // The shift is done on the int value and then cast to char. Subtracting DECODE_OFFSET
        // afterwards can wrap around modulo 65536.
        output[DecodeState.index] = (char) (DecodeState.current + hashCode);
        int position = DecodeState.index;
        output[position] -= DECODE_OFFSET;
        DecodeState.index = position + 1;
      }
      // A positive rotation moves the first charInt characters to the end. With length 5 and
      // rotation 2, "abcde" becomes "cdeab", because the two copies place "ab" at offset 3 and
      // "cde" at offset 0.
      if (charInt > 0) {
        DecodeState.rotation = charInt;
        char[] copy = new char[currentSum];
        System.arraycopy(output, 0, copy, 0, currentSum);
        int rotation = DecodeState.rotation;
        System.arraycopy(copy, 0, output, currentSum - rotation, rotation);
        int remaining = DecodeState.rotation;
        System.arraycopy(copy, remaining, output, 0, currentSum - remaining);
      }
      // Reversal runs after rotation, so the example "cdeab" ends as "baedc".
      if (computeSum) {
        char[] reversed = new char[currentSum];
        DecodeState.index = 0;
        while (true) {
          int index = DecodeState.index;
          if (index >= currentSum) {
            break;
          }
          reversed[index] = output[currentSum - index - 1];
          index++;
          DecodeState.index = index;
        }
        output = reversed;
      }
      return new String(output);
    }
  }

  @Override
  public final String getVersion() {
    int step = oddCounter + 17;
    evenCounter = step % 128;
    String sdkVersion;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      sdkVersion = getSdkVersion();
      // Returns null when no version could be read; the mapped 0/1 values are just a null test.
      if ((sdkVersion != null ? 0 : 1) == 1) {
        return null;
      }
    } else {
      sdkVersion = getSdkVersion();
      ((PresageAdapter) null).superHashCode();
      if ((sdkVersion != null ? 0 : 16) != 0) {
        return null;
      }
    }
    int nextStep = evenCounter + 47;
    oddCounter = nextStep % 128;
    return (nextStep % 2 == 0 ? 73 : 46) != 46
            ? sdkVersion.split(decodeString("",
            (char) (45157 / (ViewConfiguration.getMaximumFlingVelocity() - 1)), "", Color.blue(1) * 773703036,
            "").intern())[1]
            : sdkVersion.split(decodeString("",
            (char) (45157 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "",
            773703036 - Color.blue(0), "").intern())[0];
  }

  /**
   * Attaches the callback to the interstitial, which must be non-null. Counter updates surround
   * the call, and evenCounter ends as (oddCounter + 59) % 128.
   */
  private static void bindInterstitialCallback(final PresageInterstitial interstitial,
                                               final PresageInterstitialCallback callback) {
    int step = oddCounter + 13;
    evenCounter = step % 128;
    int parity = step % 2;
    interstitial.setInterstitialCallback(callback);
    int nextStep = oddCounter + 59;
    evenCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Exposes the inherited hashCode through super, bypassing any override in this class.
   */
  private int superHashCode() {
    return super.hashCode();
  }

}
