package com.briteren.airquality.bean;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * One row of the AQI lists: the time (hourly data time or daily date), the AQI and its level
 * text, colour and badge drawable.
 */
public class Air24QualityBean {
    private final String time;
    private final int quality;
    private final String status;
    private final int color;
    private final int bgResourceId;

    public Air24QualityBean(String time, int quality, String status, @ColorInt int color, @DrawableRes int bgResourceId) {
        this.time = time;
        this.quality = quality;
        this.status = status;
        this.color = color;
        this.bgResourceId = bgResourceId;
    }

    public String getTime() {
        return time;
    }

    public int getQuality() {
        return quality;
    }

    public String getStatus() {
        return status;
    }

    public int getColor() {
        return color;
    }

    public int getBgResourceId() {
        return bgResourceId;
    }
}
