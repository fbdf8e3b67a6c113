/* Part of the stand-in for the Unity Ads SDK (see UnityAds): the callbacks that this app overrides. */
package com.unity3d.ads;

public interface IUnityAdsListener {

	void onUnityAdsReady(String placementId);

	void onUnityAdsStart(String placementId);

	void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

	void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
