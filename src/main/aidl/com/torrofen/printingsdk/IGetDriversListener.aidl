package com.torrofen.printingsdk;

import com.torrofen.printingsdk.DriverHandle;

interface IGetDriversListener {
  void onDriversFound(in List<DriverHandle> drivers);
}
