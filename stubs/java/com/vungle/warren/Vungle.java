// Stand-in for Vungle's Vungle, written from this project's calls only.
package com.vungle.warren;

public class Vungle {
}
