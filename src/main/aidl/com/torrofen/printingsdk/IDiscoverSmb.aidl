package com.torrofen.printingsdk;

interface IDiscoverSmb {
  void stop();
}
