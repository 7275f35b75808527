/*
 * Stateless static helpers for several jobs: quoting text as single-quoted literals that rebuild
 * embedded quotes with chr() concatenation, trimming or nulling optional strings, parsing and
 * printing dates with a caller-given pattern, building a QR code PNG in memory, and printing
 * numbers with fixed separators. GenerarCBB is the only helper that calls another,
 * invertirColores.
 */
package org.priviria.factura33.archivos;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringUtils;

public class Util {

    /**
     * Null or empty input returns the unquoted text null. Otherwise each single quote becomes ' ||
     * chr(39) || ' and each double quote becomes ' || chr(34) || ', and the result is trimmed and
     * wrapped in single quotes, so O'Neil becomes 'O' || chr(39) || 'Neil'.
     */
    public static String paramCadenaBd(String param) {

        StringBuffer res = new StringBuffer();
        String cad = "";

        if (StringUtils.isEmpty(param)) {
            res.append("null");
            return res.toString();
        }

        // Single quotes are replaced first because the text inserted for double quotes contains
        // single quotes, and a later single-quote pass would expand those again.
        cad = param.replaceAll("'", "' || chr(39) || '");
        cad = cad.replaceAll("\"", "' || chr(34) || '");
        res.append("'");
        res.append(cad.trim());
        res.append("'");
        return res.toString();
    }

    /**
     * Unlike paramCadenaBd, null or empty input gives Java null here. Whitespace-only input such
     * as two spaces trims to empty and yields the text null.
     */
    public static String stringNulo(String param) {
        if (StringUtils.isEmpty(param)) {
            return null;
        }
        return paramCadenaBd(param.trim());
    }

    public static String stringCadenaNulo(String param) {
        if (StringUtils.isEmpty(param)) {
            return "";
        }
        return param.trim();
    }

    /**
     * A new formatter is built on each call, so none is shared. A ParseException is printed and
     * turned into a null return, so callers must check the result for null.
     */
    public static Date fecha(String fecha, String formato) {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat(formato);
        try {
            return formatter.parse(fecha);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String fechaString(Date fecha, String formato) {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat(formato);
        return formatter.format(fecha);
    }

    public static ByteArrayOutputStream GenerarCBB(String emisor, String receptor, String total, String uuid) throws Exception {

        // Values are joined as given, with no URL encoding.
        String datos = "?re=" + emisor + "&rr=" + receptor + "&tt=" + total + "&id=" + uuid;
        BufferedImage image = null;

        try {
            Writer writer = new QRCodeWriter();
            // Set bits are drawn as 0xFFFFFF and clear bits as 0, and invertirColores then remaps
            // them. Any failure in this block is rethrown as a generic Exception without its
            // cause.
            BitMatrix bm = writer.encode(datos, BarcodeFormat.QR_CODE, 500, 500);
            image = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 500; y++) {
                int grayValue;
                for (int z = 0; z < 500; z++) {
                    grayValue = bm.get(z, y) ? 1 : 0;
                    image.setRGB(z, y, (grayValue == 0 ? 0 : 0xFFFFFF));
                }
            }

            image = invertirColores(image, 500, 500);
        } catch (Exception ex) {
            throw new Exception("Ruta no valida CBB");
        }
        ByteArrayOutputStream qrcode = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", qrcode);
        } catch (IOException ex) {
            throw new Exception("Error al excribir CBB");
        }
        return qrcode;
    }

    /**
     * Pixels exactly equal to -16777216 become -1, and every other pixel value becomes -16777216,
     * so the output holds only two values.
     */
    public static BufferedImage invertirColores(BufferedImage imagen, int ancho, int alto) {
        for (int x = 0; x < ancho; x++) {
            int rgb;
            for (int y = 0; y < alto; y++) {
                rgb = imagen.getRGB(x, y);
                if (rgb == -16777216) {
                    imagen.setRGB(x, y, -1);
                } else {
                    imagen.setRGB(x, y, -16777216);
                }
            }
        }
        return imagen;
    }

    /**
     * Only an exact Double is formatted, with '.' for decimals and ',' for grouping whatever the
     * locale, so 1234567.891 gives 1,234,567.89. Other types such as BigDecimal fall back to
     * toString, and null gives an empty string.
     */
    public static String formatCantidad(Object data) {
        if (data == null) {
            return "";
        }
        if (data.getClass() == Double.class) {
            DecimalFormatSymbols separadores = new DecimalFormatSymbols();
            separadores.setDecimalSeparator('.');
            separadores.setGroupingSeparator(',');
            DecimalFormat myFormatter = new DecimalFormat("###,##0.00", separadores);
            return myFormatter.format(data);
        } else {
            return data.toString();
        }
    }

    /**
     * Follows the same rules but shows no decimals. DecimalFormat rounds half-even, so 1234.5
     * gives 1,234 and 1235.5 gives 1,236.
     */
    public static String formatCantidadEntero(Object data) {
        if (data == null) {
            return "";
        }
        if (data.getClass() == Double.class) {
            DecimalFormatSymbols separadores = new DecimalFormatSymbols();
            separadores.setDecimalSeparator('.');
            separadores.setGroupingSeparator(',');
            DecimalFormat myFormatter = new DecimalFormat("###,##0", separadores);
            return myFormatter.format(data);
        } else {
            return data.toString();
        }
    }
}
