// Stand-in for myTarget's MyTargetManager, written from this project's calls only.
package com.my.target.common;

public class MyTargetManager {
}
