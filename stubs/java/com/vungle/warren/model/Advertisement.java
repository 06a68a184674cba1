// Stand-in for Vungle's Advertisement, written from this project's calls only.
package com.vungle.warren.model;

public class Advertisement {
    private final String adMarketId;
    private final String campaign;
    private final java.util.Map<String, String> downloadableUrls = new java.util.HashMap<>();

    public Advertisement(String adMarketId, String campaign) {
        this.adMarketId = adMarketId;
        this.campaign = campaign;
    }

    public String getAdMarketId() {
        return adMarketId;
    }

    public String getCampaign() {
        return campaign;
    }

    /**
     * Nothing fills this map, so it stays empty, unlike Vungle's, which lists the ad's asset URLs.
     */
    public java.util.Map<String, String> getDownloadableUrls() {
        return downloadableUrls;
    }
}
