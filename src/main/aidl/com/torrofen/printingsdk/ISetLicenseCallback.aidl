package com.torrofen.printingsdk;

interface ISetLicenseCallback {
  void onLicenseChecked(boolean valid);
}
