/*
 * Hands the records a LoadTask parsed to its callback, as a task posted through
 * ThreadPoster.runOnMainThread; the list is passed as is.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.List;

final class LoadNotifier extends Task {
  private List<SessionPayload> list;
  private LoadTask owner;

  LoadNotifier(LoadTask owner, List<SessionPayload> list) {
    this.owner = owner;
    this.list = list;
  }

  @Override public final void run() {
        owner.callback.onLoad(list);
  }
}
