package com.torrofen.printingsdk;

parcelable TransportType;
