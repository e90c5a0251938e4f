/*
 * When passed to the icon placement, this replaces the default icon click, which opens the icon
 * ad's link.
 */
package com.dordevo.adx.sdk.self;

public interface IconClickListener {
    void onIconClick();
}
