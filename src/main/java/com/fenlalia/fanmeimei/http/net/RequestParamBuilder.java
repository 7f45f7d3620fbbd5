/*
 * Static helpers that turn separate values into the named parameter sets posted to the server, so
 * the server's exact key names live in one place. Most methods return a new HashMap<String,
 * String> that a caller can hand to JsonResponseRequest as its form fields. buildDeviceInfoPairs
 * instead returns an Apache NameValuePair list filled from the "osinfo" preferences through
 * Tools.getPref. The class keeps no state, so each call builds a fresh collection that the caller
 * may change. Values are stored exactly as given, with no checks or trimming, so a null argument
 * becomes a null value in the map.
 */
package com.fenlalia.fanmeimei.http.net;

import android.app.Activity;
import android.content.Context;

import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * HTTP请求参数构建器
 */
public class RequestParamBuilder {

    /**
     * Builds a single Phone entry; buildPhoneOnlyParams builds the same map.
     */
    public static HashMap<String, String> buildPhoneParams(String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Phone", phone);
        return params;
    }

    public static HashMap<String, String> buildKeywordTypeParams(String keyWord, int type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("KeyWord", keyWord);
        // The int type becomes its decimal string, so 3 is sent as "3"; every other builder takes
        // its values as strings already.
        params.put("Type", type + "");
        return params;
    }

    /**
     * The code goes under the key Code, whereas the SMS builders use SMSCode or SmsCode.
     */
    public static HashMap<String, String> buildPhoneCodeParams(String phone, String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Phone", phone);
        params.put("Code", code);
        return params;
    }

    /**
     * All three values, type included, are strings and are sent unchanged.
     */
    public static HashMap<String, String> buildCouponParams(String userId, String couponsId, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("CouponsId", couponsId);
        params.put("Type", type);
        return params;
    }

    /**
     * The key is spelled SMSCode in capitals; keys match by exact spelling, so SmsCode would be a
     * different field.
     */
    public static HashMap<String, String> buildResetPasswordParams(String phone, String smsCode, String newPassword, String uuid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Phone", phone);
        params.put("SMSCode", smsCode);
        params.put("NewPassword", newPassword);
        params.put("UUID", uuid);
        return params;
    }

    /**
     * The coordinates arrive as strings and are sent under Lon and Lat without parsing or range
     * checks.
     */
    public static HashMap<String, String> buildNearbySearchParams(String userId, String lon, String lat, String type, String keyword) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("Lon", lon);
        params.put("Lat", lat);
        params.put("Type", type);
        params.put("KeyWord", keyword);
        return params;
    }

    /**
     * PicA, PicB and PicC are the versions of the three banner picture sets the app has saved.
     */
    public static HashMap<String, String> buildPlatformInfoParams(String platform,
            String osVersion, String appVersion, String picA, String picB,
            String picC) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Platform", platform);
        params.put("OSVersion", osVersion);
        params.put("AppVersion", appVersion);
        params.put("PicA", picA);
        params.put("PicB", picB);
        params.put("PicC", picC);
        return params;
    }

    /**
     * The password key is PassWord here and in buildLoginParams, but Password in
     * buildBindAccountParams.
     */
    public static HashMap<String, String> buildRegisterParams(String phone, String password, String smsCode,
            String yunUserId, String yunChannelId, String deviceType, String uuid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Phone", phone);
        params.put("PassWord", password);
        params.put("SMSCode", smsCode);
        params.put("YunUserId", yunUserId);
        params.put("YunChannelId", yunChannelId);
        params.put("DeviceType", deviceType);
        params.put("UUID", uuid);
        return params;
    }

    /**
     * This builder spells the code key SmsCode, unlike buildRegisterParams, which uses SMSCode.
     */
    public static HashMap<String, String> buildThirdPartyLoginParams(String phone, String smsCode,
            String yunUserId, String yunChannelId, String deviceType, String type, String openId, String uuid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Phone", phone);
        params.put("SmsCode", smsCode);
        params.put("YunUserId", yunUserId);
        params.put("YunChannelId", yunChannelId);
        params.put("DeviceType", deviceType);
        params.put("Type", type);
        params.put("OpenId", openId);
        params.put("UUID", uuid);
        return params;
    }

    /**
     * Returns a list in the order the five entries are added, each read from the osinfo
     * preferences for the given context.
     */
    public static List<NameValuePair> buildDeviceInfoPairs(Context context) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("Platform", Tools.getPref(context, "osinfo", "Platform")));
        params.add(new BasicNameValuePair("OSVersion", Tools.getPref(context, "osinfo", "OSVersion")));
        // The value sent as AppVersion is read from the preference key AppVersionCode.
        params.add(new BasicNameValuePair("AppVersion", Tools.getPref(context, "osinfo", "AppVersionCode")));
        params.add(new BasicNameValuePair("ScreenWidth", Tools.getPref(context, "osinfo", "ScreenWidth")));
        // The value is read from the preference key spelled ScreeHeight and sent as ScreenHeight;
        // the read key has to match the name the value was stored under.
        params.add(new BasicNameValuePair("ScreenHeight", Tools.getPref(context, "osinfo", "ScreeHeight")));
        return params;
    }

    public static List<NameValuePair> buildDeviceInfoPairs(Activity activity) {
        // The cast makes the call pick the Context overload; without it this method would call
        // itself forever.
        return buildDeviceInfoPairs((Context) activity);
    }

    /**
     * Builds a single UserId entry, the same map as buildUserOnlyParams.
     */
    public static HashMap<String, String> buildUserParams(String userId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        return params;
    }

    /**
     * Sends the code as SmsCode; compare buildPhoneCodeParams, which sends it as Code.
     */
    public static HashMap<String, String> buildPhoneSmsParams(String phone, String smsCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Phone", phone);
        params.put("SmsCode", smsCode);
        return params;
    }

    public static HashMap<String, String> buildActiveStatusParams(String userId, String type, String activeId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("Type", type);
        // The activeId argument is sent under the key Active.
        params.put("Active", activeId);
        return params;
    }

    /**
     * Sends the same YunUserId, YunChannelId and DeviceType trio as the login and register
     * builders, paired with UserId instead of credentials.
     */
    public static HashMap<String, String> buildPushBindParams(String userId, String yunUserId, String yunChannelId,
            String deviceType) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("YunUserId", yunUserId);
        params.put("YunChannelId", yunChannelId);
        params.put("DeviceType", deviceType);
        return params;
    }

    /**
     * Parameter order is userId, machineId, foodId; since all are plain strings, swapping
     * machineId and foodId at a call site goes undetected.
     */
    public static HashMap<String, String> buildFoodOrderItemParams(String userId, String machineId, String foodId,
            String num, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("FoodId", foodId);
        params.put("MachineId", machineId);
        params.put("Num", num);
        params.put("Type", type);
        return params;
    }

    public static HashMap<String, String> buildCommentParams(String userId, String foodId, String orderId,
            String content, String flag, String totalScore) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("FoodId", foodId);
        params.put("OrderId", orderId);
        params.put("Content", content);
        params.put("Flag", flag);
        // The totalScore argument is sent under the key Score.
        params.put("Score", totalScore);
        return params;
    }

    /**
     * Sends the access token with OpenId and Type; no phone or password is included.
     */
    public static HashMap<String, String> buildOpenLoginParams(String openId, String type, String accessToken,
            String yunUserId, String yunChannelId, String deviceType, String uuid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("OpenId", openId);
        params.put("Type", type);
        params.put("AccessToken", accessToken);
        params.put("YunUserId", yunUserId);
        params.put("YunChannelId", yunChannelId);
        params.put("DeviceType", deviceType);
        params.put("UUID", uuid);
        return params;
    }

    /**
     * Here the password key is Password, not the PassWord used by the login and register builders.
     */
    public static HashMap<String, String> buildBindAccountParams(String yunUserId, String yunChannelId,
            String deviceType, String openId, String type, String phone, String password, String uuid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("YunUserId", yunUserId);
        params.put("YunChannelId", yunChannelId);
        params.put("DeviceType", deviceType);
        params.put("OpenId", openId);
        params.put("Type", type);
        params.put("Phone", phone);
        params.put("Password", password);
        params.put("UUID", uuid);
        return params;
    }

    /**
     * Builds a single NewsId entry.
     */
    public static HashMap<String, String> buildNewsParams(String newsId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("NewsId", newsId);
        return params;
    }

    /**
     * The flag is passed and sent as a string, with no check on its value.
     */
    public static HashMap<String, String> buildCouponFlagParams(String userId, String couponsFlag) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("CouponsFlag", couponsFlag);
        return params;
    }

    /**
     * Builds the same keys and values as buildMachineQueryParams.
     */
    public static HashMap<String, String> buildMachineTypeParams(String userId, String machineId, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("MachineId", machineId);
        params.put("Type", type);
        return params;
    }

    /**
     * Phone and Email are put even when null or empty, because the map keeps whatever is passed.
     */
    public static HashMap<String, String> buildFeedbackParams(String userId, String content, String phone,
            String email) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("Content", content);
        params.put("Phone", phone);
        params.put("Email", email);
        return params;
    }

    /**
     * The count is sent as ChangeNum, whereas buildFoodOrderItemParams sends its count as Num.
     */
    public static HashMap<String, String> buildFoodChangeParams(String userId, String foodId, String machineId,
            String changeNum, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("FoodId", foodId);
        params.put("MachineId", machineId);
        params.put("ChangeNum", changeNum);
        params.put("Type", type);
        return params;
    }

    /**
     * Uses the same keys as buildRegisterParams without SMSCode; PassWord keeps its capital W.
     */
    public static HashMap<String, String> buildLoginParams(String phone, String password,
            String yunUserId, String yunChannelId, String deviceType, String uuid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Phone", phone);
        params.put("PassWord", password);
        params.put("YunUserId", yunUserId);
        params.put("YunChannelId", yunChannelId);
        params.put("DeviceType", deviceType);
        params.put("UUID", uuid);
        return params;
    }

    public static HashMap<String, String> buildProfileParams(String userId, String nickname, String sex,
            String birthday, String phone, String profession, String job) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("Nickname", nickname);
        params.put("Sex", sex);
        // The birthday argument is sent under the key Birth.
        params.put("Birth", birthday);
        params.put("Phone", phone);
        params.put("Profession", profession);
        params.put("Job", job);
        return params;
    }

    /**
     * Builds the same single Phone entry as buildPhoneParams.
     */
    public static HashMap<String, String> buildPhoneOnlyParams(String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Phone", phone);
        return params;
    }

    /**
     * The useStatus string is sent unchanged under UseStatus.
     */
    public static HashMap<String, String> buildUseStatusParams(String userId, String useStatus) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("UseStatus", useStatus);
        return params;
    }

    /**
     * Builds the same keys and values as buildMachineTypeParams.
     */
    public static HashMap<String, String> buildMachineQueryParams(String userId, String machineId, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("MachineId", machineId);
        params.put("Type", type);
        return params;
    }

    /**
     * Extends the machine query keys with FoodId.
     */
    public static HashMap<String, String> buildFoodMachineParams(String userId, String machineId, String type,
            String foodId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("MachineId", machineId);
        params.put("Type", type);
        params.put("FoodId", foodId);
        return params;
    }

    /**
     * Uses the same keys as buildLoginParams, with SMSCode in place of PassWord.
     */
    public static HashMap<String, String> buildSmsBindParams(String phone, String smsCode, String yunUserId,
            String yunChannelId, String deviceType, String uuid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Phone", phone);
        params.put("SMSCode", smsCode);
        params.put("YunUserId", yunUserId);
        params.put("YunChannelId", yunChannelId);
        params.put("DeviceType", deviceType);
        params.put("UUID", uuid);
        return params;
    }

    /**
     * The address is sent as Location and companySize as CompanyNum.
     */
    public static HashMap<String, String> buildCooperationParams(String name, String phone, String address,
            String company, String companySize, String industry, String content) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The name argument is sent under the key Person.
        params.put("Person", name);
        params.put("Phone", phone);
        params.put("Location", address);
        params.put("Company", company);
        params.put("CompanyNum", companySize);
        params.put("Industry", industry);
        params.put("Content", content);
        return params;
    }

    /**
     * Builds a single MachineId entry.
     */
    public static HashMap<String, String> buildMachineParams(String machineId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("MachineId", machineId);
        return params;
    }

    /**
     * Pairs Code with UserId rather than with Phone as buildPhoneCodeParams does.
     */
    public static HashMap<String, String> buildCodeVerifyParams(String userId, String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("Code", code);
        return params;
    }

    public static HashMap<String, String> buildOrderTypeParams(String userId, String orderId,
            String orderType) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("OrderId", orderId);
        // The orderType argument is sent under the key Type.
        params.put("Type", orderType);
        return params;
    }

    public static HashMap<String, String> buildNewsShareParams(String userId, String newsId, String name, String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("NewsId", newsId);
        // The contact's name is sent as Name, while buildCooperationParams sends a name as Person.
        params.put("Name", name);
        params.put("Phone", phone);
        return params;
    }

    public static HashMap<String, String> buildBookingParams(String userId, String price, String companyName,
            String address, String name, String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("Price", price);
        // The company name goes under Company and the address under Address, whereas
        // buildCooperationParams sends an address as Location.
        params.put("Company", companyName);
        params.put("Address", address);
        params.put("Name", name);
        params.put("Phone", phone);
        return params;
    }

    /**
     * The coupon's id is sent as Coupons and its type as CouponsType.
     */
    public static HashMap<String, String> buildOrderSubmitParams(String userId, String foodList, String machineId,
            String payType, String orderSource, String couponId, String couponType) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("FoodList", foodList);
        params.put("MachineId", machineId);
        params.put("PayType", payType);
        params.put("OrderSource", orderSource);
        params.put("Coupons", couponId);
        params.put("CouponsType", couponType);
        return params;
    }

    public static HashMap<String, String> buildUserPageParams(String userId) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The Page value is always Tools.toPagingJson(1, 100), whatever the caller wants; callers
        // cannot choose a page.
        params.put("Page", Tools.toPagingJson(1, 100));
        params.put("UserId", userId);
        return params;
    }

    public static HashMap<String, String> buildFoodPageParams(String foodId, String page) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("FoodId", foodId);
        // Page is sent as the caller's string, unlike buildUserPageParams, which builds its own.
        params.put("Page", page);
        return params;
    }

    public static HashMap<String, String> buildCommentDeleteParams(String userId, String type, String deleteType,
            String commentIds) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("Type", type);
        params.put("DeleteType", deleteType);
        // CommentIds is one string, so joining several ids into it is up to the caller.
        params.put("CommentIds", commentIds);
        return params;
    }

    /**
     * Builds the same single UserId entry as buildUserParams.
     */
    public static HashMap<String, String> buildUserOnlyParams(String userId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        return params;
    }

    public static HashMap<String, String> buildTypePageParams(String type, String page) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Type", type);
        // The page string is sent as given, with no default if it is null.
        params.put("Page", page);
        return params;
    }

    /**
     * Builds two entries, UserId and MachineId.
     */
    public static HashMap<String, String> buildUserMachineParams(String userId, String machineId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("MachineId", machineId);
        return params;
    }

    /**
     * Builds FoodId and MachineId only, with no UserId.
     */
    public static HashMap<String, String> buildFoodMachineIdParams(String foodId, String machineId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("FoodId", foodId);
        params.put("MachineId", machineId);
        return params;
    }

    public static HashMap<String, String> buildUserTypePageParams(String userId, String status) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Uses the same fixed Tools.toPagingJson(1, 100) page as buildUserPageParams.
        params.put("Page", Tools.toPagingJson(1, 100));
        params.put("UserId", userId);
        // The status argument is sent under the key Type.
        params.put("Type", status);
        return params;
    }

    /**
     * The map is returned as a raw Map rather than a HashMap<String, String>, so callers lose the
     * element types without a cast.
     */
    public static Map buildOrderParams(String userId, String orderId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", userId);
        params.put("OrderId", orderId);
        return params;
    }
}
