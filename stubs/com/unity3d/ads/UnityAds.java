/*
 * Stand-in for the Unity Ads SDK (its old 3.x calls): the ad service is not rebuilt here and this
 * serves no ads. isReady answers false, show does nothing, and initialize tells the added
 * listeners that no ad can be served.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {

	public enum FinishState {}

	public enum UnityAdsError { INITIALIZE_FAILED }

	private static final List<IUnityAdsListener> listeners = new ArrayList<>();

	public static void addListener(IUnityAdsListener listener) {
		listeners.add(listener);
	}

	public static void initialize(Context context, String gameId, boolean testMode) {
		// Listeners get this synchronously within initialize; the real SDK reports its state
		// asynchronously.
		for (IUnityAdsListener listener : listeners) {
			listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No ads: the ad service is not part of this build");
		}
	}

	public static boolean isReady(String placementId) {
		return false;
	}

	public static void show(Activity activity, String placementId) {
	}
}
