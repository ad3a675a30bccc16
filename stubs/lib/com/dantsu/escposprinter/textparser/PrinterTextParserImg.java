// Stand-in for the ESC/POS Bluetooth printer library (com.dantsu.escposprinter, not served here):
// turns a bitmap into the hexadecimal text of an ESC/POS raster image (GS v 0).
package com.dantsu.escposprinter.textparser;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dantsu.escposprinter.EscPosPrinter;

public class PrinterTextParserImg {

    public static String bitmapToHexadecimalString(EscPosPrinter printer, Bitmap bitmap) {
        int width = Math.min(bitmap.getWidth(), printer.getPrinterWidthPx());
        int height = bitmap.getHeight();
        int bytesPerLine = (width + 7) / 8;
        byte[] image = new byte[8 + bytesPerLine * height];
        image[0] = 0x1D;
        image[1] = 0x76;
        image[2] = 0x30;
        image[3] = 0x00;
        image[4] = (byte) (bytesPerLine & 0xFF);
        image[5] = (byte) ((bytesPerLine >> 8) & 0xFF);
        image[6] = (byte) (height & 0xFF);
        image[7] = (byte) ((height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int luminance = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    image[8 + y * bytesPerLine + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : image) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
