/*
 * Login response. It holds the token, id, userName, the system configs map and the list of the
 * user's features, each with a plain getter and setter. configs and userFeatures have the same
 * types that UserCache.saveConfigs and saveUserFeatures take.
 */
package com.solneto.xbqsdk.net.common.vo;

import java.util.List;
import java.util.Map;

/**
 * 登录返回的数据
 */
public class LoginVO {
    /**
     * jwt token
     */
    private String token;

    /**
     * Primitive long, so an absent id reads as 0 rather than null.
     */
    private long id;

    private String userName;

    /**
     * 系统参数
     */
    private Map<String, String> configs;

    /**
     * 用户拥有的功能
     */
    private List<UserFeatureVO> userFeatures;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, String> getConfigs() {
        return configs;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }
}
