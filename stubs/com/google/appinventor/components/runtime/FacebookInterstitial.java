// Plain stand-in for the interstitial ad service: no network and no ad. LoadAd raises AdLoaded
// when a PlacementId is set and Error otherwise; ShowAd raises AdClosed.
package com.google.appinventor.components.runtime;

public class FacebookInterstitial implements Component {
  private final Form form;
  private String placementId = "";

  public FacebookInterstitial(Form form) {
    this.form = form;
  }

  public void PlacementId(String placementId) {
    this.placementId = placementId;
  }

  public void LoadAd() {
    if (placementId.isEmpty()) {
      Form.raiseEvent(form, this, "Error", "No placement id is set");
    } else {
      Form.raiseEvent(form, this, "AdLoaded");
    }
  }

  public void ShowAd() {
    Form.raiseEvent(form, this, "AdClosed");
  }
}
