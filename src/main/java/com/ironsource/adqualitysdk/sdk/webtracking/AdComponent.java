package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The adapter of one ad network: it names the network's classes, offers the script handlers
 * that read the network's ad objects, and gives the network's name and SDK version.
 */
public abstract class AdComponent {
    private final String name;

    public AdComponent(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /** The network's SDK version as the SDK reports it. */
    public abstract String getSdkVersion();

    /** The version number alone; adapters whose SDK reports more than the number cut it out. */
    public String getVersion() {
        return getSdkVersion();
    }

    /** True while the network's SDK answers with its version. */
    public boolean isSupported() {
        try {
            return getVersion() != null;
        } catch (Throwable e) {
            return false;
        }
    }

    /** The script handlers, by name, that read or hook the network's ad objects. */
    abstract Map<String, Descriptor> getHandlers();

    /** The network's class of that name, or null when the name is not one of its classes. */
    abstract Class resolveClass(String name);

    /** Runs this adapter's handler of that name with the source object and the arguments. */
    final Object dispatchCall(Object source, InvokeContext context, String handlerName, Object... args) {
        Descriptor descriptor = getHandlers().get(handlerName);
        if (descriptor == null) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        list.add(source);
        list.addAll(Arrays.asList(args));
        return descriptor.invoke(list, context);
    }

    /** A script handler of the adapter. */
    public interface Descriptor {
        Object invoke(List<Object> args, InvokeContext context);
    }
}
