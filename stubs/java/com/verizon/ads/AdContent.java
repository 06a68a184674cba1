// Stand-in for Verizon Ads's AdContent, written from this project's calls only.
package com.verizon.ads;

public class AdContent {
    private final String content;
    private final java.util.Map<String, Object> metadata;

    public AdContent(String content, java.util.Map<String, Object> metadata) {
        this.content = content;
        this.metadata = metadata;
    }

    public String getContent() {
        return content;
    }

    public java.util.Map<String, Object> getMetadata() {
        return metadata;
    }
}
