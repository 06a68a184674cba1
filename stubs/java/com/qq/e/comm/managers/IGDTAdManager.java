// Stand-in for Tencent GDT's IGDTAdManager, written from this project's calls only.
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
