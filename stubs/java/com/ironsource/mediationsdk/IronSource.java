// Stand-in for ironSource mediation's IronSource, written from this project's calls only.
package com.ironsource.mediationsdk;

public class IronSource {
}
