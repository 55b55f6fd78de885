/*
 * Holds three text settings, an app key, a token and a stream-quality value, as a plain bean; all
 * start null, and nothing here checks or refreshes them.
 */
package com.selvelio.zszn.http.entitys;

//萤石设备信息
public class YsInfo {

    private String appKey;
    private String ysToken;//获取萤石视频到token
    private String streamQuality;//解码质量

    public String getStreamQuality() {
        return streamQuality;
    }

    public void setStreamQuality(String streamQuality) {
        this.streamQuality = streamQuality;
    }

    public String getYsToken() {
        return ysToken;
    }

    public void setYsToken(String ysToken) {
        this.ysToken = ysToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
