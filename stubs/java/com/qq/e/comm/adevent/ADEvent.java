// Stand-in for Tencent GDT's ADEvent, written from this project's calls only.
package com.qq.e.comm.adevent;

public class ADEvent {
}
