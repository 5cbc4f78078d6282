package com.torrofen.printingsdk;

import com.torrofen.printingsdk.Printer;

interface IDiscoverCloudListener {
  void onPrinterFound(in Printer printer);

  void onFinished();
}
