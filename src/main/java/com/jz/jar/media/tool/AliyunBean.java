/*
 * Spring fills a static domain through an instance setter, so static callers can build screenshot
 * URLs by prefixing it to a picture path.
 */
package com.jz.jar.media.tool;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AliyunBean {

    private static String screenshotDomain;

    @Value("${aliyun.screenshot.domain}")
    public void setScreenshotDomain(String domain) {
        screenshotDomain = domain;
    }

    public static String getScreenshotUrl(String pic) {
        return screenshotDomain + pic;
    }

}
