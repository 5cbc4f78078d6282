package com.torrofen.printingsdk;

import com.torrofen.printingsdk.Printer;

interface IDiscoverSmbV2Listener {
  void onPrinterFound(in Printer printer);

  void onFinished();
}
