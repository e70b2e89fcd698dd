// Stand-in for the AdGate Media SDK's conversion (ad services are not rebuilt here): the points credited.
package com.adgatemedia.sdk.model;

public final class Conversion {
    public final double points;

    public Conversion(double points) {
        this.points = points;
    }
}
