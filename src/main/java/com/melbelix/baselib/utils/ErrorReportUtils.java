/*
 * Builds an error report for a failed request from the request, its response and values stored in
 * PreferencesUtils.preferences, which must be set first. buildErrorReport reads the member id from
 * the account JSON stored under user_info and reads the request body as text. It then calls
 * loadLoggingConfig, which turns the method and path into a lookup key and hands priority, type
 * and subType to a LoggingFieldsSetter. That setter writes them into holders that buildErrorReport
 * reads afterwards, and formatUtcTimestamp supplies the time. Any exception in buildErrorReport
 * yields null rather than a partial report.
 */
package com.melbelix.baselib.utils;

import android.content.SharedPreferences;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.LoginErrorReq;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.network.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import extensions.ObjectUtils;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ErrorReportUtils{
    /**
     * 按请求路径在日志配置中查找 priority/type/subType，找不到或出错时回调空字符串。
     */
    public static void loadLoggingConfig(final Request request, final LoggingFieldsSetter setter){
        try{
            String methodName = StringsKt.substringAfter(request.url().toString(), "api/", request.url().toString());
            if(StringsKt.contains(methodName, "?", false)){
                int queryIndex = StringsKt.indexOf(methodName, "?", 0, false);
                if(queryIndex != -1){
                    methodName = methodName.substring(0, queryIndex);
                    Intrinsics.checkNotNullExpressionValue(methodName, "substring(...)");
                }
            }

            StringBuilder resultKey = new StringBuilder();
            resultKey.append(request.method() + "_");

            String[] separators = {"/"};
            // Segments are split on "/" only. An empty segment, from a double or trailing slash,
            // fails the letters-only match and becomes "*". For a GET of user/123/info the key
            // becomes GET_user.*.info. and then GET_user.*.info.
            for(String element : StringsKt.split(methodName, separators, false, 0)){
                Intrinsics.checkNotNullParameter(element, "content");
                // 非纯字母的路径段（如 id）用 * 代替
                if(Pattern.matches("[a-zA-Z]+", element)){
                    resultKey.append(element + ".");
                }else{
                    resultKey.append("*.");
                }
            }

            String keyString = resultKey.toString();
            Intrinsics.checkNotNullExpressionValue(keyString, "toString(...)");

            String builtKey = resultKey.toString();
            // 去掉末尾多余的 "."
            String subStr = builtKey.substring(0, builtKey.length() - 1);
            Intrinsics.checkNotNullExpressionValue(subStr, "substring(...)");

            SharedPreferences preferences = PreferencesUtils.preferences;
            String aliJson = "";
            String storedAliJson = preferences.getString("ali_logging_json", aliJson);
            // The ali_logging_json config wins when it is non-empty; otherwise logging_json is
            // used. If both are empty, the JSONObject constructor below throws and the catch
            // reports empty strings.
            if(storedAliJson == null || storedAliJson.length() == 0){
                aliJson = PreferencesUtils.preferences.getString("logging_json", "");
            }else{
                aliJson = PreferencesUtils.preferences.getString("ali_logging_json", "");
            }

            JSONObject json = new JSONObject(aliJson);

            // An unknown key gives null here and leaves all three fields empty. For a known key,
            // optString gives "" for a missing field, so the null branches cover only a missing
            // entry.
            JSONObject data = json.optJSONObject(subStr);

            String priority;
            if(data != null){
                priority = data.optString("priority");
            }else{
                priority = null;
            }

            String type;
            if(data != null){
                type = data.optString("type");
            }else{
                type = null;
            }

            String subType;
            if(data != null){
                subType = data.optString("subType");
            }else{
                subType = null;
            }
            String p = priority == null ? "" : priority;
            String t = type == null ? "" : type;
            String s = subType == null ? "" : subType;

            setter.invoke(p, t, s);
        }catch(Exception e){
            // The setter runs even on failure, so a 400, 401 or 403 response still gets priority
            // LOW.
            setter.invoke("","","");
        }
    }

    /**
     * 将当前本地时间（精确到秒）转换为 UTC 并按给定格式输出，失败时返回空字符串。
     */
    public static String formatUtcTimestamp(String format){
        String localTime;

        // The current time is formatted in the default zone to whole seconds and then parsed back,
        // so milliseconds are lost. With the pattern that buildErrorReport passes, the .SSS part
        // always reads .000.
        final long unix_timestamp = (new Date(Calendar.getInstance().getTimeInMillis())).getTime();
        try{
            SimpleDateFormat localTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            localTime = localTimeFormat.format(unix_timestamp);
            Intrinsics.checkNotNull(localTime);
        }catch(Exception e){
            localTime = "";
        }

        DateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // format must be a valid SimpleDateFormat pattern. This constructor sits outside both try
        // blocks, so a bad pattern throws to the caller.
        DateFormat utcFormat = new SimpleDateFormat(format);
        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
        utcFormat.setTimeZone(utcTimeZone);

        String result = "";

        try{
            // If the first formatting failed, parsing the empty string throws and the method
            // returns "".
            Date date = localFormat.parse(localTime);
            String formattedDate = utcFormat.format(date);

            Intrinsics.checkNotNull(formattedDate);
            result = formattedDate;

        }catch(Exception e){
            // 解析失败时返回空字符串
        }

        return result;
    }

    public static LoginErrorReq buildErrorReport(Request request, BaseResponse response){
        try{
            Gson gson;
            final String userInfo = PreferencesUtils.preferences.getString("user_info", null);
            Object parsedAccount;

            // A missing or unparsable user_info (the parse failure is printed) leaves memberId as
            // "", and so does an account or profile without a member id.
            if(userInfo != null){
                try{
                    gson = new Gson();
                    TypeToken type = TypeToken.get(AccountBean.class);
                    Object result = gson.fromJson(userInfo, type);
                    parsedAccount = result;
                }catch(Exception e){
                    parsedAccount = null;
                    e.printStackTrace();
                }
            }else{
                parsedAccount = null;
            }

            AccountBean accountBean = (AccountBean)parsedAccount;
            String memberId = null;
            if(accountBean != null){
                ProfileBean profile = accountBean.getProfile();
                if(profile != null){
                    memberId = profile.getMemberId();
                }
            }
            if(memberId == null){
                memberId = "";
            }

            RequestBody body = request.body();

            // The whole request body is copied into an Okio buffer; with no body the buffer stays
            // empty and bodyString is "".
            Buffer buffer = new Buffer();
            if(body != null){
                body.writeTo(buffer);
            }
            Charset UTF8 = Charset.forName("UTF-8");

            MediaType contentType;
            Charset charset;

            if(body != null){
                contentType = body.contentType();
            }else{
                contentType = null;
            }

            // UTF-8 is used when there is no body, no content type or no charset in the content type.
            if(ObjectUtils.isNotNull(contentType)){
                if(contentType != null){
                    charset = contentType.charset(UTF8);
                }else{
                    charset = null;
                }
            }else{
                charset = UTF8;
            }

            Intrinsics.checkNotNull(charset);
            final String bodyString = buffer.readString(charset);

            Gson gsonHelper = GsonSingleton.getInstance();

            // Kotlin ObjectRef holders, preset to "", let the callback write values back.
            // loadLoggingConfig calls the callback before it returns, so the holders are filled
            // when they are read below.
            final ObjectRef priority = new ObjectRef();
            String empty = "";
            priority.element = empty;
            final ObjectRef type = new ObjectRef();
            type.element = empty;
            final ObjectRef subType = new ObjectRef();
            subType.element = "";
            loadLoggingConfig(request, new LoggingFieldsSetter(priority, response ,type, subType));

            String eventId = response.eventId();
            if(eventId == null ){
                eventId = "";
            }

            String timestamp = formatUtcTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            String typeValue = (String)type.element;
            String subTypeValue = (String)subType.element;

            String priorityValue = (String)priority.element;
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Locale.ROOT keeps case mapping independent of the device language, so a configured
            // "high" is sent as HIGH.
            String upperCase = priorityValue.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            String priorityValue2 = upperCase;

            String url = request.url().toString();
            String requestMethod = request.method();
            String requestBody = bodyString;
            if(requestBody.length() == 0){
                requestBody = "";
            }else{
                requestBody = bodyString;
            }
            // The response is serialized with the shared default Gson rather than GsonFactory, so
            // GsonFactory's date pattern does not apply to it.
            String responseBody = gsonHelper.toJson(response);
            Intrinsics.checkNotNullExpressionValue(responseBody, "toJson(...)");

            return new LoginErrorReq(
                    eventId,
                    timestamp,
                    memberId,
                    typeValue,
                    subTypeValue,
                    priorityValue2,
                    url,
                    requestMethod,
                    requestBody,
                    responseBody,
                    "ANDROID"
            );
        }catch(Exception e){
            // Any failure, for example while copying the request body, is printed and null is
            // returned.
            e.printStackTrace();
        }
        return null;
    }
}
