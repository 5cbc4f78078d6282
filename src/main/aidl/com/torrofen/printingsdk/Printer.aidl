package com.torrofen.printingsdk;

parcelable Printer;
