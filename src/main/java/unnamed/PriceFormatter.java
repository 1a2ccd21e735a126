package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/** Amounts with thousands separators and no decimals: 50000 gives "50,000". */
public class PriceFormatter {
    public static NumberFormat getFormat() {
        return new DecimalFormat("#,##0");
    }
}
