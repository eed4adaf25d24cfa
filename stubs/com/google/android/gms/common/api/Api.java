// Stand-in for Google Play services' com.google.android.gms.common.api.Api: names an API a client is built with.
package com.google.android.gms.common.api;

public final class Api {
}
