// Stand-in for the Facebook Audience Network's ad type, as its listeners receive it.
package com.facebook.ads;

public interface Ad {
}
