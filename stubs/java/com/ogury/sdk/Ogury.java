// Stand-in for the Ogury SDK's Ogury, written from this project's calls only.
package com.ogury.sdk;

public class Ogury {
}
