package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Facebook Audience Network's settings: the test devices it was given.
 */
public class AdSettings {
    public static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String device) {
        testDevices.add(device);
    }
}
