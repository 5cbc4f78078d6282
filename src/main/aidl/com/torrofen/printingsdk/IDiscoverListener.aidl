package com.torrofen.printingsdk;

import com.torrofen.printingsdk.Printer;

interface IDiscoverListener {
  void onPrinterFound(in Printer printer);

  void onFinished();
}
