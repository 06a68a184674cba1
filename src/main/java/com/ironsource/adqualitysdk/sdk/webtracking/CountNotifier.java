/*
 * Hands the integer counted by a CountTask to that task's CountCallback, as a task posted through
 * ThreadPoster.runOnMainThread.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

final class CountNotifier extends Task {
  private int count;
  private CountTask owner;

  CountNotifier(CountTask owner, int count) {
    this.owner = owner;
    this.count = count;
  }

  @Override public final void run() {
        owner.callback.onCount(count);
  }
}
