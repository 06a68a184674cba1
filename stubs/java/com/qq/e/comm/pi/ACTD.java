// Stand-in for Tencent GDT's ACTD, written from this project's calls only.
package com.qq.e.comm.pi;

public interface ACTD {
}
