// Stand-in for the Facebook Audience Network's load error, which the stand-in never raises.
package com.facebook.ads;

public class AdError {
}
