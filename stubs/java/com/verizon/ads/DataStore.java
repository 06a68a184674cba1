// Stand-in for Verizon Ads's DataStore, written from this project's calls only.
package com.verizon.ads;

public class DataStore {
}
