// Stand-in for the Smaato SDK's RichMediaAdObject (the SDK is not served) and its builder.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.framework.SomaApiContext;

import java.util.List;

public final class RichMediaAdObject {
    public final SomaApiContext somaApiContext;
    public final int width;
    public final int height;
    public final String content;
    public final List<String> clickTrackingUrls;
    public final List<String> impressionTrackingUrls;
    public final List<String> extensions;
    public final String webViewKey;

    private RichMediaAdObject(Builder builder) {
        somaApiContext = builder.somaApiContext;
        width = builder.width;
        height = builder.height;
        content = builder.content;
        clickTrackingUrls = builder.clickTrackingUrls;
        impressionTrackingUrls = builder.impressionTrackingUrls;
        extensions = builder.extensions;
        webViewKey = builder.webViewKey;
    }

    public static final class Builder {
        private SomaApiContext somaApiContext;
        private int width;
        private int height;
        private String content;
        private List<String> clickTrackingUrls;
        private List<String> impressionTrackingUrls;
        private List<String> extensions;
        private String webViewKey;

        public Builder setSomaApiContext(SomaApiContext somaApiContext) {
            this.somaApiContext = somaApiContext;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setClickTrackingUrls(List<String> urls) {
            this.clickTrackingUrls = urls;
            return this;
        }

        public Builder setImpressionTrackingUrls(List<String> urls) {
            this.impressionTrackingUrls = urls;
            return this;
        }

        public Builder setExtensions(List<String> extensions) {
            this.extensions = extensions;
            return this;
        }

        public Builder setWebViewKey(String webViewKey) {
            this.webViewKey = webViewKey;
            return this;
        }

        public RichMediaAdObject build() {
            if (somaApiContext == null || content == null) throw new IllegalStateException("missing somaApiContext or content");
            return new RichMediaAdObject(this);
        }
    }
}
