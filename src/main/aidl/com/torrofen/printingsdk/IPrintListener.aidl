package com.torrofen.printingsdk;

interface IPrintListener {
  void onPrintFinished(boolean success);
}
