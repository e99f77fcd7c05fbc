/* Stand-in for the Facebook mediation adapter: its class names the request's extras for that network. */
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
