// Stand-in for Tencent GDT's LoadAdParams, written from this project's calls only.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
