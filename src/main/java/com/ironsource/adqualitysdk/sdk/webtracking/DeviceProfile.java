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
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceProfile extends ArgReader implements CallHandler {

    private static int phase = 1;
    private static int stateIndex = 0;
    private static char[] charTable = {};
    private static int xorKey = 165;

    private String title;
    private String token;
    private String platform;
    private String model;
    private String brand;
    private String osVersion;
    private String region;
    private String country;
    private String timezone;
    private String userId;
    private String sessionId;
    private String label;

    private void setToken(String v) {
        int step = phase + 29;
        stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        this.token = v;
        if (odd) {
            try {
                ((DeviceProfile) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = phase + 125;
        stateIndex = nextStep % 128;
        boolean even = nextStep % 2 == 0;
        if (!even) {
            try {
                int quotient = 40 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void setTitle(String v) {
        int step = stateIndex + 73;
        phase = step % 128;
        boolean even = step % 2 == 0;
        this.title = v;
        if (even) {
            int length = ((Object[]) null).length;
        }
    }

    private Object getToken() {
        int step = phase + 103;
        stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        String str = this.token;
        if (odd) {
            ((DeviceProfile) null).superHashCode();
        }
        int nextStep = stateIndex + 65;
        phase = nextStep % 128;
        boolean nextOdd = nextStep % 2 != 0;
        return str;
    }

    private void setTimezone(String v) {
        int current = stateIndex;
        int step = current + 103;
        phase = step % 128;
        boolean odd = step % 2 != 0;
        this.timezone = v;
        int nextStep = current + 45;
        phase = nextStep % 128;
        boolean even = nextStep % 2 == 0;
        if (even) {
            int length = ((Object[]) null).length;
        }
    }

    private void setCountry(String v) {
        int step = stateIndex + 85;
        phase = step % 128;
        boolean even = step % 2 == 0;
        this.country = v;
        if (even) {
            int quotient = 14 / 0;
        }
    }

    private void setModel(String v) {
        int step = stateIndex + 3;
        int counter = step % 128;
        phase = counter;
        int parity = step % 2;
        model = v;
        int nextStep = counter + 113;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 83 / 0;
        }
    }

    private void setOsVersion(String v) {
        int step = stateIndex + 101;
        phase = step % 128;
        boolean even = step % 2 == 0;
        this.osVersion = v;
        if (even) {
            ((DeviceProfile) null).superHashCode();
        }
    }

    private void setBrand(String v) {
        int step = phase + 69;
        stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        this.brand = v;
        if (odd) {
            ((DeviceProfile) null).superHashCode();
        }
    }

    private void setSessionId(String v) {
        int step = stateIndex + 31;
        phase = step % 128;
        boolean even = step % 2 == 0;
        this.sessionId = v;
        if (even) {
            ((DeviceProfile) null).superHashCode();
        }
    }

    private void setPlatform(String v) {
        int step = phase + 43;
        stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        this.platform = v;
        if (odd) {
            int quotient = 37 / 0;
        }
    }

    private String getSessionId() {
        int step = stateIndex + 5;
        phase = step % 128;
        boolean even = step % 2 == 0;
        String str = this.sessionId;
        if (even) {
            ((DeviceProfile) null).superHashCode();
        }
        return str;
    }

    private String getUserId() {
        int step = stateIndex + 37;
        int counter = step % 128;
        phase = counter;
        boolean even = step % 2 == 0;
        String str = this.userId;
        if (even) {
            int length = ((Object[]) null).length;
        }
        int nextStep = counter + 117;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((DeviceProfile) null).superHashCode();
        }
        return str;
    }

    private void setRegion(String v) {
        int step = phase + 81;
        stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        this.region = v;
        if (odd) {
            int length = ((Object[]) null).length;
        }
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringDecryptor.SESSION_ID_KEY, sessionId);
            json.putOpt(StringDecryptor.USER_ID_KEY, userId);
            json.putOpt(StringDecryptor.REGION_KEY, region);
            json.putOpt(StringDecryptor.PLATFORM_KEY, platform);
            json.putOpt(StringDecryptor.OS_VERSION_KEY, osVersion);
            json.putOpt(StringDecryptor.BRAND_KEY, brand);
            json.putOpt(StringDecryptor.MODEL_KEY, model);
            json.putOpt(StringDecryptor.COUNTRY_KEY, country);
            json.putOpt(StringDecryptor.TIMEZONE_KEY, timezone);
        } catch (JSONException e) {
            return json;
        }
        int step = phase + 5;
        stateIndex = step % 128;
        int parity = step % 2;
        return json;
    }

    private Object getTitle() {
        int step = phase + 1;
        stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        String str = this.title;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    private String getTimezone() {
        int step = phase + 67;
        int counter = step % 128;
        stateIndex = counter;
        boolean odd = step % 2 != 0;
        String str = this.timezone;
        int nextStep = counter + 109;
        phase = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((DeviceProfile) null).superHashCode();
        }
        return str;
    }

    private String getCountry() {
        int step = stateIndex + 113;
        phase = step % 128;
        boolean even = step % 2 == 0;
        String str = this.country;
        if (even) {
            ((DeviceProfile) null).superHashCode();
        }
        int nextStep = phase + 15;
        stateIndex = nextStep % 128;
        int parity = nextStep % 2;
        return str;
    }

    private String getModel() {
        int step = phase + 97;
        int counter = step % 128;
        stateIndex = counter;
        int parity = step % 2;
        String str = this.model;
        int nextStep = counter + 7;
        phase = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int quotient = 69 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    private String getOsVersion() {
        int current = phase;
        int step = current + 23;
        stateIndex = step % 128;
        int parity = step % 2;
        String str = this.osVersion;
        int nextStep = current + 109;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    private String getBrand() {
        int step = phase + 5;
        stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        String str = this.brand;
        if (odd) {
            ((DeviceProfile) null).superHashCode();
        }
        return str;
    }

    private String getRegion() {
        int step = stateIndex + 103;
        phase = step % 128;
        boolean even = step % 2 == 0;
        String str = this.region;
        if (even) {
            ((DeviceProfile) null).superHashCode();
        }
        return str;
    }

    private String getPlatform() {
        int step = stateIndex + 123;
        int counter = step % 128;
        phase = counter;
        boolean even = step % 2 == 0;
        String str = this.platform;
        if (even) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = counter + 109;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 37 / 0;
        }
        return str;
    }

    private void setUserId(String v) {
        int step = stateIndex + 99;
        int counter = step % 128;
        phase = counter;
        int parity = step % 2;
        this.userId = v;
        int nextStep = counter + 77;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((DeviceProfile) null).superHashCode();
        }
    }

    private void setLabel(String v) {
        int current = stateIndex;
        int step = current + 101;
        phase = step % 128;
        int parity = step % 2;
        this.label = v;
        int nextStep = current + 19;
        phase = nextStep % 128;
        boolean odd = nextStep % 2 != 0;
        if (!odd) {
            int quotient = 4 / 0;
        }
    }

    private Object getLabel() {
        int step = phase + 125;
        int counter = step % 128;
        stateIndex = counter;
        boolean even = step % 2 == 0;
        String str = this.label;
        if (!even) {
            try {
                int quotient = 78 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = counter + 75;
        phase = nextStep % 128;
        boolean nextEven = nextStep % 2 == 0;
        if (nextEven) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    // Декодирует строку: сдвиг кодов символов, поворот и, при необходимости, разворот.
    private static String transformChars(boolean reverse, int length, String text, int rotation, int offset) {
        char[] charArray;
        char[] result;
        if (text != null) {
            charArray = text.toCharArray();
        } else {
            charArray = null;
        }
        if (charArray.length == 0) {
            return "";
        }
        synchronized (DecodeState.LOCK) {
            result = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.temp = charArray[DecodeState.index];
                result[DecodeState.index] = (char) (DecodeState.temp + offset);
                int pos = DecodeState.index;
                result[pos] = (char) (result[pos] - xorKey);
                DecodeState.index = pos + 1;
            }
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int shift = DecodeState.shift;
                System.arraycopy(copy, 0, result, length - shift, shift);
                int shiftAgain = DecodeState.shift;
                System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = result[length - DecodeState.index - 1];
                    DecodeState.index = DecodeState.index + 1;
                }
                result = reversed;
            }
        }
        return new String(result);
    }

    // Выбирает действие по закодированному имени метода и выполняет его.
    @Override
    public final Object call(String methodName, List<Object> args, InvokeContext invokeContext) {
        int hashCode = methodName.hashCode();
        int i = 1;
        int action;
        switch (hashCode) {
            case -2118395364: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (methodName.equals(transformChars(false, 16 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), "", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11, AndroidCharacter.getMirror('0') + 219).intern())) {
                    action = 7;
                    break;
                }
                action = -1;
                break;
            }
            case -2061646392:
                if (methodName.equals(decodeText("", true, new int[0]).intern())) {
                    int step = phase + 3;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        action = 16;
                        break;
                    }
                    action = 12;
                    break;
                }
                action = -1;
                break;
            case -1670022962:
                if ((methodName.equals(decodeText("", false, new int[0]).intern()) ? 0 : i) != 0) {
                    action = -1;
                    break;
                }
                action = 20;
                break;
            case -1616003519:
                if ((methodName.equals(decodeText("", false, new int[0]).intern()) ? 0 : 1) != 1) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case -1585083924:
                if ((methodName.equals(transformChars(false, Color.blue(0) + 15, "", 2 - TextUtils.indexOf("", '0', 0), 268 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) ? 1 : 0) != 1) {
                    action = -1;
                    break;
                }
                action = 4;
                break;
            case -1581443134:
                if (methodName.equals(decodeText("", true, new int[0]).intern())) {
                    action = 21;
                    break;
                }
                action = -1;
                break;
            case -1448564938:
                if (methodName.equals(decodeText("", true, new int[0]).intern())) {
                    int step = phase + 107;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        action = 106;
                        break;
                    }
                    action = 19;
                    break;
                }
                action = -1;
                break;
            case -1295434132:
                if (methodName.equals(transformChars(true, 13 - TextUtils.lastIndexOf("", '0', 0), "", Color.green(0) + 2, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 268).intern())) {
                    action = 22;
                    break;
                }
                action = -1;
                break;
            case -1207642840:
                if (methodName.equals(decodeText("", true, new int[0]).intern())) {
                    int step = phase + 39;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    action = 6;
                    break;
                }
                action = -1;
                break;
            case -1027873480:
                if (methodName.equals(decodeText(null, true, new int[0]).intern())) {
                    action = 10;
                    break;
                }
                action = -1;
                break;
            case -869156349:
                if (methodName.equals(decodeText("", true, new int[0]).intern())) {
                    action = 24;
                    break;
                }
                action = -1;
                break;
            case -841872307:
                if ((!methodName.equals(decodeText("", false, new int[0]).intern()) ? 0 : i) != 0) {
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case -587837303:
                if (methodName.equals(decodeText("", true, new int[0]).intern())) {
                    int step = phase + 67;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    action = 16;
                    break;
                }
                action = -1;
                break;
            case -75693804: {
                float maxVolume2 = AudioTrack.getMaxVolume();
                if (methodName.equals(transformChars(false, 8 - (maxVolume2 > 0.0f ? 1 : (maxVolume2 == 0.0f ? 0 : -1)), "", ExpandableListView.getPackedPositionChild(0L) + 6, 259 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            }
            case 476302072: {
                int doubleTapTimeout = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (methodName.equals(transformChars(true, doubleTapTimeout, "", 9 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 267).intern())) {
                    action = 23;
                    break;
                }
                action = -1;
                break;
            }
            case 684328276:
                if (methodName.equals(decodeText("", false, new int[0]).intern())) {
                    int step = stateIndex + 87;
                    phase = step % 128;
                    action = step % 2 == 0 ? 110 : 13;
                    break;
                }
                action = -1;
                break;
            case 1014959530:
                if (methodName.equals(transformChars(true, TextUtils.indexOf("", '0', 0, 0) + 17, "", View.resolveSizeAndState(0, 0, 0) + 11, 265 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    action = 18;
                    break;
                }
                action = -1;
                break;
            case 1076166944:
                if ((methodName.equals(decodeText("", true, new int[0]).intern()) ? 23 : 19) != 23) {
                    action = -1;
                    break;
                }
                action = 9;
                break;
            case 1243605525:
                if (methodName.equals(decodeText("", false, new int[0]).intern())) {
                    action = 17;
                    break;
                }
                action = -1;
                break;
            case 1330288580: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if ((methodName.equals(transformChars(false, 10 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), "", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6, (ViewConfiguration.getLongPressTimeout() >> 16) + 266).intern()) ? 44 : 36) != 36) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            }
            case 1390601082:
                if (methodName.equals(transformChars(true, 8 - (ViewConfiguration.getTouchSlop() >> 8), "", (ViewConfiguration.getTouchSlop() >> 8) + 8, 265 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            case 1799130848:
                if (methodName.equals(transformChars(true, 15 - (KeyEvent.getMaxKeyCode() >> 16), "", 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 267 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case 1850298156: {
                if ((methodName.equals(decodeText("", false, new int[0]).intern()) ? 0 : 1) != 0) {
                    action = -1;
                    break;
                }
                int step = phase + 11;
                stateIndex = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    action = 106;
                    break;
                }
                action = 8;
                break;
            }
            case 1951713542:
                if (methodName.equals(decodeText("", true, new int[0]).intern())) {
                    action = 15;
                    break;
                }
                action = -1;
                break;
            case 1984415776: {
                int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
                int deadChar = KeyEvent.getDeadChar(0, 0) + 1;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (methodName.equals(transformChars(true, edgeSlop, "", deadChar, 261 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))).intern())) {
                    int step = phase + 79;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {
                        action = 1;
                        break;
                    }
                    action = 0;
                    break;
                }
                action = -1;
                break;
            }
            default:
                action = -1;
                break;
        }
        switch (action) {
            case 0:
                setSessionId(ArgReader.readArg(args, 0, String.class));
                break;
            case 1:
                return getSessionId();
            case 2:
                setRegion(ArgReader.readArg(args, 0, String.class));
                break;
            case 3:
                return getRegion();
            case 4:
                setLabel(ArgReader.readArg(args, 0, String.class));
                break;
            case 5:
                return getLabel();
            case 6:
                setUserId(ArgReader.readArg(args, 0, String.class));
                break;
            case 7:
                return getUserId();
            case 8:
                setPlatform(ArgReader.readArg(args, 0, String.class));
                break;
            case 9:
                return getPlatform();
            case 10:
                setOsVersion(ArgReader.readArg(args, 0, String.class));
                break;
            case 11:
                return getOsVersion();
            case 12:
                setBrand(ArgReader.readArg(args, 0, String.class));
                break;
            case 13:
                return getBrand();
            case 14: {
                setModel(ArgReader.readArg(args, 0, String.class));
                int step = stateIndex + 89;
                phase = step % 128;
                int parity = step % 2;
                break;
            }
            case 15:
                return getModel();
            case 16:
                setCountry(ArgReader.readArg(args, 0, String.class));
                break;
            case 17:
                return getCountry();
            case 18:
                setTimezone(ArgReader.readArg(args, 0, String.class));
                break;
            case 19:
                return getTimezone();
            case 20:
                setToken(ArgReader.readArg(args, 0, String.class));
                break;
            case 21:
                return getToken();
            case 22:
                setTitle(ArgReader.readArg(args, 0, String.class));
                break;
            case 23:
                return getTitle();
            case 24:
                return toJson();
            default:
                break;
        }
        return null;
    }

    // Декодирует строку из таблицы символов по заданным смещению, длине, ключу и повороту.
    private static String decodeText(String text, boolean reverse, int[] args) {
        if (args.length == 0) {
            return "";
        }
        try {
            char[] result;
            byte[] bytes;
            if (text != null) {
                bytes = text.getBytes("");
            } else {
                bytes = null;
            }
            synchronized (DecodeState2.lock) {
                int start = args[0];
                int length = args[1];
                int key = args[2];
                int trim = args[3];
                char[] buffer = charTable;
                int len = length;
                char[] substring = new char[len];
                System.arraycopy(buffer, start, substring, 0, len);
                if (bytes != null) {
                    char[] temp = new char[len];
                    DecodeState2.index = 0;
                    char last = '\u0000';
                    while (DecodeState2.index < len) {
                        if (bytes[DecodeState2.index] == 1) {
                            temp[DecodeState2.index] = (char) (((substring[DecodeState2.index] << 1) + 1) - last);
                        } else {
                            temp[DecodeState2.index] = (char) ((substring[DecodeState2.index] << 1) - last);
                        }
                        last = temp[DecodeState2.index];
                        DecodeState2.index++;
                    }
                    substring = temp;
                }
                if (trim > 0) {
                    char[] temp2 = new char[len];
                    System.arraycopy(substring, 0, temp2, 0, len);
                    System.arraycopy(temp2, 0, substring, len - trim, trim);
                    System.arraycopy(temp2, trim, substring, 0, len - trim);
                }
                if (reverse) {
                    char[] temp3 = new char[len];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < len) {
                        temp3[DecodeState2.index] = substring[len - DecodeState2.index - 1];
                        DecodeState2.index++;
                    }
                    substring = temp3;
                }
                if (key > 0) {
                    DecodeState2.index = 0;
                    while (DecodeState2.index < len) {
                        substring[DecodeState2.index] = (char) (substring[DecodeState2.index] - args[2]);
                        DecodeState2.index++;
                    }
                }
                result = substring;
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
