package com.torrofen.printingsdk;

import android.graphics.Bitmap;

interface IPrintPage {
  Bitmap getPage(int pageNum);
}
