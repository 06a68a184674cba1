// Stand-in for Tencent GDT's ADListener, written from this project's calls only.
package com.qq.e.comm.adevent;

public interface ADListener {
}
