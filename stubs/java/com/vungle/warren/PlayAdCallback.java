// Stand-in for Vungle's PlayAdCallback, written from this project's calls only.
package com.vungle.warren;

public interface PlayAdCallback {
}
