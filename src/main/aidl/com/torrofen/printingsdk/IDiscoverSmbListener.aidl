package com.torrofen.printingsdk;

import com.torrofen.printingsdk.Printer;

interface IDiscoverSmbListener {
  void onPrinterFound(in Printer printer);

  void onFinished();
}
