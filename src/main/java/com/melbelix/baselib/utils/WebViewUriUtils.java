/*
 * Appends platform=webview to a URL's query, rebuilding the URI from its raw parts so existing
 * percent-escapes are kept.
 */
package com.melbelix.baselib.utils;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * WebView层 UriUtils工具类
 */
public final class WebViewUriUtils {
    /**
     * 在查询参数末尾追加 platform=webview
     */
    public static URI addWebViewPlatform(String url){

        try{
            if(url == null || url.isEmpty()){
                // Null or empty input returns an empty URI instead of throwing.
                return new URI("");
            }

            String trimmed = url.trim();
            URI uri = new URI(trimmed);

            String originalQuery = uri.getRawQuery();
            String actualQuery =(originalQuery != null && !originalQuery.isEmpty())
                    ? originalQuery + "&platform=webview"
                    : "platform=webview";

            return new URI((uri.getScheme() != null ? uri.getScheme() + ":" : "")
                    + (uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() : "")
                    + (uri.getRawPath() != null ? uri.getRawPath() : "")
                    + "?" + actualQuery
                    + (uri.getRawFragment() != null ? "#" + uri.getRawFragment() : ""));
        }catch(URISyntaxException e){
            // On a parse failure, the untrimmed input is tried as it is, and a second failure is
            // wrapped in a RuntimeException that names the URL.
            try {
                return new URI(url);
            } catch (URISyntaxException e2) {
                throw new RuntimeException("Invalid URI: " + url, e2);
            }
        }
    }
}
