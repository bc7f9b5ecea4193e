// Stand-in for the Audience Network ad SDK, which is not served here: an ad that listeners name.
package com.facebook.ads;

public interface Ad {
}
