// Stand-in for the ad network's SDK (ad services are not rebuilt here): an ad that reports events.
package com.facebook.ads;

public interface Ad {
}
