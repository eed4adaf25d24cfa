// Stand-in for the Accengage (Ad4Screen) SDK's com.ad4screen.sdk.analytics.Lead: a value holder.
package com.ad4screen.sdk.analytics;

public class Lead {
    public final String label;
    public final String value;

    public Lead(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
