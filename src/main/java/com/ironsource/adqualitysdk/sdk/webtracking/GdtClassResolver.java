/*
 * Maps lookup strings to classes and accessor handlers of the com.qq.e ad SDK, on behalf of the
 * AdComponent base class. None of the lookup strings are stored in readable form: each is rebuilt
 * at call time by decodeIntKey, which works on blocks of int pairs, or by decryptKey, which works
 * on running character deltas. resolveClass compares the requested name against these rebuilt
 * strings and returns the matching SDK class. getHandlers returns a map from rebuilt names to
 * Descriptor objects, whose invoke methods call a static fetch* method, which calls a private get*
 * method, which calls an SDK getter. Nearly every method advances the two shared static counters,
 * and both decoders keep their working state in static fields guarded by a lock.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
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
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends AdComponent, which supplies the constructor argument handling and the resolveClass and
 * getHandlers hooks overridden here.
 */
public final class GdtClassResolver extends AdComponent {
    /**
     * rollingIndex and rollingCounter are advanced in turns by nearly every method. Each step adds
     * a constant and takes the result modulo 128, so starting from a non-negative value they stay
     * in 0..127. For example, with rollingIndex at 0, getSdkVersion sets rollingCounter to 47 and
     * then rollingIndex to (47+119)%128 = 38. No lock guards these updates.
     */
    private static int rollingIndex;
    private static int rollingCounter = 1;
    /**
     * decryptKey adds decodeOffset to its last argument to get the length of the output. When a
     * length is read from the table, decodeOffset is also added to that table entry.
     */
    private static int decodeOffset = 39;
    /**
     * decryptKey reads shortTable only when byteTable is null; nothing in this class assigns it.
     */
    private static short[] shortTable;
    /**
     * In decryptKey, keyA is added to the i2 argument to form a table index, and keyB is added to
     * the i argument to form the first output character.
     */
    private static int keyA = -632120953;
    private static int keyB = -20588644;
    /**
     * decryptKey reads this table backwards, one entry per output character after the first.
     */
    private static byte[] byteTable = {-58, -48, 46, -30, 44, -47, 60, -115, -125, 123, -123, 125, -103, -86, 117, -117, -101, 51, -121, -117, -69, 65, -65, 53, -120, -53, 73, 118, -124, -91, -85, 83, -83, 85, -79, -126, 122, 88, -93, -85, 88, -123, -74, 27, -81, -93, -109, 105, -105, 29, -96, -29, 97, 94, -84, 81, 95, -89, 89, -95, 69, 118, -87, 87, -120, -95, 91, -86, -92, 91, -94, 89, 65, -18, -32, 24, -26, 30, -6, -55, 22, -24, 38, -32, -29, 4, 21, -23, -24, -12, -39, -41, 47, -47, 41, -51, -2, 33, -33, 0, 41, -45, 34, 44, -45, 42, -47, -55, 1, -42, -35, 39, 47, -50, 46, -51, 54, -50, -49, -15, -1, 7, -7, 1, -27, -42, 9, -9, 40, 1, -5, 10, 4, -5, 2, -7, -31, 41, -2, -11, 15, 7, -26, 6, -27, 30, -26, -25, -48, 79, -5, -9, -57, 61, -61, 73, -12, -73, 53, 10, -8, 13, -9, 9, -15, 1, 10, 29, 8, 3, -43, 11, -8, -11, 11, -11, 1, 1, 13, -15, 6, 37, -27, -1, -4, 3, -3, -5, 25, -9, 13, -13, 11, -5, -16, -25, -14, -7, 40, -16, -5, 1, -23, 8, 8, -21, 16, -24, -23, 60, -46, 61, -54, 35, -39, 46, 35, 49, -16, -47, -46, 45, -45, -43, 55, -25, -24, 14, -48, -32, -30, -83, 82, 64, -66, 114, 80, 83, 92, 126, -97, -116, -83, 111, -74, -103, 123, -71, 72, 49, 51, -31, 52, -25, 25, 54, -43, 46, -42, -41, 26, -53, 58, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Holds 18 round keys: entries 0 to 15 are used one per round, and entries 16 and 17 are
     * applied after the rounds. decodeIntKey works on a clone, so this shared array is left
     * unchanged by its own steps.
     */
    private static int[] keySchedule = {-61267908, 1016803515, 1724729620, -880810398, -1905495955, -1382931920, 859007791, 805470997, -568314588, 93491454, -910637722, -41818433, 211069076, -2119110126, -821586036, -953116460, 1767169931, -129291201};

    /**
     * Passes the string to AdComponent unchanged; this class keeps no instance state of its own.
     */
    public GdtClassResolver(String str) {
        super(str);
    }

    /**
     * Returns the integration SDK version reported by SDKStatus, and advances the shared counters
     * before and after reading it.
     */
    @Override
    public final String getSdkVersion() {
        // Adds 47 to rollingIndex and stores the result modulo 128 in rollingCounter; the parity
        // i1 computed next is not used.
        int i = rollingIndex + 47;
        rollingCounter = i % 128;
        int i1 = i % 2;
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        // A second step feeds the new rollingCounter back into rollingIndex; its parity decides
        // which branch below returns.
        int i2 = rollingCounter + 119;
        rollingIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 9 : 15) != 15) {
            try {
                int length = ((Object[]) null).length;
                return integrationSDKVersion;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The value returned is the version string read above.
        return integrationSDKVersion;
    }

    /**
     * Works in two stages. The first switch uses the name's hash to pick one candidate string,
     * decodes it, and confirms the match with equals, setting an index c (or -1 if it does not
     * match). The second switch maps c to a class object. Names that match no case give null. A
     * null name throws at the hashCode call.
     */
    @Override
    final Class resolveClass(String str) {
        // Switching on hashCode narrows the name to one candidate, so only that candidate is
        // decoded. The equals test inside each case then rules out other strings that happen to
        // share the hash.
        int hashCode = str.hashCode();
        // c starts at 16. It keeps that value only if a case breaks without assigning it, which
        // the -570955421 case does when its counter step is even.
        int c = 16;
        // Serves as the false result in one of the ternary match tests below.
        int zero = 0;
        switch (hashCode) {
            case -1950656211:
                {
                    int i2 = TextUtils.getTrimmedLength("") + 20588720;
                    short s1 = (short) TextUtils.getOffsetAfter("", 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The decoded candidate is interned before the equals comparison. Its
                    // arguments are computed from platform helper calls, so none of them appear as
                    // plain constants in the source.
                    if (str.equals(decryptKey(i2, s1,
                            632121008 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (byte) (Gravity.getAbsoluteGravity(0, 0) + 84), -21 - TextUtils.indexOf("", '0', 0))
                            .intern())) {
                        c = 5;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -1537668511:
                {
                    // The ints are consumed two at a time and yield two characters each; the
                    // second argument to decodeIntKey sets how many of those characters are kept.
                    int[] is = {140410761, 1688220515, -745939782, 272381154, -1421522467, -1394479881, -111879669,
                            1890620290, 1457649230, 1522711145, -744939849, 1509101006};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (str.equals(decodeIntKey(is, 21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                            .intern())) {
                        c = 13;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -1192770783:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20588726;
                    short s1 = (short) Color.argb(0, 0, 0, 0);
                    int i3 = Drawable.resolveOpacity(0, 0) + 632121043;
                    byte b1 = (byte) (-36 - (ViewConfiguration.getEdgeSlop() >> 16));
                    float length = PointF.length(0.0F, 0.0F);
                    if (str.equals(decryptKey(i2, s1, i3, b1, -9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        c = 9;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -1125491209:
                {
                    int[] is = {-1256811870, -1346778343, -1121302674, 303405027, -1909399708, 1809707934};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // Compares the ternary result with 23 rather than testing the boolean
                    // directly; the effect is the same, with a match setting c to 25.
                    if ((str.equals(decodeIntKey(is, 11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))
                            .intern()) ? 64 : 23) != 23) {
                        c = 25;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -1040623465:
                if (str.equals(decodeIntKey(new int[]{596435223, 1282308076, -713473635, 2142644998, -1035279310, 571587588,
                        419607875, -1746570340}, 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case -839956733:
                if (str.equals(decryptKey(20588729 - Gravity.getAbsoluteGravity(0, 0), (short) Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 632121162,
                        (byte) (46 - TextUtils.getTrimmedLength("")),
                        ExpandableListView.getPackedPositionChild(0L) - 21).intern())) {
                    // On a match this case also advances the counter, and the parity of the new
                    // value decides which index c receives.
                    int i2 = rollingIndex + 101;
                    rollingCounter = i2 % 128;
                    c = (i2 % 2 == 0 ? 78 : 76) != 76 ? 83 : 18;
                    break;
                }
                c = -1;
                break;
            case -570955421:
                {
                    int i2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20588726;
                    short s1 = (short) Color.green(0);
                    int i3 = 632121142 - View.resolveSizeAndState(0, 0, 0);
                    byte b1 = (byte) (-6 - ExpandableListView.getPackedPositionGroup(0L));
                    float length = PointF.length(0.0F, 0.0F);
                    if (str.equals(decryptKey(i2, s1, i3, b1, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 18).intern())) {
                        // On a match, an odd counter step sets c to 8, while an even step breaks
                        // with c still at its initial 16.
                        int i4 = rollingCounter + 1;
                        rollingIndex = i4 % 128;
                        if ((i4 % 2 != 0 ? 63 : 42) != 63) {
                            break;
                        }
                        c = 8;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -427681737:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The equals result is turned into 73 or 26, and a match is any value other
                    // than 26.
                    if ((str.equals(decryptKey(20588710 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 632121178,
                            (byte) (-32 - TextUtils.indexOf("", '0', 0, 0)), Color.alpha(0) - 32).intern()) ? 73 : 26)
                            != 26) {
                        c = 20;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -358530385:
                if (str.equals(decodeIntKey(new int[]{-699175489, 2078275189, -1008560346, 240486634, 1485336743, -1278426917},
                        (KeyEvent.getMaxKeyCode() >> 16) + 12).intern())) {
                    // Advances the counter on a match; the parity i3 is computed but not used.
                    int i2 = rollingIndex + 107;
                    rollingCounter = i2 % 128;
                    int i3 = i2 % 2;
                    c = 17;
                    break;
                }
                c = -1;
                break;
            case -311779863:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (str.equals(decryptKey((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20588743,
                            (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            632121072 - View.MeasureSpec.getSize(0), (byte) (KeyEvent.keyCodeFromString("") - 12),
                            4 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        c = 10;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -301299368:
                {
                    // A match gives 1, otherwise zero. Any value other than 1 sends the name to
                    // -1.
                    if ((str.equals(decodeIntKey(new int[]{-1256811870, -1346778343, -1121302674, 303405027, 364521224, -772019434,
                            740301190, -1410415398, 390471655, 1401664349}, Color.blue(0) + 17).intern()) ? 1 : zero) != 1) {
                        c = -1;
                        break;
                    }
                    // The matched index is 126 on an even step and 22 on an odd one. Index 126 has
                    // no case in the second switch.
                    int i2 = rollingIndex + 25;
                    rollingCounter = i2 % 128;
                    c = i2 % 2 == 0 ? 126 : 22;
                    break;
                }
            case -287046183:
                if (str.equals(decodeIntKey(new int[]{-278734087, -1847036797, 573283077, -752161233, -2048139720, -909896491,
                        -1163911486, -496349361, -2016456654, -607931308, 245986909, -871975990, -1127168291, 430377670,
                        429609864, -367691559}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29).intern())) {
                    c = 11;
                    break;
                }
                c = -1;
                break;
            case -207731435:
                {
                    // This condition is inverted: the ternary gives 1 when the name does not
                    // match, and that sends c to -1.
                    if ((!str.equals(decodeIntKey(new int[]{-1910324546, -317731532, -884829378, -1603860905, 647001719,
                            -1014838005, -1618795354, -16270171, 1012397070, 751453171, 1766927403, 2085405154,
                            -1911911630, -1250400241, -1862765951, 2101345080},
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 31).intern()) ? 1 : zero) != 0) {
                        c = -1;
                        break;
                    }
                    int i2 = rollingIndex + 71;
                    rollingCounter = i2 % 128;
                    // A matched name gets index 5 on an even step and 8 on an odd one.
                    if (i2 % 2 == 0) {
                        c = 5;
                        break;
                    }
                    c = 8;
                    break;
                }
            case 2003474:
                // The equals result is turned into 56 or 80, and anything other than 56 means no
                // match.
                if ((str.equals(decryptKey(20588709 - KeyEvent.normalizeMetaState(0), (short) Color.green(0),
                        632121192 - Color.blue(0), (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 113),
                        ExpandableListView.getPackedPositionGroup(0L) - 35).intern()) ? 56 : 80) != 56) {
                    c = -1;
                    break;
                }
                c = 23;
                break;
            case 167349330:
                {
                    int[] is = {407847911, 1869176024, -1035279310, 571587588, 419607875, -1746570340};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (str.equals(decodeIntKey(is, 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                            .intern())) {
                        // Advances rollingIndex from rollingCounter; the parity is not used to
                        // choose c.
                        int i2 = rollingCounter + 1;
                        rollingIndex = i2 % 128;
                        int i3 = i2 % 2;
                        c = 1;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 555831221:
                if (str.equals(decodeIntKey(new int[]{140410761, 1688220515, 414669809, 499589102, -545289775, -2133123943,
                        -700002085, -1255120614, -406693848, -541796796, -142899238, -640780965},
                        23 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    c = 19;
                    break;
                }
                c = -1;
                break;
            case 796884557:
                if (str.equals(decryptKey((ViewConfiguration.getLongPressTimeout() >> 16) + 20588724, (short) Color.green(0),
                        (android.os.Process.myTid() >> 22) + 632121026, (byte) (Color.argb(0, 0, 0, 0) - 21),
                        MotionEvent.axisFromString("") - 20).intern())) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case 814717722:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The first argument to decryptKey subtracts the sign of the packed position
                    // from a fixed base.
                    if (str.equals(decryptKey(20588743
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (short) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 632120960,
                            (byte) (-120 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            TextUtils.indexOf("", "") - 16).intern())) {
                        c = 2;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 937653587:
                {
                    int i2 = (ViewConfiguration.getTapTimeout() >> 16) + 20588709;
                    short s1 = (short) View.MeasureSpec.getSize(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (str.equals(decryptKey(i2, s1,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 632121184,
                            (byte) (82 - TextUtils.indexOf("", '0', 0)),
                            -30 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        c = 21;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 1265986405:
                if (str.equals(decodeIntKey(new int[]{-1910324546, -317731532, -884829378, -1603860905, 647001719, -1014838005,
                        777566041, 1516395723, -1444900519, -624659462, -581038082, -1351177571, 1702855563,
                        -1323674867, -47764866, 982219641}, 32 - KeyEvent.keyCodeFromString("")).intern())) {
                    // Advances the counter on a match without changing the index, which stays at
                    // 6.
                    int i2 = rollingIndex + 73;
                    rollingCounter = i2 % 128;
                    int i3 = i2 % 2;
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case 1305853839:
                // The decode length here is a constant minus a character mirror lookup.
                if (str.equals(decodeIntKey(new int[]{-278734087, -1847036797, -799230693, -1313856880, 111344155, 929530204,
                        -744939849, 1509101006}, 61 - AndroidCharacter.getMirror('0')).intern())) {
                    c = 15;
                    break;
                }
                c = -1;
                break;
            case 1336889139:
                if (str.equals(decodeIntKey(new int[]{-65516365, 385157656, -25939563, -382967575, 1791128602, 255182383,
                        1109780643, -445878003}, TextUtils.lastIndexOf("", '0') + 15).intern())) {
                    c = 24;
                    break;
                }
                c = -1;
                break;
            case 1773421109:
                if (str.equals(decryptKey(20588729 - TextUtils.getTrimmedLength(""),
                        (short) (ViewConfiguration.getKeyRepeatDelay() >> 16), View.resolveSize(0, 0) + 632121114,
                        (byte) (ViewConfiguration.getWindowTouchSlop() >> 8), -10 - KeyEvent.normalizeMetaState(0))
                        .intern())) {
                    c = 14;
                    break;
                }
                c = -1;
                break;
            case 1874129984:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20588714;
                    short s1 = (short) Gravity.getAbsoluteGravity(0, 0);
                    int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 632120954;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // This is the only case that produces index 0, which maps to GDTAdSdk.
                    if (str.equals(decryptKey(i2, s1, i3,
                            (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 63),
                            -31 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        c = 0;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 1958130193:
                // Has the longest input array, 22 ints, so up to 44 characters are decoded before
                // truncation.
                if ((str.equals(decodeIntKey(new int[]{-1910324546, -317731532, -884829378, -1603860905, 647001719, -1014838005,
                        -1077744920, -2005190877, -2000236135, 2113527452, -1415001778, 1288499217, 412805954,
                        -833113180, -1327384587, 1792859465, 407847911, 1869176024, -1035279310, 571587588, 419607875,
                        -1746570340}, 42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()) ? 21 : 45)
                        != 45) {
                    c = 12;
                    break;
                }
                c = -1;
                break;
            case 2111488863:
                {
                    int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 20588743;
                    float length = PointF.length(0.0F, 0.0F);
                    if (str.equals(decryptKey(i2, (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            AndroidCharacter.getMirror('0') + 632120934,
                            (byte) (-97 - ExpandableListView.getPackedPositionChild(0L)),
                            TextUtils.getOffsetBefore("", 0) - 12).intern())) {
                        // On a match, either parity of the step leads to index 3 or 4, and the
                        // second switch maps both to DialogActivity.
                        int i3 = rollingCounter + 125;
                        rollingIndex = i3 % 128;
                        if ((i3 % 2 != 0 ? 71 : 72) != 71) {
                            c = 4;
                            break;
                        }
                        c = 3;
                        break;
                    }
                    c = -1;
                    break;
                }
            default:
                c = -1;
                break;
        }
        // Maps the index to a class. Adjacent index pairs such as 1 and 2, or 5 and 6, lead to the
        // same class, so different matched names can resolve to one class. Any index without a
        // case, including -1, returns null.
        switch (c) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                {
                    // Captures the class before advancing the counter, so the counter step does
                    // not change which class is returned.
                    Class<APPStatus> cls = APPStatus.class;
                    int i2 = rollingCounter + 85;
                    rollingIndex = i2 % 128;
                    int i3 = i2 % 2;
                    return cls;
                }
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, so callers can change the returned map without affecting
     * later calls. Each key is decoded and interned, and each value is a Descriptor whose invoke
     * method forwards to one of the static fetch* methods.
     */
    @Override
    final Map<String, AdComponent.Descriptor> getHandlers() {
        Map<String, AdComponent.Descriptor> hashMap = new HashMap<>();
        int[] is = {-2038248598, 318916926, -763680729, -1966646777, -820652580, -734741555, -1909399708, 1809707934};
        long uptimeMillis = SystemClock.uptimeMillis();
        // This handler ignores its argument list and its InvokeContext, and returns the SDK's ad
        // manager.
        hashMap.put(decodeIntKey(is, 15 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                return GdtClassResolver.fetchAdManager();
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20588747;
        short s = (short) Color.blue(0);
        int i1 = 632121195 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // This handler expects list.get(0) to be an APPStatus. An empty list throws
        // IndexOutOfBoundsException, and an object of another type throws ClassCastException.
        hashMap.put(decryptKey(i, s, i1, (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 74),
                MotionEvent.axisFromString("") - 30).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                return GdtClassResolver.fetchAppId((APPStatus) list.get(0));
            }
        });
        int[] is1 = {-1044899682, 93315422, 536158651, -689514489, 1862908973, 1314712407};
        float length = PointF.length(0.0F, 0.0F);
        // Expects a LiteAbstractAD as the first list element and returns its extra-info map.
        hashMap.put(decodeIntKey(is1, 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                return GdtClassResolver.fetchExtraInfo((LiteAbstractAD) list.get(0));
            }
        });
        int i2 = KeyEvent.normalizeMetaState(0) + 20588747;
        short s1 = (short) Color.alpha(0);
        int i3 = 632121201 - TextUtils.lastIndexOf("", '0', 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The key's byte argument depends on the sign of the process's elapsed CPU time.
        hashMap.put(decryptKey(i2, s1, i3, (byte) (-59 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                -23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                // Expects a RewardVideoAD as the first element and returns its reward ad type as a
                // boxed Integer.
                return GdtClassResolver.fetchRewardAdType((RewardVideoAD) list.get(0));
            }
        });
        // Expects a RewardVideoAD as the first element and returns its extensions map.
        hashMap.put(decodeIntKey(new int[]{1891714963, -240177523, -1756827849, -1360549928, -464849731, 1846752799, -846377595,
                -915773056}, KeyEvent.normalizeMetaState(0) + 15).intern(), new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                return GdtClassResolver.fetchRewardExts((RewardVideoAD) list.get(0));
            }
        });
        // Expects a UnifiedInterstitialAD as the first element and returns its ext map.
        hashMap.put(decodeIntKey(new int[]{-458777410, 1466630686, -1421522467, -1394479881, -111879669, 1890620290, -1665107771,
                334521015, 837078350, -826303445}, 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(),
                new AdComponent.Descriptor() {
            @Override
            public final Object invoke(List<Object> list, InvokeContext invokeContext) {
                return GdtClassResolver.fetchInterstitialExt((UnifiedInterstitialAD) list.get(0));
            }
        });
        // Advances the counter once more after all six entries have been added; whichever branch
        // runs, the result is the completed map.
        int i4 = rollingIndex + 39;
        rollingCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 74 : 2) != 2) {
            try {
                int i5 = 52 / 0;
                return hashMap;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The map holds six handlers, unless two decoded keys turn out equal, in which case the
        // later put replaces the earlier one.
        return hashMap;
    }

    /**
     * Called by one of the getHandlers descriptors. The parity of the first counter step is taken
     * before the SDK call, and getAdExtraInfo itself advances the counters again between the steps
     * made here.
     */
    static Map fetchExtraInfo(LiteAbstractAD liteAbstractAD) {
        int i = rollingCounter + 57;
        rollingIndex = i % 128;
        int i1 = i % 2 != 0 ? 58 : 9;
        Map<String, Object> map = getAdExtraInfo(liteAbstractAD);
        if (i1 == 58) {
            try {
                int i2 = 64 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // This step reads rollingCounter after getAdExtraInfo has updated it.
        int i2 = rollingCounter + 105;
        rollingIndex = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    /**
     * Wraps getGdtAdManager with a counter step on each side; the parity values are not used.
     */
    static IGDTAdManager fetchAdManager() {
        int i = rollingIndex + 17;
        rollingCounter = i % 128;
        int i1 = i % 2;
        IGDTAdManager manager = getGdtAdManager();
        int i2 = rollingCounter + 31;
        rollingIndex = i2 % 128;
        int i3 = i2 % 2;
        return manager;
    }

    /**
     * Wraps getRewardAdType. The ad object is passed through without a null check, so a null ad
     * throws inside getRewardAdType.
     */
    static int fetchRewardAdType(RewardVideoAD rewardVideoAD) {
        int i = rollingCounter + 43;
        rollingIndex = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        int rewardAdType = getRewardAdType(rewardVideoAD);
        if (i1 != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = rollingCounter + 19;
        rollingIndex = i3 % 128;
        int i4 = i3 % 2;
        return rewardAdType;
    }

    /**
     * Returns the APPID string from getAppId, with counter steps before and after the call.
     */
    static String fetchAppId(APPStatus aPPStatus) {
        int i = rollingIndex + 81;
        rollingCounter = i % 128;
        int i1 = i % 2;
        String appId = getAppId(aPPStatus);
        int i2 = rollingCounter + 33;
        rollingIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 55 : 34) != 34) {
            try {
                int length = ((Object[]) null).length;
                return appId;
            } catch (Throwable th) {
                throw th;
            }
        }
        return appId;
    }

    /**
     * Wraps getRewardExts. The first step's parity is stored in i1 before the SDK call is made.
     */
    static Map fetchRewardExts(RewardVideoAD rewardVideoAD) {
        int i = rollingIndex + 57;
        rollingCounter = i % 128;
        int i1 = i % 2 == 0 ? 55 : 17;
        Map<String, String> map = getRewardExts(rewardVideoAD);
        if (i1 != 17) {
            try {
                ((GdtClassResolver) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = rollingIndex + 107;
        rollingCounter = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    /**
     * Wraps getInterstitialExt and returns the SDK map as received.
     */
    static Map fetchInterstitialExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        int i = rollingIndex + 35;
        rollingCounter = i % 128;
        int i1 = i % 2;
        Map map = getInterstitialExt(unifiedInterstitialAD);
        int i2 = rollingIndex + 41;
        rollingCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 55 : 9) != 9) {
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable th) {
                throw th;
            }
        }
        return map;
    }

    /**
     * Calls the superclass's hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Reads the APPID from the SDK status object; a null aPPStatus throws NullPointerException.
     */
    private static String getAppId(APPStatus aPPStatus) {
        int i = rollingCounter + 73;
        rollingIndex = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        String aPPID = aPPStatus.getAPPID();
        if (i1 != 0) {
            try {
                ((GdtClassResolver) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return aPPID;
    }

    /**
     * Returns the map from RewardVideoAD.getExts() as received, typed as Map<String, String>
     * through an unchecked raw assignment.
     */
    private static Map<String, String> getRewardExts(RewardVideoAD rewardVideoAD) {
        int i = rollingIndex + 99;
        rollingCounter = i % 128;
        int i1 = i % 2;
        Map exts = rewardVideoAD.getExts();
        int i2 = rollingIndex + 49;
        rollingCounter = i2 % 128;
        int i3 = i2 % 2;
        return exts;
    }

    /**
     * Returns the SDK's reward ad type as a plain int.
     */
    private static int getRewardAdType(RewardVideoAD rewardVideoAD) {
        int i = rollingIndex + 35;
        rollingCounter = i % 128;
        int i1 = i % 2 == 0 ? 57 : 64;
        int rewardAdType = rewardVideoAD.getRewardAdType();
        if (i1 == 57) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return rewardAdType;
    }

    /**
     * Both branches fetch the manager from GDTAdSdk.getGDTAdManger(); the parity of the counter
     * step decides which branch runs.
     */
    private static IGDTAdManager getGdtAdManager() {
        int i = rollingIndex + 105;
        rollingCounter = i % 128;
        IGDTAdManager gdtAdManager;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            gdtAdManager = GDTAdSdk.getGDTAdManger();
            try {
                int i1 = 20 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            gdtAdManager = GDTAdSdk.getGDTAdManger();
        }
        return gdtAdManager;
    }

    /**
     * Returns the extra-info map from LiteAbstractAD.getExtraInfo(), assigned through a raw Map
     * type.
     */
    private static Map<String, Object> getAdExtraInfo(LiteAbstractAD liteAbstractAD) {
        int i = rollingCounter + 71;
        rollingIndex = i % 128;
        int i1 = i % 2 != 0 ? 95 : 89;
        Map extraInfo = liteAbstractAD.getExtraInfo();
        if (i1 != 89) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = rollingIndex + 107;
        rollingCounter = i2 % 128;
        int i3 = i2 % 2;
        return extraInfo;
    }

    /**
     * Returns the ext map from UnifiedInterstitialAD.getExt() without any copying.
     */
    private static Map getInterstitialExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        int i = rollingCounter + 35;
        rollingIndex = i % 128;
        int i1 = i % 2 != 0 ? 63 : 79;
        Map ext = unifiedInterstitialAD.getExt();
        if (i1 != 79) {
            try {
                int i2 = 98 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = rollingIndex + 65;
        rollingCounter = i2 % 128;
        int i3 = i2 % 2;
        return ext;
    }

    // Decodes a string packed into pairs of ints with a 16-round Feistel cipher keyed by keySchedule
    private static String decodeIntKey(int[] iArr, int i) {
        // CipherState keeps index, left and right in static fields, so this lock lets only one
        // decode use them at a time. iArr must have an even length, because each step reads
        // iArr[start + 1]. i must be no larger than twice iArr.length, or the String constructor
        // throws. For example, 8 ints give 16 characters, and a length of 15 drops the last one.
        synchronized (CipherState.lock) {
            char[] cArr4 = new char[4];
            // Each int contributes two characters, so this buffer has room for the whole decoded
            // input.
            char[] cArr5 = new char[iArr.length << 1];
            // Cloning lets expandKeys work on the copy without changing the shared keySchedule.
            int[] iArr2 = (int[]) keySchedule.clone();
            // Resets the block position, since CipherState.index may still hold the value from a
            // previous decode.
            CipherState.index = 0;
            while (true) {
                int start = CipherState.index;
                // Once every pair has been processed, returns the first i characters of the
                // buffer.
                if (start >= iArr.length) {
                    return new String(cArr5, 0, i);
                }
                // Splits the two ints of the block into four 16-bit halves. The char cast keeps
                // only the low 16 bits, so using >> instead of >>> does not change the result.
                cArr4[0] = (char) (iArr[start] >> 16);
                cArr4[1] = (char) iArr[start];
                cArr4[2] = (char) (iArr[start + 1] >> 16);
                cArr4[3] = (char) iArr[start + 1];
                // Rebuilds the two 32-bit halves of the block from the four characters.
                CipherState.left = (cArr4[0] << 16) + cArr4[1];
                CipherState.right = (cArr4[2] << 16) + cArr4[3];
                CipherState.expandKeys(iArr2);
                // Each round XORs left with the round key, XORs right with feistel(left), and then
                // swaps the two halves.
                for (int i2 = 0; i2 < 16; i2++) {
                    CipherState.left ^= iArr2[i2];
                    CipherState.right = CipherState.feistel(CipherState.left) ^ CipherState.right;
                    int r4 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = r4;
                }
                // Undoes the swap left by the last round, then XORs right with key 16 and left
                // with key 17.
                int r22 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = r22;
                CipherState.right = r22 ^ iArr2[16];
                CipherState.left ^= iArr2[17];
                // Splits the result into four characters. The >>> shift keeps the high halves
                // unsigned before the char cast.
                int i4 = CipherState.left;
                cArr4[0] = (char) (i4 >>> 16);
                cArr4[1] = (char) i4;
                int i3 = CipherState.right;
                cArr4[2] = (char) (i3 >>> 16);
                cArr4[3] = (char) i3;
                // Passes the key copy to expandKeys again after each block, just as it was passed
                // before the rounds.
                CipherState.expandKeys(iArr2);
                int index = CipherState.index;
                // index counts ints, and each int yields two characters, so the block's characters
                // go at index << 1. For example, the block starting at int 2 fills characters 4 to
                // 7.
                cArr5[index << 1] = cArr4[0];
                cArr5[(index << 1) + 1] = cArr4[1];
                cArr5[(index << 1) + 2] = cArr4[2];
                cArr5[(index << 1) + 3] = cArr4[3];
                // Moves to the next pair of ints.
                CipherState.index = index + 2;
            }
        }
    }

    // Decodes a string as running character deltas read backwards from byteTable (or shortTable)
    private static String decryptKey(int i, short s, int i2, byte b, int i3) {
        // DecodeState4 holds pos, key, current, previous and counter in static fields, so the
        // whole decode runs under its lock.
        String sb;
        synchronized (DecodeState4.lock) {
            StringBuilder sb2 = new StringBuilder();
            // The output length is decodeOffset plus i3; for example, an i3 of -21 gives 39 - 21 =
            // 18 characters.
            int i4 = decodeOffset + i3;
            // A computed length of exactly -1 means the real length is stored in the table
            // instead, at index keyA + i2.
            boolean z = i4 == -1;
            if (z) {
                if (byteTable != null) {
                    // The table entry plus decodeOffset is cast to byte, which keeps the sum in
                    // -128..127, so the length read from the table cannot go above 127.
                    i4 = (byte) (byteTable[keyA + i2] + decodeOffset);
                } else {
                    i4 = (short) (shortTable[keyA + i2] + decodeOffset);
                }
            }
            // A length of zero or less skips decoding entirely and returns an empty string.
            if (i4 > 0) {
                // Sets the start of a backward read. For a length of 18 taken from i3, reading
                // starts at keyA + i2 + 16 and steps down to keyA + i2, one entry for each of the
                // 17 characters after the first. When the length came from the table, the start is
                // one higher, so the entry that held the length is skipped.
                DecodeState4.pos = i2 + i4 - 2 + keyA + (z ? 1 : 0);
                DecodeState4.key = b;
                // The first character comes from i + keyB alone, cut to 16 bits by the char cast.
                DecodeState4.current = (char) (i + keyB);
                sb2.append(DecodeState4.current);
                DecodeState4.previous = DecodeState4.current;
                // counter runs from 1 to length - 1, producing one character per table entry read.
                for (DecodeState4.counter = 1; DecodeState4.counter < i4; DecodeState4.counter++) {
                    if (byteTable != null) {
                        // Each entry plus s is cut to a byte and XORed with the key, and the
                        // result is added to the previous character. The char cast wraps the sum
                        // to 16 bits.
                        DecodeState4.current = (char) (DecodeState4.previous + (((byte) (byteTable[DecodeState4.pos--] + s)) ^ DecodeState4.key));
                    } else {
                        DecodeState4.current = (char) (DecodeState4.previous + (((short) (shortTable[DecodeState4.pos--] + s)) ^ DecodeState4.key));
                    }
                    sb2.append(DecodeState4.current);
                    DecodeState4.previous = DecodeState4.current;
                }
            }
            // The string is built while the lock is still held and is returned after the lock is
            // released.
            sb = sb2.toString();
        }
        return sb;
    }
}
