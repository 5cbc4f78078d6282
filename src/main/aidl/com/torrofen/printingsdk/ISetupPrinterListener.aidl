package com.torrofen.printingsdk;

interface ISetupPrinterListener {
  void onSetupFinished(boolean success);
}
