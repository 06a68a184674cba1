/*
 * Gives a LoadTask's callback an empty list when loading fails, so the caller still gets a reply.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.util.ArrayList;

final class EmptyLoadNotifier extends Task {
  private LoadTask owner;

  EmptyLoadNotifier(LoadTask owner) {
    this.owner = owner;
  }

  @Override public final void run() {
        owner.callback.onLoad(new ArrayList<SessionPayload>());
  }
}
