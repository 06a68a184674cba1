package com.ironsource.adqualitysdk.sdk.webtracking;

/**
 * PLACEHOLDER so that EventDispatcher (whose EventCallback extends this) compiles in the device
 * worktree; the activity/view tracking part writes the real one. Drop this file at merge.
 */
public interface ViewActivityPair<K, T> {
}
