// Stand-in for the ad network's SDK (ad services are not rebuilt here): why an ad failed.
package com.facebook.ads;

/**
 * Carries no error code or message, unlike the SDK's AdError.
 */
public class AdError {
}
