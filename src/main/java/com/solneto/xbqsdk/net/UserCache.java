/*
 * Contract for the per-user store. It covers server system configs read as String, boolean, int or
 * long, plus the login data and token, the user's features, login state and remembered
 * credentials. AddHeaderInterceptor reads getToken on each request. Overloads taking SysConfigEnum
 * get both the key and the fallback from the enum constant. The String overloads take the fallback
 * from the caller.
 */
package com.solneto.xbqsdk.net;

import com.solneto.xbqsdk.net.common.vo.LoginVO;
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO;
import com.solneto.xbqsdk.net.constants.SysConfigEnum;

import java.util.List;
import java.util.Map;

/**
 * 用户数据缓存：登录数据、个性化配置（用户功能）、系统参数、记住的用户名密码
 */
public interface UserCache {
    /**
     * 全部系统参数
     */
    Map<String, String> getConfigs();

    /**
     * The fallback comes from the caller here; the one-argument overload below takes no fallback.
     */
    String getConfig(String configName, String defaultValue);

    String getConfig(String configName);

    /**
     * 读取系统参数，没有时取枚举中的默认值
     */
    String getConfig(SysConfigEnum sysConfigEnum);

    /**
     * Typed form of the enum lookup. IS_CHARGE, for example, has the fallback "true" in
     * SysConfigEnum.
     */
    boolean getConfigBoolean(SysConfigEnum sysConfigEnum);

    boolean getConfigBoolean(String configName, boolean defaultValue);

    int getConfigInt(SysConfigEnum sysConfigEnum);

    int getConfigInt(String configName, int defaultValue);

    long getConfigLong(SysConfigEnum sysConfigEnum);

    long getConfigLong(String configName, long defaultValue);

    /**
     * Takes the same Map<String, String> shape that LoginVO.getConfigs returns.
     */
    void saveConfigs(Map<String, String> configs);

    String getToken();

    LoginVO getLoginData();

    List<UserFeatureVO> getUserFeatures();

    /**
     * Takes the same list type as LoginVO.getUserFeatures.
     */
    void saveUserFeatures(List<UserFeatureVO> userFeatures);

    String getUserName();

    long getUserId();

    /**
     * 已登录并且token未过期
     */
    boolean isLogin();

    /**
     * 用户是否可以使用某个功能
     */
    boolean canUse(String feature);

    /**
     * 应用是否免费（后台配置 IS_CHARGE）
     */
    boolean isFree();

    boolean isFreeOrCanUse(String feature);

    void exitLogin();

    void saveLoginData(LoginVO data);

    void markLogined();

    /**
     * 记住用户名和密码
     */
    void setUserPassword(String userName, String password);

    UserPasswordBean getUserPassword();
}
