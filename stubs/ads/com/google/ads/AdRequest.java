/*
 * Stand-in for the ad SDK's ad request (stubs/: the ad service is not rebuilt here).
 */
package com.google.ads;

/**
 * Empty here, unlike the SDK's, which carries targeting options.
 */
public class AdRequest {
}
