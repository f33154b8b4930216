// Stand-in for AdMob's com.google.ads.Ad (no ad network here): only the type the listener callbacks name.
package com.google.ads;

public interface Ad {
}
