/*
 * Holds the server's app settings as plain public fields, each with a getter that returns it
 * unchanged. RetrofitClient builds a plain Gson and this class has no SerializedName, so each JSON
 * key must match a field name exactly; renaming a field silently drops its value. Keys the answer
 * leaves out keep ints at 0 and strings at null, so a missing option reads as 0 rather than
 * failing. PlayerApiClient reads apiKey straight from the field, and AdManager reads
 * playerAdNetwork through its getter.
 */
package app.model;

import java.io.Serializable;

/**
 * The app's settings from the server: ad networks and their ids, player and download options,
 * payment type, the latest version, and the API code (apiKey) that most routes take.
 */
public class SettingsResponse implements Serializable {
    /**
     * Every field is public and mutable, so any holder of this instance can change a value that
     * later readers of the same instance then see; the getters below add no guard.
     */
    public int adDelaySeconds;
    public String admobInterstitialUnit;
    public String admobRewardUnitId;
    public int admobNative;
    public String admobNativeUnitId;
    /**
     * Options like this one are ints, not booleans; when the key is absent from the JSON the field
     * stays 0.
     */
    public int adsRequired;
    /**
     * String settings such as this link stay null when the key is absent, so readers need a null
     * check before use.
     */
    public String adsUrl;
    /** The link resolver's address for episode rows (CastLauncher.baseUrl); empty keeps the last one. */
    public String castUrl;
    public String adWebViewUrl;
    /**
     * PlayerApiClient.fetchContent reads this field directly on each call and passes it on
     * unchanged, null included.
     */
    public String apiKey;
    public int applovinBanner;
    public String applovinBannerUnitId;
    public String applovinRewardUnitId;
    public String appName;
    public String appNextPlacementId;
    public int appodealBanner;
    public int appodealInterstitial;
    public String appShareLink;
    public int customBannerEnabled;
    public String customBannerImage;
    /**
     * String options are kept exactly as received; nothing here trims, lowercases or validates
     * them.
     */
    public String defaultCastOption;
    public String defaultRewardedNetworkAds;
    public int downloadMode;
    public int enableDownload;
    public int enableWebview;
    public int episodeListMode;
    public int episodePlaybackMode;
    public int externalPlayer;
    public String facebookInterstitialId;
    public int facebookNative;
    public String facebookNativeUnitId;
    public int favoriteOnline;
    public String interstitialPlacement;
    public String ironSourceAppKey;
    public int ironsourceBanner;
    public String ironsourceBannerPlacementName;
    public int ironsourceInterstitial;
    public String ironsourceRewardPlacementName;
    /**
     * Held as text, so any comparison with the installed version is left to the code that reads
     * it.
     */
    public String latestVersion;
    public String paymentType;
    public String paypalClientId;
    /**
     * AdManager.showAd compares this with "StartApp" using equals, so only that exact,
     * case-sensitive value shows an ad; null or any other value shows nothing.
     */
    public String playerAdNetwork;
    public int playerChooser;
    public String referer;
    public String resolverKey;
    public int resumeOffline;
    public int showPlayerOptions;
    public int startappBanner;
    public String startAppId;
    public int startappInterstitial;
    public int streamingStatus;
    public int streamSourceMode;
    public String suggestionsType;
    public String tmdbKey;
    public int unityBanner;
    public String unityBannerPlacementId;
    public int unityInterstitial;
    public String unityInterstitialPlacementId;
    public String unityRewardPlacementId;
    public String updateDescription;
    public String updateTitle;
    /** Where the update dialog's button takes the user for the new version. */
    public String updateLink;
    /** 0: the update prompt can be dismissed; 1: it cannot (no close button). */
    public int updateType;
    public String userAgent;
    public String vungleBannerPlacementId;
    public int vungleInterstitial;
    public String vungleInterstitialPlacementId;
    public String vungleRewardPlacementName;
    public int watchAdsToUnlock;

    /**
     * Each getter returns its field as is, with no default or conversion, so a getter and a direct
     * field read always agree.
     */
    public int getAdDelaySeconds() { return adDelaySeconds; }
    public String getAdmobInterstitialUnit() { return admobInterstitialUnit; }
    public String getAdmobRewardUnitId() { return admobRewardUnitId; }
    public int getAdmobNative() { return admobNative; }
    public String getAdmobNativeUnitId() { return admobNativeUnitId; }
    public int getAdsRequired() { return adsRequired; }
    public String getAdsUrl() { return adsUrl; }
    /**
     * Returns the raw value, empty string included; keeping the last address when it is empty is
     * up to the caller.
     */
    public String getCastUrl() { return castUrl; }
    public String getAdWebViewUrl() { return adWebViewUrl; }
    /**
     * Gives the same value PlayerApiClient reads through the field, so either path sees the
     * current setting.
     */
    public String getApiKey() { return apiKey; }
    public int getApplovinBanner() { return applovinBanner; }
    public String getApplovinBannerUnitId() { return applovinBannerUnitId; }
    public String getApplovinRewardUnitId() { return applovinRewardUnitId; }
    public String getAppName() { return appName; }
    public String getAppNextPlacementId() { return appNextPlacementId; }
    public int getAppodealBanner() { return appodealBanner; }
    public int getAppodealInterstitial() { return appodealInterstitial; }
    public String getAppShareLink() { return appShareLink; }
    public int getCustomBannerEnabled() { return customBannerEnabled; }
    public String getCustomBannerImage() { return customBannerImage; }
    public String getDefaultCastOption() { return defaultCastOption; }
    public String getDefaultRewardedNetworkAds() { return defaultRewardedNetworkAds; }
    public int getDownloadMode() { return downloadMode; }
    public int getEnableDownload() { return enableDownload; }
    public int getEnableWebview() { return enableWebview; }
    public int getEpisodeListMode() { return episodeListMode; }
    public int getEpisodePlaybackMode() { return episodePlaybackMode; }
    public int getExternalPlayer() { return externalPlayer; }
    public String getFacebookInterstitialId() { return facebookInterstitialId; }
    public int getFacebookNative() { return facebookNative; }
    public String getFacebookNativeUnitId() { return facebookNativeUnitId; }
    public int getFavoriteOnline() { return favoriteOnline; }
    public String getInterstitialPlacement() { return interstitialPlacement; }
    public String getIronSourceAppKey() { return ironSourceAppKey; }
    public int getIronsourceBanner() { return ironsourceBanner; }
    public String getIronsourceBannerPlacementName() { return ironsourceBannerPlacementName; }
    public int getIronsourceInterstitial() { return ironsourceInterstitial; }
    public String getIronsourceRewardPlacementName() { return ironsourceRewardPlacementName; }
    public String getLatestVersion() { return latestVersion; }
    public String getPaymentType() { return paymentType; }
    public String getPaypalClientId() { return paypalClientId; }
    /**
     * AdManager.showAd reads this on every call, not once at construction.
     */
    public String getPlayerAdNetwork() { return playerAdNetwork; }
    public int getPlayerChooser() { return playerChooser; }
    public String getReferer() { return referer; }
    public String getResolverKey() { return resolverKey; }
    public int getResumeOffline() { return resumeOffline; }
    public int getShowPlayerOptions() { return showPlayerOptions; }
    public int getStartappBanner() { return startappBanner; }
    public String getStartAppId() { return startAppId; }
    public int getStartappInterstitial() { return startappInterstitial; }
    public int getStreamingStatus() { return streamingStatus; }
    public int getStreamSourceMode() { return streamSourceMode; }
    public String getSuggestionsType() { return suggestionsType; }
    public String getTmdbKey() { return tmdbKey; }
    public int getUnityBanner() { return unityBanner; }
    public String getUnityBannerPlacementId() { return unityBannerPlacementId; }
    public int getUnityInterstitial() { return unityInterstitial; }
    public String getUnityInterstitialPlacementId() { return unityInterstitialPlacementId; }
    public String getUnityRewardPlacementId() { return unityRewardPlacementId; }
    public String getUpdateDescription() { return updateDescription; }
    public String getUpdateTitle() { return updateTitle; }
    public String getUpdateLink() { return updateLink; }
    /**
     * Returns the int as received; only 0 and 1 are described, and any other value passes through
     * unchanged.
     */
    public int getUpdateType() { return updateType; }
    public String getUserAgent() { return userAgent; }
    public String getVungleBannerPlacementId() { return vungleBannerPlacementId; }
    public int getVungleInterstitial() { return vungleInterstitial; }
    public String getVungleInterstitialPlacementId() { return vungleInterstitialPlacementId; }
    public String getVungleRewardPlacementName() { return vungleRewardPlacementName; }
    /**
     * Like the other int options, this reads 0 when the server left the key out.
     */
    public int getWatchAdsToUnlock() { return watchAdsToUnlock; }
}
