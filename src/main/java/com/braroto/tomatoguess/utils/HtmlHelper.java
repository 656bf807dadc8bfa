/*
 * Rewrites each img tag that has a double-quoted src into a centered img whose click calls a
 * page-side showImage function. Each image URL is also added to the ImagePreviewHelper singleton,
 * which is cleared first so that it lists only this document's images.
 */
package com.braroto.tomatoguess.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlHelper {

    public static String decorateIMGTag(String htmlContent, int screenWidth) {
        String html = null;

        if (TextUtils.isEmpty(htmlContent)) {
            return html;
        }

        ImagePreviewHelper.getInstance().clearImageList();

        // Each .+? needs at least one character and cannot cross a newline, so "<imgsrc=..." or a
        // tag split across lines is left unchanged.
        Pattern patternImgSrc = Pattern.compile("<img(.+?)src=\"(.+?)\"(.+?)>");
        Matcher localMatcher = patternImgSrc.matcher(htmlContent);

        int width = screenWidth - 24;

        StringBuffer sb = new StringBuffer();
        while (localMatcher.find()){
            String src = localMatcher.group(2);
            src = addHttpPrefix(src);
            ImagePreviewHelper.getInstance().addImageUrl(src);

            // The new src sits in single quotes, so quotes in the URL become &#39;;
            // quoteReplacement stops a $ or \ in the URL from being read as a group reference.
            src = src.replace("'", "&#39;");
            String jsStr = "onclick=\"showImage(this,this.getAttribute('src'))\"";
            localMatcher.appendReplacement(sb, Matcher.quoteReplacement(String.format("<center><img src='%s' %s/></center>", src, jsStr)));
        }

        localMatcher.appendTail(sb);

        html = sb.toString();

        return html;
    }

    /**
     * 添加http://前缀
     */
    public static String addHttpPrefix(String str){
        if(str.indexOf("//")==0)
            return "http:"+str;
        return str;
    }
}
