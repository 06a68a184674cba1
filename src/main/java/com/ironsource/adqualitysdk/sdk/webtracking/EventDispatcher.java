/*
 * Keeps ad units keyed by tag, filled by register and read by getAdToken and allFinished. The
 * package's tasks share this same map field: AttachTask and ListenerTask change units found in it,
 * and ClearTask empties it and sets it to null, which the readers here treat as having no units.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class EventDispatcher {
    Map<String, AdUnit> adUnits=new HashMap<>();

    /**
     * Iterates over a copy of the values, returning false at the first active unit and true for an
     * empty or null map.
     */
    public synchronized boolean allFinished() {
        for (AdUnit unit : this.adUnits != null ? new ArrayList<>(this.adUnits.values()) : new ArrayList<AdUnit>()) {
            if (unit.isActive()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Registering a tag again puts a fresh AdUnit in place of the earlier one.
     */
    void register(String adTag) {
        this.adUnits.put(adTag, new AdUnit(adTag));
    }

    /**
     * Null when the map has been cleared or the tag was never registered.
     */
    String getAdToken(String adTag) {
        AdUnit unit=this.adUnits!=null ? this.adUnits.get(adTag) : null;
        if(unit!=null){
            return unit.getToken();
        }else {
            return null;
        }
    }

    public static interface EventCallback extends TrackedViewListener {
    }

    public EventDispatcher(){
        Handler handler=new Handler(Looper.getMainLooper());
    }
}
