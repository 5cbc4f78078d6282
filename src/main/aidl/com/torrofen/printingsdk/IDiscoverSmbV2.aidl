package com.torrofen.printingsdk;

interface IDiscoverSmbV2 {
  void stop();
}
