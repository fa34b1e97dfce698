// Stand-in for ZXing's pdf417 ModulusPoly (package-private in com.google.zxing:core) under the obfuscated name
// that app/math/gf/GaloisField builds it by: a polynomial over that field, coefficients from the highest degree
// down.
package androidx.appcompat.widget;

import app.math.gf.GaloisField;

public final class m_2 {
    public final GaloisField field;
    public final int[] coefficients;

    public m_2(GaloisField field, int[] coefficients) {
        this.field = field;
        // Coefficients are kept as given, whereas ZXing strips leading zeros and rejects an empty
        // array.
        this.coefficients = coefficients;
    }
}
