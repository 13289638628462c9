/*
 * Body of DefaultService.loginWechat: the WeChat sign-in code and the consumer key.
 */
package com.pellator.me2korea.network.entities;

public class WechatLoginRequest {

    public String code;
    public String consumer_key;

    public WechatLoginRequest(String code, String consumer_key) {
        this.code = code;
        this.consumer_key = consumer_key;
    }
}
