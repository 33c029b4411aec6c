/*
 * Holds one advertisement record for the reader package as plain mutable state: ad identity, copy
 * and media links, display and layout switches, and the many tracking links reported at each
 * event. It contains no logic. Each value can be read or written either through its public field
 * or through the matching getter and setter, and both routes touch the same storage. Nothing is
 * validated, converted or copied on the way in or out, so whatever a producer writes, including
 * null, is exactly what a consumer later reads. Until a value is written, String fields read as
 * null, int and long fields as 0, and boolean fields as false.
 */
package com.dratazo.reader;

import androidx.annotation.Keep;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class and its
 * members, so code that finds them by name through reflection still works in a minified build.
 * Renaming any field or accessor here, including the misspelled ones, changes the name that such
 * code sees.
 */
@Keep
public class ReaderAdInfoBean {

    /**
     * Identifiers such as id, posId, posCode and positionId are separate Strings; setting one
     * never fills or checks another.
     */
    public String id;
    public String posId;
    public String posCode;
    public String title;
    public String desc;
    public String positionName;
    public String linkUrl;
    public String imgUrl;
    public String iconUrl;
    public String videoUrl;
    public String bannerStatus;
    public String bannerType;
    public String bannerImageUrl;
    public String gmtCreate;
    public String gmtModified;
    public String packageName;
    public String buttonText;
    public String jsonMd5;
    /**
     * The only long field, so ids beyond the int range fit here; 0 is both the default and a value
     * a caller cannot tell apart from unset.
     */
    public long advertId;
    public String channelId;
    /**
     * Stored as a raw int with no range check; negative values are accepted unchanged.
     */
    public int delayAdvert;

    /**
     * impTrack, clickTracking, clkTrack and showTracking are independent fields; writing one
     * leaves the others as they were, so a consumer has to know which of them its producer fills.
     */
    public String impTrack;
    public String clickTracking;

    public String clickUrl;

    public String dpTrackers;

    /**
     * Despite the UrlList suffix, this and the other list-named fields each hold a single String;
     * the class does no splitting, so the separator or JSON shape is set by whoever writes the
     * value.
     */
    public String videoLoadedUrlList;

    public String ctaTrackersUrlList;

    public String materialId;

    public String showTracking;


    public String appAdRcmdId;


    /**
     * Stored and returned as-is through getXoxo and setXoxo, like every other String here.
     */
    public String xoxo;

    public String signatureVO;

    /**
     * An int field, so when no value is written it reads as 0, which is indistinguishable from an
     * explicit 0.
     */
    public int infoType;
    /**
     * Kept as a String rather than a number; any caller wanting a numeric value must parse it and
     * handle null or non-numeric text itself.
     */
    public String countdown;
    public String positionId;

    public String positionType;

    public String prefetch;

    public String deepLink;

    public int adFromType;

    public int adFrom;

    public String ctaText;

    /**
     * An int rather than a boolean, so any int is accepted and a reader deciding on it must pick
     * its own rule for values other than 0 and 1.
     */
    public int hasAdvert;

    /**
     * Width, height and size are Strings, so a caller doing layout math must parse them and guard
     * against null.
     */
    public String videoWidth;
    public String videoHeight;
    public String videoSize;


    public int adType;
    public int adsenseType;

    public String playUrlList;
    public String videoCloseUrlList;
    public String winNoticeUrl;
    public String eventTrackings;
    public String otherTrackings;

    public String clkTrack;

    public String fullscreenUrlList;
    public String unFullscreenUrlList;
    public int degradeId;
    /**
     * Primitive boolean, so an unset value reads false and there is no way to represent unknown.
     */
    public boolean express;
    public int positionValue;
    public int floatType;
    public String endCardHtml;
    public int hasFilling;
    public String matchImgUrl;
    public String videoPageAdType;


    public String downScrollUrlList;
    public String upScrollUrlList;

    public String muteUrlList;
    public String unmuteUrlList;
    public String replayUrlList;
    public String pauseUrlList;
    public String errorUrlList;
    public String playPercentUrlList;
    /**
     * Separate from playPercentUrlList above; the two are never kept in step by this class, and
     * the spelling must stay as it is for name-based access.
     */
    public String playPerCenTageList;
    public String videoDuration;
    /**
     * Default false when not written, the same as an explicit false.
     */
    public boolean hdDegrade;
    public String eventReportJson;

    /**
     * The four arr fields keep their current spellings, including Trak and Intall, and their
     * accessors copy those spellings; they are plain Strings despite the arr prefix.
     */
    public String arrDownloadTrackUrl;
    public String arrDownloadedTrakUrl;
    public String arrIntallTrackUrl;
    public String arrIntalledTrackUrl;

    public String adTitle;
    public String adShowType;
    public String adWidth;
    public String adHeight;
    /**
     * A String like the size fields, so no arithmetic is possible without parsing first.
     */
    public String rewardAmount;
    public int adSource;
    public String adxRid;
    public String downloadUrl;


    /**
     * Returns the stored reference directly; no default is substituted when the field is null.
     */
    public String getImpTrack() {
        return impTrack;
    }

    public void setImpTrack(String impTrack) {
        this.impTrack = impTrack;
    }

    public String getClkTrack() {
        return clkTrack;
    }

    public void setClkTrack(String clkTrack) {
        this.clkTrack = clkTrack;
    }

    public String getWinNoticeUrl() {
        return winNoticeUrl;
    }

    public void setWinNoticeUrl(String winNoticeUrl) {
        this.winNoticeUrl = winNoticeUrl;
    }


    /**
     * The matching getter sits further down beside getEventTrackings; both use the same field.
     */
    public void setOtherTrackings(String otherTrackings) {
        this.otherTrackings = otherTrackings;
    }

    public String getFullscreenUrlList() {
        return fullscreenUrlList;
    }

    public void setFullscreenUrlList(String fullscreenUrlList) {
        this.fullscreenUrlList = fullscreenUrlList;
    }

    public int getDegradeId() {
        return degradeId;
    }

    public void setDegradeId(int degradeId) {
        this.degradeId = degradeId;
    }

    /**
     * Named get rather than is, so tools that look for the is form on a boolean will not pair this
     * getter with the field.
     */
    public boolean getExpress() {
        return express;
    }

    public void setExpress(boolean express) {
        this.express = express;
    }

    public int getPositionValue() {
        return positionValue;
    }

    public void setPositionValue(int positionValue) {
        this.positionValue = positionValue;
    }

    /**
     * Reads a field declared after this method; Java allows that, and with no initializers the
     * declaration position changes nothing.
     */
    public int getForceVisitSwitch() {
        return forceVisitSwitch;
    }

    public void setForceVisitSwitch(int forceVisitSwitch) {
        this.forceVisitSwitch = forceVisitSwitch;
    }

    public int getHomeActSwitch() {
        return homeActSwitch;
    }

    public void setHomeActSwitch(int homeActSwitch) {
        this.homeActSwitch = homeActSwitch;
    }

    /**
     * These four ints have no initializers, so they start at 0 like the fields above;
     * forceVisitSwitch and homeActSwitch get accessors above, dockType and refreshType further
     * down.
     */
    public int forceVisitSwitch;
    public int homeActSwitch;
    public int dockType;
    public int refreshType;


    /**
     * Passes the String through untouched; no signature is computed or verified in this class.
     */
    public String getSignatureVO() {
        return signatureVO;
    }

    public void setSignatureVO(String signatureVO) {
        this.signatureVO = signatureVO;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getClickTracking() {
        return clickTracking;
    }

    public void setClickTracking(String clickTracking) {
        this.clickTracking = clickTracking;
    }


    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getBannerStatus() {
        return bannerStatus;
    }

    public void setBannerStatus(String bannerStatus) {
        this.bannerStatus = bannerStatus;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the primitive long, so an absent value surfaces as 0 rather than null.
     */
    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public String getAppAdRcmdId() {
        return appAdRcmdId;
    }

    public void setAppAdRcmdId(String appAdRcmdId) {
        this.appAdRcmdId = appAdRcmdId;
    }

    public String getXoxo() {
        return xoxo;
    }

    public void setXoxo(String xoxo) {
        this.xoxo = xoxo;
    }


    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getCtaTrackersUrlList() {
        return ctaTrackersUrlList;
    }

    public void setCtaTrackersUrlList(String ctaTrackersUrlList) {
        this.ctaTrackersUrlList = ctaTrackersUrlList;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public int getDelayAdvert() {
        return delayAdvert;
    }

    public void setDelayAdvert(int delayAdvert) {
        this.delayAdvert = delayAdvert;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getPrefetch() {
        return prefetch;
    }

    public void setPrefetch(String prefetch) {
        this.prefetch = prefetch;
    }

    public String getVideoLoadedUrlList() {
        return videoLoadedUrlList;
    }

    public void setVideoLoadedUrlList(String videoLoadedUrlList) {
        this.videoLoadedUrlList = videoLoadedUrlList;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getDpTrackers() {
        return dpTrackers;
    }

    public void setDpTrackers(String dpTrackers) {
        this.dpTrackers = dpTrackers;
    }

    public int getAdFromType() {
        return adFromType;
    }

    public void setAdFromType(int adFromType) {
        this.adFromType = adFromType;
    }


    public int getAdFrom() {
        return adFrom;
    }

    public void setAdFrom(int adFrom) {
        this.adFrom = adFrom;
    }

    public String getShowTracking() {
        return showTracking;
    }

    public void setShowTracking(String showTracking) {
        this.showTracking = showTracking;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    /**
     * Returns the raw int, not a boolean, so callers choose their own truth test.
     */
    public int getHasAdvert() {
        return hasAdvert;
    }

    public void setHasAdvert(int hasAdvert) {
        this.hasAdvert = hasAdvert;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdsenseType() {
        return adsenseType;
    }

    public void setAdsenseType(int adsenseType) {
        this.adsenseType = adsenseType;
    }


    public String getPlayUrlList() {
        return playUrlList;
    }

    public void setPlayUrlList(String playUrlList) {
        this.playUrlList = playUrlList;
    }

    public String getVideoCloseUrlList() {
        return videoCloseUrlList;
    }

    public void setVideoCloseUrlList(String videoCloseUrlList) {
        this.videoCloseUrlList = videoCloseUrlList;
    }

    public String getEventTrackings() {
        return eventTrackings;
    }

    public void setEventTrackings(String eventTrackings) {
        this.eventTrackings = eventTrackings;
    }

    /**
     * Counterpart of setOtherTrackings near the top of the class; both read and write the same
     * field.
     */
    public String getOtherTrackings() {
        return otherTrackings;
    }

    public int getFloatType() {
        return floatType;
    }

    public void setFloatType(int floatType) {
        this.floatType = floatType;
    }

    public String getEndCardHtml() {
        return endCardHtml;
    }

    public void setEndCardHtml(String endCardHtml) {
        this.endCardHtml = endCardHtml;
    }

    public int getHasFilling() {
        return hasFilling;
    }

    public void setHasFilling(int hasFilling) {
        this.hasFilling = hasFilling;
    }

    public String getMatchImgUrl() {
        return matchImgUrl;
    }

    public void setMatchImgUrl(String matchImgUrl) {
        this.matchImgUrl = matchImgUrl;
    }

    /**
     * refreshType and dockType accessors read fields declared in the middle of the class.
     */
    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public String getVideoPageAdType() {
        return videoPageAdType;
    }

    public void setVideoPageAdType(String videoPageAdType) {
        this.videoPageAdType = videoPageAdType;
    }

    public int getDockType() {
        return dockType;
    }

    public void setDockType(int dockType) {
        this.dockType = dockType;
    }

    public String getDownScrollUrlList() {
        return downScrollUrlList;
    }

    public void setDownScrollUrlList(String downScrollUrlList) {
        this.downScrollUrlList = downScrollUrlList;
    }

    public String getUpScrollUrlList() {
        return upScrollUrlList;
    }

    public void setUpScrollUrlList(String upScrollUrlList) {
        this.upScrollUrlList = upScrollUrlList;
    }

    public String getMuteUrlList() {
        return muteUrlList;
    }

    public void setMuteUrlList(String muteUrlList) {
        this.muteUrlList = muteUrlList;
    }

    public String getUnmuteUrlList() {
        return unmuteUrlList;
    }

    public void setUnmuteUrlList(String unmuteUrlList) {
        this.unmuteUrlList = unmuteUrlList;
    }

    public String getReplayUrlList() {
        return replayUrlList;
    }

    public void setReplayUrlList(String replayUrlList) {
        this.replayUrlList = replayUrlList;
    }

    public String getPauseUrlList() {
        return pauseUrlList;
    }

    public void setPauseUrlList(String pauseUrlList) {
        this.pauseUrlList = pauseUrlList;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Another get-prefixed boolean getter; like getExpress it returns false when nothing was
     * written.
     */
    public boolean getHdDegrade() {
        return hdDegrade;
    }

    public void setHdDegrade(boolean hdDegrade) {
        this.hdDegrade = hdDegrade;
    }

    public String getEventReportJson() {
        return eventReportJson;
    }

    public void setEventReportJson(String eventReportJson) {
        this.eventReportJson = eventReportJson;
    }

    /**
     * Only stores the text; nothing here computes a digest or compares it with any other field.
     */
    public String getJsonMd5() {
        return jsonMd5;
    }

    public void setJsonMd5(String jsonMd5) {
        this.jsonMd5 = jsonMd5;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdShowType() {
        return adShowType;
    }

    public void setAdShowType(String adShowType) {
        this.adShowType = adShowType;
    }

    public String getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(String adWidth) {
        this.adWidth = adWidth;
    }

    public String getAdHeight() {
        return adHeight;
    }

    public void setAdHeight(String adHeight) {
        this.adHeight = adHeight;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    /**
     * This pair and the playPerCenTageList pair below are independent, so updating one list does
     * not update the other.
     */
    public String getPlayPercentUrlList() {
        return playPercentUrlList;
    }

    public void setPlayPercentUrlList(String playPercentUrlList) {
        this.playPercentUrlList = playPercentUrlList;
    }

    public String getPlayPerCenTageList() {
        return playPerCenTageList;
    }

    public void setPlayPerCenTageList(String playPerCenTageList) {
        this.playPerCenTageList = playPerCenTageList;
    }

    public int getAdSource() {
        return adSource;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    /**
     * adxRid is a String while adSource just above is an int; the two are unrelated in this class.
     */
    public String getAdxRid() {
        return adxRid;
    }

    public void setAdxRid(String adxRid) {
        this.adxRid = adxRid;
    }

    public String getErrorUrlList() {
        return errorUrlList;
    }

    public void setErrorUrlList(String errorUrlList) {
        this.errorUrlList = errorUrlList;
    }

    /**
     * Returns whatever was stored, with no URL checking or normalization.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPosCode() {
        return posCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUnFullscreenUrlList() {
        return unFullscreenUrlList;
    }

    public void setUnFullscreenUrlList(String unFullscreenUrlList) {
        this.unFullscreenUrlList = unFullscreenUrlList;
    }

    public String getArrDownloadTrackUrl() {
        return arrDownloadTrackUrl;
    }

    public void setArrDownloadTrackUrl(String arrDownloadTrackUrl) {
        this.arrDownloadTrackUrl = arrDownloadTrackUrl;
    }

    /**
     * The accessor names copy the Trak spelling of the field, so a caller searching for Track will
     * not find this pair.
     */
    public String getArrDownloadedTrakUrl() {
        return arrDownloadedTrakUrl;
    }

    public void setArrDownloadedTrakUrl(String arrDownloadedTrakUrl) {
        this.arrDownloadedTrakUrl = arrDownloadedTrakUrl;
    }

    public String getArrIntallTrackUrl() {
        return arrIntallTrackUrl;
    }

    public void setArrIntallTrackUrl(String arrIntallTrackUrl) {
        this.arrIntallTrackUrl = arrIntallTrackUrl;
    }

    public String getArrIntalledTrackUrl() {
        return arrIntalledTrackUrl;
    }

    /**
     * Last accessor; like all the others it overwrites the field with no null check, so passing
     * null clears a previously stored value.
     */
    public void setArrIntalledTrackUrl(String arrIntalledTrackUrl) {
        this.arrIntalledTrackUrl = arrIntalledTrackUrl;
    }
}
