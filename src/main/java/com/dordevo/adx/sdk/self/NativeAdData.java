/*
 * Parses one ad from JSON with opt getters, so a missing field becomes 0 or an empty string
 * instead of throwing.
 */
package com.dordevo.adx.sdk.self;

import org.json.JSONObject;

/**
 * 一条自有广告(服务器应答ads中的一项)
 */
public class NativeAdData {
    /**
     * type is matched against the requested type when ads are filtered; coins is multiplied by the
     * exchange rate before payout.
     */
    public int id, type, coins;
    public String feature, title, desc, icon, image, link, pkg;

    public NativeAdData(JSONObject o) {
        id = o.optInt("id");
        type = o.optInt("type");
        coins = o.optInt("coins");
        feature = o.optString("feature");
        title = o.optString("title");
        desc = o.optString("desc");
        icon = o.optString("icon");
        image = o.optString("image");
        link = o.optString("link");
        pkg = o.optString("pkg");
    }
}
