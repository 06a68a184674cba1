// Stand-in for Vungle's Placement, written from this project's calls only.
package com.vungle.warren.model;

public class Placement {
    private final boolean incentivized;

    public Placement(boolean incentivized) {
        this.incentivized = incentivized;
    }

    public boolean isIncentivized() {
        return incentivized;
    }
}
