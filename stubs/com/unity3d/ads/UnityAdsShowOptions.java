// Stand-in for the Unity Ads SDK (ad services are not rebuilt here): show options (none are set).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
