/*
 * Shows the more-games page: it sets the orientation from ht.H, inflates the web layout and loads
 * the URL stored under "more" in the current server answer.
 */
package com.dordevo.adx.sdk.self;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.dordevo.adx.sdk.R;

import y.b.hq;
import y.b.ht;

/**
 * SDK自己的Activity：更多游戏页面
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ht.H);
        setContentView(R.layout.dordevo_web_activity);
        ((WebView) findViewById(R.id.dordevo_webView)).loadUrl(hq.answer.optString("more"));
    }
}
