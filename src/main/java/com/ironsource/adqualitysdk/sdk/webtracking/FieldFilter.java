package com.ironsource.adqualitysdk.sdk.webtracking;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class FieldFilter extends FilterBase {
    private Class type;
    private int depth;
    private boolean inherited;
    private List<Class> excludedTypes = new ArrayList();

    public FieldFilter() {
        reset();
    }

    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    public final int getDepth() {
        return depth;
    }

    public final Class getType() {
        return type;
    }

    public final boolean isInherited() {
        return inherited;
    }

    public final void setType(Class cls) {
        type = cls;
    }

    @Override
    protected final void reset() {
        super.reset();
        type = null;
        depth = 0;
        inherited = true;
        excludedTypes.clear();
    }

    public static final class Builder extends BuilderBase implements CallHandler {
        private static int degReq = 0;
        private FieldFilter filter = new FieldFilter();
        private static int batPctr = 1;
        private static long cipherKey = -9175850914703479700L;

        private Builder setInherited(boolean inherited) {
            int next = degReq + 11;
            batPctr = next % 128;
            filter.inherited = inherited;
            next = batPctr + 77;
            degReq = next % 128;
            return this;
        }

        private Builder setDepth(int depth) {
            int next = batPctr + 83;
            degReq = next % 128;
            filter.depth = depth;
            if (next % 2 != 0) {
                ((Builder) null).baseHashCode();
            }
            return this;
        }

        public final Builder setType(Class cls) {
            int next = degReq + 101;
            batPctr = next % 128;
            filter.setType(cls);
            next = degReq + 25;
            batPctr = next % 128;
            return this;
        }

        public final Builder requireModifiers(int mod) {
            int next = degReq + 85;
            batPctr = next % 128;
            filter.requiredModifiers |= mod;
            next = batPctr + 83;
            degReq = next % 128;
            return this;
        }

        private Builder setExactLimit(boolean exact, int limit) {
            int next = batPctr + 81;
            degReq = next % 128;
            filter.exact = exact;
            filter.limit = limit;
            if (next % 2 != 0) {
                ((Builder) null).baseHashCode();
            }
            next = batPctr + 83;
            degReq = next % 128;
            return this;
        }

        private Builder addExcludedType(Class type) {
            int next = degReq + 93;
            batPctr = next % 128;
            filter.excludedTypes.add(type);
            next = batPctr + 101;
            degReq = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        public final Builder excludeModifiers(int mod) {
            int next = batPctr + 47;
            degReq = next % 128;
            filter.excludedModifiers |= mod;
            next = degReq + 63;
            batPctr = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        @Override
        public final Object call(String methodName, List<Object> args, InvokeContext context) {
            int action;
            switch (methodName.hashCode()) {
                case -1347544616:
                    if (methodName.equals(decode("",
                            53986 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                case -923635536:
                    if (methodName.equals(decode("",
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 34019).intern())) {
                        int next = batPctr + 7;
                        degReq = next % 128;
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                case -216533736:
                    if (methodName.equals(decode("",
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6599).intern())) {
                        int next = batPctr + 15;
                        degReq = next % 128;
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    if (methodName.equals(decode("", View.getDefaultSize(0, 0) + 15199).intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                case 108404047: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (methodName.equals(decode("",
                            6263 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 387034026: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (methodName.equals(decode("",
                            24281 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        int next = degReq + 23;
                        batPctr = next % 128;
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 391966482:
                    if (methodName.equals(decode("",
                            43093 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case 1067445448:
                    if (methodName.equals(decode("",
                            (ViewConfiguration.getEdgeSlop() >> 16) + 7993).intern())) {
                        int next = batPctr + 87;
                        degReq = next % 128;
                        action = next % 2 != 0 ? 90 : 6;
                        break;
                    }
                    action = -1;
                    break;
                case 1423210564:
                    if (methodName.equals(decode("", Color.alpha(0) + 7013).intern())) {
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                default:
                    action = -1;
                    break;
            }

            switch (action) {
                case 0:
                    return setType(ArgReader.read(args, 0, Class.class));
                case 1:
                    return setDepth(ArgReader.read(args, 0, Integer.class).intValue());
                case 2: {
                    Builder result = setInherited(ArgReader.read(args, 0, Boolean.class).booleanValue());
                    int next = batPctr + 101;
                    degReq = next % 128;
                    return result;
                }
                case 3:
                    return requireModifiers(ArgReader.read(args, 0, Integer.class).intValue());
                case 4:
                    return excludeModifiers(ArgReader.read(args, 0, Integer.class).intValue());
                case 5: {
                    Builder result = setExactLimit(ArgReader.read(args, 0, Boolean.class).booleanValue(),
                            args.size() > 1 ? ArgReader.read(args, 1, Integer.class).intValue() : -1);
                    int next = degReq + 29;
                    batPctr = next % 128;
                    return result;
                }
                case 6: {
                    Builder result = addExcludedType(ArgReader.read(args, 0, Class.class));
                    int next = degReq + 15;
                    batPctr = next % 128;
                    if (next % 2 == 0) {
                        ((Builder) null).baseHashCode();
                    }
                    return result;
                }
                case 7:
                    return reset();
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        private Builder reset() {
            int next = degReq + 111;
            batPctr = next % 128;
            filter.reset();
            next = degReq + 57;
            batPctr = next % 128;
            return this;
        }

        public final FieldFilter build() {
            int start = degReq;
            int next = start + 105;
            batPctr = next % 128;
            FieldFilter result = filter;
            next = start + 15;
            batPctr = next % 128;
            if (next % 2 == 0) {
                int unused = 55 / 0;
            }
            return result;
        }

        // XOR-decodes an obfuscated string using the given seed and the class key
        private static String decode(String encoded, int seed) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            synchronized (CipherState.lock) {
                CipherState.seed = seed;
                char[] result = new char[chars.length];
                CipherState.position = 0;
                while (true) {
                    int index = CipherState.position;
                    if (index >= chars.length) {
                        return new String(result);
                    }
                    result[index] = (char) (chars[index] ^ CipherState.seed * index ^ cipherKey);
                    CipherState.position++;
                }
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
