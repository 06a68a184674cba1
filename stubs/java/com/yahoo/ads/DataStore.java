// Stand-in for Yahoo Ads's DataStore, written from this project's calls only.
package com.yahoo.ads;

public class DataStore {
}
