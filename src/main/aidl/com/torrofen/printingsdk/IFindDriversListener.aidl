package com.torrofen.printingsdk;

import com.torrofen.printingsdk.DriverHandle;

interface IFindDriversListener {
  void onDriversFound(in List<DriverHandle> drivers);
}
