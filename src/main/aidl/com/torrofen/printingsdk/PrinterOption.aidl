package com.torrofen.printingsdk;

parcelable PrinterOption;
