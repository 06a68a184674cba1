// Stand-in for Vungle's AdvertisementPresentationFactory, written from this project's calls only.
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
